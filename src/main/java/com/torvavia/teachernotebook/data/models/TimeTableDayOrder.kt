/*
 * Holds one row of the Room table timeTableDayOrder: a timetable slot with integer start time, end
 * time and day, an optional class and lesson with their names kept beside their IDs, and a color.
 */
package com.torvavia.teachernotebook.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only timeTableDayID, timeTableID, startTime, endTime and day lack defaults; the class and lesson
 * fields start as null and color as 0.
 */
@Entity(tableName = "timeTableDayOrder")
data class TimeTableDayOrder(
@PrimaryKey
@ColumnInfo(name="timeTableDayID") val timeTableDayID  : Long?,
@ColumnInfo(name="timeTableID")                        var timeTableID    : Long,
@ColumnInfo(name="startTime")                          var startTime      : Int,
@ColumnInfo(name="endTime")                            var endTime        : Int,
@ColumnInfo(name="day")                                var day            : Int,
@ColumnInfo(name="classID")                            var classID        : Long?=null,
@ColumnInfo(name="className")                          var className      : String?=null,

@ColumnInfo(name="lessonID")                           var lessonID       : Long?=null,
@ColumnInfo(name="lessonName")                         var lessonName     : String?=null,

@ColumnInfo(name="color")                              var color          : Int=0
)
