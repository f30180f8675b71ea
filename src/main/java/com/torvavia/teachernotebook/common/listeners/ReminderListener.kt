/*
 * A no-argument onCreate plus an item tap that carries the Reminder and a completion flag.
 */
package com.torvavia.teachernotebook.common.listeners

import com.torvavia.teachernotebook.data.models.Reminder

interface ReminderListener {
    fun onCreate()
    fun onItemClick(item: Reminder, isComplete: Boolean)
}
