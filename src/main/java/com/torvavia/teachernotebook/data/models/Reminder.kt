/*
 * Holds reminder content with a Long date and Int flags; reminderID defaults to 0, not null.
 */
package com.torvavia.teachernotebook.data.models

data class Reminder(
    val reminderID: Long? = 0,
    var content: String,
    var date: Long = 0,
    var isCompleted: Int = 0,
    var notification: Int = 0,
    var status: Int = 1,
    var userID: Long? = null
)
