/*
 * Plain record, not a Room table, of one student's attendance value for a period on a date.
 */
package com.torvavia.teachernotebook.data.models

data class Attendance(
    val attendanceID: Long? = null,

    var periodID: Long,

    var studentID: Long,

    var date: Long = 0,

    var attendanceValue: Int = 0,
)
