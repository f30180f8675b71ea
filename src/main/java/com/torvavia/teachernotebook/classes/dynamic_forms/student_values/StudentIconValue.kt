/*
 * Links a student to an icon ID under a dynamic ID; only studentID is required.
 */
package com.torvavia.teachernotebook.classes.dynamic_forms.student_values

data class StudentIconValue(
    val id: Long? = null,
    val studentID: Long,
    val dynamicID: Long? = null,
    val iconID: Long? = null,
)
