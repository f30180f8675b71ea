/*
 * Bundles one TimeTable with a read-only list of TimeTableDay entries, and only the timetable can
 * be reassigned.
 */
package com.torvavia.teachernotebook.data.models.helpers

import com.torvavia.teachernotebook.data.models.TimeTable
import com.torvavia.teachernotebook.data.models.TimeTableDay

data class TimeTableWithDay(
    var timeTable : TimeTable,
    val timeTableDayList : List<TimeTableDay>
)
