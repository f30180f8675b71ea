package com.torvavia.teachernotebook.data.db.helper

/**
 * A student row of a form-2/3 list. randomID is set while the student has been drawn in the
 * current round; an average of -1 means there is none to show.
 */
data class StudentForm2Detail(
    var studentID: Long,
    var studentName: String,
    var studentNumber: String? = null,
    var studentImage: String? = null,
    var average: Float? = null,
    var randomID: Long? = null
)
