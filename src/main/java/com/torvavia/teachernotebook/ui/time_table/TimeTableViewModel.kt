/*
 * Loads the list of schools from SchoolRepositoryRemote and exposes it through schoolList.
 * refreshSchools runs getAll on the IO scheduler and delivers the result on the main thread. It
 * writes the list on success and null on error, so observers must handle null. Every subscription
 * is kept in a CompositeDisposable that is cleared in onCleared, so pending loads stop delivering
 * once the ViewModel is discarded.
 */
package com.torvavia.teachernotebook.ui.time_table

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvavia.teachernotebook.data.models.School
import com.torvavia.teachernotebook.repository.school.SchoolRepositoryRemote
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class TimeTableViewModel(
    private val context: Context,
    private val remoteSchool: SchoolRepositoryRemote
) : ViewModel() {

    private val disposable = CompositeDisposable()

    val schoolList = MutableLiveData<List<School>>()

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Each call adds a new subscription without cancelling earlier ones, so overlapping calls each
     * write schoolList in the order they complete.
     */
    fun refreshSchools() {
        this.disposable.add(
            remoteSchool.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<School>>() {
                    override fun onError(e: Throwable) {
                        schoolList.value = null
                    }

                    override fun onSuccess(schools: List<School>) {
                        schoolList.value = schools
                    }
                })
        )
    }
}
