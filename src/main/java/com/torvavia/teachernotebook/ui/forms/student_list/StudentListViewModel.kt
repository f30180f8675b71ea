/*
 * Runs student repository calls on a background thread and reports their results back through
 * LiveData. Fetched student lists go into the shared studentList field. Each delete or image
 * update instead gets its own fresh LiveData of CheckOperation, which carries connect and success
 * flags and an optional error message. Every subscription is added to one CompositeDisposable that
 * onCleared clears. A delete first goes through checkOperation, which hands back an already-filled
 * result without subscribing when there is no connection.
 */
package com.torvavia.teachernotebook.ui.forms.student_list

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.repository.student.BaseStudentRepository
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote
import com.torvavia.teachernotebook.util.Connectivity

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class StudentListViewModel(
    private val context: Context,
    private val remoteStudents: StudentRepositoryRemote
) : ViewModel() {

    /**
     * Holds every subscription created here, so clearing it in onCleared stops pending results
     * from being posted to LiveData.
     */
    private val disposable = CompositeDisposable()
    /**
     * Null means the last fetch returned an empty list or failed; otherwise it holds a non-empty
     * list.
     */
    val studentList = MutableLiveData<List<Student>?>()
    /**
     * Set to true only when a completable passed to disposableUpdateStudentImage completes;
     * nothing here sets it back to false.
     */
    val studentInserted = MutableLiveData<Boolean>()

    // Without a connection, the operation's result is replaced by a "not connected" state.
    @Suppress("SameParameterValue")
    private fun checkOperation(operation: () -> MutableLiveData<CheckOperation>): MutableLiveData<CheckOperation> {
        // When disconnected, the operation lambda is never invoked, so no request is subscribed.
        // The value is set synchronously, so an observer sees connect=false, success=false as soon
        // as it starts observing.
        if (!Connectivity.isConnected(context)) {
            val checkOperation = CheckOperation()
            checkOperation.connect = false
            checkOperation.success = false
            val networkError: MutableLiveData<CheckOperation> = MutableLiveData<CheckOperation>()
            networkError.value = checkOperation
            return networkError
        }
        return operation()
    }

    /**
     * Each call gets its own LiveData, so a caller observes only its own operation. Connect is
     * true in both outcomes, and an error message is "Hata:" followed by the throwable's localized
     * message.
     */
    private fun disposableCompletable(completable: Completable): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()

        // Work is subscribed on the IO scheduler, but results are observed on the main thread
        // because LiveData.setValue must be called from the main thread.
        disposable.add(completable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableCompletableObserver() {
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
                    checkOperation.errorMessage = "Hata:" + e.localizedMessage
                    c.value = checkOperation
                }
            })
        )
        return c
    }

    /**
     * Mirrors disposableCompletable, but a successful completion also flips the shared
     * studentInserted field.
     */
    private fun disposableUpdateStudentImage(completable: Completable): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()

        disposable.add(completable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    val checkOperation = CheckOperation()
                    checkOperation.connect = true
                    checkOperation.success = true
                    c.value = checkOperation
                    studentInserted.value = true
                }

                override fun onError(e: Throwable) {
                    val checkOperation = CheckOperation()
                    checkOperation.connect = true
                    checkOperation.success = false
                    checkOperation.errorMessage = "Hata:" + e.localizedMessage
                    c.value = checkOperation

                }
            })
        )
        return c
    }


    private fun getAllStudents(
        classID: Long, lessonID: Long, periodID: Long, repositoryStudent: BaseStudentRepository
    ) {

        disposable.add(repositoryStudent.getAllWithAverage(classID, lessonID, periodID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<List<Student>>() {
                override fun onSuccess(t: List<Student>) {
                    // An empty list is turned into null, so observers cannot tell "no students"
                    // apart from a failed fetch.
                    if (t.isNotEmpty()) {
                        studentList.value = t

                        Log.e("StudentList", "" + t)
                    } else {
                        studentList.value = null
                        Log.e("StudentList", "empty")
                    }
                }

                override fun onError(e: Throwable) {
                    studentList.value = null
                    Log.e("StudentList", "error" + e.localizedMessage)
                }
            })
        )
    }


    fun deleteStudent(studentID: Long): MutableLiveData<CheckOperation> {
        // The connectivity check runs first, so the delete is only sent when a connection exists.
        return checkOperation { disposableCompletable(remoteStudents.deleteById(studentID)) }
    }


    /**
     * clear() disposes every pending subscription but leaves the container usable.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    companion object {
        @JvmField
        val TAG: String = this::class.java.simpleName
    }

    /**
     * Each call adds a new subscription; if calls overlap, whichever result arrives last is the
     * one left in studentList.
     */
    fun refreshStudents(classID: Long, lessonID: Long, periodID: Long) {
        getAllStudents(classID, lessonID, periodID, remoteStudents)
    }
}
