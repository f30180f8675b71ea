/*
 * Room entity for curriculum content rows tied to a lesson, also Parcelable so a row can be passed
 * inside an Intent or Bundle. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR is what Android calls to rebuild an instance. Deleting
 * the parent Lesson cascades to these rows, and the lessonID index backs that lookup.
 */
package com.torvavia.teachernotebook.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "curriculum_contents",
    foreignKeys = [
        ForeignKey(
            entity = Lesson::class,
            parentColumns = arrayOf("lessonID"),
            childColumns = arrayOf("lessonID"),
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["lessonID"])]
)
data class CurriculumContents(

    @PrimaryKey(autoGenerate = true)
    val curriculumID: Long? = null,

    @ColumnInfo(name = "lessonID")
    var lessonID: Long,

    @ColumnInfo(name = "content")
    var content: String? = null,



    @ColumnInfo(name = "start")
    var startDay: Long? = null,

    @ColumnInfo(name = "end")
    var endDay: Long? = null,
    @ColumnInfo(name = "week")
    var weekName: String? = null,


    @ColumnInfo(name = "completed")
    var completedID: Long? = null,
    @ColumnInfo(name = "contentID")
    var contentID : Long? = null,
) :Parcelable
{
    // Nullable Longs go through readValue, which gives back null when null was written, while
    // lessonID uses readLong because it is never null; any added or reordered field must change
    // here and in writeToParcel together.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long, // curriculumID
        parcel.readLong(), // lessonID
        parcel.readString(), // content
        parcel.readValue(Long::class.java.classLoader) as? Long, // startDay
        parcel.readValue(Long::class.java.classLoader) as? Long, // endDay
        parcel.readString(), // weekName
        parcel.readValue(Long::class.java.classLoader) as? Long, // completedID
        parcel.readValue(Long::class.java.classLoader) as? Long // contentID
    )

    // writeValue keeps null distinct from a real number for the nullable Long fields.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(curriculumID)
        parcel.writeLong(lessonID)
        parcel.writeString(content)
        parcel.writeValue(startDay)
        parcel.writeValue(endDay)
        parcel.writeString(weekName)
        parcel.writeValue(completedID)
        parcel.writeValue(contentID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurriculumContents> {
        override fun createFromParcel(parcel: Parcel): CurriculumContents {
            return CurriculumContents(parcel)
        }

        override fun newArray(size: Int): Array<CurriculumContents?> {
            return arrayOfNulls(size)
        }
    }


}
