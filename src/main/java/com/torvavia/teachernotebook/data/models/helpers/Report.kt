/*
 * Describes one stored report: its class, name, URL, two type codes and creation time.
 */
package com.torvavia.teachernotebook.data.models.helpers

data class Report(
    val id: Long,
    val classID: Long,
    val name: String,
    val url: String,
    val type: Int,
    val formType: Int,
    val createdDate: Long
)
