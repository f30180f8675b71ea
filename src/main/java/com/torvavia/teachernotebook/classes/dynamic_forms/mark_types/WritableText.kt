package com.torvavia.teachernotebook.classes.dynamic_forms.mark_types

//Elle girilen metin turu
data class WritableText(
    var defaultValue: String? = null//Varsayilan metin
) : MarkType()
