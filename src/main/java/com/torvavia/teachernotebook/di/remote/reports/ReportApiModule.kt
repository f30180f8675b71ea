/*
 * Dagger module, itself a BaseApiService, whose getApi returns the ReportApi class and whose
 * providers hand out the inherited apiBuilder result and a plain ReportApiService, each created
 * once per component.
 */
package com.torvavia.teachernotebook.di.remote.reports

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ReportApiModule : BaseApiService<ReportApi>() {
    override fun getApi(): Class<ReportApi> = ReportApi::class.java

    @Singleton
    @Provides
    fun providesReportApi() = apiBuilder()

    @Singleton
    @Provides
    fun providesReportApiService() = ReportApiService()
}
