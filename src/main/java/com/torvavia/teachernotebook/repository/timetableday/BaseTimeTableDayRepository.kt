/*
 * Declares the contract for per-timetable day entries. Reads are keyed by a timetable ID or a day
 * ID, and writes only signal completion or failure through an RxJava Completable.
 */
package com.torvavia.teachernotebook.repository.timetableday

import com.torvavia.teachernotebook.data.models.TimeTableDay

import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseTimeTableDayRepository{
    abstract fun getAll(timeTableID: Long): Single<List<TimeTableDay>>

    /**
     * Unlike the timetable lookup, the emitted TimeTableDay is declared non-nullable.
     */
    abstract fun getById(timeTableDayID: Long):Single<TimeTableDay>

    abstract fun insertAll(vararg timeTableDay: TimeTableDay) : Completable

    abstract fun insert(timeTableDay: TimeTableDay) : Completable

    abstract fun updateAll(vararg timeTableDay: TimeTableDay): Completable

    abstract fun update(timeTableDay: TimeTableDay): Completable

    abstract fun delete(timeTableDay: TimeTableDay) : Completable

    abstract fun deleteById(timeTableDayID: Long) : Completable

    abstract fun deleteAll()   : Completable
}
