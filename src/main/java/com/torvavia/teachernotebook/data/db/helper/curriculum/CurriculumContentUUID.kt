/*
 * Wraps one curriculum content UUID string in a single-field data class.
 */
package com.torvavia.teachernotebook.data.db.helper.curriculum

data class CurriculumContentUUID(val curriculumContentUUID: String)
