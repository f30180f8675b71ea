/*
 * Loads schools, periods, classes and timetable day orders from remote repositories into LiveData
 * fields, and runs insert, update and delete calls that report back through a LiveData of
 * CheckOperation. Each write first passes through checkOperation, which answers at once when
 * offline and otherwise runs one of two observer helpers that turn a Single or Completable into a
 * CheckOperation result. A timetable refresh also starts a chain that clears the local Room
 * timetable and then inserts the whole fetched list, ending with a flag in localTimeTable. Every
 * subscription goes into one CompositeDisposable, which onCleared empties.
 */
package com.torvavia.teachernotebook.ui.main

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.Period
import com.torvavia.teachernotebook.data.models.School
import com.torvavia.teachernotebook.data.models.TimeTableDayOrder
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.repository.classes.BaseClassesRepository
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.period.PeriodRepositoryRemote
import com.torvavia.teachernotebook.repository.school.SchoolRepositoryRemote
import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote
import com.torvavia.teachernotebook.repository.timetableday.TimeTableRepositoryRoom
import com.torvavia.teachernotebook.ui.base.BaseViewModel
import com.torvavia.teachernotebook.util.Connectivity

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers.io
import io.reactivex.schedulers.Schedulers.single

/**
 * The context is used only for the connectivity check; the remote repositories serve every read
 * and write, and the Room repository holds only the local timetable copy.
 */
class SchoolInfoViewModel(
    private val context: Context,
    private val remoteSchool: SchoolRepositoryRemote,
    private val remotePeriod: PeriodRepositoryRemote,
    private val remoteClasses: ClassesRepositoryRemote,
    private val remoteTimeTable: TimeTableRepositoryRemote,
    private val roomTimeTableRepositoryRoom: TimeTableRepositoryRoom
) : BaseViewModel() {

    /**
     * Tracks every subscription started here, including the chained delete and insert, so
     * onCleared can drop them all in one call.
     */
    private val disposable = CompositeDisposable()

    /**
     * Each list field gets the fetched list on success and null on error, so observers must treat
     * null as a failed load rather than an empty result.
     */
    val schoolList = MutableLiveData<List<School>>()
    val periodList = MutableLiveData<List<Period>>()
    val classesList = MutableLiveData<List<Classes>>()
    val timeTableDayList = MutableLiveData<List<TimeTableDayOrder>>()
    /**
     * Stays unset until the first timetable refresh reaches the end of its local
     * delete-then-insert chain.
     */
    val localTimeTable = MutableLiveData<Boolean>()

    fun refreshSchools() {
        // Work runs on the io scheduler and results come back on the main thread, which the value
        // setter of MutableLiveData needs.
        disposable.add(
            remoteSchool.getAll()
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<School>>() {
                    override fun onSuccess(t: List<School>) {
                        schoolList.value = t
                        Log.e("Schools", "$t")
                    }

                    override fun onError(e: Throwable) {
                        schoolList.value = null
                        Log.e("SchoolList error", "${e.localizedMessage}")
                    }
                })
        )
    }

    /**
     * Runs on RxJava's single scheduler, which runs its tasks one after another on one shared
     * thread, like the other loads and writes except refreshSchools.
     */
    fun refreshPeriods(schoolID: Long) {
        disposable.add(
            remotePeriod.getAll(schoolID)
                .subscribeOn(single())
                .observeOn(mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Period>>() {
                    override fun onSuccess(t: List<Period>) {
                        periodList.value = t
                        Log.e("Period", "$t")
                    }

                    override fun onError(e: Throwable) {
                        periodList.value = null
                        Log.e("Period error", "${e.localizedMessage}")
                    }

                })
        )
    }

    fun refreshClasses(schoolID: Long) {
        disposable.add(
            remoteClasses.getAll(schoolID)
                .subscribeOn(single())
                .observeOn(mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Classes>>() {
                    override fun onSuccess(t: List<Classes>) {
                        classesList.value = t
                    }

                    override fun onError(e: Throwable) {
                        classesList.value = null
                    }
                })
        )
    }

    /**
     * Fetches the day orders for every day of the school, keeps the full list locally and
     * publishes only the entries whose day equals the argument. For example, if the fetch returns
     * entries for days 1, 1 and 2 and day is 1, all three go to local storage and timeTableDayList
     * gets the two day 1 entries.
     */
    fun refreshTimeTable(schoolID: Long, day: Int) {
        disposable.add(
            remoteTimeTable.getAllDayOrder(schoolID)
                .subscribeOn(single())
                .observeOn(mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<TimeTableDayOrder>>() {
                    override fun onSuccess(t: List<TimeTableDayOrder>) {
                        // The full, unfiltered list is handed on, so the local copy covers every
                        // day. This chain runs on its own, and the filtered list below is
                        // published without waiting for it.
                        deleteAllLocalTimeTable(t)
                        // If no entry matches the day, observers get an empty list rather than
                        // null, so they can tell "nothing that day" apart from a failed fetch.
                        val usedDay: MutableList<TimeTableDayOrder> = mutableListOf()
                        t.forEach {
                            if (it.day == day) usedDay.add(it)
                        }
                        timeTableDayList.value = usedDay
                    }

                    override fun onError(e: Throwable) {
                        timeTableDayList.value = null
                    }

                })
        )
    }

    /**
     * The delete runs first so the local table holds only the latest fetch. The insert starts from
     * onComplete, so it never overlaps the delete.
     */
    private fun deleteAllLocalTimeTable(list: List<TimeTableDayOrder>) {
        disposable.add(
            roomTimeTableRepositoryRoom.deleteAll()
                .subscribeOn(single())
                .observeOn(mainThread())
                .subscribeWith(object : DisposableCompletableObserver(){
                    override fun onComplete() {
                        insertLocalTimeTable(list)
                    }

                    // When the delete fails, the insert is not started and localTimeTable keeps
                    // its previous value.
                    override fun onError(e: Throwable) {
                    }

                })
        )
    }

    /**
     * The spread operator passes the list as a vararg array; an empty list gives an empty array.
     */
    private fun insertLocalTimeTable(list: List<TimeTableDayOrder>) {
        disposable.add(
            roomTimeTableRepositoryRoom.insertAll(*list.toTypedArray())
                .subscribeOn(single())
                .observeOn(mainThread())
                .subscribeWith(object : DisposableCompletableObserver(){
                    override fun onComplete() {
                        // Set to true when the last delete-then-insert finished; a failed insert
                        // sets it to false.
                        localTimeTable.value = true
                    }

                    override fun onError(e: Throwable) {
                        localTimeTable.value = false
                    }

                })
        )
    }

    /**
     * Without a connection, the insert, update and delete wrappers give the caller
     * isConnect = false and isSuccess = false.
     */
    fun insertSchool(school: School): MutableLiveData<CheckOperation> {
        // The returned LiveData either already holds the offline result or receives the server
        // result later on the main thread.
        return checkOperation { addSchoolInDatabase(school) }
    }

    private fun addSchoolInDatabase(school: School): MutableLiveData<CheckOperation> {
        return disposableInsertObserver(remoteSchool.insert(school))
    }

    fun updateSchool(school: School): MutableLiveData<CheckOperation> {
        return checkOperation { updateSchoolInDatabase(school) }
    }

    private fun updateSchoolInDatabase(school: School): MutableLiveData<CheckOperation> {
        return disposableCompleteObserver(remoteSchool.update(school))
    }

    fun deleteSchool(school: School): MutableLiveData<CheckOperation> {
        return checkOperation { deleteSchoolInDatabase(school) }
    }

    private fun deleteSchoolInDatabase(school: School): MutableLiveData<CheckOperation> {
        return disposableCompleteObserver(remoteSchool.delete(school))
    }

    /**
     * A new LiveData is made per call, so each caller observes only its own lookup; it receives
     * null if the lookup fails.
     */
    fun getSchoolDetail(schoolID: Long): MutableLiveData<School> {
        val liveData = MutableLiveData<School>()
        disposable.add(
            remoteSchool.getById(schoolID)
                .subscribeOn(single())
                .observeOn(mainThread())
                .subscribeWith(object : DisposableSingleObserver<School>() {
                    override fun onSuccess(t: School) {
                        liveData.value = t
                    }

                    override fun onError(e: Throwable) {
                        liveData.value = null
                    }

                })
        )
        // Returned before the request finishes; the value arrives later through the observer.
        return liveData
    }

    fun insertPeriod(period: Period): MutableLiveData<CheckOperation> {
        return checkOperation { addPeriodInDatabase(period) }
    }

    private fun addPeriodInDatabase(period: Period): MutableLiveData<CheckOperation> {
        return disposableInsertObserver(remotePeriod.insert(period))
    }

    fun updatePeriod(period: Period): MutableLiveData<CheckOperation> {
        return checkOperation { updatePeriodInDatabase(period) }
    }

    private fun updatePeriodInDatabase(period: Period): MutableLiveData<CheckOperation> {
        return disposableCompleteObserver(remotePeriod.update(period))
    }

    fun deletePeriod(period: Period): MutableLiveData<CheckOperation> {
        return checkOperation { deletePeriodInDatabase(period) }
    }

    private fun deletePeriodInDatabase(period: Period): MutableLiveData<CheckOperation> {
        return disposableCompleteObserver(remotePeriod.delete(period))
    }

    /**
     * Works like getSchoolDetail: a new LiveData per call, holding the period or null on error.
     */
    fun getPeriodDetail(periodID: Long): MutableLiveData<Period> {
        val liveData = MutableLiveData<Period>()
        disposable.add(
            remotePeriod.getById(periodID)
                .subscribeOn(single())
                .observeOn(mainThread())
                .subscribeWith(object : DisposableSingleObserver<Period>() {
                    override fun onSuccess(t: Period) {
                        liveData.value = t
                    }

                    override fun onError(e: Throwable) {
                        liveData.value = null
                    }

                })
        )
        return liveData
    }

    fun insertClasses(classes: Classes): MutableLiveData<CheckOperation> {
        return checkOperation { addClassesInDatabase(classes) }
    }

    private fun addClassesInDatabase(classes: Classes): MutableLiveData<CheckOperation> {
        return disposableInsertObserver(remoteClasses.insert(classes))
    }

    fun updateClasses(classes: Classes): MutableLiveData<CheckOperation> {
        return checkOperation { updateClassInDatabase(classes) }
    }

    private fun updateClassInDatabase(classes: Classes): MutableLiveData<CheckOperation> {
        return disposableCompleteObserver(remoteClasses.update(classes))
    }

    fun deleteClass(classes: Classes): MutableLiveData<CheckOperation> {
        return checkOperation { deleteClassInDatabase(classes) }
    }

    private fun deleteClassInDatabase(classes: Classes): MutableLiveData<CheckOperation> {
        return disposableCompleteObserver(remoteClasses.delete(classes))
    }

    /**
     * Delegates to a helper typed against BaseClassesRepository, so the same lookup works with any
     * implementation of that interface.
     */
    fun getClassesDetail(classID: Long): MutableLiveData<Classes> {
        return classesDetail(classID, remoteClasses)
    }

    private fun classesDetail(
        classID: Long,
        repositoryClasses: BaseClassesRepository
    ): MutableLiveData<Classes> {
        val liveData = MutableLiveData<Classes>()
        disposable.add(
            repositoryClasses.getById(classID)
                .subscribeOn(single())
                .observeOn(mainThread())
                .subscribeWith(object : DisposableSingleObserver<Classes>() {
                    override fun onSuccess(t: Classes) {
                        liveData.value = t
                    }

                    override fun onError(e: Throwable) {
                        liveData.value = null
                    }

                })
        )
        return liveData
    }

    /**
     * Maps a Completable to a CheckOperation. isConnect is true in both branches because this
     * helper is reached only through checkOperation after the connectivity test passed.
     */
    private fun disposableCompleteObserver(completable: Completable): MutableLiveData<CheckOperation> {
        val liveData = MutableLiveData<CheckOperation>()
        disposable.add(
            completable
                .subscribeOn(single())
                .observeOn(mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        val checkOperation = CheckOperation()
                        checkOperation.isConnect = true
                        checkOperation.isSuccess = true
                        liveData.value = checkOperation
                    }

                    override fun onError(e: Throwable) {
                        val checkOperation = CheckOperation()
                        checkOperation.isConnect = true
                        checkOperation.isSuccess = false
                        // The message is a fixed prefix followed by the exception's localized
                        // message; when that message is null, the string template writes the text
                        // "null".
                        checkOperation.errorMessage = "Hata:${e.localizedMessage}"
                        liveData.value = checkOperation
                    }

                })
        )
        return liveData
    }

    /**
     * Same as disposableCompleteObserver, but it also copies the inserted id from InsertResult
     * into checkOperation.id.
     */
    private fun disposableInsertObserver(completable: Single<InsertResult>): MutableLiveData<CheckOperation> {
        val liveData = MutableLiveData<CheckOperation>()
        disposable.add(
            completable
                .subscribeOn(single())
                .observeOn(mainThread())
                .subscribeWith(object : DisposableSingleObserver<InsertResult>() {
                    // Success fills isConnect, isSuccess and id in one object before publishing,
                    // so observers never see a half-filled result.
                    override fun onSuccess(t: InsertResult) {
                        val checkOperation = CheckOperation()
                        checkOperation.isConnect = true
                        checkOperation.isSuccess = true
                        checkOperation.id = t.id
                        liveData.value = checkOperation
                    }

                    override fun onError(e: Throwable) {
                        val checkOperation = CheckOperation()
                        checkOperation.isConnect = true
                        checkOperation.isSuccess = false
                        checkOperation.errorMessage = "Hata:${e.localizedMessage}"
                        liveData.value = checkOperation
                        Log.e("Error", "${e.localizedMessage}")
                    }

                })
        )
        return liveData
    }

    // Without a connection, an offline result is returned in place of the operation's result
    private fun checkOperation(operation: () -> MutableLiveData<CheckOperation>): MutableLiveData<CheckOperation> {
        // The operation is only started when connected, so offline no request is sent.
        return if (!Connectivity.isConnected(context)) {
            val checkOperation = CheckOperation()
            checkOperation.isConnect = false
            checkOperation.isSuccess = false
            // The value is set on the new LiveData at once, so an observer gets the offline result
            // as soon as it starts observing. setting value directly requires a call from the main
            // thread.
            MutableLiveData<CheckOperation>().apply {
                value = checkOperation
            }
        } else operation()
    }

    /**
     * Clearing disposes every tracked subscription, so no callback writes to LiveData after the
     * ViewModel is gone, and results of pending requests are dropped.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
