/*
 * Forwards each call unchanged to an AttendanceApi supplied by Dagger. Callers get the same Single
 * or Completable the Retrofit interface returns, with no caching, retry or thread switching added.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.attendance

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Attendance
import com.torvavia.teachernotebook.data.models.helpers.StudentAttendance
import com.torvavia.teachernotebook.di.remote.attendance.DaggerAttendanceApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AttendanceApiService {

    /**
     * Set by the injection in init; reading it before that would throw an uninitialized-property
     * error.
     */
    @Inject lateinit var api: AttendanceApi

    init {
        DaggerAttendanceApiComponent.create().inject(this)
    }

    fun getAll(): Single<List<Attendance>> {
        return api.getAll()
    }

    /**
     * The argument is sent as the {id} path value of getById.
     */
    fun getById(schoolIID: Long): Single<Attendance>{
        return api.getById(schoolIID)
    }

    fun insert(item: Attendance): Single<CheckOperation>{
        return api.insert(item)
    }

    fun insertAll(vararg items: Attendance): Completable{
        // The spread operator passes the received array on as the vararg of the interface call.
        return api.insertAll(*items)
    }

    fun update(item: Attendance): Completable{
        return api.update(item)
    }

    fun updateAll(vararg items: Attendance): Completable{
        return api.updateAll(*items)
    }

    fun delete(item: Attendance): Completable{
        return api.delete(item)
    }

    fun deleteAll(): Completable{
        return api.deleteAll()
    }

    fun deleteById(id: Long): Completable{
        return api.deleteById(id)
    }

    fun getAllWithStudents(periodID: Long, classID: Long, date: Long): Single<List<StudentAttendance>> {
        return api.getAllWithStudents(periodID, classID, date)
    }

}
