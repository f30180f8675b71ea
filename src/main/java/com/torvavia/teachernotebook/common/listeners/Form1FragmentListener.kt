/*
 * Same three View click callbacks as AttendanceFragmentListener: two add-student actions and the
 * floating action button.
 */
package com.torvavia.teachernotebook.common.listeners

import android.view.View

interface Form1FragmentListener {
    fun onStudentAdd(view: View)
    fun onStudentAddEokul(view: View)
    fun onFloatActionButtonClicked(view: View)
}
