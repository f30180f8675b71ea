/*
 * Holds a student's text or text ID under a dynamic ID; every field except studentID may be null.
 */
package com.torvavia.teachernotebook.classes.dynamic_forms.student_values

data class StudentTextValue(
    val id: Long? = null,
    val studentID: Long,
    val dynamicID: Long? = null,
    val textID: Long? = null,
    val text: String? = null,
)
