/*
 * Dagger module with one PeriodApi per component, made by the inherited apiBuilder(), and one
 * PeriodApiService.
 */
package com.torvavia.teachernotebook.di.remote.period

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.PeriodApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.PeriodApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PeriodApiModule : BaseApiService<PeriodApi>() {
    override fun getApi(): Class<PeriodApi> = PeriodApi::class.java

    @Provides
    @Singleton
    fun providesPeriodApi(): PeriodApi = apiBuilder()

    /**
     * Made by a plain constructor, so its fields stay unset until the component's inject method
     * runs on it.
     */
    @Provides
    @Singleton
    fun providesPeriodApiService(): PeriodApiService = PeriodApiService()
}
