/*
 * Pairs a form2ValueUUD string with an integer point; both are read-only.
 */
package com.torvavia.teachernotebook.data.db.helper.update

data class Form2ValueUpdater(
    val form2ValueUUD: String,
    val point: Int
)
