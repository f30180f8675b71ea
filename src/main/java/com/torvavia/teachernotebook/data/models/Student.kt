package com.torvavia.teachernotebook.data.models

/**
 * studentID defaults to null until the server assigns one. Parent fields and the image are
 * optional; average is only filled by the with-average list, and differentClass is 1 when the
 * student is moved to another class.
 */
data class Student(
    val studentID: Long? = null,
    var classID: Long,
    var studentName: String,
    var studentNumber: String,
    var studentImage: String? = null,
    var fatherName: String? = null,
    var motherName: String? = null,
    var fatherPhone: String? = null,
    var motherPhone: String? = null,
    var differentClass: Int = 0,
    var average: Float? = null
)
