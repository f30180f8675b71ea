/*
 * Declares the REST endpoints for form1 values, which are addressed by form and period, by
 * student, or by their own ID. Reads return a Single and most writes return a Completable. The
 * insert and insertOrUpdate endpoints instead return a Single<InsertResult>, so the caller
 * receives the server's reply. The two count endpoints send a form-encoded body rather than a JSON
 * one.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.form1_value

import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value
import com.torvavia.teachernotebook.data.models.Form1Value
import com.torvavia.teachernotebook.data.models.helpers.InsertResult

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

interface Form1ValueApi {

    /**
     * The two path segments are positional: formID fills the first and periodID the second, so
     * swapped arguments build the URL for a different form and period.
     */
    @GET("rest_api/form1_value/getAll/{formID}/{periodID}")
    fun getAll(
            @Path("formID") formID: Long,
            @Path("periodID") periodID: Long
    ): Single<List<Form1Value>>

    /**
     * An RxJava 2 Single cannot emit null, so a missing record arrives as an error, not a null
     * item.
     */
    @GET("rest_api/form1_value/getForm1StudentValue/{studentID}/{formID}/{periodID}")
    fun getForm1StudentValue(@Path("studentID") studentID: Long,
                             @Path("formID") formID: Long,
                             @Path("periodID") periodID: Long): Single<StudentForm1Value>

    @GET("rest_api/form1_value/getById/{id}")
    fun getById(@Path("id") id: Long): Single<Form1Value>

    @POST("rest_api/form1_value/insert")
    fun insert(@Body form1Value: Form1Value): Single<InsertResult>

    @POST("rest_api/form1_value/insertAll")
    fun insertAll(@Body vararg form1Values: Form1Value): Completable

    /**
     * Returns an InsertResult rather than a Completable, so the caller can read the server's reply
     * to the write.
     */
    @POST("rest_api/form1_value/insertOrUpdate")
    fun insertOrUpdate(@Body form1Value: Form1Value): Single<InsertResult>

    @PUT("rest_api/form1_value/update")
    fun update(@Body form1Value: Form1Value): Completable

    @PUT("rest_api/form1_value/updateAll")
    fun updateAll(@Body vararg form1Values: Form1Value): Completable

    @PUT("rest_api/form1_value/delete")
    fun delete(@Body form1Value: Form1Value): Completable

    @DELETE("rest_api/form1_value/deleteById/{id}")
    fun deleteById(@Path("id") id: Long): Completable

    @DELETE("rest_api/form1_value/deleteAll")
    fun deleteAll(): Completable

    @FormUrlEncoded
    @POST("rest_api/form1_value/updatePosCount")
    fun updatePosCount(@Field("form1ValuesID") form1ValuesID: Long): Completable


    @FormUrlEncoded
    @POST("rest_api/form1_value/updateNegCount")
    fun updateNegCount(@Field("form1ValuesID") form1ValuesID: Long): Completable

}
