/*
 * Click callbacks for the two add-student actions and the floating action button, each given the
 * clicked View.
 */
package com.torvavia.teachernotebook.common.listeners

import android.view.View

interface AttendanceFragmentListener {
    fun onStudentAdd(view: View)
    fun onStudentAddEokul(view: View)
    fun onFloatActionButtonClicked(view: View)
}
