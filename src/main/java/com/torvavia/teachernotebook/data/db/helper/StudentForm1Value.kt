package com.torvavia.teachernotebook.data.db.helper

import android.os.Parcel
import android.os.Parcelable

/**
 * A student row of a form-1 list with its plus and minus counts. form1valueID stays null until a
 * count row is stored; randomID is set while the student has been drawn in the current round.
 */
data class StudentForm1Value(
    var studentID: Long,
    var studentName: String? = null,
    var studentNumber: String? = null,
    var studentImage: String? = null,
    var form1valueID: Long? = null,
    var formID: Long? = null,
    var periodID: Long? = null,
    var posCount: Int? = null,
    var negCount: Int? = null,
    var randomID: Long? = null
) : Parcelable {
    // Reads must follow writeToParcel's order; nullable values go through readValue so null
    // survives.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(studentID)
        parcel.writeString(studentName)
        parcel.writeString(studentNumber)
        parcel.writeString(studentImage)
        parcel.writeValue(form1valueID)
        parcel.writeValue(formID)
        parcel.writeValue(periodID)
        parcel.writeValue(posCount)
        parcel.writeValue(negCount)
        parcel.writeValue(randomID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentForm1Value> {
        override fun createFromParcel(parcel: Parcel): StudentForm1Value {
            return StudentForm1Value(parcel)
        }

        override fun newArray(size: Int): Array<StudentForm1Value?> {
            return arrayOfNulls(size)
        }
    }
}
