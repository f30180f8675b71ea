/*
 * Backs the student form screens with remote calls for student records, class lists, lesson lists
 * and average data. Read methods push their results into the public LiveData fields, with null
 * standing for a failed request. Write methods go through checkOperation and return a new LiveData
 * for each call, which receives one CheckOperation with the outcome. Every stream subscribes on
 * Schedulers.single() and delivers on the main thread. All subscriptions sit in one
 * CompositeDisposable that onCleared clears.
 */
package com.torvavia.teachernotebook.ui.forms.students

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.models.helpers.StudentAverage
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote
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

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The context is used only for the connectivity check in checkOperation.
 */
class StudentViewModel(
    private val context: Context,
    private val remoteStudents: StudentRepositoryRemote,
    private val remoteClasses: ClassesRepositoryRemote,
    private val remoteLesson: LessonRepositoryRemote
) : ViewModel() {

    /**
     * Holds every subscription made here, so onCleared can cancel any request still in flight
     * before its callback writes to a LiveData.
     */
    private val disposable = CompositeDisposable()
    /**
     * These fields are null after a failed request, so observers must handle null as well as an
     * empty or stale value.
     */
    val classesList = MutableLiveData<List<Classes>?>()
    val lessonList = MutableLiveData<List<Lesson>?>()
    val studentDetail = MutableLiveData<Student?>()
    /**
     * Unlike the fields above, this uses SingleLiveEvent and is set to null when the average
     * request fails.
     */
    val studentAverage = SingleLiveEvent<StudentAverage?>()

    @Suppress("JAVA_CLASS_ON_COMPANION")
    companion object {
        @JvmField
        val TAG: String = this::class.java.simpleName
    }

    /**
     * Online, runs the operation and returns its LiveData. Offline, the operation is not started
     * and a new LiveData is returned, already holding connect=false and success=false.
     */
    private fun checkOperation(operation: () -> MutableLiveData<CheckOperation>): MutableLiveData<CheckOperation> {
        // Offline, operation() is never invoked, so no repository call is built or subscribed.
        return if (Connectivity.isConnected(context)) {
            operation()
        } else {
            val result = CheckOperation().apply {
                connect = false
                success = false
            }
            // Assigning value is setValue, so this branch must run on the main thread. An observer
            // that attaches later still receives the stored offline result, because LiveData keeps
            // its latest value.
            MutableLiveData<CheckOperation>().apply {
                value = result
            }
        }
    }

    /**
     * Maps the completable's outcome to one CheckOperation on the returned LiveData. Completion
     * gives success=true and an error gives success=false with the error text. connect is true in
     * both cases, since reaching here means the connectivity check passed.
     */
    private fun disposableCompletable(completable: Completable): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()
        disposable.add(completable
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    val result = CheckOperation().apply {
                        connect = true
                        success = true
                    }
                    c.value = result
                }

                override fun onError(e: Throwable) {
                    val result = CheckOperation().apply {
                        connect = true
                        success = false
                        // For an exception whose localizedMessage is "timeout" this becomes
                        // "Hata:timeout". A null message gives "Hata:null" through the string
                        // template.
                        errorMessage = "Hata:${e.localizedMessage}"
                    }
                    c.value = result
                }
            }))
        return c
    }

    /**
     * Same as disposableCompletable, but on success it also copies the new record's id into
     * the result.
     */
    private fun disposableInsertObserver(completable: Single<InsertResult>): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()
        disposable.add(completable
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<InsertResult>() {
                override fun onSuccess(result: InsertResult) {
                    val operation = CheckOperation().apply {
                        connect = true
                        success = true
                        // Only this success path fills id, so callers should read it only when
                        // success is true.
                        id = result.id
                    }
                    c.value = operation
                }

                override fun onError(e: Throwable) {
                    val result = CheckOperation().apply {
                        connect = true
                        success = false
                        errorMessage = "Hata:${e.localizedMessage}"
                    }
                    c.value = result
                }
            }))
        return c
    }

    /**
     * The caller must observe the returned LiveData to learn the outcome, which is set once when
     * the request finishes or at once when offline.
     */
    fun deleteImage(studentID: Long): MutableLiveData<CheckOperation> {
        return checkOperation { disposableCompletable(remoteStudents.deleteImage(studentID)) }
    }

    fun deleteStudent(studentID: Long): MutableLiveData<CheckOperation> {
        return checkOperation { disposableCompletable(remoteStudents.deleteById(studentID)) }
    }

    /**
     * Replaces lessonList with the lessons of classID. A failed request sets null rather than
     * keeping the previous list.
     */
    fun getLessonList(classID: Long) {
        disposable.add(remoteLesson.getAll(classID)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<List<Lesson>>() {
                override fun onSuccess(list: List<Lesson>) {
                    lessonList.value = list
                }

                override fun onError(e: Throwable) {
                    lessonList.value = null
                }

            }))
    }

    /**
     * Sets studentAverage to the average for this student, lesson and period, or to null on
     * failure. Both outcomes are also logged.
     */
    fun getStudentAverageList(studentID: Long, lessonID: Long, periodID: Long) {
        disposable.add(
            remoteStudents.getStudentAverageList(studentID, lessonID, periodID)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<StudentAverage>() {
                    override fun onSuccess(list: StudentAverage) {
                        studentAverage.value = list
                        Log.e("average", "$list")
                    }

                    override fun onError(e: Throwable) {
                        studentAverage.value = null
                        Log.e("error", "${e.localizedMessage}")
                    }

                }))
    }

    /**
     * A failed lookup sets studentDetail to null, so observers cannot tell an error from a missing
     * student.
     */
    fun getStudentDetail(studentID: Long) {
        disposable.add(remoteStudents.getById(studentID)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Student>() {
                override fun onSuccess(t: Student) {
                    studentDetail.value = t
                }

                override fun onError(e: Throwable) {
                    studentDetail.value = null
                }
            }))
    }

    /**
     * Uses the Single-based observer instead of disposableCompletable, because insert returns an
     * InsertResult whose id is copied into the CheckOperation.
     */
    fun insertStudent(student: Student): MutableLiveData<CheckOperation> {
        return checkOperation {
            disposableInsertObserver(
                remoteStudents.insert(student)
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every pending subscription but leaves the container usable, unlike
        // dispose().
        disposable.clear()
    }

    /**
     * Loads the classes of schoolID. On error classesList becomes null.
     */
    fun refreshClasses(schoolID: Long) {
        disposable.add(remoteClasses.getAll(schoolID)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<List<Classes>>() {
                override fun onSuccess(list: List<Classes>) {
                    classesList.value = list
                }

                override fun onError(e: Throwable) {
                    classesList.value = null
                }

            }))
    }

    fun updateStudent(student: Student): MutableLiveData<CheckOperation> {
        return checkOperation { disposableCompletable(remoteStudents.update(student)) }
    }

    /**
     * studentID arrives already wrapped as a RequestBody, so that together with the photo part it
     * forms a multipart upload.
     */
    fun updateStudentImage(studentID: RequestBody, photo: MultipartBody.Part): MutableLiveData<CheckOperation> {
        return checkOperation { disposableCompletable(remoteStudents.updateStudentImage(studentID, photo)) }
    }

}
