/*
 * Binds Context to the Application and supplies one report API service per @Singleton-scoped
 * component, built directly with no arguments.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ReportModule {
    /**
     * Requires an Application binding elsewhere in the same component.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application

    @Provides
    @Singleton
    fun providesReportApiService() : ReportApiService = ReportApiService()
}
