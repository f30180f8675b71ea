/*
 * Loads class, lesson and curriculum lists from remote repositories and runs curriculum writes,
 * exposing each result through LiveData for a screen to observe. Reads subscribe on a background
 * scheduler, switch to the main thread and publish into one of the public list fields. Writes
 * return a fresh LiveData that later receives a single CheckOperation. Add and delete writes start
 * only after a connectivity check; otherwise a not-connected result comes back at once. Every
 * subscription goes into one shared CompositeDisposable, which onCleared clears, so work still
 * pending when the screen is gone never posts a value.
 */
package com.torvavia.teachernotebook.ui.curriculums

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvavia.teachernotebook.classes.helpers.CompleteHelper
import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumClasses
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumContentUUID
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumLessonModel
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.CurriculumContents
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.UsersCurriculums
import com.torvavia.teachernotebook.data.models.helpers.CurriculumCompleted
import com.torvavia.teachernotebook.repository.classes.BaseClassesRepository
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.curriculum.CurriculumRepositoryRemote
import com.torvavia.teachernotebook.repository.lesson.BaseLessonRepository
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote
import com.torvavia.teachernotebook.util.Connectivity

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmField

/**
 * Context is kept for the connectivity check and for building the completion helper; the three
 * remote repositories back all the reads and writes.
 */
class CurriculumViewModel(private val context: Context,
                          private val remoteCurriculum: CurriculumRepositoryRemote,
                          private val remoteClasses: ClassesRepositoryRemote,
                          private val remoteLesson: LessonRepositoryRemote) : ViewModel() {
    companion object {
        @JvmField
        val TAG: String = this::class.java.simpleName
    }

    /**
     * Holds every subscription made in this class and is also handed to completeHelper, so
     * clearing it in onCleared covers both.
     */
    private val disposable = CompositeDisposable()
    /**
     * Built on the first updateComplete call only, so the helper is never created for screens that
     * do not mark progress.
     */
    private val completeHelper: CompleteHelper by lazy {
        CompleteHelper(context, disposable)
    }
    /**
     * Each field is written on the main thread by its matching loader. After a failed load,
     * classesList, lessonList and curriculumList become null. The other four lists keep their last
     * value on failure or on an empty result.
     */
    val classesList = MutableLiveData<List<Classes>>()
    val lessonList = MutableLiveData<List<Lesson>>()
    val curriculumList = MutableLiveData<List<CurriculumContents>>()
    val curriculumClassesList = MutableLiveData<List<CurriculumClasses>>()
    val curriculumLessonList = MutableLiveData<List<CurriculumLessonModel>>()
    val classAndLessonList = MutableLiveData<List<ClassAndLesson>>()
    val curriculumContentList = MutableLiveData<List<CurriculumContentUUID>>()

    // When offline, a fresh not-connected result is returned and the operation is not started
    private fun checkOperation(operation: () -> MutableLiveData<CheckOperation>): MutableLiveData<CheckOperation> {
        if (!Connectivity.isConnected(context)) {
            val data = MutableLiveData<CheckOperation>()
            // Connect false and success false let a caller tell a missing network from a server
            // failure, which reports connect true.
            data.value = CheckOperation().apply {
                setConnect(false)
                setSuccess(false)
            }
            return data
        }
        return operation()
    }

    /**
     * Subscribes to the given write and returns its result holder straight away, before the work
     * finishes. The holder gets exactly one CheckOperation: success on completion, or failure with
     * a message on error. If the subscription is cleared first, it stays empty.
     */
    private fun disposableCompletable(completable: Completable): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()
        disposable.add(completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        val checkOperation = CheckOperation().apply {
                            setConnect(true)
                            setSuccess(true)
                        }
                        c.value = checkOperation
                    }

                    override fun onError(e: Throwable) {
                        val checkOperation = CheckOperation().apply {
                            setConnect(true)
                            setSuccess(false)
                            // The message is the prefix plus the throwable's localized message;
                            // Kotlin string concatenation turns a null message into the text null.
                            setErrorMessage("Hata:" + e.localizedMessage)
                        }
                        c.value = checkOperation
                    }

                })
        )
        return c
    }

    /**
     * Produces the same result shape as disposableCompletable, but also writes completion and
     * errors to the log; addAllCurriculum uses this variant.
     */
    private fun disposableInsertedObserver(completable: Completable): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()
        disposable.add(completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        val checkOperation = CheckOperation().apply {
                            setConnect(true)
                            setSuccess(true)
                        }
                        c.value = checkOperation
                        Log.e("is complete", "........")
                    }

                    override fun onError(e: Throwable) {
                        val checkOperation = CheckOperation().apply {
                            setConnect(true)
                            setSuccess(false)
                            setErrorMessage("Hata:" + e.localizedMessage)
                        }
                        c.value = checkOperation
                        Log.e("HATA", "" + e.localizedMessage)
                    }

                })
        )
        return c
    }

    /**
     * The repository is passed in rather than read from a field, so this loader works with any
     * BaseClassesRepository; refreshClasses supplies the remote one.
     */
    private fun getAllClassesByID(schoolID: Long, repositoryClasses: BaseClassesRepository) {
        disposable.add(
                repositoryClasses.getAll(schoolID)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<List<Classes>>() {
                            override fun onSuccess(t: List<Classes>) {
                                classesList.value = t
                            }

                            // Null rather than an empty list marks failure, so an observer must
                            // check for null before iterating.
                            override fun onError(e: Throwable) {
                                classesList.value = null
                            }
                        })
        )
    }

    /**
     * Loads curriculum contents for the given lesson ID into curriculumList. On success it logs
     * the list, its size and the ID; on failure it publishes null.
     */
    private fun getAllCurriculum(c: Long) {
        disposable.add(
                remoteCurriculum.getAllByLesson(c)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<List<CurriculumContents>>() {
                            override fun onSuccess(t: List<CurriculumContents>) {
                                curriculumList.value = t
                                Log.e("Curriculum List", "-$t")
                                Log.e("Curriculum Size", "-" + t.size)
                                Log.e("Curriculum Lesson", "-$c")

                            }

                            override fun onError(e: Throwable) {
                                curriculumList.value = null
                                Log.e("Curriculum List", "-" + e.localizedMessage)
                            }

                        })
        )
    }

    /**
     * Mirrors getAllClassesByID for the lessons of one class, with null published on failure.
     */
    private fun getAllLessonByID(classUUID: Long, repositoryLesson: BaseLessonRepository) {
        disposable.add(
                repositoryLesson.getAll(classUUID)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<List<Lesson>>() {
                            override fun onSuccess(t: List<Lesson>) {
                                lessonList.value = t
                            }

                            override fun onError(e: Throwable) {
                                lessonList.value = null
                            }
                        })
        )
    }

    fun addAllCurriculum(vararg curriculum: UsersCurriculums): MutableLiveData<CheckOperation> {
        // The repository call runs before the connectivity check, but checkOperation subscribes to
        // the returned Completable only when connected.
        val completable = remoteCurriculum.addAllCurriculum(*curriculum)
        return checkOperation { disposableInsertedObserver(completable) }
    }

    /**
     * Removes the curriculum entries tied to a lesson ID; the outcome arrives in the returned
     * LiveData with the same shape as addAllCurriculum.
     */
    fun deleteCurriculum(lessonID: Long): MutableLiveData<CheckOperation> {
        val completable = remoteCurriculum.deleteWithLesson(lessonID)
        return checkOperation { disposableCompletable(completable) }
    }

    fun getAllContentList(lessonUUID: String) {

        disposable.add(
                remoteCurriculum.getAllContentList(lessonUUID)
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<List<CurriculumContentUUID>>() {
                            override fun onSuccess(t: List<CurriculumContentUUID>) {
                                // An empty list is ignored, so observers keep the previous
                                // contents. For example, loading a lesson with no content after
                                // one that had three items still shows those three.
                                if (t.isNotEmpty())
                                    curriculumContentList.value = t
                            }

                            // Errors are only logged and curriculumContentList is left unchanged,
                            // so the screen gets no signal that the load failed.
                            override fun onError(e: Throwable) {
                                Log.e("Error", "" + e.localizedMessage)
                            }

                        })
        )
    }

    fun getClassAndLessonList(schoolID: Long) {
        disposable.add(
                remoteCurriculum.getClassAndLessonList(schoolID)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<List<ClassAndLesson>>() {
                            override fun onSuccess(t: List<ClassAndLesson>) {
                                if (t.isNotEmpty())
                                    classAndLessonList.value = t
                            }

                            override fun onError(e: Throwable) {
                                Log.e("Error", "" + e.localizedMessage)
                            }

                        })
        )
    }

    /**
     * Loads curriculum classes with no filter argument and follows the same rules as
     * getClassAndLessonList: an empty result is ignored and an error is only logged.
     */
    fun getCurriculumClassList() {
        disposable.add(
                remoteCurriculum.getAllClassList()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<List<CurriculumClasses>>() {
                            override fun onSuccess(t: List<CurriculumClasses>) {
                                if (t.isNotEmpty())
                                    curriculumClassesList.value = t
                            }

                            override fun onError(e: Throwable) {
                                Log.e("Error", "" + e.localizedMessage)
                            }

                        })
        )
    }

    /**
     * Publishes the lessons for one class ID into curriculumLessonList only when the list is
     * non-empty; errors are only logged.
     */
    fun getLessonList(classID: Long) {
        disposable.add(
                remoteCurriculum.getAllLessonList(classID)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<List<CurriculumLessonModel>>() {
                            override fun onSuccess(t: List<CurriculumLessonModel>) {
                                if (t.isNotEmpty())
                                    curriculumLessonList.value = t
                            }

                            override fun onError(e: Throwable) {
                                Log.e("Error", "" + e.localizedMessage)
                            }

                        })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every pending subscription, so no callback writes to LiveData after the
        // ViewModel is gone; the composite itself stays usable.
        disposable.clear()
    }

    /**
     * Each of these entry points fills its list field asynchronously and returns nothing, so
     * callers must observe the field rather than the call.
     */
    fun refreshClasses(schoolID: Long) = getAllClassesByID(schoolID, remoteClasses)
    fun refreshCurriculum(lessonUUID: Long) = getAllCurriculum(lessonUUID)
    fun refreshLessons(classUUID: Long) = getAllLessonByID(classUUID, remoteLesson)
    /**
     * Unlike add and delete, this write skips the connectivity check and hands the repository's
     * Completable straight to the lazily built helper, whose insert supplies the returned
     * LiveData.
     */
    fun updateComplete(completed: CurriculumCompleted): MutableLiveData<CheckOperation> =
            completeHelper.insert(remoteCurriculum.updateComplete(completed))
}
