package com.torvavia.teachernotebook.classes.dynamic_forms.mark_types

import android.os.Parcel
import android.os.Parcelable

//Secilebilir metin turu; secim ekranina arguman olarak gectigi icin Parcelable
data class SelectableText(
    var options: List<SelectableTextOptions>? = null,//Secenekler
    var defOptionID: Long? = null//Varsayilan secenegin ID'si
) : MarkType(), Parcelable {
    //Secenekler listelenirken bu adla okunur
    val optionsList: List<SelectableTextOptions>? get() = options

    // Reads follow writeToParcel's order: the options first, then the MarkType fields.
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(SelectableTextOptions.CREATOR)
    ) {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        type = parcel.readInt()
        defOptionID = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(options)
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeValue(defOptionID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectableText> {
        override fun createFromParcel(parcel: Parcel): SelectableText {
            return SelectableText(parcel)
        }

        override fun newArray(size: Int): Array<SelectableText?> {
            return arrayOfNulls(size)
        }
    }
}
