/*
 * Carries a login reply's status and message codes, nullable user UUID, login flag and sync code.
 */
package com.torvavia.teachernotebook.data.models.helpers

data class OldLoginResult(
    val status: Int,
    val msg: Int,
    val userUUID: String?,
    val isLogin: Boolean,
    val isSync: Int
)
