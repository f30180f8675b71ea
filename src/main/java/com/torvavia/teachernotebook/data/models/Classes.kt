/*
 * Room entity for the "classes" table: classID stays null until insert, when autoGenerate assigns
 * it, and each row links to a school through schoolID.
 */
package com.torvavia.teachernotebook.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "classes")
data class Classes(

    @PrimaryKey(autoGenerate = true)
    var classID: Long? = null,

    @ColumnInfo(name = "schoolID")
    var schoolID: Long,

    @ColumnInfo(name = "className")
    var className: String
) {

}
