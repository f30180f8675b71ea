/*
 * Single callback handing over the CurriculumLessons entry that was clicked.
 */
package com.torvavia.teachernotebook.common.listeners

import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumLessons

interface CurriculumLessonListener {
    fun onLessonClicked(curriculumLesson: CurriculumLessons)
}
