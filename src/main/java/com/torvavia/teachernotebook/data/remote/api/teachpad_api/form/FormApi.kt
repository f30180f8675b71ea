/*
 * Declares the REST endpoints for forms as a Retrofit interface. Reads return an RxJava 2 Single
 * and writes return a Completable. Each {placeholder} in a path is filled from the @Path argument
 * of the same name, and a @Body argument is handed to the configured converter as the request
 * body.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.form

import com.torvavia.teachernotebook.data.models.Form

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FormApi {

    @GET("rest_api/form/getAll/{id}")
    fun getAll(@Path("id") id: Long): Single<List<Form>>

    @GET("rest_api/form/getById/{id}")
    fun getById(@Path("id") id: Long): Single<Form>

    @POST("rest_api/form/insert")
    fun insert(@Body form: Form): Completable

    @POST("rest_api/form/insertAll")
    fun insertAll(@Body vararg forms: Form): Completable

    @PUT("rest_api/form/update")
    fun update(@Body form: Form): Completable

    @PUT("rest_api/form/updateAll")
    fun updateAll(@Body vararg forms: Form): Completable

    @PUT("rest_api/form/delete")
    fun delete(@Body form: Form): Completable

    @DELETE("rest_api/form/deleteById/{id}")
    fun deleteById(@Path("id") id: Long): Completable

    @DELETE("rest_api/form/deleteAll")
    fun deleteAll(): Completable

    @GET("rest_api/form/insertForm1ValueWithFormID/{formID}/{periodID}")
    fun insertForm1ValueWithFormID(@Path("formID") formID: Long, @Path("periodID") periodID: Long): Completable


}
