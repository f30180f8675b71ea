/*
 * Lets a search dialog show a lesson, using lessonName as its title.
 */
package com.torvavia.teachernotebook.searchs

import ir.mirrajabi.searchdialog.core.Searchable

class CurriculumLessonsSearchable(
    val lessonID: Long?,
    val lessonName: String?
): Searchable {
    override fun getTitle(): String? = lessonName
}
