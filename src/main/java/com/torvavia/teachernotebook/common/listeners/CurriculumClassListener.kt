/*
 * Single callback reporting a clicked class by its ID and name.
 */
package com.torvavia.teachernotebook.common.listeners

interface CurriculumClassListener {
    fun onClassClicked(classID: Long, className: String)
}
