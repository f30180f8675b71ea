/*
 * Wraps the LoginApi Retrofit proxy behind plain methods that forward each argument unchanged and
 * return the same Single or Completable. Nothing is sent until a caller subscribes, and each
 * subscription performs a new request. Threading and error handling are left to the callers.
 */
package com.torvavia.teachernotebook.data.remote.api.oauth_api

import com.torvavia.teachernotebook.classes.synchelper.SyncSchool
import com.torvavia.teachernotebook.data.UserDetail
import com.torvavia.teachernotebook.data.models.helpers.NewLoginResult
import com.torvavia.teachernotebook.data.models.helpers.OldLoginResult
import com.torvavia.teachernotebook.data.models.helpers.SyncResult
import com.torvavia.teachernotebook.data.remote.BaseApiService
import io.reactivex.Completable
import io.reactivex.Single

class LoginApiService : BaseApiService<LoginApi>() {

    /**
     * apiBuilder calls this during initialisation of api below, so it returns a constant and
     * touches no instance state.
     */
    override fun getApi(): Class<LoginApi> {
        return LoginApi::class.java
    }

    /**
     * This is initialised when the object is constructed, so each LoginApiService instance builds
     * its own Retrofit client.
     */
    private val api = apiBuilder()
    fun getNewGoogleUserLoginResult(email: String, userUUID: String): Single<NewLoginResult> {
        return api.getNewGoogleUserLoginResult(email, userUUID)
    }

    fun getNewUserLoginResult(email: String, password: String): Single<NewLoginResult> {
        return api.getNewUserLoginResult(email, password)
    }

    fun createUser(email: String, password: String): Single<NewLoginResult> {
        return api.createUser(email, password)

    }

    fun resetPassword(email: String): Completable {
        return api.resetPassword(email)
    }

    fun getOldGoogleUserLoginResult(email: String, userUUID: String): Single<OldLoginResult> {
        return api.getOldGoogleUserLoginResult(email, userUUID)
    }

    fun getOldUserLoginResult(email: String, password: String): Single<OldLoginResult> {
        return api.getOldUserLoginResult(email, password)
    }

    fun createOldUser(email: String, password: String, userUUID: String): Single<NewLoginResult> {
        return api.createOldUser(email, password, userUUID)
    }

    fun getAllSeasonsForSync(userUUID: String): Single<List<SyncSchool>> {
        return api.getAllSeasonsForSync(userUUID)
    }

    /**
     * The argument order passes through to LoginApi.updatePassword, so callers must keep the order
     * password, email, oldPassword.
     */
    fun updatePassword(password: String, email: String, oldPassword: String): Completable {
        return api.updatePassword(password, email, oldPassword)
    }

    fun syncNewDatabase(userUUID: String): Single<SyncResult> {
        return api.syncNewDatabase(userUUID)
    }

    fun checkToken(): Completable {
        return api.checkToken()
    }

    fun updatePurchase(orderId: String, purchaseTime: Long): Completable {
        return api.updatePurchase(orderId, purchaseTime)
    }

    fun checkUserDetail(): Single<UserDetail> {
        return api.checkUserDetail()

    }

    fun confirmPassword(password: String, email: String): Completable {
        return api.confirmPassword(password, email)

    }
}
