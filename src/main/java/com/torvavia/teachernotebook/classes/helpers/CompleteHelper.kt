/*
 * Wraps RxJava Completable and Single work into MutableLiveData<CheckOperation> results that the
 * UI can observe. The public complete and insert calls go through checkOperation, which returns an
 * already-filled failure when the device is offline and otherwise subscribes to the work.
 * Subscriptions start on RxJava's single shared background thread and deliver on the Android main
 * thread. They then write a success or error outcome into the returned LiveData. Each subscription
 * is added to the CompositeDisposable passed in, so disposing or clearing it drops pending work,
 * and that LiveData then never receives a value.
 */
package com.torvavia.teachernotebook.classes.helpers

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.util.Connectivity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class CompleteHelper(
    val context: Context,
    private val disposable: CompositeDisposable
) {
    /**
     * When offline, returns a new LiveData already holding a result with connect and success
     * false; the operation is only started when online.
     */
    private fun checkOperation(operation: () -> MutableLiveData<CheckOperation>): MutableLiveData<CheckOperation> {
        if (!Connectivity.isConnected(context)) {
            val result = CheckOperation()
            result.connect = false
            result.success = false
            val data = MutableLiveData<CheckOperation>()
            data.value = result
            return data
        } else {
            return operation()
        }

    }

    /**
     * Connect is true in both outcomes because this only runs after the connectivity check has
     * passed. The value is set with setValue, which is allowed here since observeOn moves the
     * callbacks to the main thread.
     */
    private fun disposableCompletable(completable: Completable): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()

        disposable.add(
            completable.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {


                    override fun onComplete() {
                        val outcome = CheckOperation()
                        outcome.connect = true
                        outcome.success = true
                        c.value = outcome
                    }

                    override fun onError(e: Throwable) {
                        val outcome = CheckOperation()
                        outcome.connect = true
                        outcome.success = false
                        // A string template turns a null localizedMessage into the text null,
                        // giving Hata:null.
                        outcome.errorMessage = "Hata:${e.localizedMessage}"
                        c.value = outcome

                    }
                })
        )
        return c

    }

    /**
     * On success the emitted CheckOperation itself is reused, so fields filled by the source, such
     * as id, survive while connect and success are forced to true. On error a fresh outcome is
     * built and the message is also logged.
     */
    private fun disposableInsertObserver(completable: Single<CheckOperation>): MutableLiveData<CheckOperation> {
        val data = MutableLiveData<CheckOperation>()
        disposable.add(
            completable.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<CheckOperation>() {

                    override fun onSuccess(result: CheckOperation) {
                        result.connect = true
                        result.success = true
                        result.id = result.id
                        data.value = result
                    }

                    override fun onError(e: Throwable) {
                        val outcome = CheckOperation()
                        outcome.connect = true
                        outcome.success = false
                        outcome.errorMessage = "Hata:${e.localizedMessage}"
                        data.value = outcome
                        Log.e("Error", "${e.localizedMessage}")


                    }

                })

        )
        return data

    }

    fun complete(completable: Completable): MutableLiveData<CheckOperation> {
        return checkOperation { disposableCompletable(completable) }
    }

    fun insert(insert: Single<CheckOperation>): MutableLiveData<CheckOperation> {
        return checkOperation { disposableInsertObserver(insert) }
    }
}
