/*
 * Plain holder for a user's UUID, email and three integer settings.
 */
package com.torvavia.teachernotebook.data.db

data class User(
    var userUUID: String,
    var userEmail: String,
    var accountType: Int = 1,
    var userRank: Int = 3,
    var purchaseTime: Int = 0
)
