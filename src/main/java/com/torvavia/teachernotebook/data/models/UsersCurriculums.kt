/*
 * Plain data holder linking a curriculum to a curriculum lesson and a lesson.
 */
package com.torvavia.teachernotebook.data.models

data class UsersCurriculums(
                         val curriculumID  : Long? = null,
                         var curriculumLessonID: Long,
                         var lessonID:Long
)
