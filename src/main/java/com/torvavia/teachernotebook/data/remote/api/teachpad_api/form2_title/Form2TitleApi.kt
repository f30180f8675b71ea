/*
 * Declares the REST endpoints for form2 titles, listed per form and period either on their own or
 * with their values as StudentForm2Value items. It also provides the usual by-ID and bulk writes.
 * The insertWithDefault and updateName endpoints carry extra parameters beyond the title itself.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title

import com.torvavia.teachernotebook.data.models.Form2Title
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.models.helpers.StudentForm2Value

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

interface Form2TitleApi {


    @GET("rest_api/form2_title/getAll/{formID}/{periodID}")
    fun getAll(@Path("formID") formID: Long, @Path("periodID") periodID: Long): Single<List<Form2Title>>

    @GET("rest_api/form2_title/getAllWithForm2Values/{formID}/{periodID}")
    fun getAllWithForm2Values(@Path("formID") formID: Long, @Path("periodID") periodID: Long): Single<List<StudentForm2Value>>

    @GET("rest_api/form2_title/getById/{id}")
    fun getById(@Path("id") id: Long): Single<Form2Title>

    @POST("rest_api/form2_title/insert")
    fun insert(@Body form2Title: Form2Title): Completable

    @POST("rest_api/form2_title/insertAll")
    fun insertAll(@Body vararg form2Titles: Form2Title): Completable

    /**
     * One request carries both parts: the title as the body and defaultValue as a path segment
     * written in decimal. The Single<InsertResult> returns the server's reply, which the plain
     * insert, being a Completable, does not expose.
     */
    @POST("rest_api/form2_title/insertWithDefault/{defaultValue}")
    fun insertWithDefault(@Body form2Title: Form2Title, @Path("defaultValue") defaultValue: Int): Single<InsertResult>

    @PUT("rest_api/form2_title/update")
    fun update(@Body form2Title: Form2Title): Completable

    @PUT("rest_api/form2_title/updateAll")
    fun updateAll(@Body vararg form2Titles: Form2Title): Completable

    @PUT("rest_api/form2_title/delete")
    fun delete(@Body form2Title: Form2Title): Completable

    @DELETE("rest_api/form2_title/deleteById/{id}")
    fun deleteById(@Path("id") id: Long): Completable

    @DELETE("rest_api/form2_title/deleteAll")
    fun deleteAll(): Completable

    /**
     * Both fields are form-encoded into the body, so Retrofit escapes any spaces or special
     * characters in titleName instead of placing them in the path.
     */
    @FormUrlEncoded
    @POST("rest_api/form2_title/updateName")
    fun updateName(@Field("titleID") titleID: Long, @Field("titleName") titleName: String): Completable

}
