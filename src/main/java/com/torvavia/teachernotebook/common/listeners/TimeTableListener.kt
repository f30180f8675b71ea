/*
 * Timetable callbacks: an empty cell reports its timetable ID, day ID and day order, while taps on
 * filled cells pass the TimeTable entry.
 */
package com.torvavia.teachernotebook.common.listeners

import com.torvavia.teachernotebook.data.models.TimeTable

interface TimeTableListener {
    fun onEmptyLayoutClicked(timeTableID: Long, timeTableDayID: Long, dayOrder:Int)
    /**
     * Only the long click also passes the item's position.
     */
    fun onLongClicked(
        timeTable: TimeTable,
        position: Int

    )
    fun onClicked(
        timeTable: TimeTable,
    )
}
