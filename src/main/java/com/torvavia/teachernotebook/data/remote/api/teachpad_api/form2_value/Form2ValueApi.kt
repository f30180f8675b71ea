/*
 * Declares the Retrofit endpoints for form2 values under rest_api/form2_value. Each returns an
 * RxJava Completable or Single, so no request is sent until a caller subscribes. Items travel as
 * serialized bodies, ids as path segments, and the two point updates as form fields.
 * Form2ValueApiService holds an injected implementation and forwards its calls here.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_value

import com.torvavia.teachernotebook.data.models.Form2Value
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

interface Form2ValueApi {
    @POST("rest_api/form2_value/insert")
    fun insert(@Body form2Value: Form2Value): Completable

    /**
     * The vararg parameter is an array, so every item goes out in one request body as a serialized
     * array rather than in one call per item.
     */
    @POST("rest_api/form2_value/insertAll")
    fun insertAll(@Body vararg form2Values: Form2Value): Completable

    @PUT("rest_api/form2_value/update")
    fun update(@Body form2Value: Form2Value): Completable

    @PUT("rest_api/form2_value/updateAll")
    fun updateAll(@Body vararg form2Values: Form2Value): Completable

    @PUT("rest_api/form2_value/delete")
    fun delete(@Body form2Value: Form2Value): Completable

    @DELETE("rest_api/form2_value/deleteAll")
    fun deleteAll(): Completable

    @GET("rest_api/form2_value/getAll/{id}")
    fun getAll(@Path("id") id: Long): Single<List<Form2Value>>

    @GET("rest_api/form2_value/getById/{id}")
    fun getById(@Path("id") id: Long): Single<Form2Value>

    /**
     * FormUrlEncoded is required for the Field parameters, so titleID and point are sent as form
     * fields instead of a serialized body.
     */
    @FormUrlEncoded
    @POST("rest_api/form2_value/updateAllValue")
    fun updateAllValue(@Field("titleID") titleID: Long, @Field("point") point: Int): Completable

    @FormUrlEncoded
    @POST("rest_api/form2_value/updatePosPoint")
    fun updatePosPoint(@Field("point") form2ValuesPosPoint: Int, @Field("form2valueID") form2ValuesID: Long): Completable

    @DELETE("rest_api/form2_value/deleteById/{id}")
    fun deleteById(@Path("id") id: Long): Completable

    /**
     * Both ids fill path segments in order, student first and title second; a swap still compiles
     * because both are Long.
     */
    @GET("rest_api/form2_value/getForm2StudentValue/{studentID}/{form2TitleID}")
    fun getForm2StudentValue(
        @Path("studentID") studentID: Long,
        @Path("form2TitleID") form2TitleID: Long,
    ): Single<Form2Value>
}
