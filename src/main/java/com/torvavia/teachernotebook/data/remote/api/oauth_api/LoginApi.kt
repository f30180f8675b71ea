/*
 * Declares the account, password, purchase and sync HTTP endpoints as a Retrofit interface. Most
 * are form-encoded POSTs whose @Field names become the form keys. The two GETs send no parameters,
 * so any user identity they need has to come from the OkHttp client. Single methods emit one
 * parsed body, while Completable methods only signal success or an error.
 */
package com.torvavia.teachernotebook.data.remote.api.oauth_api

import com.torvavia.teachernotebook.classes.synchelper.SyncSchool
import com.torvavia.teachernotebook.data.UserDetail
import com.torvavia.teachernotebook.data.models.helpers.NewLoginResult
import com.torvavia.teachernotebook.data.models.helpers.OldLoginResult
import com.torvavia.teachernotebook.data.models.helpers.SyncResult
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginApi {
    /**
     * The Google variants send email with userUUID in place of the password used by the
     * plain-login variants.
     */
    @POST("rest_api/user/checkNewGoogleUser")
    @FormUrlEncoded
    fun getNewGoogleUserLoginResult(@Field("email") email: String, @Field("userUUID") userUUID: String): Single<NewLoginResult>

    @POST("rest_api/user/login")
    @FormUrlEncoded
    fun getNewUserLoginResult(@Field("email") email: String, @Field("password") password: String): Single<NewLoginResult>

    @POST("rest_api/user/create")
    @FormUrlEncoded
    fun createUser(@Field("email") email: String, @Field("password") password: String): Single<NewLoginResult>


    @POST("rest_api/user/resetPassword")
    @FormUrlEncoded
    fun resetPassword(@Field("email") email: String): Completable

    /**
     * These old-user checks return OldLoginResult, while the new-user calls, including
     * createOldUser, return NewLoginResult.
     */
    @POST("rest_api/user/checkOldGoogleUser")
    @FormUrlEncoded
    fun getOldGoogleUserLoginResult(@Field("email") email: String, @Field("userUUID") userUUID: String): Single<OldLoginResult>

    @POST("rest_api/user/checkOldUser")
    @FormUrlEncoded
    fun getOldUserLoginResult(@Field("email") email: String, @Field("password") password: String): Single<OldLoginResult>

    @POST("rest_api/user/createOldUser")
    @FormUrlEncoded
    fun createOldUser(@Field("email") email: String, @Field("password") password: String, @Field("userUUID") userUUID: String): Single<NewLoginResult>

    @POST("rest_api/sync/getAllSeasonsForSync")
    @FormUrlEncoded
    fun getAllSeasonsForSync(@Field("userUUID") userUUID: String): Single<List<SyncSchool>>

    /**
     * The first two parameters are both Strings and the order is password, email, oldPassword, so
     * swapped arguments still compile.
     */
    @POST("rest_api/user/updatePassword")
    @FormUrlEncoded
    fun updatePassword(@Field("password") password: String, @Field("email") email: String, @Field("oldPassword") oldPassword: String): Completable

    @POST("rest_api/sync/copy_data")
    @FormUrlEncoded
    fun syncNewDatabase(@Field("userUUID") userUUID: String): Single<SyncResult>

    /**
     * The body is ignored, and a non-2xx status reaches the subscriber as an error on the
     * Completable.
     */
    @GET("rest_api/user/checkToken")
    fun checkToken(): Completable

    /**
     * purchaseTime is sent as the decimal text of the Long in the form body.
     */
    @POST("rest_api/user/updatePurchase")
    @FormUrlEncoded
    fun updatePurchase(@Field("orderId") orderId: String, @Field("purchaseTime") purchaseTime: Long): Completable


    @GET("rest_api/user/checkUserDetail")
    fun checkUserDetail(): Single<UserDetail>

    @POST("rest_api/user/confirmPassword")
    @FormUrlEncoded
    fun confirmPassword(@Field("password") password: String, @Field("email") email: String): Completable
}
