package com.torvavia.teachernotebook.classes.dynamic_forms

import androidx.annotation.Keep

//Dinamik tablodaki sutunu temsil eder
@Keep
data class DynamicColumn(
    val id: Long? = null,//Kolonun ID'si
    val formID: Long,//Tablo formunu neye bagli oldugu gosterir
    val periodID: Long? = null,//Isteyene bagli donem baglantisi
    val markTypeID: Long? = null,//Kolona ait mark type
    val name: String? = null,//Kolonun Adı
    val size: Int = 1,//Kac tane kolon daha kapladigi bilgisi
    val sortOrder: Int = 0,//Siralama
    val type: Int = 1,//Tip bilgisi
    var defaultValue: String? = null,//Varsa Default degeri
    val studentValueList: List<DynamicStudentValue>? = null//Ogrencilere ait degerler
)
