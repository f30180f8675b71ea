/*
 * Attendance row callbacks: a date tap passes the date as a Long, and a delete tap passes the
 * Attendance.
 */
package com.torvavia.teachernotebook.common.listeners

import com.torvavia.teachernotebook.data.models.Attendance

interface StudentAttendanceItemListener {
    fun onDateClicked(date: Long)
    fun onDeleteClicked(attendance: Attendance)
}
