package com.torvavia.teachernotebook.classes.dynamic_forms.mark_types

import android.os.Parcel
import android.os.Parcelable

//Secilebilir ikon turu; secim ekranina arguman olarak gectigi icin Parcelable
data class SelectableIcon(
    var icons: List<SelectableIconOptions>? = null,//Secenekler
    var defOptionID: Long? = null//Varsayilan secenegin ID'si
) : MarkType(), Parcelable {
    //Secenekler listelenirken bu adla okunur
    val optionsList: List<SelectableIconOptions>? get() = icons

    // Reads follow writeToParcel's order: the options first, then the MarkType fields.
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(SelectableIconOptions.CREATOR)
    ) {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        type = parcel.readInt()
        defOptionID = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(icons)
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeValue(defOptionID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectableIcon> {
        override fun createFromParcel(parcel: Parcel): SelectableIcon {
            return SelectableIcon(parcel)
        }

        override fun newArray(size: Int): Array<SelectableIcon?> {
            return arrayOfNulls(size)
        }
    }
}
