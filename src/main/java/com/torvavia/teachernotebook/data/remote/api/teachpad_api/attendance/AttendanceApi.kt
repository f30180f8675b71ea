/*
 * Declares the attendance REST endpoints that Retrofit turns into HTTP calls. Calls that return
 * data come back as Single, and the rest as Completable, which only signals success or error.
 * Nothing is sent until the result is subscribed.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.attendance

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Attendance
import com.torvavia.teachernotebook.data.models.helpers.StudentAttendance
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AttendanceApi {

    @GET("rest_api/attendance/getAll")
    fun getAll(): Single<List<Attendance>>

    @GET("rest_api/attendance/getById/{id}")
    fun getById(@Path("id") id: Long): Single<Attendance>

    @POST("rest_api/attendance/insert")
    fun insert(@Body attendance: Attendance): Single<CheckOperation>

    /**
     * The vararg arrives as an array, which Gson writes as one JSON array in the body.
     */
    @POST("rest_api/attendance/insertAll")
    fun insertAll(@Body vararg attendances: Attendance): Completable

    @PUT("rest_api/attendance/update")
    fun update(@Body attendance: Attendance): Completable

    @PUT("rest_api/attendance/updateAll")
    fun updateAll(@Body vararg attendances: Attendance): Completable

    /**
     * Removal goes as a PUT carrying the whole record, unlike deleteById, which sends only the id
     * in the path.
     */
    @PUT("rest_api/attendance/delete")
    fun delete(@Body attendance: Attendance): Completable

    @DELETE("rest_api/attendance/deleteAll")
    fun deleteAll(): Completable

    @DELETE("rest_api/attendance/deleteById/{id}")
    fun deleteById(@Path("id") id: Long): Completable

    /**
     * Each Long is written as its decimal text, so 3, 7 and 20 give getAllWithStudents/3/7/20.
     */
    @GET("rest_api/attendance/getAllWithStudents/{periodID}/{classID}/{date}")
    fun getAllWithStudents(
        @Path("periodID") periodID: Long,
        @Path("classID") classID: Long,
        @Path("date") date: Long
    ): Single<List<StudentAttendance>>

}
