/*
 * Mutable pair of a list position and an optional StudentForm1Value, null until set.
 */
package com.torvavia.teachernotebook.common.helper

import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value

class ItemChanged {
    var pos: Int = 0
    var form1Value: StudentForm1Value? = null
}
