/*
 * Holds a named period under a school ID; status defaults to 1 and userID to null.
 */
package com.torvavia.teachernotebook.data.models

data class Period(
    val periodID: Long? = null,
    var schoolID: Long,
    var periodName: String,
    var status: Int = 1,
    var userID: Long? = null
)
