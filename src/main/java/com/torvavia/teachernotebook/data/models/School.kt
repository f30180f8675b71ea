/*
 * Holds a named school; status defaults to 1 and userID to null.
 */
package com.torvavia.teachernotebook.data.models

data class School(
    val schoolID: Long? = null,
    var schoolName: String,
    var status: Int = 1,
    var userID: Long? = null
)
