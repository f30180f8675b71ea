/*
 * Parcelable holder meant to carry a list of StudentForm2Detail and a list of Form2Title together.
 */
package com.torvavia.teachernotebook.data.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.torvavia.teachernotebook.data.db.helper.StudentForm2Detail
import com.torvavia.teachernotebook.data.models.Form2Title

class Form2AllData() : Parcelable {
    /**
     * Both lists start as null and can be assigned only from inside this class.
     */
    var studentList: List<StudentForm2Detail>? = null; private set
    var titleList: List<Form2Title>? = null; private set
    /**
     * Reached through CREATOR.createFromParcel and delegates to the no-argument constructor.
     */
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Form2AllData> {
        override fun createFromParcel(parcel: Parcel): Form2AllData {
            return Form2AllData(parcel)
        }

        override fun newArray(size: Int): Array<Form2AllData?> {
            return arrayOfNulls(size)
        }
    }

}
