/*
 * Callbacks for attendance rows: a plain tap reports only the position, while long taps and value
 * taps carry the student ID.
 */
package com.torvavia.teachernotebook.common.listeners

import android.view.View
import android.widget.LinearLayout

interface AttendanceItemListener {
    fun onStudentClicked(pos: Int)
    fun onStudentLongClicked(studentID: Long, studentName: String, layout: LinearLayout)
    fun onValueClicked(view: View, studentID: Long)
}
