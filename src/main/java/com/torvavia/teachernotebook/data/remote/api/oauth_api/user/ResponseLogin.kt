/*
 * Holds a login reply: message and status codes, a login flag, a token and a sync indicator.
 */
package com.torvavia.teachernotebook.data.remote.api.oauth_api.user

/**
 * The Kotlin non-null types are not enforced when a reflective parser fills these fields.
 */
data class ResponseLogin(
    val msg: Int,
    val isLogin: Boolean,
    val status: Int,
    val token: String,
    val isSync: Int
)
