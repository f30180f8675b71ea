/*
 * Runs login, account creation, sync and password requests against the remote user repository and
 * hands their results to the UI through LiveData. Every request is an RxJava chain that works on
 * the io or single scheduler and is observed on the main thread, so LiveData values can be set
 * directly. Each chain is held in one CompositeDisposable that onCleared clears. Password and
 * Google logins first try the old-account call and fall back to the matching new-account call
 * whenever the old result is not a login with isSync 0 and a userUUID. Completable requests each
 * get their own LiveData from disposableCompleteObserver.
 */
package com.torvavia.teachernotebook.ui.login

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.helpers.NewLoginResult
import com.torvavia.teachernotebook.data.models.helpers.OldLoginResult
import com.torvavia.teachernotebook.data.models.helpers.SyncResult
import com.torvavia.teachernotebook.functions.Functions
import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote
import com.torvavia.teachernotebook.repository.user_device.DeviceRepositoryRemote
import com.torvavia.teachernotebook.util.Connectivity
import com.torvavia.teachernotebook.util.SharedPreferencesHelper

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * context feeds the connectivity check, the preferences helper and
 * Functions.setUserUUIDSharedPreferences.
 */
class LoginViewModel(
    private val context:Context,
    private val repositoryUser: UserRepositoryRemote,
    private val repositoryDevice: DeviceRepositoryRemote
) : ViewModel() {
    companion object {
        @JvmField
        val TAG = this::class.java.simpleName
    }

    private val disposable = CompositeDisposable()
    /**
     * Written by the new password login, the new Google login and syncNewDatabase, so whichever of
     * these succeeds last sets the value.
     */
    val token = MutableLiveData<String>()
    /**
     * Password-login codes: 1 after an old login saves its userUUID, 2 after a new login publishes
     * the token, 4 or 5 for a refused new login, 6 for a failed new login request; syncNewDatabase
     * also posts 5 and 6.
     */
    val loginStatus = MutableLiveData<Int>()
    /**
     * Google-login codes: 1 after an old login saves its userUUID, 2 after a new login publishes
     * the token; refusals and errors leave it unchanged.
     */
    val googleLoginStatus = MutableLiveData<Int>()
    /**
     * This field and createOldResult hold the whole create result, or null when the request
     * errors, so observers must treat null as failure.
     */
    val createResult = MutableLiveData<NewLoginResult>()
    val createOldResult = MutableLiveData<NewLoginResult>()

    private val preferencesHelper = SharedPreferencesHelper(context)
    /**
     * When offline, returns a new LiveData already holding connect and success both false; when
     * online, returns the passed-in LiveData untouched.
     */
    private fun checkOperation(operation: MutableLiveData<CheckOperation>): MutableLiveData<CheckOperation> {
        return if (!Connectivity.isConnected(context)) {
            val checkOperation = CheckOperation()
            checkOperation.connect = false
            checkOperation.success = false
            MutableLiveData<CheckOperation>().apply {
                this.value = checkOperation
            }
        } else {
            operation
        }
    }

    /**
     * Returns a fresh LiveData for each call. It stays empty until the Completable ends, then gets
     * its own CheckOperation with connect true and success set from the outcome.
     * Schedulers.single() runs these one at a time.
     */
    private fun disposableCompleteObserver(completable: Completable): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()
        disposable.add(
            completable.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = true
                        c.value = checkOperation
                    }

                    override fun onError(e: Throwable) {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = false
                        checkOperation.errorMessage = "Hata:${e.localizedMessage}"
                        c.value = checkOperation
                    }

                })
        )
        return c
    }

    /**
     * Only a result with isLogin true changes state; a refusal or a request error is just logged,
     * so googleLoginStatus keeps its old value and observers get no new event.
     */
    private fun getNewGoogleUserLoginResult(email: String, userUUID: String) {
        disposable.add(
            repositoryUser.getNewGoogleUserLoginResult(email, userUUID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<NewLoginResult>() {
                    override fun onSuccess(result: NewLoginResult) {
                        if (result.isLogin) {
                            // The token is set before the status, so an observer reacting to 2 can
                            // already read it.
                            token.value = result.token
                            googleLoginStatus.value = 2
                        } else {
                            Log.e("Kullanıcı", "Bulunamadı")
                        }
                    }

                    override fun onError(e: Throwable) {
                        Log.e("Error-", "88:" + e.localizedMessage)
                    }
                }))
    }

    /**
     * c forces code 4 on a refusal: with isLogin false and msg 3, c true gives 4 and c false gives
     * 5, while msg 4 gives 4 either way. A request error gives 6.
     */
    private fun getNewUserLoginResult(email: String, password: String, c: Boolean) {
        disposable.add(
            repositoryUser.getNewUserLoginResult(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<NewLoginResult>() {
                    override fun onSuccess(result: NewLoginResult) {
                        loginStatus.value = if (result.isLogin) {
                            // Same order as the Google path: the token is in place before
                            // loginStatus becomes 2.
                            token.value = result.token
                            2
                        } else {
                            if (result.msg == 4 || c) 4
                            else 5
                        }
                    }

                    override fun onError(e: Throwable) {
                        loginStatus.value = 6
                    }
                }))
    }


    private fun trySyncAgain() {
        Log.e("Try", "Again")
    }

    /**
     * Runs on Schedulers.single(). The token is published only when isSync is true and a token
     * came back. A refusal posts loginStatus 5 and a request error 6. trySyncAgain only writes a
     * log entry, so nothing is retried.
     */
    fun syncNewDatabase(userUUID: String) {
        disposable.add(
            repositoryUser.syncNewDatabase(userUUID).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<SyncResult>() {
                    override fun onSuccess(result: SyncResult) {
                        Log.e("result", "" + result)
                        if (result.isSync) {
                            // If isSync is true but token is null, neither token nor loginStatus
                            // changes, so the UI receives no event.
                            result.token?.let {
                                token.value = it
                            } ?: trySyncAgain()
                        } else loginStatus.value = 5
                    }

                    override fun onError(e: Throwable) {
                        Log.e("Error-", "112:" + e.localizedMessage)
                        trySyncAgain()
                        loginStatus.value = 6
                    }
                }))
    }

    /**
     * Each call returns a new LiveData, so the caller must observe the returned instance rather
     * than a shared field.
     */
    fun checkToken(): MutableLiveData<CheckOperation> {
        return disposableCompleteObserver(repositoryUser.checkToken())
    }

    /**
     * Passes the arguments to the repository in the same password, email order.
     */
    fun confirmPassword(password: String, email: String): MutableLiveData<CheckOperation> {
        return disposableCompleteObserver(repositoryUser.confirmPassword(password, email))
    }

    /**
     * Runs on the single scheduler, so it waits behind any other request on that scheduler, such
     * as syncNewDatabase or a pending Completable.
     */
    fun createOldUser(email: String, password: String, userUUID: String) {
        disposable.add(
            repositoryUser.createOldUser(email,password,userUUID).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<NewLoginResult>() {
                    override fun onSuccess(result: NewLoginResult) {
                            createOldResult.value = result
                    }

                    override fun onError(e: Throwable) {
                        Log.e("Error-", "154:" + e.localizedMessage)
                        createOldResult.value = null
                    }
                })
        )
    }

    /**
     * Same flow as createOldUser without a userUUID; the result, or null on error, goes to
     * createResult.
     */
    fun createUser(email: String, password: String) {
        disposable.add(
            repositoryUser.createUser(email,password).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<NewLoginResult>() {
                    override fun onSuccess(result: NewLoginResult) {
                            createResult.value = result
                    }

                    override fun onError(e: Throwable) {
                        Log.e("Error-", "134:" + e.localizedMessage)
                        createResult.value=null
                    }
                })
        )
    }

    /**
     * Accepts the old Google login only when isLogin is true, isSync is 0 and a userUUID came
     * back; the UUID is then saved and googleLoginStatus becomes 1. Any other result, and any
     * error, calls the new Google login with the caller's email and userUUID.
     */
    fun getOldGoogleUserLoginResult(email: String, userUUID: String) {
        disposable.add(
            repositoryUser.getOldGoogleUserLoginResult(email, userUUID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<OldLoginResult>() {
                    override fun onSuccess(result: OldLoginResult) {
                        if (result.isLogin && result.isSync == 0) {
                            result.userUUID?.let {
                                Functions.setUserUUIDSharedPreferences(context, it)
                                googleLoginStatus.value = 1
                            } ?: getNewGoogleUserLoginResult(email, userUUID)
                        } else {
                            getNewGoogleUserLoginResult(email, userUUID)
                        }
                    }

                    override fun onError(e: Throwable) {
                        Log.e("Error-", "62:" + e.localizedMessage)
                        getNewGoogleUserLoginResult(email, userUUID)
                    }
                }))
    }

    /**
     * An old login with isLogin true, isSync 0 and a userUUID saves the UUID and sets loginStatus
     * 1. Everything else goes to the new login, and only an old refusal with msg 4 passes true:
     * for example, old msg 4 followed by a new refusal with msg 5 still gives loginStatus 4.
     */
    fun getOldUserLoginResult(email: String, password: String) {
        disposable.add(
            repositoryUser.getOldUserLoginResult(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<OldLoginResult>() {
                    override fun onSuccess(result: OldLoginResult) {
                        Log.e("result", "" + result)
                        if (result.isLogin) {
                            if (result.isSync == 0) {
                                result.userUUID?.let {
                                    Functions.setUserUUIDSharedPreferences(context, it)
                                    loginStatus.value = 1
                                } ?: getNewUserLoginResult(email, password, false)
                            } else {
                                getNewUserLoginResult(email, password, false)
                            }
                        } else {
                            if (result.msg == 4) {
                                getNewUserLoginResult(email, password, true)
                            } else {
                                getNewUserLoginResult(email, password, false)
                            }
                        }
                    }

                    // A failed old request still tries the new login, so the caller sees the new
                    // login's outcome.
                    override fun onError(e: Throwable) {
                        Log.e("Error-", "62:" + e.localizedMessage)
                        getNewUserLoginResult(email, password, false)
                    }
                }))
    }

    /**
     * Returns a new LiveData per call, as checkToken does.
     */
    fun resetPassword(email: String): MutableLiveData<CheckOperation> {
        return disposableCompleteObserver(repositoryUser.resetPassword(email))
    }

    /**
     * Passes the new password, email and old password through in that order.
     */
    fun updatePassword(password: String, email: String, oldPassword: String): MutableLiveData<CheckOperation> {
        return disposableCompleteObserver(repositoryUser.updatePassword(password, email, oldPassword))
    }

    /**
     * Clearing drops every pending chain, so no callback sets LiveData after the view model is
     * cleared.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

}
