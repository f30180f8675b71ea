package com.torvavia.teachernotebook.data.db.helper

/**
 * Student UUID and name, with the number defaulting to 0 and the image URI to null.
 */
data class StudentDetail(
    var studentUUID: String,
    var studentName: String,
    var studentNumber: Int = 0,
    var studentImageUri: String? = null,
)
