/*
 * Holds one curriculum entry as a Parcelable, so it can travel in Android Bundles and Intents.
 * writeToParcel and the Parcel constructor must handle the eight fields in the same order and with
 * matching types: three strings, two longs, two strings, then an int. Reordering either side
 * shifts every later value. @Keep stops code shrinking from removing or renaming the class.
 */
package com.torvavia.teachernotebook.data.db

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CurriculumContents(
    var curriculumContentUUID: String?,
    var curriculumContentServerUUID: String?,
    var curriculumContent: String?,
    var curriculumStartDay: Long = 0,
    var curriculumEndDay: Long = 0,
    var curriculumLessonUUID: String?,
    var curriculumWeekName: String?,
    var curriculumIsComplete: Int = 0
) : Parcelable{
    /**
     * Rebuilds an object in declaration order. A null string written by writeToParcel reads back
     * as null, which the nullable String fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(curriculumContentUUID)
        parcel.writeString(curriculumContentServerUUID)
        parcel.writeString(curriculumContent)
        parcel.writeLong(curriculumStartDay)
        parcel.writeLong(curriculumEndDay)
        parcel.writeString(curriculumLessonUUID)
        parcel.writeString(curriculumWeekName)
        parcel.writeInt(curriculumIsComplete)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android's Parcelable lookup requires a static field with that name.
     * newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<CurriculumContents> {
        override fun createFromParcel(parcel: Parcel): CurriculumContents {
            return CurriculumContents(parcel)
        }

        override fun newArray(size: Int): Array<CurriculumContents?> {
            return arrayOfNulls(size)
        }
    }
}
