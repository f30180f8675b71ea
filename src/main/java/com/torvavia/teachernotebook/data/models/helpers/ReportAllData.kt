/*
 * Bundles optional lists of classes, lessons, forms and reports into one value; each defaults to
 * null, so any subset may be supplied.
 */
package com.torvavia.teachernotebook.data.models.helpers

import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.Form
import com.torvavia.teachernotebook.data.models.Lesson

data class ReportAllData(
    val classList : List<Classes>? = null,
    val lessonList: List<Lesson>? = null,
    val formList: List<Form>? = null,
    val reportList : List <Report>? = null
)
