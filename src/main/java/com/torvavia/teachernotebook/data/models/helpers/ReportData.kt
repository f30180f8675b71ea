/*
 * Mutable choice of a form, a period and a report type code.
 */
package com.torvavia.teachernotebook.data.models.helpers

data class ReportData(
    var formID: Long,
    var periodID: Long,
    var type: Int
)
