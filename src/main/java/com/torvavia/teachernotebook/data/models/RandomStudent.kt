/*
 * Holds a per-student count, optionally tied to a form; randomCount starts at 1.
 */
package com.torvavia.teachernotebook.data.models

data class RandomStudent(
    val randomID: Long? = null,
    var studentID: Long,
    var formID: Long?,
    var randomCount: Int = 1,
    var userID: Long? = null
)
