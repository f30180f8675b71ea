/*
 * Loads a school's timetable entries for a given day from the remote repositories into separate
 * weekday and weekend LiveData streams, each with its own loading flag. It mirrors the full
 * day-order list into the local Room store through a chain: fetch, then delete everything locally,
 * then insert. Each write (delete, insert, update, bulk day insert) first passes the connectivity
 * gate in checkOperation. It is then handed to a helper that subscribes and publishes a
 * CheckOperation into a fresh LiveData returned to the caller. Every subscription goes into one
 * CompositeDisposable, and every result is delivered on the main thread.
 */
package com.torvavia.teachernotebook.ui.time_table

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.TimeTable
import com.torvavia.teachernotebook.data.models.TimeTableDay
import com.torvavia.teachernotebook.data.models.TimeTableDayOrder
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.models.helpers.TimeTableWithDay
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote
import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote
import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote
import com.torvavia.teachernotebook.repository.timetableday.TimeTableRepositoryRoom
import com.torvavia.teachernotebook.util.Connectivity

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * The context is used only for the connectivity check in checkOperation.
 */
class WeekDayViewModel (
    private val context : Context,
    private val remoteTimeTable : TimeTableRepositoryRemote,
    private val repositoryClasses : ClassesRepositoryRemote,
    private val repositoryLesson : LessonRepositoryRemote,
    private val remoteTimeTableDay : TimeTableDayRepositoryRemote,
    private val roomTimeTable : TimeTableRepositoryRoom


) :   ViewModel(){

    /**
     * weekDayList and weekEndList come from the same remote query, getAllWithDay. Which list is
     * filled depends only on whether refreshWeekDays or refreshWeekEnds was called with the
     * dayOfWeek.
     */
    val weekDayList = MutableLiveData<List<TimeTableWithDay>>()
    val weekEndList = MutableLiveData<List<TimeTableWithDay>>()
    val isLoadingWeekDay = MutableLiveData<Boolean>()
    val isLoadingWeekEnd = MutableLiveData<Boolean>()

    /**
     * This class only ever sets this to true, and only after the Room insert at the end of the
     * getAllTimeTable chain completes.
     */
    val localTimeTable = MutableLiveData<Boolean>()
    /**
     * onCleared clears this, so callbacks still pending at that point never write to any LiveData.
     */
    private val disposable = CompositeDisposable()

    /**
     * The operation is only started when online; offline, the caller gets a LiveData holding the
     * not-connected result.
     */
    private fun checkOperation(operation : () -> MutableLiveData<CheckOperation>) : MutableLiveData<CheckOperation> {
        // Connectivity is checked once, when the call is made. A connection lost afterwards shows
        // up through the helpers' onError, with connect still true.
        return if(!Connectivity.isConnected(context)){
            // Offline example: the caller gets a LiveData that already holds connect=false and
            // success=false, with no id or error message set.
            val checkOperation = CheckOperation()
            checkOperation.setConnect(false)
            checkOperation.setSuccess(false)
            MutableLiveData<CheckOperation>().apply {
                this.value = checkOperation
            }
        }else
            operation()
    }

    /**
     * This is the middle step of the local sync. The Room table is emptied before the fresh list
     * is inserted, so old rows are replaced rather than mixed with new ones. If the delete fails,
     * the insert never runs and localTimeTable is not updated.
     */
    private fun deleteAllLocalTimeTable(c: List<TimeTableDayOrder>) {
        disposable.add(
            roomTimeTable.deleteAll()
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        insertLocalTimeTable(c)
                    }

                    override fun onError(e: Throwable) {

                    }

                })

        )
    }

    /**
     * The returned LiveData starts empty and gets its value only when the Completable finishes, so
     * callers must observe it rather than read value right away. Work runs on the io scheduler.
     */
    private fun disposableCompletedObserver(completable: Completable): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()
        disposable.add(
            completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        val checkOperation = CheckOperation()
                        checkOperation.setConnect(true)
                        checkOperation.setSuccess(true)
                        c.value = checkOperation

                    }

                    // connect is true on both paths here, because this helper is only reached
                    // after checkOperation saw a connection.
                    override fun onError(e: Throwable) {
                        val checkOperation = CheckOperation()
                        checkOperation.setConnect(true)
                        checkOperation.setSuccess(false)
                        // This helper prefixes error messages differently from
                        // disposableInsertObserver, so callers that inspect the text get one of
                        // two prefixes depending on the operation.
                        checkOperation.setErrorMessage("Error:${e.localizedMessage}")
                        c.value = checkOperation
                        Log.e("Hata","${e.localizedMessage}")
                    }

                })
        )
        return c
    }



    /**
     * Unlike the Completable helper, this one subscribes on the single scheduler and reports the
     * id from the InsertResult, so the caller can use the new record's id.
     */
    private fun disposableInsertObserver(completable: Single<InsertResult>): MutableLiveData<CheckOperation> {
        val c = MutableLiveData<CheckOperation>()
        disposable.add(
            completable
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<InsertResult>() {

                    override fun onSuccess(t: InsertResult) {
                        val checkOperation = CheckOperation()
                        checkOperation.setConnect(true)
                        checkOperation.setSuccess(true)
                        // The id is only set on success.
                        checkOperation.setId(t.id)
                        c.value = checkOperation
                    }

                    override fun onError(e: Throwable) {
                        val checkOperation = CheckOperation()
                        checkOperation.setConnect(true)
                        checkOperation.setSuccess(false)
                        checkOperation.setErrorMessage("Hata:${e.localizedMessage}")
                        c.value = checkOperation
                    }

                })
        )
        return c
    }

    /**
     * The loading flag is set to true synchronously, before the subscription, so observers see
     * true first. It returns to false on both success and error.
     */
    private fun getAllWeekDays(schoolID: Long, dayOfWeek: Int) {
        isLoadingWeekDay.value = true
        disposable.add(
            remoteTimeTable.getAllWithDay(schoolID,dayOfWeek)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<TimeTableWithDay>>() {
                    override fun onSuccess(t: List<TimeTableWithDay>) {
                        // An empty list replaces the old list too. A failure clears the
                        // loading flag.
                        weekDayList.value = t
                        isLoadingWeekDay.value = false


                    }

                    override fun onError(e: Throwable) {
                        isLoadingWeekDay.value = false
                        Log.e("getAllWeekDays Error","${e.localizedMessage}")
                    }

                })
        )
    }
    /**
     * This uses the same remote call and scheduler as getAllWeekDays and differs only in the
     * LiveData and flag it writes.
     */
    private fun getAllWeekEnds(schoolID: Long, dayOfWeek: Int) {
        isLoadingWeekEnd.value = true
        disposable.add(
            remoteTimeTable.getAllWithDay(schoolID,dayOfWeek)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<TimeTableWithDay>>() {
                    override fun onSuccess(t: List<TimeTableWithDay>) {
                        // Same rule as the weekday list: empty results replace the old list, errors
                        // clear loading.
                        weekEndList.value = t
                        isLoadingWeekEnd.value = false


                    }

                    override fun onError(e: Throwable) {
                        isLoadingWeekEnd.value = false
                        Log.e("getAllWeekEnds Error","${e.localizedMessage}")
                    }

                })
        )
    }

    /**
     * The list is spread into varargs. An empty list still calls insertAll with no rows and, if
     * that completes, still sets localTimeTable to true.
     */
    private fun insertLocalTimeTable(list: List<TimeTableDayOrder>) {
        disposable.add(
            roomTimeTable.insertAll(*list.toTypedArray())
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        localTimeTable.value = true
                    }

                    override fun onError(e: Throwable) {

                    }

                })

        )
    }

    /**
     * This goes through the connectivity gate, then reports completion or failure of the remote
     * delete as a CheckOperation.
     */
    fun deleteTimeTable(timeTable: TimeTable): MutableLiveData<CheckOperation> {
        return checkOperation { disposableCompletedObserver(remoteTimeTable.delete(timeTable)) }
    }

    /**
     * This is the first step of the local sync chain: remote day orders, then
     * deleteAllLocalTimeTable, then insertLocalTimeTable. If the remote fetch fails, the chain
     * stops and the local table keeps its old rows.
     */
    fun getAllTimeTable(schoolID: Long){
        disposable.add(
            remoteTimeTable.getAllDayOrder(schoolID)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<TimeTableDayOrder>>() {
                    override fun onSuccess(t: List<TimeTableDayOrder>) {
                        deleteAllLocalTimeTable(t)
                    }

                    override fun onError(e: Throwable) {

                    }

                })

        )
    }
    /**
     * Each call creates its own LiveData and subscription. On error the LiveData never receives a
     * value, so observers simply see nothing.
     */
    fun getClassName(classUUID: Long): MutableLiveData<Classes> {
        val data = MutableLiveData<Classes>()
        disposable.add(
            repositoryClasses.getById(classUUID)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Classes>() {
                    override fun onSuccess(t: Classes) {
                        data.value = t
                    }

                    override fun onError(e: Throwable) {

                    }

                })
        )
        return data
    }

    /**
     * This works like getClassName but for lessons, and likewise gives no value on error.
     */
    fun getLessonName(lessonUUID: Long) : MutableLiveData<Lesson> {
        val data = MutableLiveData<Lesson>()
        disposable.add(
            repositoryLesson.getById(lessonUUID)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Lesson>() {
                    override fun onSuccess(t: Lesson) {
                        data.value = t
                    }

                    override fun onError(e: Throwable) {

                    }

                })
        )
        return data
    }

    /**
     * The vararg is passed on unchanged to the remote insertAll. Calling with no arguments still
     * passes the gate and subscribes.
     */
    fun insertAllTimeTableDay(vararg timeTableDay : TimeTableDay): MutableLiveData<CheckOperation> {
        return checkOperation { disposableCompletedObserver(remoteTimeTableDay.insertAll(*timeTableDay)) }
    }

    /**
     * Of the write methods, only this one can return the new record's id, through
     * disposableInsertObserver.
     */
    fun insertTimeTable(timeTable : TimeTable): MutableLiveData<CheckOperation> {
        return checkOperation { disposableInsertObserver(remoteTimeTable.insert(timeTable)) }

    }

    /**
     * After this, LiveData objects that the helpers returned earlier may never receive a value,
     * because their subscriptions are disposed.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Each refresh starts a new subscription without cancelling the previous one. When calls
     * overlap, whichever finishes last sets weekDayList.
     */
    fun refreshWeekDays(schoolID: Long, dayOfWeek: Int) {
        getAllWeekDays(schoolID,dayOfWeek)
    }

    /**
     * As with weekdays, overlapping refreshes both write weekEndList, and the last one to finish
     * wins.
     */
    fun refreshWeekEnds(schoolID: Long, dayOfWeek: Int) {
        getAllWeekEnds(schoolID,dayOfWeek)
    }

    /**
     * startTime and endTime go to the repository as given. This method does not check that start
     * comes before end.
     */
    fun updateTimeTable(timeTableID: Long, startTime: Int, endTime: Int): MutableLiveData<CheckOperation> {
        return checkOperation { disposableCompletedObserver(remoteTimeTable.updateTime(timeTableID,startTime,endTime)) }
    }


}
