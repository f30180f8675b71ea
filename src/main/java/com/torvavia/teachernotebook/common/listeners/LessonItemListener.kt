/*
 * Lesson row callbacks; edit also passes the position, but delete passes only the Lesson.
 */
package com.torvavia.teachernotebook.common.listeners

import com.torvavia.teachernotebook.data.models.Lesson

interface LessonItemListener {
    fun onLessonEdit(pos: Int, lesson: Lesson)
    fun onLessonDelete(lesson: Lesson)
}
