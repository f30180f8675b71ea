/*
 * Supplies an attendance screen with students and their attendance for a given period, class and
 * date, and forwards attendance and student changes to the remote repositories. getAllStudents
 * fetches on the io scheduler and publishes on the main thread. An empty result and an error both
 * set studentList to null, so observers get a single "nothing to show" state. Delete and insert
 * calls go through CompleteHelper, which is given this model's CompositeDisposable. selectDate and
 * refresh are plain LiveData holders for the screen.
 */
package com.torvavia.teachernotebook.ui.forms.attendance

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvavia.teachernotebook.classes.helpers.CompleteHelper
import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Attendance
import com.torvavia.teachernotebook.data.models.helpers.StudentAttendance
import com.torvavia.teachernotebook.repository.attendance.AttendanceRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class AttendanceViewModel(private val context: Context, private val remoteAttendance: AttendanceRepositoryRemote, private val remoteStudents: StudentRepositoryRemote) : ViewModel() {
    companion object {
        //#region TAG
        @JvmField
        val TAG: String = this::class.java.simpleName
        //#endregion
    }
    private val disposable = CompositeDisposable()
    /**
     * Lazy, so the helper is built on the first delete or insert call, using the same disposable
     * container that onCleared clears.
     */
    private val completeHelper by lazy { CompleteHelper(context, disposable) }

    val studentList = MutableLiveData<List<StudentAttendance>>()
    private fun getAllStudents(periodID: Long, classID: Long, date: Long) {
        Log.e("getAllStudents", "periodID" + periodID.toString())
        Log.e("getAllStudents", "classID" + classID.toString())
        Log.e("getAllStudents", "date" + date.toString())
        disposable.add(
                remoteAttendance.getAllWithStudents(periodID, classID, date)!!.subscribeOn(Schedulers.io())!!.observeOn(AndroidSchedulers.mainThread())!!.subscribeWith(object : DisposableSingleObserver<List<StudentAttendance>>() {
                    override fun onSuccess(t: List<StudentAttendance>) {
                        // An empty list is published as null, the same value an error produces.
                        if (t.isNotEmpty()) {
                            studentList.value = t
                        } else {
                            studentList.value = null
                        }

                    }

                    override fun onError(e: Throwable) {
                        studentList.value = null
                    }
                }))

    }

    val selectDate = MutableLiveData<Long>()
    /**
     * Public wrapper; each call issues a new query whose result replaces studentList.
     */
    fun refreshStudents(periodID: Long, classID: Long, date: Long) {
        getAllStudents(periodID, classID, date)
    }


    fun deleteAttendance(attendance: Attendance) = completeHelper.complete(remoteAttendance.delete(attendance))
    fun deleteStudent(studentID: Long) = completeHelper.complete(remoteStudents.deleteById(studentID))
    /**
     * Returns the helper's LiveData, which the caller observes to learn the result of the insert.
     */
    fun insertAttendance(attendance: Attendance): MutableLiveData<CheckOperation> = completeHelper.insert(remoteAttendance.insert(attendance))


    val refresh = MutableLiveData<Boolean>()


    override fun onCleared() {
        super.onCleared()
        // Drops pending fetches, along with any work the helper added to this container.
        disposable.clear()
    }
}
