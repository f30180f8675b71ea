/*
 * Declares the class REST endpoints for Retrofit. Reads and insert return Single bodies, while
 * writes and deletes return Completable.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes

import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ClassesApi {

    /**
     * Unlike the attendance list, this list call takes an id in its path, for example getAll/5.
     */
    @GET("rest_api/classes/getAll/{id}")
    fun getAll(@Path("id") id: Long): Single<List<Classes>>

    @GET("rest_api/classes/getById/{id}")
    fun getById(@Path("id") classID: Long): Single<Classes>

    /**
     * Insert answers with an InsertResult body, not the CheckOperation that attendance insert
     * returns.
     */
    @POST("rest_api/classes/insert")
    fun insert(@Body classes: Classes): Single<InsertResult>

    @POST("rest_api/classes/insertAll")
    fun insertAll(@Body vararg classes: Classes): Completable

    @PUT("rest_api/classes/update")
    fun update(@Body classes: Classes): Completable

    @PUT("rest_api/classes/updateAll")
    fun updateAll(@Body vararg classes: Classes): Completable

    /**
     * Removal by record is a PUT with the full object in the body.
     */
    @PUT("rest_api/classes/delete")
    fun delete(@Body classes: Classes): Completable

    /**
     * The id is a String here while getById takes a Long, so it goes into the path exactly as
     * given.
     */
    @DELETE("rest_api/classes/deleteById/{id}")
    fun deleteById(@Path("id") id: String): Completable

    @DELETE("rest_api/classes/deleteAll")
    fun deleteAll(): Completable

    @GET("rest_api/classes/getClassAndLessonList/{schoolID}")
    fun getClassAndLessonList(@Path("schoolID") schoolID: Long): Single<List<ClassAndLesson>>

}
