/*
 * Mutable report settings: a start–end range, class and period IDs that must be passed though
 * nullable, and optional days.
 */
package com.torvavia.teachernotebook.data.models.helpers

data class ReportAttendanceData(
    var type: Int = 2,
    var start: Long = 0,
    var end: Long = 0,
    var classID: Long?,
    var periodID: Long?,
    var dayType: Int = 1,
    var days: ArrayList<Int>? = null
)
