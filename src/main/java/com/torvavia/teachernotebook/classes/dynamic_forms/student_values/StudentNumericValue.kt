/*
 * Stores a student's numeric point under a dynamic ID; only studentID has no default.
 */
package com.torvavia.teachernotebook.classes.dynamic_forms.student_values

data class StudentNumericValue(
    val id: Long? = null,
    val studentID: Long,
    val dynamicID: Long? = null,
    val point: Float? = null,
)
