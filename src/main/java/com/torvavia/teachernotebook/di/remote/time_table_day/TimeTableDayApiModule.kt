/*
 * Dagger module, itself a BaseApiService whose getApi returns TimeTableDayApi, providing the
 * inherited apiBuilder result and a new TimeTableDayApiService, each once per component instance.
 */
package com.torvavia.teachernotebook.di.remote.time_table_day

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day.TimeTableDayApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day.TimeTableDayApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TimeTableDayApiModule : BaseApiService<TimeTableDayApi>() {
    override fun getApi(): Class<TimeTableDayApi> = TimeTableDayApi::class.java

    @Singleton
    @Provides
    fun providesTimeTableDayApi() = apiBuilder()

    /**
     * Built with a plain constructor, so nothing is injected into it unless it is passed to the
     * component's inject.
     */
    @Singleton
    @Provides
    fun providesTimeTableDayApiService() = TimeTableDayApiService()
}
