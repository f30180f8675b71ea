package com.torvavia.teachernotebook.classes.dynamic_forms

//Bir ogrencinin dinamik kolondaki degeri
data class DynamicStudentValue(
    val id: Long? = null,
    val studentID: Long,//ogrenci id'si
    val dynamicID: Long? = null,//hangi dinamik kolon icin oldugu
    var point: Int? = null,//puan degeri
    val textID: Long? = null,//text kaydinin ID'si
    var text: String? = null,//eklenen text degerinin icerigi
    val selectableID: Long? = null,//Secme icin
    val icon: Int? = null,//ikon
    val iconID: Long? = null,//ikon ID'si
)
