/*
 * Fetches the current user's details from a remote user repository and hands them to the UI
 * through LiveData. Each checkUserDetail call creates its own LiveData, subscribes on a single
 * background thread and posts the result on the main thread, with null on failure. Subscriptions
 * are tracked together and cleared in onCleared.
 */
package com.torvavia.teachernotebook.ui.main

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.UserDetail
import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class MainActivityViewModel constructor(
    private val context: Context,
    private val repositoryUser: UserRepositoryRemote
) : ViewModel() {

    private val disposable = CompositeDisposable()
    private val checkOperation: CheckOperation by lazy { CheckOperation() }

    /**
     * Returns at once with an empty LiveData; observers later get either the UserDetail or null
     * once the repository Single finishes.
     */
    fun checkUserDetail(): MutableLiveData<UserDetail> {
        val liveUserDetail = MutableLiveData<UserDetail>()

        disposable.add(
            repositoryUser.checkUserDetail()
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<UserDetail>() {
                    override fun onSuccess(t: UserDetail) {
                        liveUserDetail.value = t
                    }

                    override fun onError(e: Throwable) {
                        Log.e("Error-", "88:" + e.localizedMessage)
                        liveUserDetail.value = null
                    }
                })
        )

        return liveUserDetail
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
