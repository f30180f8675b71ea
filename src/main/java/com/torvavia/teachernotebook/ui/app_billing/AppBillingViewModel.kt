/*
 * Records an in-app purchase on the server and loads product details from Play Billing, exposing
 * both results as LiveData. Purchase updates go through disposableCompletable, which runs the
 * request on the RxJava IO scheduler, delivers the result on the main thread and posts it into a
 * fresh LiveData. checkOperation then swaps that LiveData for a failed one if there is no
 * connection. Product details are queried in a coroutine, with the billing call on Dispatchers.IO,
 * and stored in skuDetails. onCleared drops pending subscriptions.
 */
package com.torvavia.teachernotebook.ui.app_billing

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.querySkuDetails
import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.helpers.StudentAttendance
import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote
import com.torvavia.teachernotebook.ui.base.BaseViewModel
import com.torvavia.teachernotebook.util.Connectivity

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppBillingViewModel(
    private val context: Context,
    private val remoteUser: UserRepositoryRemote,
): BaseViewModel() {

    private val disposable = CompositeDisposable()
    /**
     * This single instance is mutated and posted by every result, so all returned LiveData share
     * one object. An errorMessage set by a failure stays after later successes, because nothing
     * here resets it.
     */
    private val checkOperation = CheckOperation()

    private val skuDetails = MutableLiveData<SkuDetailsResult>()
    private val studentList = MutableLiveData<List<StudentAttendance>>()

    /**
     * Offline example: connect and success both become false, and a new LiveData already holding
     * that state is returned in place of operation.
     */
    private fun checkOperation(operation: MutableLiveData<CheckOperation>): MutableLiveData<CheckOperation> {
        if (!Connectivity.isConnected(context)) {
            checkOperation.connect = false
            checkOperation.success = false
            val value = MutableLiveData<CheckOperation> ()
            value.value = checkOperation
            return value
        }
        return operation
    }

    /**
     * Each call gets its own LiveData c, which starts empty and receives a value once the
     * Completable finishes or fails.
     */
    private fun disposableCompletable(completable: Completable): MutableLiveData<CheckOperation> {
        val c =MutableLiveData<CheckOperation>()
        disposable.add(
            completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: DisposableCompletableObserver() {
                    override fun onComplete() {
                        checkOperation.connect = true
                        checkOperation.success = true
                        c.value = checkOperation
                    }

                    override fun onError(e: Throwable) {
                        checkOperation.connect = true
                        checkOperation.success = false
                        // For an exception whose localized message is "timeout", this yields
                        // "Hata:timeout"; a null message is appended as "null".
                        checkOperation.errorMessage = "Hata:" + e.localizedMessage
                        c.value = checkOperation
                    }
                })
        )
        return c
    }

    /**
     * Asks Play Billing for a single INAPP product ID. After withContext returns, execution
     * resumes on the launching coroutine's dispatcher, where skuDetails is set.
     */
    private suspend fun querySkuDetails(billingClient: BillingClient) {
        val skuList = ArrayList<String>()
        skuList.add("teachpad_remove_ads_use_offline")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        val skuDetailsResult = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(params.build())
        }
        // The whole result is stored, including the billing response code, so observers must check
        // that code before using the details list.
        skuDetails.value = skuDetailsResult
    }

    /**
     * The Completable is built and subscribed before checkOperation runs, so the request is sent
     * even when offline; only the returned LiveData differs.
     */
    fun updateUserPurchase(orderId: String, purchaseTime: Long): MutableLiveData<CheckOperation> =
        checkOperation(
            operation = disposableCompletable(
                completable = remoteUser.updatePurchase(orderId,purchaseTime)
            )
        )

    fun getSkuDetails(): MutableLiveData<SkuDetailsResult> = skuDetails

    /**
     * Returns at once; the result arrives later through the no-argument getSkuDetails LiveData.
     */
    fun getSkuDetails(billingClient: BillingClient) {
        launch {
            querySkuDetails(billingClient)
        }
    }

    fun getStudentList(): MutableLiveData<List<StudentAttendance>> = studentList

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every tracked subscription, so no callback posts after the ViewModel is
        // gone.
        disposable.clear()
    }

    companion object {
        @JvmField
        val TAG: String = this::class.java.simpleName
    }
}
