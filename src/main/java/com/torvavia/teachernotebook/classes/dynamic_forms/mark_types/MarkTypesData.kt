package com.torvavia.teachernotebook.classes.dynamic_forms.mark_types

//Uygulamanin sabit deger turleri ile kullanicinin olusturdugu deger turleri
data class MarkTypesData(
    val defaultWritableNumericList: List<WritableNumeric>? = null,
    val defaultSelectableNumericList: List<SelectableNumeric>? = null,
    val defaultWritableTextList: List<WritableText>? = null,
    val defaultSelectableTextList: List<SelectableText>? = null,
    val defaultSelectableIconList: List<SelectableIcon>? = null,
    val userWritableNumericList: List<WritableNumeric>? = null,
    val userSelectableNumericList: List<SelectableNumeric>? = null,
    val userWritableTextList: List<WritableText>? = null,
    val userSelectableTextList: List<SelectableText>? = null,
    val userSelectableIconList: List<SelectableIcon>? = null
)
