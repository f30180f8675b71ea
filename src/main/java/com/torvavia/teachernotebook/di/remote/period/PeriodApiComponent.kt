/*
 * Singleton Dagger component over PeriodApiModule; its inject methods give PeriodApiService and
 * PeriodRepositoryRemote instances their injected members.
 */
package com.torvavia.teachernotebook.di.remote.period

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.PeriodApiService
import com.torvavia.teachernotebook.repository.period.PeriodRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Component(modules = [PeriodApiModule::class])
@Singleton
interface PeriodApiComponent {
    fun inject(periodApiService: PeriodApiService)
    fun inject(periodRepositoryRemote: PeriodRepositoryRemote)
}
