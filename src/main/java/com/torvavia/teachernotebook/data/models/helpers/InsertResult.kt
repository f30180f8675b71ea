/*
 * Outcome of an insert: a completion flag and an ID that may be null.
 */
package com.torvavia.teachernotebook.data.models.helpers

data class InsertResult(
        val isCompleted : Boolean,
        val id : Long?,
)
