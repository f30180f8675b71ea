/*
 * Wraps the generated TimeTableApi so callers can make time table requests without handling
 * Retrofit or Dagger themselves. Construction injects the api field. After that, each method
 * passes its arguments straight to the matching api method and returns that stream unchanged, with
 * no caching, threading or error handling added.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable

import com.torvavia.teachernotebook.data.models.TimeTable
import com.torvavia.teachernotebook.data.models.TimeTableDayOrder
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.models.helpers.TimeTableWithDay
import com.torvavia.teachernotebook.di.remote.time_table.DaggerTimeTableApiComponent

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class TimeTableApiService {

    /**
     * Set by the Dagger component in init; because it is lateinit, reading it before injection
     * would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: TimeTableApi

    init {
        // Each service instance builds its own component, so injection happens once per
        // construction, before any method can run.
        DaggerTimeTableApiComponent.create().inject(this)
    }

    fun insert(item: TimeTable): Single<InsertResult> {
        return api.insert(item)
    }

    /**
     * The spread operator passes the received array on as the api's vararg, so the items still
     * travel in one request.
     */
    fun insertAll(vararg items: TimeTable): Completable {
        return api.insertAll(*items)
    }

    fun update(item: TimeTable): Completable {
        return api.update(item)
    }

    fun updateAll(vararg items: TimeTable): Completable {
        return api.updateAll(*items)
    }

    fun updateTime(timeTableID: Long, startTime: Int, endTime: Int): Completable {
        return api.updateTime(timeTableID, startTime, endTime)
    }

    fun delete(item: TimeTable): Completable {
        return api.delete(item)
    }

    fun getById(id: Long): Single<TimeTable?> {
        return api.getById(id)
    }

    fun deleteById(id: Long): Completable {
        return api.deleteById(id)
    }

    fun deleteAll(): Completable {
        return api.deleteAll()
    }

    fun getAll(id: Long): Single<List<TimeTable>> {
        return api.getAll(id)
    }

    fun getAllTimeTableWithDay(schoolID: Long, weekOfDay: Int): Single<List<TimeTableWithDay>> {
        return api.getAllTimeTableWithDay(schoolID, weekOfDay)
    }

    fun getAllWithDay(schoolID: Long, weekOfDay: Int): Single<List<TimeTableWithDay>> {
        return api.getAllWithDay(schoolID, weekOfDay)
    }

    fun getAllDayOrder(schoolID: Long): Single<List<TimeTableDayOrder>> {
        return api.getAllDayOrder(schoolID)
    }

    fun getAllForDayOrder(schoolID: Long, dayOrder: Int): Single<List<TimeTableDayOrder>> {
        return api.getAllForDayOrder(schoolID, dayOrder)
    }
}
