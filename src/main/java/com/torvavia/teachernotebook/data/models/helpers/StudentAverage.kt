/*
 * Holds an optional total average and an optional mutable list of form averages.
 */
package com.torvavia.teachernotebook.data.models.helpers

data class StudentAverage(
    val totalAverage: Float? = null,
    val formAverageList: MutableList<FormAverage>? = null
)
