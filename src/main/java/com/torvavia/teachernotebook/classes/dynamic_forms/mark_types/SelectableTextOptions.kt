/*
 * Holds one choice of a selectable text mark type and moves it through a Parcel. SelectableText
 * writes its options with writeTypedList and rebuilds them with createTypedArrayList through this
 * CREATOR. The constructor's reads must keep writeToParcel's order, or each following field
 * shifts.
 */
package com.torvavia.teachernotebook.classes.dynamic_forms.mark_types

import android.os.Parcel
import android.os.Parcelable

//Secilebilir metin turunun bir secenegi
data class SelectableTextOptions(
    val id: Long? = null,//Secenegin ID'si
    var optionName: String? = null,//Secenegin metni
    var point: Float? = null,//Secenegin puani
    var isDefault: Boolean = false//Varsayilan secenek mi
) : Parcelable {
    //Listelerde secenegin metni olarak okunur
    val text: String? get() = optionName

    /**
     * Example: (id 7, "Good", point 2.5, default) is written as 7L, "Good", 2.5f, 1 and reads back
     * the same. A null id or point also survives through readValue.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(optionName)
        parcel.writeValue(point)
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectableTextOptions> {
        override fun createFromParcel(parcel: Parcel): SelectableTextOptions {
            return SelectableTextOptions(parcel)
        }

        override fun newArray(size: Int): Array<SelectableTextOptions?> {
            return arrayOfNulls(size)
        }
    }
}
