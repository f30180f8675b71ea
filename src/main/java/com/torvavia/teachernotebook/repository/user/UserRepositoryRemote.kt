/*
 * Forwards each account, login, password, sync and purchase request to one LoginApiService and
 * returns its RxJava Single or Completable as is, so the caller subscribes and picks the
 * schedulers. Arguments are passed on in the order received, with no checks or conversion here.
 */
package com.torvavia.teachernotebook.repository.user

import com.torvavia.teachernotebook.classes.synchelper.SyncSchool
import com.torvavia.teachernotebook.data.UserDetail
import com.torvavia.teachernotebook.data.models.helpers.NewLoginResult
import com.torvavia.teachernotebook.data.models.helpers.OldLoginResult
import com.torvavia.teachernotebook.data.models.helpers.SyncResult
import com.torvavia.teachernotebook.data.remote.api.oauth_api.LoginApiService

import io.reactivex.Completable
import io.reactivex.Single

class UserRepositoryRemote {

    /**
     * Built the first time any method needs it and then reused by this instance; Kotlin's default
     * lazy is synchronized, so concurrent first calls still share one service.
     */
    private val apiService by lazy {
        LoginApiService()
    }

    fun checkToken(): Completable = apiService.checkToken()

    fun checkUserDetail(): Single<UserDetail> = apiService.checkUserDetail()

    fun confirmPassword(password: String, email: String): Completable = apiService.confirmPassword(password,email)

    /**
     * Like createUser, but also sends the caller's userUUID along with the email and password.
     */
    fun createOldUser(email: String, password: String, userUUID: String): Single<NewLoginResult> = apiService.createOldUser(email,password,userUUID)

    fun createUser(email: String, password: String): Single<NewLoginResult> = apiService.createUser(email,password)

    fun getAllSeasonsForSync(userUUID: String): Single<List<SyncSchool>> = apiService.getAllSeasonsForSync(userUUID)

    fun getNewGoogleUserLoginResult(email: String, userUUID: String): Single<NewLoginResult> = apiService.getNewGoogleUserLoginResult(email,userUUID)

    fun getNewUserLoginResult(email: String, password: String): Single<NewLoginResult> = apiService.getNewUserLoginResult(email,password)

    fun getOldGoogleUserLoginResult(email: String, userUUID: String): Single<OldLoginResult> = apiService.getOldGoogleUserLoginResult(email,userUUID)

    fun getOldUserLoginResult(email: String, password: String):Single<OldLoginResult> = apiService.getOldUserLoginResult(email,password)

    fun resetPassword(email: String): Completable = apiService.resetPassword(email)

    fun syncNewDatabase(userUUID: String): Single<SyncResult> = apiService.syncNewDatabase(userUUID)

    /**
     * Mind the parameter order: the new password comes first, then email, then oldPassword, and
     * they are passed on in that same order.
     */
    fun updatePassword(password: String, email: String, oldPassword: String): Completable =
        apiService.updatePassword(password,email,oldPassword)

    /**
     * purchaseTime is passed on unchanged, so its unit is whatever the caller supplies.
     */
    fun updatePurchase(orderId: String, purchaseTime: Long): Completable =
        apiService.updatePurchase(orderId,purchaseTime)
}
