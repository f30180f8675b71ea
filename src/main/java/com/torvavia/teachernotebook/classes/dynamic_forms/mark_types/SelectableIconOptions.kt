/*
 * Holds one choice of a selectable icon mark type and moves it through a Parcel. SelectableIcon
 * writes its options with writeTypedList and rebuilds them with createTypedArrayList through this
 * CREATOR. The secondary constructor must read the four fields in the order writeToParcel writes
 * them, or every later field picks up the wrong value.
 */
package com.torvavia.teachernotebook.classes.dynamic_forms.mark_types

import android.os.Parcel
import android.os.Parcelable

//Secilebilir ikon turunun bir secenegi
data class SelectableIconOptions(
    val id: Long? = null,//Secenegin ID'si
    var iconPosition: Int? = null,//R.array.icons icindeki ikonun sirasi
    var point: Float? = null,//Secenegin puani
    var isDefault: Boolean = false//Varsayilan secenek mi
) : Parcelable {
    //Listelerde ikon olarak okunur
    val icon: Int? get() = iconPosition

    /**
     * Nullable fields go through readValue, so a written null comes back as null. Example: (id 5,
     * iconPosition 2, point 1.5, default) is written as 5L, 2, 1.5f, 1 and read back unchanged.
     * Any int other than 1 reads as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(iconPosition)
        parcel.writeValue(point)
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectableIconOptions> {
        override fun createFromParcel(parcel: Parcel): SelectableIconOptions {
            return SelectableIconOptions(parcel)
        }

        override fun newArray(size: Int): Array<SelectableIconOptions?> {
            return arrayOfNulls(size)
        }
    }
}
