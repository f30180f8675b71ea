/*
 * Single callback fired on a check change for a given class ID and lesson ID.
 */
package com.torvavia.teachernotebook.common.listeners

import android.view.View

interface CurriculumClassAndLessonListener {
    fun onCheckedChange(view: View, classUUID: Long, lessonUUID: Long)
}
