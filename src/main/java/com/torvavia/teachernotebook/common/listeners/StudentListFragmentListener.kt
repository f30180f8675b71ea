/*
 * The two add-student View callbacks shared with the form and attendance fragment listeners,
 * without a floating button callback.
 */
package com.torvavia.teachernotebook.common.listeners

import android.view.View

interface StudentListFragmentListener {
    fun onStudentAdd(view: View)
    fun onStudentAddEokul(view: View)
}
