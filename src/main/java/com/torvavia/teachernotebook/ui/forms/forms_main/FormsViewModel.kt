/*
 * Loads classes, lessons and forms from remote repositories into shared LiveData lists, and runs
 * form insert, update and delete plus lesson insert, reporting each write as a fresh
 * CheckOperation LiveData. Every request is an Rx stream subscribed on a background scheduler,
 * observed on the main thread and added to one CompositeDisposable that onCleared clears. Form
 * delete, insert and update first pass through checkOperation, which skips the repository call
 * when offline; lesson insert, form detail and the refresh loads go straight to the repository. A
 * successful update also posts the form and its position to listChanged, and a successful form
 * insert sets formInserted.
 */
package com.torvavia.teachernotebook.ui.forms.forms_main

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvavia.teachernotebook.common.helper.ListChangedParams
import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.Form
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.repository.classes.BaseClassesRepository
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.form.BaseFormRepository
import com.torvavia.teachernotebook.repository.form.FormRepositoryRemote
import com.torvavia.teachernotebook.repository.lesson.BaseLessonRepository
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote
import com.torvavia.teachernotebook.util.Connectivity

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Takes the Context only so checkOperation can query connectivity; the three remote repositories
 * supply every stream this class subscribes to.
 */
class FormsViewModel(
    private val context: Context,
    private val remoteClasses: ClassesRepositoryRemote,
    private val remoteLesson: LessonRepositoryRemote,
    private val remoteForm: FormRepositoryRemote
) : ViewModel() {

    /**
     * Holds every subscription made here, so onCleared can dispose of them all at once and no
     * callback writes LiveData after the ViewModel is gone.
     */
    private val disposable = CompositeDisposable()
    /**
     * The three list fields are shared by every refresh call; a failed load sets them to null, so
     * observers must treat null as a load error rather than as an empty list.
     */
    val classesList = MutableLiveData<List<Classes>>()
    val lessonList = MutableLiveData<List<Lesson>>()
    val formList = MutableLiveData<List<Form>>()

    /**
     * Receives a value only after an update completes, carrying the updated form and the position
     * passed to updateForm.
     */
    val listChanged = MutableLiveData<ListChangedParams<Form>>()

    /**
     * Set to true after a successful form insert and never reset here, so an observer sees true
     * again when it re-subscribes.
     */
    val formInserted = MutableLiveData<Boolean>()
    val lessonInserted = MutableLiveData<Lesson>()

    // Without a connection, returns a failed result instead of the operation's live data.
    private fun checkOperation(param: () -> MutableLiveData<CheckOperation>): MutableLiveData<CheckOperation> {
        // The repository call is only started when connected, so nothing is subscribed offline.
        if (!Connectivity.isConnected(context)) {
            // connect is false only on this path; every repository failure below reports connect
            // true, which lets callers tell "offline" apart from "server error".
            val checkOperation = CheckOperation()
            checkOperation.connect = false
            checkOperation.success = false
            // The value is set before returning, so an observer attached right after the call
            // receives the failure at once.
            val error = MutableLiveData<CheckOperation>()
            error.value = checkOperation
            return error
        }
        return param()
    }

    private fun deleteFormInDatabase(form: Form): MutableLiveData<CheckOperation> {
        return disposableDeletedObserver(
            remoteForm.delete(form)
        )
    }

    /**
     * Used for form updates; besides the CheckOperation result it tells listChanged which item
     * changed, e.g. updateForm(f, 3) succeeding gives success true and listChanged with item f and
     * pos 3.
     */
    private fun disposableCompleteObserver(
        completable: Completable,
        form: Form,
        pos: Int
    ): MutableLiveData<CheckOperation> {
        val response = MutableLiveData<CheckOperation>()
        disposable.add(
            completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    // A new CheckOperation per subscription, filled in by whichever of onComplete
                    // or onError runs, since a Completable ends with exactly one of them.
                    private val checkOperation = CheckOperation()
                    override fun onComplete() {
                        checkOperation.connect = true
                        checkOperation.success = true
                        response.value = checkOperation
                        val item = ListChangedParams<Form>()
                        item.item = form
                        item.pos = pos
                        listChanged.value = item
                    }

                    override fun onError(error: Throwable) {
                        checkOperation.connect = true
                        checkOperation.success = false
                        // Built by string concatenation, so a Throwable with no message yields the
                        // text "Hata:null".
                        checkOperation.errorMessage = "Hata:" + error.localizedMessage
                        response.value = checkOperation
                    }
                })
        )
        return response
    }


    /**
     * Same result reporting as the update observer, but it posts nothing to listChanged, so
     * removing the row is left to whoever observes the returned LiveData.
     */
    private fun disposableDeletedObserver(
        completable: Completable
    ): MutableLiveData<CheckOperation> {
        val response = MutableLiveData<CheckOperation>()
        disposable.add(
            completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    private val checkOperation = CheckOperation()
                    override fun onComplete() {
                        checkOperation.connect = true
                        checkOperation.success = true
                        response.value = checkOperation
                    }

                    override fun onError(error: Throwable) {
                        checkOperation.connect = true
                        checkOperation.success = false
                        checkOperation.errorMessage = "Hata:" + error.localizedMessage
                        response.value = checkOperation
                    }
                })
        )
        return response
    }

    /**
     * Used for lesson inserts; the stream runs on Schedulers.single(), one shared thread, and on
     * success the id from InsertResult is copied into the CheckOperation.
     */
    private fun disposableInsertObserver(
        completable: Single<InsertResult>
    ): MutableLiveData<CheckOperation> {
        val response = MutableLiveData<CheckOperation>()
        disposable.add(
            completable.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<InsertResult>() {
                    private val checkOperation = CheckOperation()
                    override fun onSuccess(t: InsertResult) {
                        checkOperation.connect = true
                        checkOperation.success = true
                        checkOperation.id = t.id
                        response.value = checkOperation
                    }

                    override fun onError(error: Throwable) {
                        checkOperation.connect = true
                        checkOperation.success = false
                        checkOperation.errorMessage = "Hata:" + error.localizedMessage
                        response.value = checkOperation
                    }
                })
        )
        return response
    }


    /**
     * Used for form inserts; success also flips formInserted, and failures are logged as well as
     * returned.
     */
    private fun disposableInsertedObserver(
        completable: Completable
    ): MutableLiveData<CheckOperation> {
        val response = MutableLiveData<CheckOperation>()
        disposable.add(
            completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    private val checkOperation = CheckOperation()
                    override fun onComplete() {
                        checkOperation.connect = true
                        checkOperation.success = true
                        response.value = checkOperation
                        formInserted.value = true
                    }

                    override fun onError(error: Throwable) {
                        checkOperation.connect = true
                        checkOperation.success = false
                        checkOperation.errorMessage = "Hata:" + error.localizedMessage
                        response.value = checkOperation
                        Log.e("HATA","${error.localizedMessage}")
                    }
                })
        )
        return response
    }

    /**
     * Returns a new LiveData per call rather than a shared field, so concurrent detail requests do
     * not overwrite each other; an error delivers null.
     */
    private fun formDetail(
        formID: Long,
        repositoryForm: BaseFormRepository
    ): MutableLiveData<Form> {
        val response = MutableLiveData<Form>()
        disposable.add(
            repositoryForm.getById(formID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Form>() {
                    override fun onSuccess(t: Form) {
                        response.value = t
                    }

                    override fun onError(error: Throwable) {
                        response.value = null
                    }
                })
        )
        return response
    }

    /**
     * Results go into the shared classesList, so when several refreshes are in flight the last one
     * delivered replaces the others.
     */
    private fun getAllClassesByID(
        schoolID: Long,
        repositoryClasses: BaseClassesRepository
    ) {
        disposable.add(
            repositoryClasses.getAll(schoolID)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Classes>>() {
                    override fun onSuccess(t: List<Classes>) {
                        classesList.value = t
                    }

                    override fun onError(error: Throwable) {
                        classesList.value = null
                    }
                })
        )
    }

    private fun getAllFormByID(
        lessonID: Long,
        repositoryForm: BaseFormRepository
    ) {
        Log.e("kontrol","getAllFormByID")
        // Loads forms of one lesson into formList on the io scheduler; as with the other loads, an
        // error clears the list to null.
        disposable.add(
            repositoryForm.getAll(lessonID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Form>>() {
                    override fun onSuccess(t: List<Form>) {
                        formList.value = t
                    }

                    override fun onError(error: Throwable) {
                        formList.value = null
                    }
                })
        )
    }

    private fun getAllLessonByID(
        classID: Long,
        repositoryLesson: BaseLessonRepository
    ) {
        // Loads lessons of one class into lessonList; a failure sets null rather than keeping the
        // previous list.
        disposable.add(
            repositoryLesson.getAll(classID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Lesson>>() {
                    override fun onSuccess(t: List<Lesson>) {
                        lessonList.value = t
                    }

                    override fun onError(error: Throwable) {
                        lessonList.value = null
                    }
                })
        )
    }

    private fun insertFormInDatabase(form: Form): MutableLiveData<CheckOperation> {
        // Completion is reported through disposableInsertedObserver, which also sets formInserted.
        return disposableInsertedObserver(remoteForm.insert(form))
    }

    private fun updateFormInDatabase(form: Form, pos: Int): MutableLiveData<CheckOperation> {
        // Passes form and pos along so the completion handler can build the listChanged entry.
        return disposableCompleteObserver(remoteForm.update(form), form, pos)
    }

    fun deleteForm(form: Form): MutableLiveData<CheckOperation> {
        // The lambda is only invoked when connected, so offline the delete request is never made.
        return checkOperation { deleteFormInDatabase(form) }
    }

    fun getFormDetail(formID: Long): MutableLiveData<Form> {
        // Not wrapped in checkOperation; when offline the result depends on the repository
        // failing, which yields null.
        return formDetail(formID, remoteForm)
    }

    fun insertForm(form: Form): MutableLiveData<CheckOperation> {
        return checkOperation { insertFormInDatabase(form) }
    }

    fun insertLesson(lesson: Lesson): MutableLiveData<CheckOperation> {
        // Not wrapped in checkOperation, so any failure, including one caused by being offline, is
        // reported with connect true and success false.
        return disposableInsertObserver(remoteLesson.insert(lesson))
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes of every pending subscription while leaving the container usable.
        disposable.clear()
    }

    fun refreshClasses(schoolID: Long) {
        // Public entry points hand the private loaders the injected repository; results arrive
        // through the matching list LiveData, not a return value.
        getAllClassesByID(schoolID, remoteClasses)
    }

    fun refreshForms(lessonID: Long) {
        getAllFormByID(lessonID, remoteForm)
    }

    fun refreshLessons(classID: Long) {
        // Writes its result to lessonList when the request finishes.
        getAllLessonByID(classID, remoteLesson)
    }

    fun updateForm(form: Form, pos: Int): MutableLiveData<CheckOperation> {
        // Offline, this returns the connect false result and no update is sent, so listChanged is
        // not posted.
        return checkOperation { updateFormInDatabase(form, pos) }
    }
}
