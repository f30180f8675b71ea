/*
 * Exposes lesson create, update, delete and reload operations to the UI as LiveData, backed by a
 * remote lesson repository. Each change call first passes a connectivity gate. When connected, the
 * repository's Completable or Single runs off the main thread, and its outcome becomes a
 * CheckOperation posted on the main thread. Reloads write into the shared lessonList rather than
 * returning new LiveData. All subscriptions share one CompositeDisposable, which is cleared with
 * the ViewModel, so pending results are dropped after that.
 */
package com.torvavia.teachernotebook.ui.main

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.repository.lesson.BaseLessonRepository
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote
import com.torvavia.teachernotebook.ui.base.BaseViewModel
import com.torvavia.teachernotebook.util.Connectivity

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class LessonListViewModel constructor(private val context: Context, private val remoteLesson: LessonRepositoryRemote) : BaseViewModel() {

    /**
     * Holds every subscription made here; onCleared clears it so callbacks stop once the ViewModel
     * is cleared.
     */
    private val disposable = CompositeDisposable()

    /**
     * Shared across refreshes: each successful load replaces the whole list, and a failed load
     * sets it to null, so observers must handle null.
     */
    val lessonList = MutableLiveData<List<Lesson>>()

    // Without a connection, the operation is not started and a failed, not-connected result is
    // returned instead.
    private fun checkOperation(operation: () -> MutableLiveData<CheckOperation>): MutableLiveData<CheckOperation> {
        val connected = Connectivity.isConnected(context)

        if (!connected) {
            val checkOperation = CheckOperation()
            checkOperation.connect = false
            checkOperation.success = false
            // A fresh LiveData is built per call and already holds its value, so an observer
            // attached afterwards still receives the not-connected result.
            val notConnected = MutableLiveData<CheckOperation>()
            notConnected.value = checkOperation
            return notConnected
        }

        // The lambda runs only here, so the repository call is not even built while offline.
        return operation()
    }

    /**
     * Used for delete and update, which return Completable. The returned LiveData stays empty
     * until the work ends, then gets one CheckOperation with connect true and success telling
     * which callback ran.
     */
    private fun disposableObserver(completable: Completable): MutableLiveData<CheckOperation> {
        val operation = MutableLiveData<CheckOperation>()

        disposable.add(
            completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = true
                        operation.value = checkOperation
                    }

                    override fun onError(e: Throwable) {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = false
                        Log.e("Error", "" + e.localizedMessage)
                        // The error text is prefixed and stored for the UI; a null
                        // localizedMessage appears as the text null in both the log and this
                        // message.
                        checkOperation.errorMessage = "Hata:" + e.localizedMessage
                        operation.value = checkOperation
                    }
                })
        )

        return operation
    }

    /**
     * Insert overload with the same result shape as the Completable version, plus the id from the
     * InsertResult on success; it subscribes on the single-thread scheduler.
     */
    private fun disposableObserver(single: Single<InsertResult>): MutableLiveData<CheckOperation> {
        val operation = MutableLiveData<CheckOperation>()

        disposable.add(
            single.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<InsertResult>() {
                    override fun onSuccess(t: InsertResult) {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = true
                        checkOperation.id = t.id
                        operation.value = checkOperation
                    }


                    override fun onError(e: Throwable) {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = false
                        checkOperation.errorMessage = "Hata:" + e.localizedMessage
                        operation.value = checkOperation
                    }

                })
        )

        return operation
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }


    /**
     * Results land in lessonList rather than a returned LiveData, so callers observe that field to
     * see each load.
     */
    private fun getAllLessonByID(classUUID: Long, repositoryLesson: BaseLessonRepository) {

        disposable.add(
            repositoryLesson.getAll(classUUID).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Lesson>>() {
                    override fun onSuccess(lessonList: List<Lesson>) {
                        this@LessonListViewModel.lessonList.value = lessonList

                    }

                    override fun onError(e: Throwable) {
                        this@LessonListViewModel.lessonList.value = null
                        Log.e("Lesson Error", "" + e.localizedMessage)
                    }

                })
        )

    }

    fun deleteLesson(lesson: Lesson): MutableLiveData<CheckOperation> {
        return checkOperation { disposableObserver(remoteLesson.delete(lesson)) }
    }

    fun editLesson(lesson: Lesson): MutableLiveData<CheckOperation> {
        return checkOperation { disposableObserver(remoteLesson.update(lesson)) }
    }

    fun insertLesson(lesson: Lesson):MutableLiveData<CheckOperation>{
        return checkOperation { disposableObserver(remoteLesson.insert(lesson)) }
    }

    /**
     * Always uses the remote repository, with no connectivity check, unlike the change calls.
     */
    fun refreshLessons(classUUID: Long) {
        getAllLessonByID(classUUID, remoteLesson)
    }
}
