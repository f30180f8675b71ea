/*
 * Single callback passing the clicked View and its TimeTableDayOrder.
 */
package com.torvavia.teachernotebook.common.listeners

import android.view.View
import com.torvavia.teachernotebook.data.models.TimeTableDayOrder

interface TimeTableMainListener {
    fun onClassClicked(view: View, timeTableDay: TimeTableDayOrder)
}
