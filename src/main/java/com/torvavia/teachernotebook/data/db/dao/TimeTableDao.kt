/*
 * Room DAO over the timeTableDayOrder table. Reads return a Single and writes return a
 * Completable, so no query runs until a caller subscribes.
 */
package com.torvavia.teachernotebook.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torvavia.teachernotebook.data.models.TimeTableDayOrder
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TimeTableDao {
    @Query("SELECT * FROM timeTableDayOrder")
    fun getAll(): Single<List<TimeTableDayOrder>>

    @Query("DELETE FROM timeTableDayOrder")
    fun deleteAll(): Completable

    /**
     * Room's Single fails with EmptyResultSetException when no row has this day.
     */
    @Query("SELECT * FROM timeTableDayOrder  WHERE day = :day")
    fun getByDay(day: Int): Single<TimeTableDayOrder>

    /**
     * Unlike getAll, whose row order is unspecified, this sorts the day's rows by startTime.
     */
    @Query("SELECT * FROM timeTableDayOrder  WHERE day = :day ORDER BY startTime ASC")
    fun getAllWithDay(day: Int): Single<List<TimeTableDayOrder>>

    /**
     * REPLACE removes any row whose key conflicts, then inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(timeTableDayOrder: TimeTableDayOrder): Completable

    /**
     * Room matches rows by primary key. An entity with no stored match changes nothing.
     */
    @Update
    fun update(timeTableDayOrder: TimeTableDayOrder): Completable

    @Update
    fun updateAll(vararg timeTableDayOrder: TimeTableDayOrder): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg timeTableDayOrder: TimeTableDayOrder): Completable

    @Delete
    fun delete(timeTableDayOrder: TimeTableDayOrder): Completable
}
