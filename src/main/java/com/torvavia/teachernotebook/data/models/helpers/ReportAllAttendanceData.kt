/*
 * Pairs an optional class list with an optional report list, each defaulting to null.
 */
package com.torvavia.teachernotebook.data.models.helpers

import com.torvavia.teachernotebook.data.models.Classes

data class ReportAllAttendanceData(
    val classList: List<Classes>? = null,
    val reportList: List<Report>? = null
)
