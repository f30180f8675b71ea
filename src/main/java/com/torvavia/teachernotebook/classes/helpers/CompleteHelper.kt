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
     * One instance shared by every call; each outcome overwrites its fields and posts this same
     * reference.
     */
    internal val result = CheckOperation()

    /**
     * When offline, returns a new LiveData already holding result with connect and success false.
     * The passed LiveData's work was subscribed before this check runs.
     */
    private fun checkOperation(operation: MutableLiveData<CheckOperation>): MutableLiveData<CheckOperation> {
        if (!Connectivity.isConnected(context)) {
            result.connect = false
            result.success = false
            val data = MutableLiveData<CheckOperation>()
            data.value = result
            return data
        } else {
            return operation
        }

    }

    private fun disposableCompletable(completable: Completable): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()

        // Work runs on RxJava's single shared thread, one operation at a time. Values are set on
        // the main thread, as LiveData.setValue requires.
        disposable.add(
            completable.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {


                    override fun onComplete() {
                        result.connect = true
                        result.success = true
                        c.value = result
                    }

                    override fun onError(e: Throwable) {
                        result.connect = true
                        result.success = false
                        result.errorMessage = "Hata:${e.localizedMessage}"
                        c.value = result

                    }
                })
        )
        return c

    }

    private fun disposableInsertObserver(completable: Single<CheckOperation>): MutableLiveData<CheckOperation> {
        val data = MutableLiveData<CheckOperation>()
        disposable.add(
            completable.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<CheckOperation>() {

                    // This parameter shadows the field, so the emitted object is marked and
                    // posted, not the shared result.
                    override fun onSuccess(result: CheckOperation) {
                        result.connect = true
                        result.success = true
                        result.id = result.id
                        data.value = result
                    }

                    // On error there is no emitted object, so the shared result carries the
                    // failure.
                    override fun onError(e: Throwable) {
                        this@CompleteHelper.result.connect = true
                        this@CompleteHelper.result.success = false
                        this@CompleteHelper.result.errorMessage = "Hata:${e.localizedMessage}"
                        data.value = this@CompleteHelper.result
                        Log.e("Error", "${e.localizedMessage}")


                    }

                })

        )
        return data

    }

    /**
     * The returned LiveData gets one CheckOperation when the completable finishes, or the offline
     * result at once.
     */
    fun complete(completable: Completable): MutableLiveData<CheckOperation> {
        val disposableCompletable = disposableCompletable(completable)
        val operation = checkOperation(disposableCompletable)
        return operation
    }

    fun insert(insert: Single<CheckOperation>): MutableLiveData<CheckOperation> {
        val disposableInsertObserver = disposableInsertObserver(insert)
        return checkOperation(disposableInsertObserver)
    }
}
