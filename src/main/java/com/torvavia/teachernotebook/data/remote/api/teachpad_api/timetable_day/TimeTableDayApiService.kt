/*
 * Forwards time table day requests to the Retrofit TimeTableDayApi, which a Dagger component
 * injects into the api field when the service is constructed. The methods add nothing to the
 * calls, so errors and threading stay with whoever subscribes to the returned stream.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day

import com.torvavia.teachernotebook.data.models.TimeTableDay
import com.torvavia.teachernotebook.di.remote.time_table_day.DaggerTimeTableDayApiComponent

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class TimeTableDayApiService {

    @Inject
    lateinit var api: TimeTableDayApi

    init {
        // Runs before any method, so api is already set when callers reach it; each new instance
        // creates a fresh component.
        DaggerTimeTableDayApiComponent.create().inject(this)
    }

    fun insert(item: TimeTableDay): Completable {
        return api.insert(item)
    }

    fun insertAll(vararg items: TimeTableDay): Completable {
        return api.insertAll(*items)
    }

    fun update(item: TimeTableDay): Completable {
        return api.update(item)
    }

    fun updateAll(vararg items: TimeTableDay): Completable {
        return api.updateAll(*items)
    }

    fun updateLesson(timeTableDayID: Long, classID: Long, lessonID: Long): Completable {
        return api.updateLesson(timeTableDayID, classID, lessonID)
    }

    fun delete(item: TimeTableDay): Completable {
        return api.delete(item)
    }

    fun getById(id: Long): Single<TimeTableDay> {
        return api.getById(id)
    }

    fun deleteById(id: Long): Completable {
        return api.deleteById(id)
    }

    fun deleteAll(): Completable {
        return api.deleteAll()
    }

    fun getAll(id: Long): Single<List<TimeTableDay>> {
        return api.getAll(id)
    }
}
