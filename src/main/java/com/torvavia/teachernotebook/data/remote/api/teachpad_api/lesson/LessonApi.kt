/*
 * Declares the Retrofit endpoints for lessons under rest_api/lesson. Writes return Completable
 * except insert, and reads return Single; all of them stay lazy until subscribed. LessonApiService
 * forwards to an injected instance of this interface.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson

import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface LessonApi {
    /**
     * Unlike the other writes, insert waits for a response body and parses it into an
     * InsertResult.
     */
    @POST("rest_api/lesson/insert")
    fun insert(@Body lesson: Lesson): Single<InsertResult>

    @POST("rest_api/lesson/insertAll")
    fun insertAll(@Body vararg lessons: Lesson): Completable

    @PUT("rest_api/lesson/update")
    fun update(@Body lesson: Lesson): Completable

    @PUT("rest_api/lesson/updateAll")
    fun updateAll(@Body vararg lessons: Lesson): Completable

    @PUT("rest_api/lesson/delete")
    fun delete(@Body lesson: Lesson): Completable

    @DELETE("rest_api/lesson/deleteAll")
    fun deleteAll(): Completable

    /**
     * The Single emits the whole list as one item, or signals an error if the call fails.
     */
    @GET("rest_api/lesson/getAll/{id}")
    fun getAll(@Path("id") id: Long): Single<List<Lesson>>

    @GET("rest_api/lesson/getById/{id}")
    fun getById(@Path("id") lessonID: Long): Single<Lesson>

    @DELETE("rest_api/lesson/deleteById/{id}")
    fun deleteById(@Path("id") id: Long): Completable
}
