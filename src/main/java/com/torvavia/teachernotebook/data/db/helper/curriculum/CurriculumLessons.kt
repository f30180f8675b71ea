/*
 * Keeps a lesson's nullable ID and name and makes them Parcelable, writing and reading both fields
 * in one fixed order.
 */
package com.torvavia.teachernotebook.data.db.helper.curriculum

import android.os.Parcel
import android.os.Parcelable

data class CurriculumLessons(var lessonID: Long?, var lessonName: String?) : Parcelable {
    /**
     * Must read in writeToParcel's order, ID then name; a stored value that is not a Long becomes
     * null through the safe cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    ) {
    }

    /**
     * writeValue, unlike writeLong, also stores a null lessonID.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(lessonID)
        parcel.writeString(lessonName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurriculumLessons> {
        override fun createFromParcel(parcel: Parcel): CurriculumLessons {
            return CurriculumLessons(parcel)
        }

        override fun newArray(size: Int): Array<CurriculumLessons?> {
            return arrayOfNulls(size)
        }
    }

}
