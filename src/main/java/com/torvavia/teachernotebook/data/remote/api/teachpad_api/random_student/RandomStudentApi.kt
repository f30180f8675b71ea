/*
 * Declares the Retrofit endpoints for random-student records under rest_api/random_student. Each
 * method returns either an RxJava Single that yields one decoded value or a Completable that
 * reports only success or failure. @Path values replace the braced URL segments, and @Body
 * arguments are serialized as the request body. Most calls address a record by its primary key,
 * while the form-scoped calls take a form ID instead.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.random_student

import com.torvavia.teachernotebook.data.models.RandomStudent
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RandomStudentApi {

    /**
     * The id is placed into the URL, so an id of 42 gives a request path ending in getById/42.
     */
    @GET("rest_api/random_student/getById/{id}")
    fun getById(@Path("id") primaryKey: Long): Single<RandomStudent>

    /**
     * The {id} segment takes a form ID, not a record key.
     */
    @GET("rest_api/random_student/getAll/{id}")
    fun getAll(@Path("id") formID: Long): Single<List<RandomStudent>>

    @POST("rest_api/random_student/insert")
    fun insert(@Body randomStudent:RandomStudent): Single<InsertResult>

    /**
     * Kotlin passes the vararg as one array, so the body is a single serialized array, and a call
     * with no items sends an empty array.
     */
    @POST("rest_api/random_student/insertAll")
    fun insertAll(@Body vararg randomStudents: RandomStudent): Completable

    @GET("rest_api/random_student/insertAllWithFormID/{formID}")
    fun insertAllWithFormID(@Path("formID") formID: Long): Completable

    @PUT("rest_api/random_student/update")
    fun update(@Body randomStudent: RandomStudent): Completable

    @PUT("rest_api/random_student/updateAll")
    fun updateAll(@Body vararg randomStudents: RandomStudent): Completable

    @PUT("rest_api/random_student/delete")
    fun delete(@Body randomStudent: RandomStudent): Completable

    @DELETE("rest_api/random_student/deleteById/{id}")
    fun deleteById( @Path("id") primaryKey: Long): Completable

    @DELETE("rest_api/random_student/deleteAllWithFormID/{id}")
    fun deleteAllWithFormID( @Path("id") formID: Long): Completable

    @DELETE("rest_api/random_student/deleteAll")
    fun deleteAll(): Completable

    /**
     * Both IDs go into the path in the order declared, so form 3 and student 8 give
     * checkRandomStudent/3/8.
     */
    @GET("rest_api/random_student/checkRandomStudent/{formID}/{studentID}")
    fun checkRandomStudent(@Path("formID") formID: Long, @Path("studentID") studentID: Long): Single<RandomStudent>

    @GET("rest_api/random_student/getRandomStudent/{formID}")
    fun getRandomStudent(@Path("formID") formID: Long): Single<RandomStudent>

    @DELETE("rest_api/random_student/clearAllRandom/{formID}")
    fun clearAllRandom(@Path("formID") formID: Long): Completable

}
