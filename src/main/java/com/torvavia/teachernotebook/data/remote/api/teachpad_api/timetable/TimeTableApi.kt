/*
 * Declares the Retrofit contract for the time table endpoints under rest_api/time_table, where
 * each method maps to one HTTP request. Reads and insert return an RxJava Single carrying the
 * parsed body, and the other writes return a Completable that reports only success or failure.
 * Retrofit generates the implementation, and TimeTableApiService forwards to it unchanged. A
 * request is sent only when its returned stream is subscribed.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable

import com.torvavia.teachernotebook.data.models.TimeTable
import com.torvavia.teachernotebook.data.models.TimeTableDayOrder
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.models.helpers.TimeTableWithDay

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

interface TimeTableApi {
    @POST("rest_api/time_table/insert")
    fun insert(@Body timeTable: TimeTable): Single<InsertResult>

    /**
     * The vararg arrives as one array, so all time tables go in a single request body as an array,
     * and a call with none sends an empty array.
     */
    @POST("rest_api/time_table/insertAll")
    fun insertAll(@Body vararg timeTables: TimeTable): Completable

    @PUT("rest_api/time_table/update")
    fun update(@Body timeTable: TimeTable): Completable

    @PUT("rest_api/time_table/updateAll")
    fun updateAll(@Body vararg timeTables: TimeTable): Completable

    /**
     * This method sends form fields rather than a body object, so updateTime(5, 480, 540) posts
     * timeTableID=5&startTime=480&endTime=540.
     */
    @FormUrlEncoded
    @POST("rest_api/time_table/updateTime")
    fun updateTime(
        @Field("timeTableID") timeTableID: Long,
        @Field("startTime") startTime: Int,
        @Field("endTime") endTime: Int
    ): Completable

    /**
     * Deletion sends the whole time table in the body, while deleteById needs only the id in the
     * path.
     */
    @PUT("rest_api/time_table/delete")
    fun delete(@Body timeTable: TimeTable): Completable

    @GET("rest_api/time_table/getById/{id}")
    fun getById(@Path("id") id: Long): Single<TimeTable?>

    @DELETE("rest_api/time_table/deleteById/{id}")
    fun deleteById(@Path("id") id: Long): Completable

    @DELETE("rest_api/time_table/deleteAll")
    fun deleteAll(): Completable

    @GET("rest_api/time_table/getAll/{id}")
    fun getAll(@Path("id") id: Long): Single<List<TimeTable>>

    @GET("rest_api/time_table/getAllTimeTableWithDay/{schoolID}/{weekOfDay}")
    fun getAllTimeTableWithDay(@Path("schoolID") schoolID: Long, @Path("weekOfDay") weekOfDay: Int):
            Single<List<TimeTableWithDay>>

    @GET("rest_api/time_table/getAllWithDay/{schoolID}/{weekOfDay}")
    fun getAllWithDay(@Path("schoolID") schoolID: Long, @Path("weekOfDay") weekOfDay: Int):
            Single<List<TimeTableWithDay>>

    @GET("rest_api/time_table/getAllDayOrder/{schoolID}")
    fun getAllDayOrder(@Path("schoolID") schoolID: Long): Single<List<TimeTableDayOrder>>

    /**
     * Each path placeholder is filled from the argument with the same name, so
     * getAllForDayOrder(3, 2) requests rest_api/time_table/getAllForDayOrder/3/2.
     */
    @GET("rest_api/time_table/getAllForDayOrder/{schoolID}/{dayOrder}")
    fun getAllForDayOrder(
        @Path("schoolID") schoolID: Long,
        @Path("dayOrder") dayOrder: Int
    ): Single<List<TimeTableDayOrder>>

}
