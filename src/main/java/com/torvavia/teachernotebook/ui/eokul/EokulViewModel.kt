/*
 * Loads a school's classes into LiveData and turns a student-list HTML page into Student records
 * that are saved through the remote student repository. getStudentList parses the HTML on the
 * single scheduler and, on success, passes the parsed list straight to insertAllStudents. The
 * outcome is published on insertingStep: 2 after the insert completes, 3 after either a parse
 * failure or an insert failure. Every subscription goes into one CompositeDisposable, and
 * onCleared clears it and cancels the coroutine Job.
 */
package com.torvavia.teachernotebook.ui.eokul

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.jsoup.Jsoup

class EokulViewModel(private val remoteClasses: ClassesRepositoryRemote, private val remoteStudents: StudentRepositoryRemote) : ViewModel(), CoroutineScope {

    /**
     * Parent of coroutineContext; cancelling it in onCleared cancels any coroutine launched in
     * this scope.
     */
    private val job = Job()
    private val checkOperation by lazy { CheckOperation() }
    val classesList = MutableLiveData<List<Classes>>()
    /**
     * Written only on the main thread: 2 when students were inserted, 3 when parsing or inserting
     * failed.
     */
    val insertingStep = MutableLiveData<Int>()

    private val disposable = CompositeDisposable()

    private fun getAllClassesByID(schoolID: Long) {
            disposable.add(
                    remoteClasses.getAll(schoolID)!!.subscribeOn(Schedulers.io())!!.observeOn(AndroidSchedulers.mainThread())!!.subscribeWith(object : DisposableSingleObserver<List<Classes>>() {
                        override fun onSuccess(t: List<Classes>) {
                            classesList.value = t
                        }

                        override fun onError(e: Throwable) {
                            // A failed load sets null rather than keeping the previous list, so
                            // observers can tell failure from an empty school.
                            classesList.value = null
                            Log.e("Error", "" + e.localizedMessage)
                        }
                    })
            )
    }

    /**
     * Results are observed on the main thread, which is required for assigning insertingStep.value
     * directly.
     */
    internal fun insertAllStudents(vararg student: Student) {
        disposable.add(
                remoteStudents.insertAll(*student)!!.subscribeOn(Schedulers.single())!!.observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableCompletableObserver() {
                            override fun onComplete() {
                                Log.e("Öğrenciler Eklendi", "complete")
                                insertingStep.value = 2
                            }

                            override fun onError(e: Throwable) {
                                Log.e("Öğrenciler Eklenmedi", "" + e.localizedMessage)
                                insertingStep.value = 3
                            }
                        })
        )
    }

    /**
     * The whole parse runs when the Single is subscribed, on the subscribing scheduler. A
     * parse exception is therefore delivered to onError.
     */
    private fun parseStudentList(classID: Long, html: String): Single<List<Student>> = Single.fromCallable {

        val studentList = mutableListOf<Student>()

        val htmlParser = Jsoup.parse(html)

        // Keeps left-aligned cells that have no class, style, width or valign attribute and whose
        // own text has no slash; the loop below relies on what remains being number and name cells
        // in alternating order.
        val selectedHtml = htmlParser.select("td[align=left]").not("[class]").not("[style]").not("[width]").not("[valign]").not(":containsOwn(/)")

        // Matching cells come in pairs: student number, then student name
        for (studentNo in 0 until selectedHtml.size step 2) {

            // Non-numeric text throws NumberFormatException, which reaches onError and sets step
            // 3; text "0123" becomes 123 and is saved as "123".
            val studentNumber = selectedHtml[studentNo].text().toInt()
            val studentName = selectedHtml[studentNo + 1].text()

            Log.e("Student Number", "" + studentNumber)
            Log.e("Student Name", "" + studentName)

            // The id is null, and the remaining fields are filled with fixed literal values.
            studentList.add(Student(null, classID, studentName, studentNumber.toString(), "null", "-", "-", "-", "-"))
        }

        studentList

    }

    /**
     * Entry point for an import: parse first, then insert, with a single step value reported at
     * the end.
     */
    fun getStudentList(classID: Long, html: String) {
        disposable.add(
                parseStudentList(classID, html).subscribeOn(Schedulers.single())!!.observeOn(AndroidSchedulers.mainThread())!!.subscribeWith(object : DisposableSingleObserver<List<Student>>() {
                    override fun onSuccess(t: List<Student>) {
                        Log.e("Student List", "" + t)
                        Log.e("ClassID", "" + classID)
                        // Insertion is chained here, so it starts only after the whole page parsed
                        // without error.
                        insertAllStudents(*t.toTypedArray())
                    }

                    override fun onError(e: Throwable) {
                        Log.e("Error", "" + e.localizedMessage)
                        // Parse failures report the same step 3 as insert failures.
                        insertingStep.value = 3
                    }
                }))
    }


    override fun onCleared() {
        super.onCleared()
        // clear disposes pending subscriptions so no callback writes LiveData after the model is
        // gone.
        disposable.clear()
        job.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main


    /**
     * Public wrapper; each call starts a new load whose result replaces classesList.
     */
    fun refreshClasses(schoolID: Long) {
        getAllClassesByID(schoolID)
    }


}
