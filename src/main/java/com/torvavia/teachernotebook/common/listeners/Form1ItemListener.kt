/*
 * Row callbacks for a Form1 list: student taps pass the ID and row layout, and image taps pass
 * only the ID.
 */
package com.torvavia.teachernotebook.common.listeners

import android.widget.LinearLayout
import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value

interface Form1ItemListener {
    fun onStudentClicked(studentID: Long, layout: LinearLayout)
    /**
     * Tap and long tap take the same arguments: the row's StudentForm1Value, its position and the
     * isPositive flag.
     */
    fun onValueClicked(form1Value: StudentForm1Value, pos: Int , isPositive: Boolean)
    fun onValueLongClicked(form1Value: StudentForm1Value, pos: Int , isPositive: Boolean)
    fun onStudentLongClicked(studentID: Long, studentName: String, layout: LinearLayout)
    fun onImageClicked(studentID: Long)
}
