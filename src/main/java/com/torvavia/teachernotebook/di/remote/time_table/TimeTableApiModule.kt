/*
 * Dagger module that overrides getApi to return the TimeTableApi class and provides the apiBuilder
 * result plus a TimeTableApiService to TimeTableApiComponent.
 */
package com.torvavia.teachernotebook.di.remote.time_table

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable.TimeTableApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable.TimeTableApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TimeTableApiModule : BaseApiService<TimeTableApi>() {
    override fun getApi(): Class<TimeTableApi> = TimeTableApi::class.java

    /**
     * Scoped, so the first request runs apiBuilder() and later requests in the same component
     * reuse that object.
     */
    @Singleton
    @Provides
    fun providesTimeTableApi() = apiBuilder()

    @Singleton
    @Provides
    fun providesTimeTableApiService() = TimeTableApiService()
}
