/*
 * Mutable holder for a day number, its name and its order.
 */
package com.torvavia.teachernotebook.common.helper

class DayDetails {
    var dayOfWeek: Int =0
    var dayName: String = "Monday"
    var dayOrder: Int = 0
}
