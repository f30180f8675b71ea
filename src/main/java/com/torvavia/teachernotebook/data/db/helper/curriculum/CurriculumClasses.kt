/*
 * Holds a class's ID together with its name, which stays mutable.
 */
package com.torvavia.teachernotebook.data.db.helper.curriculum

data class CurriculumClasses(
    val classID: Long,
    var className: String
)
