package com.torvavia.teachernotebook.data.db.helper

/**
 * Pairs a class's ID and name with a lesson's ID and name.
 */
data class ClassAndLesson(
    var classID: Long,
    var className: String,
    var lessonID: Long,
    var lessonName: String
)
