package com.torvavia.teachernotebook.classes.dynamic_forms

//Dinamik kolonlari ve ogrenci listesini bir arada tutar
data class DynamicAllData(
    val dynamicList: List<DynamicColumn>? = null,
    val studentList: MutableList<StudentDynamicDetail>? = null
)
