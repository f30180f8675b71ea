/*
 * Loads a school's classes and lessons and saves edits to one timetable day, exposing the results
 * as LiveData for the UI. refreshClassAndLessonList hands off to a private loader that subscribes
 * to the repository Single and posts the list and a loading flag on the main thread.
 * updateTimeTableDay subscribes to the repository Completable and emits the edited day through
 * lessonUpdated. Both subscriptions go into one CompositeDisposable, which onCleared empties along
 * with the coroutine Job.
 */
package com.torvavia.teachernotebook.ui.time_table

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson
import com.torvavia.teachernotebook.data.models.TimeTableDay
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote
import com.torvavia.teachernotebook.util.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class AddLessonTimeTableViewModel(
    private val context: Context,
    private val remoteTimeTableDay: TimeTableDayRepositoryRemote,
    private val repositoryClasses: ClassesRepositoryRemote
) : ViewModel(), CoroutineScope {
    /**
     * Parent of any coroutine started in this scope, so cancelling it in onCleared cancels them
     * all.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    private val checkOperation by lazy { CheckOperation() }
    /**
     * Holds both Rx subscriptions so that a cleared ViewModel stops receiving their results.
     */
    private val disposable = CompositeDisposable()
    val isClassAndLessonLoading = MutableLiveData<Boolean>()
    val classAndLessonList = MutableLiveData<List<ClassAndLesson>>()
    val lessonUpdated = SingleLiveEvent<TimeTableDay?>()

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every held subscription but leaves the container reusable, unlike
        // dispose().
        disposable.clear()
        job.cancel()
    }

    fun refreshClassAndLessonList(schoolId: Long) {
        getAllClassAndLesson(schoolId)
    }

    private fun getAllClassAndLesson(schoolId: Long) {
        // This is set before subscribing and set back to false by either result. An empty list,
        // or null on error, lets the dialog show its empty state.
        isClassAndLessonLoading.value = true
        disposable.add(
            repositoryClasses.getClassAndLessonList(schoolId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<ClassAndLesson>>() {
                    override fun onSuccess(t: List<ClassAndLesson>) {
                        classAndLessonList.value = t
                        isClassAndLessonLoading.value = false
                    }

                    override fun onError(e: Throwable) {
                        classAndLessonList.value = null
                        isClassAndLessonLoading.value = false
                    }
                })
        )
    }

    fun updateTimeTableDay(timeTableDay: TimeTableDay, className: String, lessonName: String) {
        disposable.add(
            remoteTimeTableDay.update(timeTableDay)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        // The names are written only after the update succeeds, and they change
                        // the caller's own instance, so anyone holding it also sees the new names.
                        timeTableDay.className = className
                        timeTableDay.lessonName = lessonName
                        lessonUpdated.value = timeTableDay
                    }

                    // A null value signals that the update failed.
                    override fun onError(e: Throwable) {
                        lessonUpdated.value = null
                    }
                })
        )
    }
}
