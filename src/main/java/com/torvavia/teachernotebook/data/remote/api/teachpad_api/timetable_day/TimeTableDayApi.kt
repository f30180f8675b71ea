/*
 * Declares the Retrofit contract for the time table day endpoints under rest_api/time_table_day.
 * It follows the same shape as TimeTableApi but has no day order queries, and its insert returns a
 * Completable, so no insert result is read.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day

import com.torvavia.teachernotebook.data.models.TimeTableDay

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface TimeTableDayApi {
    @POST("rest_api/time_table_day/insert")
    fun insert(@Body timeTableDay: TimeTableDay): Completable

    @POST("rest_api/time_table_day/insertAll")
    fun insertAll(@Body vararg timeTableDays: TimeTableDay): Completable

    /**
     * This single update is declared as a POST, while updateAll is a PUT, so each server route has
     * to accept the verb declared here.
     */
    @POST("rest_api/time_table_day/update")
    fun update(@Body timeTableDay: TimeTableDay): Completable

    @PUT("rest_api/time_table_day/updateAll")
    fun updateAll(@Body vararg timeTableDays: TimeTableDay): Completable

    /**
     * The request is form-encoded, so updateLesson(7, 2, 9) posts
     * timeTableDayID=7&classID=2&lessonID=9 instead of a serialized body.
     */
    @FormUrlEncoded
    @POST("rest_api/time_table_day/updateLesson")
    fun updateLesson(
        @Field("timeTableDayID") timeTableDayID: Long,
        @Field("classID") classID: Long,
        @Field("lessonID") lessonID: Long
    ): Completable

    @PUT("rest_api/time_table_day/delete")
    fun delete(@Body timeTableDay: TimeTableDay): Completable

    @GET("rest_api/time_table_day/getById/{id}")
    fun getById(@Path("id") id: Long): Single<TimeTableDay>

    @DELETE("rest_api/time_table_day/deleteById/{id}")
    fun deleteById(@Path("id") id: Long): Completable

    @DELETE("rest_api/time_table_day/deleteAll")
    fun deleteAll(): Completable

    @GET("rest_api/time_table_day/getAll/{id}")
    fun getAll(@Path("id") id: Long): Single<List<TimeTableDay>>

}
