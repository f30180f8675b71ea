/*
 * Result of a login attempt: an integer status, an integer message code, an optional token and a
 * login flag.
 */
package com.torvavia.teachernotebook.data.models.helpers

data class NewLoginResult(val status: Int,
                       val msg: Int,
                       val token: String?,
                       val isLogin: Boolean)
