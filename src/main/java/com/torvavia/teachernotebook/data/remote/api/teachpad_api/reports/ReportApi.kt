/*
 * Declares the Retrofit endpoints under rest_api/reports. The POST calls send report parameters or
 * a report and return only completion. The GET calls fetch all report data, or all attendance
 * data, for one school.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports

import com.torvavia.teachernotebook.data.models.helpers.Report
import com.torvavia.teachernotebook.data.models.helpers.ReportAllAttendanceData
import com.torvavia.teachernotebook.data.models.helpers.ReportAllData
import com.torvavia.teachernotebook.data.models.helpers.ReportAttendanceData
import com.torvavia.teachernotebook.data.models.helpers.ReportData
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ReportApi {

    /**
     * The Completable carries no response body, so the caller sees the outcome of this request
     * only as success or error.
     */
    @POST("rest_api/reports/getForm1SingleReport")
    fun getForm1SingleReport(@Body reportData: ReportData): Completable

    @POST("rest_api/reports/getForm2SingleReport")
    fun getForm2SingleReport(@Body reportData: ReportData): Completable

    @POST("rest_api/reports/getAttendanceReport")
    fun getAttendanceReport(@Body reportData: ReportAttendanceData): Completable

    @POST("rest_api/reports/delete")
    fun delete(@Body report: Report) : Completable

    @POST("rest_api/reports/deleteAttendance")
    fun deleteAttendance(@Body report: Report): Completable

    /**
     * The school ID fills the path, so school 5 requests getAllData/5.
     */
    @GET("rest_api/reports/getAllData/{schoolID}")
    fun getAllData(@Path("schoolID")schoolID:Long): Single<ReportAllData>

    @GET("rest_api/reports/getAllAttendanceData/{schoolID}")
    fun getAllAttendanceData(@Path("schoolID")schoolID:Long): Single<ReportAllAttendanceData>
}
