/*
 * Value holder pairing an optional school UUID with an optional list of seasons.
 */
package com.torvavia.teachernotebook.classes.synchelper

data class SyncSchool(
    val schoolUUID: String? = null,
    val seasonList: List<SyncSeason>? = null
)
