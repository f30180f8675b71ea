package com.torvavia.teachernotebook.classes.dynamic_forms

/**
 * Student row info; equality also compares randomID, which defaults to null.
 */
data class StudentDynamicDetail(
    var studentID: Long,
    var studentName: String?,//ogrenci adi
    var studentNumber: String?,//ogrenci numarasi
    var studentImage: String?,//ogrenci resmi
    var randomID: Long? = null
)
