/*
 * Backs the first form screen: each public call hands a repository Rx stream to a private helper
 * that subscribes it off the main thread, observes on the main thread and reports the outcome as a
 * new CheckOperation LiveData with connect and success flags, plus an error message or a new id.
 * Loaded data travels separately. Student lists go to studentList or afterRandomStudent, a fetched
 * value goes to studentForm1Value and a drawn student goes to randomStudent. All subscriptions
 * share one CompositeDisposable, which onCleared clears, and writes start only when the
 * Connectivity check passes.
 */
package com.torvavia.teachernotebook.ui.forms.form1

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvavia.teachernotebook.common.helper.ItemChanged
import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value
import com.torvavia.teachernotebook.data.models.Form1Value
import com.torvavia.teachernotebook.data.models.RandomStudent
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.repository.form1value.Form1ValueRepositoryRemote
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote
import com.torvavia.teachernotebook.repository.student.BaseStudentRepository
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote
import com.torvavia.teachernotebook.util.Connectivity
import com.torvavia.teachernotebook.util.SingleLiveEvent

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Context is used here only to ask Connectivity whether the device is online. The three remote
 * repositories supply every stream this class subscribes to.
 */
class Form1ViewModel(private val context: Context, private val remoteStudents: StudentRepositoryRemote,
                     private val remoteForm1Value: Form1ValueRepositoryRemote,
                     private val remoteRandomStudent: RandomStudentRepositoryRemote) : ViewModel() {

    /**
     * Holds every subscription made in this class. Clearing it in onCleared disposes pending work,
     * so late results no longer write into the LiveData fields.
     */
    private val disposable = CompositeDisposable()

    val selectedRandomStudent = MutableLiveData<StudentForm1Value>()
    /**
     * Written only by getAllStudents: it holds the list when it is non-empty, and null when the
     * list is empty or the request fails. Observers must therefore treat null as nothing to show.
     */
    val studentList = MutableLiveData<List<StudentForm1Value>>()
    /**
     * Filled only by disposableGetRandomStudent on success. Failures go to the CheckOperation
     * returned by getRandomStudent instead.
     */
    val randomStudent = SingleLiveEvent<RandomStudent>()
    /**
     * Filled only by disposableGetForm1Value on success, right after its CheckOperation has been
     * posted.
     */
    val studentForm1Value = SingleLiveEvent<StudentForm1Value>()
    val changeItem = MutableLiveData<ItemChanged>()
    /**
     * Set to true by disposableCompletable on each successful completion, which covers
     * cancelRandom, clearAllRandom and deleteStudent. Nothing in this class sets it back to false.
     */
    val studentInserted = MutableLiveData<Boolean>()
    /**
     * Unlike studentList, this receives the list from getListAfterRandom as it is, even when it is
     * empty, and is left unchanged when the load fails.
     */
    val afterRandomStudent = MutableLiveData<List<StudentForm1Value>>()

    /**
     * Runs the operation and returns its LiveData when there is a network connection. Otherwise
     * the operation is not started and a new LiveData is returned that already holds a result with
     * connect = false and success = false, so the caller's observer gets the offline state at once.
     */
    private fun checkOperation(operation: () -> MutableLiveData<CheckOperation>): MutableLiveData<CheckOperation> {
        // The check happens when the wrapper runs, so a lambda operation is never invoked while
        // offline and no subscription is added for it.
        return if (Connectivity.isConnected(context)){
            operation()
        } else {
            val checkOperation = CheckOperation()
            checkOperation.connect = false
            checkOperation.success = false
            // The value is set before the LiveData is returned, and LiveData hands its latest
            // value to each new observer, so a caller that attaches later still sees the offline
            // result.
            MutableLiveData<CheckOperation>().apply { value = checkOperation }
        }

    }

    // Reads start their request before the check, as before.
    private fun checkOperation(operation: MutableLiveData<CheckOperation>) = checkOperation { operation }

    companion object {
        @JvmField
        val TAG: String = this::class.java.simpleName
    }

    /**
     * Shared by cancelRandom, clearAllRandom and deleteStudent. It subscribes on the io scheduler,
     * while the other write helpers below use Schedulers.single().
     */
    private fun disposableCompletable(completable: Completable): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()
        disposable.add(
                completable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableCompletableObserver() {
                            override fun onComplete() {
                                val checkOperation = CheckOperation()
                                checkOperation.connect = true
                                checkOperation.success = true
                                c.value = checkOperation
                                // Set after c, so observers of the returned status run before
                                // observers of studentInserted.
                                studentInserted.value = true
                            }

                            override fun onError(e: Throwable) {
                                val checkOperation = CheckOperation()
                                checkOperation.connect = true
                                checkOperation.success = false
                                // The message is the exception's localizedMessage behind a fixed
                                // prefix. A null localizedMessage is rendered by the string
                                // template as the text null.
                                checkOperation.errorMessage = "Hata:${e.localizedMessage}"
                                c.value = checkOperation

                            }
                        })
        )
        return c
    }

    /**
     * Used by getForm1StudentValue. Schedulers.single() runs the subscription on one shared
     * background thread, so this work queues behind any other single-scheduler work started by the
     * helpers here.
     */
    private fun disposableGetForm1Value(single: Single<StudentForm1Value>): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()
        disposable.add(
                single
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                object : DisposableSingleObserver<StudentForm1Value>() {
                                    override fun onSuccess(form1Value: StudentForm1Value) {
                                        val checkOperation = CheckOperation()
                                        checkOperation.connect = true
                                        checkOperation.success = true
                                        c.value = checkOperation

                                        // Posted after the status, so on the main thread the
                                        // status observer fires first and the value observer after
                                        // it.
                                        studentForm1Value.value = form1Value

                                    }

                                    override fun onError(e: Throwable) {
                                        val checkOperation = CheckOperation()
                                        checkOperation.connect = true
                                        checkOperation.success = false
                                        checkOperation.errorMessage = "Hata:${e.localizedMessage}"
                                        c.value = checkOperation
                                        Log.e("STU FORM1", "${e.localizedMessage}")
                                    }
                                })
        )

        return c
    }

    /**
     * Used by getRandomStudent. The flow is the same as in disposableGetForm1Value, but the
     * payload is delivered into randomStudent.
     */
    private fun disposableGetRandomStudent(single: Single<RandomStudent>): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()
        disposable.add(
                single
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                object : DisposableSingleObserver<RandomStudent>() {
                                    override fun onSuccess(random: RandomStudent) {
                                        val checkOperation = CheckOperation()
                                        checkOperation.connect = true
                                        checkOperation.success = true
                                        c.value = checkOperation

                                        randomStudent.value = random
                                    }

                                    override fun onError(e: Throwable) {
                                        val checkOperation = CheckOperation()
                                        checkOperation.connect = true
                                        checkOperation.success = false
                                        checkOperation.errorMessage = "Hata:${e.localizedMessage}"
                                        Log.e("Random Hata", "${e.localizedMessage}")
                                        c.value = checkOperation
                                    }
                                })
        )

        return c
    }

    /**
     * Used for every insert and insertOrUpdate call. The id from InsertResult is copied into the
     * result so the caller can read the new row's id from it.
     */
    private fun disposableInsertObserver(completable: Single<InsertResult>): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()

        disposable.add(
                completable
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                object : DisposableSingleObserver<InsertResult>() {
                                    override fun onSuccess(result: InsertResult) {
                                        val checkOperation = CheckOperation()
                                        checkOperation.connect = true
                                        checkOperation.success = true
                                        // The id is copied only on the success path; the error
                                        // path does not assign it.
                                        checkOperation.id = result.id
                                        c.value = checkOperation

                                    }

                                    override fun onError(e: Throwable) {
                                        val checkOperation = CheckOperation()
                                        checkOperation.connect = true
                                        checkOperation.success = false
                                        checkOperation.errorMessage = "Hata:${e.localizedMessage}"
                                        c.value = checkOperation
                                        Log.e("Error", "${e.localizedMessage}")
                                    }
                                })
        )

        return c
    }

    /**
     * Used only by updateRandomStudent. On success it reports only connect and success, leaving
     * studentInserted and the data LiveData untouched.
     */
    private fun disposableUpdateRandomStudent(completable: Completable): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()

        disposable.add(
            completable
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : DisposableCompletableObserver() {
                        override fun onComplete() {
                            val checkOperation = CheckOperation()
                            checkOperation.connect = true
                            checkOperation.success = true
                            c.value = checkOperation
                        }

                        override fun onError(e: Throwable) {
                            val checkOperation = CheckOperation()
                            checkOperation.connect = true
                            checkOperation.success = false
                            checkOperation.errorMessage = "Hata:${e.localizedMessage}"
                            c.value = checkOperation
                        }
                    })
        )

        return c


    }

    /**
     * Used only by updateForm1Value. It behaves the same as disposableUpdateRandomStudent: single
     * scheduler, status only, and no id.
     */
    private fun disposableUpdateValue(completable: Completable): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()

        disposable.add(
            completable
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : DisposableCompletableObserver() {
                        override fun onComplete() {
                            val checkOperation = CheckOperation()
                            checkOperation.connect = true
                            checkOperation.success = true
                            c.value = checkOperation
                        }

                        override fun onError(e: Throwable) {
                            val checkOperation = CheckOperation()
                            checkOperation.connect = true
                            checkOperation.success = false
                            checkOperation.errorMessage = "Hata:${e.localizedMessage}"
                            c.value = checkOperation
                        }
                    })
        )

        return c

    }

    /**
     * It is not wrapped in checkOperation, so it also runs while offline. It reports failure only
     * as a null studentList plus a log line; no CheckOperation is produced.
     */
    private fun getAllStudents(classID: Long, formID: Long, periodID: Long, repositoryStudent: BaseStudentRepository) {
        disposable.add(
                repositoryStudent
                        .getAllWithForm1Values(classID, formID, periodID)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                object : DisposableSingleObserver<List<StudentForm1Value>>() {
                                    override fun onSuccess(list: List<StudentForm1Value>) {

                                        // An empty list becomes null, so observers get one state
                                        // for both no students and a failed load. For example, a
                                        // class with 0 students gives null, not an empty list.
                                        if (list.isNotEmpty()) {
                                            studentList.value = list
                                        } else {
                                            studentList.value = null
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        Log.e(TAG, "Error:${e.localizedMessage}")
                                        studentList.value = null
                                    }
                                })
        )
    }

    /**
     * Each public write is wrapped by checkOperation, which starts it only when online; the reads
     * start their request first. The returned LiveData is what the caller should observe.
     */
    fun cancelRandom(randomID: Long): MutableLiveData<CheckOperation> {
        // Deletes one random-draw record by randomID through the io-scheduled helper. Success also
        // sets studentInserted.
        return checkOperation {
                disposableCompletable(
                        remoteRandomStudent.deleteById(randomID)) }
    }

    /**
     * Clears the random-draw records for formID. It reports through the same helper, so success
     * sets studentInserted too.
     */
    fun clearAllRandom(formID: Long): MutableLiveData<CheckOperation> {
        return checkOperation { disposableCompletable(remoteRandomStudent.clearAllRandom(formID)) }
    }

    fun deleteStudent(studentID: Long): MutableLiveData<CheckOperation> {
        // Deletes the student by id. Like the two methods above, success sets studentInserted to
        // true.
        return checkOperation { disposableCompletable(remoteStudents.deleteById(studentID)) }
    }

    fun getForm1StudentValue(studentID: Long, formID: Long, periodID: Long): MutableLiveData<CheckOperation> {
        // The argument is built before checkOperation runs, so the request starts even when
        // offline. In that case the caller gets the offline LiveData, and the status LiveData from
        // disposableGetForm1Value is dropped.
        return checkOperation(
                disposableGetForm1Value(remoteForm1Value.getForm1StudentValue(studentID, formID, periodID)))
    }

    /**
     * Subscribes on a new thread for each call and skips the connectivity check. The empty onError
     * leaves afterRandomStudent at its previous value.
     */
    fun getListAfterRandom(classID: Long, formID: Long, periodID: Long) {
        disposable.add(
                remoteStudents.getAllWithForm1Values(classID, formID, periodID)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                object : DisposableSingleObserver<List<StudentForm1Value>>() {
                                    override fun onSuccess(list: List<StudentForm1Value>) {
                                        afterRandomStudent.value = list
                                    }

                                    override fun onError(e: Throwable) {}
                                })
        )
    }

    /**
     * Same read pattern as getForm1StudentValue. The drawn student arrives in randomStudent, and
     * the returned LiveData carries only the status.
     */
    fun getRandomStudent(formID: Long): MutableLiveData<CheckOperation> {
        return checkOperation(
                disposableGetRandomStudent(
                        remoteRandomStudent.getRandomStudent(formID)))
    }

    fun insertForm1Value(value: Form1Value): MutableLiveData<CheckOperation> {
        return checkOperation {
            // Goes through disposableInsertObserver, so the new row's id is in CheckOperation.id.
            // insertOrUpdate below reports through the same path.
            disposableInsertObserver(remoteForm1Value.insert(value))
        }
    }

    fun insertOrUpdate(value: Form1Value): MutableLiveData<CheckOperation> {
        return checkOperation {
                disposableInsertObserver(
                        remoteForm1Value.insertOrUpdate(value)
                )
        }
    }

    fun insertRandomStudent(randomStudent: RandomStudent): MutableLiveData<CheckOperation> {
        // The parameter shadows the randomStudent LiveData property, so inside this method
        // randomStudent is the argument, not the event field.
        return checkOperation {
                disposableInsertObserver(
                        remoteRandomStudent.insert(randomStudent)
                )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every subscription added so far, so callbacks that have not yet run no
        // longer write to the LiveData fields.
        disposable.clear()
    }

    fun refreshStudents(classID: Long, formID: Long, periodID: Long) {
        // The result arrives in studentList, not in a returned LiveData.
        getAllStudents(classID, formID, periodID, remoteStudents)
    }

    fun updateForm1Value(value: Form1Value): MutableLiveData<CheckOperation> {
        // Success sets only connect and success. No id is returned, unlike insertForm1Value and
        // insertOrUpdate.
        return checkOperation {
            disposableUpdateValue(
                remoteForm1Value.update(value)
            )
        }
    }

    fun updateRandomStudent(randomStudent: RandomStudent): MutableLiveData<CheckOperation> {
        // Runs through the single-scheduler Completable helper, so the returned status is the only
        // signal of success.
        return checkOperation {
            disposableUpdateRandomStudent(
                remoteRandomStudent.update(randomStudent)
            )
        }
    }

}
