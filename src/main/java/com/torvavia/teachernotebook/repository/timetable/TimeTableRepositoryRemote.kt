/*
 * Fulfils the timetable repository contract by passing each call unchanged to a
 * TimeTableApiService that a Dagger component injects when the object is constructed. No method
 * transforms arguments or results, so behaviour, errors and threading come from the Single or
 * Completable the service returns. Two reads and updateTime exist only on this class, so callers
 * must hold the concrete type to use them.
 */
package com.torvavia.teachernotebook.repository.timetable

import com.torvavia.teachernotebook.data.models.TimeTable
import com.torvavia.teachernotebook.data.models.TimeTableDayOrder
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.models.helpers.TimeTableWithDay
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable.TimeTableApiService
import com.torvavia.teachernotebook.di.remote.time_table.DaggerTimeTableApiComponent

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class TimeTableRepositoryRemote : BaseTimeTableRepository() {
    /**
     * Builds a new Dagger component on every construction and fills apiService. This works even
     * though the declaration comes later, because a lateinit property has no initializer to run
     * afterwards and overwrite the injected value.
     */
    init {
        DaggerTimeTableApiComponent.create().inject(this)

    }

    @Inject
    lateinit var apiService: TimeTableApiService

    override fun delete(timeTable: TimeTable): Completable {
        return apiService.delete(timeTable)
    }

    override fun deleteAll(): Completable {
        return apiService.deleteAll()
    }

    override fun deleteById(timeTableUUID: Long): Completable {
        return apiService.deleteById(timeTableUUID)
    }

    override fun getAll(schoolID: Long): Single<List<TimeTable>> {
        return apiService.getAll(schoolID)
    }

    /**
     * Fetches day orders for a whole school, with no day-of-week argument as getAllForDayOrder
     * takes.
     */
    fun getAllDayOrder(schoolID:Long): Single<List<TimeTableDayOrder>>{
       return apiService.getAllDayOrder(schoolID)
    }

    override fun getAllForDayOrder(schoolID: Long, dayOfWeek: Int): Single<List<TimeTableDayOrder>> {
        return apiService.getAllForDayOrder(schoolID,dayOfWeek)
    }

    override fun getAllTimeTableWithDay(schoolID: Long, dayOfWeek: Int): Single<List<TimeTableWithDay>> {
        return apiService.getAllTimeTableWithDay(schoolID, dayOfWeek)
    }

    fun getAllWithDay(schoolID: Long, dayOfWeek: Int): Single<List<TimeTableWithDay>>{
        return apiService.getAllWithDay(schoolID,dayOfWeek)
    }

    override fun getById(timeTableUUID: Long): Single<TimeTable?> {
        return apiService.getById(timeTableUUID)
    }

    override fun insert(timeTable: TimeTable): Single<InsertResult> {
        return apiService.insert(timeTable)
    }

    /**
     * The spread operator passes the vararg array on as separate arguments, so an empty call
     * forwards zero items.
     */
    override fun insertAll(vararg timeTable: TimeTable): Completable {
        return apiService.insertAll(*timeTable)
    }

    override fun update(timeTable: TimeTable): Completable {
        return apiService.update(timeTable)
    }

    override fun updateAll(vararg timeTable: TimeTable): Completable {
        return apiService.updateAll(*timeTable)
    }




    fun updateTime(timeTableID: Long, startTime: Int, endTime: Int): Completable{
       return apiService.updateTime(timeTableID,startTime,endTime)
    }

}
