/*
 * Links a title to form and period IDs, optionally carrying its Form2Value list.
 */
package com.torvavia.teachernotebook.data.models

data class Form2Title(
    val form2titleID: Long? = null,
    var formID: Long,
    var periodID: Long,
    var form2Title: String,
    var form2Order: Int = 0,
    val valueList: List<Form2Value>? = null
)
