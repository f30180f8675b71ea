/*
 * Pairs a student's identity and display fields with an optional attendance value and an optional
 * list of attendance records.
 */
package com.torvavia.teachernotebook.data.models.helpers

import com.torvavia.teachernotebook.data.models.Attendance

data class StudentAttendance(
    val studentID: Long,
    val studentName: String,
    val studentNumber: String,
    val studentImage: String,
    val attendanceValue: Int? = null,
    val totalAttendance: List<Attendance>? = null,
)
