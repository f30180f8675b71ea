package com.torvavia.teachernotebook.data.models

/**
 * One timetable row of a school. Start and end are minutes since midnight; isWeekDay is 0 for a
 * weekday row and 1 for a weekend row.
 */
data class TimeTable(
    val timeTableID: Long? = null,
    var schoolID: Long,
    var startTime: Int,
    var endTime: Int,
    var isWeekDay: Int = 0,
    var status: Int = 1,
    var userID: Long? = null
)
