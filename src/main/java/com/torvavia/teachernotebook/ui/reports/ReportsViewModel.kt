/*
 * Serves a school's report screens: two loads fill shared LiveData fields, while deletes and
 * report requests each return their own CheckOperation LiveData. Those per-call results come from
 * CompleteHelper.complete, which is built with this ViewModel's CompositeDisposable. As a result,
 * both direct subscriptions and the helper's work are cleared together in onCleared. Callers read
 * load results by observing reportAllData or reportAllAttendanceData. They read write and request
 * outcomes only from the LiveData each method returns.
 */
package com.torvavia.teachernotebook.ui.reports

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvavia.teachernotebook.classes.helpers.CompleteHelper
import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.helpers.Report
import com.torvavia.teachernotebook.data.models.helpers.ReportAllAttendanceData
import com.torvavia.teachernotebook.data.models.helpers.ReportAllData
import com.torvavia.teachernotebook.data.models.helpers.ReportAttendanceData
import com.torvavia.teachernotebook.data.models.helpers.ReportData
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class ReportsViewModel(
    private val context: Context,
    private val reportApi: ReportApiService
) : ViewModel() {

    /**
     * Lazy, so the CompositeDisposable is created on first use. That first use is either a load
     * call or the first build of completeHelper.
     */
    private val disposable by lazy {
        CompositeDisposable()
    }
    /**
     * Created on the first delete or report request. It receives the same disposable, so onCleared
     * also clears its subscriptions.
     */
    private val completeHelper by lazy {
        CompleteHelper(
            context,
            disposable
        )
    }


    /**
     * Set by getAllData: the loaded data on success, null on failure.
     */
    val reportAllData = MutableLiveData<ReportAllData>()
    val reportAllAttendanceData = MutableLiveData<ReportAllAttendanceData>()


    fun delete(report: Report): MutableLiveData<CheckOperation> {
        return completeHelper.complete(reportApi.delete(report))
    }

    fun deleteAttendance(report: Report): MutableLiveData<CheckOperation> {
        return completeHelper.complete(reportApi.deleteAttendance(report))
    }

    /**
     * Loads on the io scheduler and publishes on the main thread. On failure it logs the message
     * and sets reportAllAttendanceData to null, so observers must treat null as a failed load.
     */
    fun getAllAttendanceData(schoolID: Long) {
        disposable.add(
            reportApi.getAllAttendanceData(schoolID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ReportAllAttendanceData>() {
                    override fun onError(e: Throwable) {
                        Log.e("Error", "" + e.localizedMessage)
                        reportAllAttendanceData.value = null
                    }

                    override fun onSuccess(reportData: ReportAllAttendanceData) {
                        reportAllAttendanceData.value = reportData
                    }

                })

        )
    }


    /**
     * Same pattern as getAllAttendanceData, writing to reportAllData. It also logs the requested
     * school id.
     */
    fun getAllData(schoolID: Long) {
        Log.e("SchoolID", "" + schoolID)
        disposable.add(
            reportApi.getAllData(schoolID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ReportAllData>() {
                    override fun onError(e: Throwable) {
                        Log.e("Error", "" + e.localizedMessage)
                        reportAllData.value = null
                    }

                    override fun onSuccess(allData: ReportAllData) {
                        reportAllData.value = allData
                    }

                })

        )
    }


    /**
     * The API call's outcome reaches the caller only through the returned LiveData, not through
     * any field of this ViewModel.
     */
    fun getAttendanceReport(reportData: ReportAttendanceData): MutableLiveData<CheckOperation> {
        return completeHelper.complete(reportApi.getAttendanceReport(reportData))
    }

    fun getForm1SingleReport(reportData: ReportData): MutableLiveData<CheckOperation> {
        return completeHelper.complete(reportApi.getForm1SingleReport(reportData))
    }

    fun getForm2SingleReport(reportData: ReportData): MutableLiveData<CheckOperation> {
        return completeHelper.complete(reportApi.getForm2SingleReport(reportData))
    }


    /**
     * If neither a load nor a helper call has run, reading disposable here creates it just to
     * clear it.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
