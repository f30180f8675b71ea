/*
 * Dagger component, singleton-scoped with ReportApiModule, whose inject fills the injectable
 * members of a ReportApiService created elsewhere.
 */
package com.torvavia.teachernotebook.di.remote.reports

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApiService

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(ReportApiModule::class)])
interface ReportApiComponent {
    fun inject(reportApiService : ReportApiService)
}
