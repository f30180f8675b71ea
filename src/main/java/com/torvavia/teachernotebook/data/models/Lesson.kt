/*
 * Holds a lesson name tied to a class ID; lessonID stays null until assigned.
 */
package com.torvavia.teachernotebook.data.models

data class Lesson(
    var lessonID: Long? = null,
    var classID: Long,
    var lessonName: String
)
