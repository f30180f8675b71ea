package com.torvavia.teachernotebook.data.models

/**
 * One cell of a timetable row: the class and lesson given on that day. Names come back from the
 * server; a cell with no lesson yet has null ids.
 */
data class TimeTableDay(
    val timeTableDayID: Long? = null,
    var timeTableID: Long,
    var classID: Long? = null,
    var className: String? = null,
    var lessonID: Long? = null,
    var lessonName: String? = null,
    var day: Int,
    var color: Int = 0,
    var lessonTime: Int = 40,
    var userID: Long? = null
)
