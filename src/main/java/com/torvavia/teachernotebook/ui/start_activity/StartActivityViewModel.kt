/*
 * A view model scoped to the screen's lifecycle that holds a CompositeDisposable and clears it in
 * onCleared, which ends any subscriptions added to it when the view model is discarded.
 */
package com.torvavia.teachernotebook.ui.start_activity

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class StartActivityViewModel(application: Application) :
        AndroidViewModel(application) {

    private val disposable= CompositeDisposable()
    private var mObservable: Observable<Completable>? = null

    override fun onCleared() {
        super.onCleared()
        disposable.clear()

    }
}
