/*
 * Implements the day-entry contract by handing each call straight to a TimeTableDayApiService,
 * which a Dagger component fills in during construction. Results, errors and scheduling all come
 * from the Single or Completable the service returns. updateLesson is available only through this
 * concrete class.
 */
package com.torvavia.teachernotebook.repository.timetableday

import com.torvavia.teachernotebook.data.models.TimeTableDay
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day.TimeTableDayApiService
import com.torvavia.teachernotebook.di.remote.time_table_day.DaggerTimeTableDayApiComponent

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class TimeTableDayRepositoryRemote : BaseTimeTableDayRepository(){
    @Inject
    lateinit var apiService: TimeTableDayApiService


    /**
     * Injection runs on every construction with a new component, so apiService is set before any
     * method can be called on the instance.
     */
    init {
        DaggerTimeTableDayApiComponent.create().inject(this)
    }



    override fun delete(timeTableDay: TimeTableDay): Completable {
        return apiService.delete(timeTableDay)
    }

    override fun deleteAll(): Completable {
        return apiService.deleteAll()
    }

    override fun deleteById(timeTableDayID: Long): Completable {
        return apiService.deleteById(timeTableDayID)
    }

    override fun getAll(timeTableID: Long): Single<List<TimeTableDay>> {
      return apiService.getAll(timeTableID)
    }

    override fun getById(timeTableDayID: Long): Single<TimeTableDay> {
        return apiService.getById(timeTableDayID)
    }

    override fun insert(timeTableDay: TimeTableDay): Completable {
        return apiService.insert(timeTableDay)
    }

    override fun insertAll(vararg timeTableDay: TimeTableDay): Completable {
        return apiService.insertAll(*timeTableDay)
    }

    override fun update(timeTableDay: TimeTableDay): Completable {
        return apiService.update(timeTableDay)
    }

    override fun updateAll(vararg timeTableDay: TimeTableDay): Completable {
        return apiService.updateAll(*timeTableDay)
    }

    /**
     * Sends just the day ID with class and lesson IDs, instead of the whole TimeTableDay object
     * that update sends.
     */
    fun updateLesson(timeTableDayID: Long, classID: Long, lessonID: Long): Completable{
        return apiService.updateLesson(timeTableDayID,classID,lessonID)
    }



}
