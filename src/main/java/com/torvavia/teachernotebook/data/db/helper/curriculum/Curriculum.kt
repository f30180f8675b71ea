/*
 * Links a lesson ID to a server ID; curriculumID defaults to 0.
 */
package com.torvavia.teachernotebook.data.db.helper.curriculum

data class Curriculum(
    val curriculumID: Long? = 0,
    var lessonID: Long,
    var serverID: String

)
