/*
 * Plain data holder of a completion ID with content and curriculum IDs, all nullable and null by
 * default.
 */
package com.torvavia.teachernotebook.data.models.helpers

data class CurriculumCompleted(
         var completedID: Long? = null,
         var contentID: Long? = null,
         var curriculumID: Long? = null
)
