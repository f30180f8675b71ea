package com.torvavia.teachernotebook.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Forms are deleted together with their lesson.
 */
@Entity(
    tableName = "form",
    foreignKeys = [
        ForeignKey(
            entity = Lesson::class,
            parentColumns = ["lessonID"],
            childColumns = ["lessonID"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("lessonID")]
)
/**
 * formID defaults to null, which Room's autoGenerate treats as unset, so each insert gets a fresh ID.
 */
data class Form(
    @PrimaryKey(autoGenerate = true)
    val formID: Long? = null,

    @ColumnInfo(name = "lessonID")
    var lessonID: Long,

    @ColumnInfo(name = "formName")
    var formName: String,

    @ColumnInfo(name = "formOrder")
    var formOrder: Int = 0,

    @ColumnInfo(name = "formType")
    var formType: Int = 1,
)
{
}
