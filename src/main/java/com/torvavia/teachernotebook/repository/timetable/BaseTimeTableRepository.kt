/*
 * Declares the storage contract for timetable entries, where every operation hands back an RxJava
 * Single or Completable so results and failures arrive through the returned stream. Reads are
 * scoped by a school ID, and the day-filtered reads add an Int day of week.
 */
package com.torvavia.teachernotebook.repository.timetable

import com.torvavia.teachernotebook.data.models.TimeTable
import com.torvavia.teachernotebook.data.models.TimeTableDayOrder
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.models.helpers.TimeTableWithDay

import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseTimeTableRepository{
  abstract fun getAll(schoolID: Long):Single<List<TimeTable>>

    abstract fun getAllTimeTableWithDay(schoolID: Long, dayOfWeek: Int):Single<List<TimeTableWithDay>>

    abstract fun getById(timeTableUUID:Long):Single<TimeTable?>

   abstract fun insertAll(vararg timeTable: TimeTable) : Completable

   abstract fun getAllForDayOrder(schoolID: Long, dayOfWeek: Int):Single<List<TimeTableDayOrder>>

   /**
    * Only the single insert reports an InsertResult; the batch insertAll just completes or fails.
    */
   abstract fun insert(timeTable: TimeTable) : Single<InsertResult>
   abstract fun updateAll(vararg timeTable: TimeTable): Completable
   abstract fun update(timeTable: TimeTable): Completable
   abstract fun delete(timeTable: TimeTable) : Completable
   abstract fun deleteById(timeTableUUID:Long) : Completable
   abstract fun deleteAll()   : Completable

}
