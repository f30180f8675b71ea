/*
 * Exposes the report endpoints to the rest of the app. Its constructor asks a generated Dagger
 * component to inject a ReportApi, and each method passes its argument straight to the matching
 * call. No threading or error handling is added, so the caller chooses schedulers and handles
 * failures on the returned Single or Completable.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports

import com.torvavia.teachernotebook.data.models.helpers.Report
import com.torvavia.teachernotebook.data.models.helpers.ReportAllAttendanceData
import com.torvavia.teachernotebook.data.models.helpers.ReportAllData
import com.torvavia.teachernotebook.data.models.helpers.ReportAttendanceData
import com.torvavia.teachernotebook.data.models.helpers.ReportData
import com.torvavia.teachernotebook.di.remote.reports.DaggerReportApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ReportApiService {

    @Inject
    lateinit var api : ReportApi

    init {
        DaggerReportApiComponent.create().inject(this)
    }

    fun delete(report: Report): Completable {
        return api.delete(report)
    }

    fun deleteAttendance(report: Report): Completable {
        return api.deleteAttendance(report)
    }

    /**
     * Returns the Single as is, so any network or decoding failure reaches the caller as its
     * error.
     */
    fun getAllAttendanceData(schoolID: Long): Single<ReportAllAttendanceData> {
        return api.getAllAttendanceData(schoolID)
    }

    fun getAllData(schoolID: Long): Single<ReportAllData> {
        return api.getAllData(schoolID)
    }

    fun getAttendanceReport(reportData: ReportAttendanceData): Completable {
        return api.getAttendanceReport(reportData)
    }

    fun getForm1SingleReport(reportData: ReportData): Completable {
        return api.getForm1SingleReport(reportData)
    }

    fun getForm2SingleReport(reportData: ReportData): Completable {
        return api.getForm2SingleReport(reportData)
    }

}
