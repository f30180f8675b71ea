/*
 * Groups plain message classes, each holding a mutable or read-only payload: a trigger number, a
 * TimeTableDay, a TimeTable with a position, or a Classes; the outer class has no state or
 * behavior.
 */
package com.torvavia.teachernotebook.util

import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.TimeTable
import com.torvavia.teachernotebook.data.models.TimeTableDay

class EventBusHelper {
    class TriggerMethod(var triggerNumber: Int)
    class SetTimeTableDay(var timeTableDay: TimeTableDay)
    class SetTimeTableEnd(var timeTableDay: TimeTableDay)
    class UpdateTimeTableDay(var timeTable: TimeTable, var position: Int)
    class UpdateTimeTableEnd(var timeTable: TimeTable, var position: Int)
    class ClassInserted(val classes: Classes)
}
