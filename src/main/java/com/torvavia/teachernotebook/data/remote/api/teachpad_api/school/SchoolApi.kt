/*
 * Declares the school REST endpoints as a Retrofit interface. Retrofit turns each method into an
 * HTTP call, taking the verb, path and body from the method's annotations. Calls that yield data
 * return a Single, and calls that only report success or failure return a Completable.
 * SchoolApiService forwards every call to an injected instance.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.school

import com.torvavia.teachernotebook.data.models.School
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SchoolApi {

    @GET("rest_api/school/getById/{id}")
    fun getById(@Path("id") id: Long): Single<School>

    @GET("rest_api/school/getAll")
    fun getAll(): Single<List<School>>

    @POST("rest_api/school/insert")
    fun insert(@Body schools: School): Single<InsertResult>

    /**
     * The vararg reaches Retrofit as an array, so all schools are serialized together as one
     * request body.
     */
    @POST("rest_api/school/insertAll")
    fun insertAll(@Body vararg schools: School): Completable

    @PUT("rest_api/school/update")
    fun update(@Body school: School): Completable

    @PUT("rest_api/school/updateAll")
    fun updateAll(@Body vararg schools: School): Completable

    @PUT("rest_api/school/delete")
    fun delete(@Body school: School): Completable

    @DELETE("rest_api/school/deleteById/{id}")
    fun deleteById(@Path("id") id: Long): Completable

    @DELETE("rest_api/school/deleteAll")
    fun deleteAll(): Completable
}
