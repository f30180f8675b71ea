/*
 * Plain data holder for one form's name, ID and average, where the average is null unless
 * supplied.
 */
package com.torvavia.teachernotebook.data.models.helpers

data class FormAverage(val formName: String,
                     val formID: Long,
                     val formAverage: Float? = null)
