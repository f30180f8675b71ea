/*
 * Remote attendance access in which every method hands its arguments straight to
 * AttendanceApiService and returns that service's RxJava result unchanged. Unlike BaseRepository,
 * ids are Long and insert yields a CheckOperation.
 */
package com.torvavia.teachernotebook.repository.attendance

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Attendance
import com.torvavia.teachernotebook.data.models.helpers.StudentAttendance
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.attendance.AttendanceApiService
import com.torvavia.teachernotebook.di.remote.attendance.DaggerAttendanceApiComponent

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class AttendanceRepositoryRemote {

    @Inject
    lateinit var apiService: AttendanceApiService

    /**
     * Fills apiService during construction from a fresh Dagger component, so the lateinit field is
     * set before any method can run.
     */
    init {
        DaggerAttendanceApiComponent.create().inject(this)
    }

    fun getAll(): Single<List<Attendance>> {
        return apiService.getAll()
    }

    fun getById(id: Long): Single<Attendance> {
        return apiService.getById(id)
    }

    fun delete(item: Attendance): Completable {
        return apiService.delete(item)
    }

    fun deleteById(id: Long): Completable {
        return apiService.deleteById(id)
    }

    fun deleteAll(): Completable {
        return apiService.deleteAll()
    }

    fun insert(item: Attendance): Single<CheckOperation> {
        return apiService.insert(item)
    }

    fun update(item: Attendance): Completable {
        return apiService.update(item)
    }

    /**
     * The spread operator passes the vararg array on as separate arguments; with zero items, the
     * service is called with none.
     */
    fun updateAll(vararg items: Attendance): Completable {
        return apiService.updateAll(*items)
    }

    fun insertAll(vararg items: Attendance): Completable {
        return apiService.insertAll(*items)
    }

    /**
     * The three values go to the service in this order, and swapping periodID and classID still
     * compiles because all three are Long.
     */
    fun getAllWithStudents(
        periodID: Long,
        classID: Long,
        date: Long
    ): Single<List<StudentAttendance>> {
        return apiService.getAllWithStudents(periodID, classID, date)
    }
}
