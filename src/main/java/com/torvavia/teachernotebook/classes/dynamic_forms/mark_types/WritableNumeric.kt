package com.torvavia.teachernotebook.classes.dynamic_forms.mark_types

//Elle girilen sayi turu
data class WritableNumeric(
    var defaultValue: Float? = null,//Varsayilan deger
    var maximumValue: Float? = null//Girilebilecek en buyuk deger
) : MarkType()
