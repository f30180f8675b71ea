package com.torvavia.teachernotebook.classes.dynamic_forms.mark_types

import android.os.Parcel
import android.os.Parcelable

//Araliktan secilen sayi turu; secim ekranina arguman olarak gectigi icin Parcelable
data class SelectableNumeric(
    var maximumValue: Float,//En buyuk deger
    var minimumValue: Float,//En kucuk deger
    var intervalNum: Float? = null,//Adim
    var defaultValue: Float? = null//Varsayilan deger
) : MarkType(), Parcelable {
    // Reads follow writeToParcel's order: the MarkType fields first, then this type's own.
    constructor(parcel: Parcel) : this(
        0f, 0f
    ) {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        type = parcel.readInt()
        maximumValue = parcel.readFloat()
        minimumValue = parcel.readFloat()
        intervalNum = parcel.readValue(Float::class.java.classLoader) as? Float
        defaultValue = parcel.readValue(Float::class.java.classLoader) as? Float
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeFloat(maximumValue)
        parcel.writeFloat(minimumValue)
        parcel.writeValue(intervalNum)
        parcel.writeValue(defaultValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectableNumeric> {
        override fun createFromParcel(parcel: Parcel): SelectableNumeric {
            return SelectableNumeric(parcel)
        }

        override fun newArray(size: Int): Array<SelectableNumeric?> {
            return arrayOfNulls(size)
        }
    }
}
