/*
 * Pairs a boolean sync flag with a token that may be null.
 */
package com.torvavia.teachernotebook.data.models.helpers

data class SyncResult (
    val isSync: Boolean,
    val token: String?
)
