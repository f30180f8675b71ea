package com.torvavia.teachernotebook.classes.dynamic_forms.mark_types

//Tum deger turlerinin ortak alanlari; type listelenirken verilir (1-5, bkz. setMarkType)
open class MarkType(
    var id: Long? = null,//Deger turunun ID'si
    var name: String? = null,//Deger turunun adi
    var type: Int = 0//1 yazilabilir sayi, 2 secilebilir sayi, 3 yazilabilir metin, 4 secilebilir metin, 5 ikon
)
