/*
 * Room entity holding per-student, per-period positive and negative counts for a form, in the
 * form1value table. All three foreign keys cascade, so deleting the form, the period or the
 * student removes the matching rows, and each key column is indexed.
 */
package com.torvavia.teachernotebook.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "form1value",
    foreignKeys = [
        ForeignKey(
            entity = Form::class,
            parentColumns = ["formID"],
            childColumns = ["formID"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = Period::class,
            parentColumns = ["periodID"],
            childColumns = ["periodID"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = Student::class,
            parentColumns = ["studentID"],
            childColumns = ["studentID"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("formID"), Index("periodID"), Index("studentID")]
)
/**
 * form1valueID has no default, so callers pass null to let autoGenerate assign it; both counts
 * start at zero.
 */
data class Form1Value(

    @PrimaryKey(autoGenerate = true)
    var form1valueID: Long?,

    @ColumnInfo(name = "formID")
    var formID: Long?,

    @ColumnInfo(name = "periodID")
    var periodID: Long?,

    @ColumnInfo(name = "studentID")
    var studentID: Long,

    @ColumnInfo(name = "posCount")
    var posCount: Int = 0,

    @ColumnInfo(name = "negCount")
    var negCount: Int = 0
)
{
}
