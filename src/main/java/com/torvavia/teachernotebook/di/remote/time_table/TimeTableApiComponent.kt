/*
 * Dagger component scoped @Singleton with TimeTableApiModule; inject takes an already-built
 * TimeTableApiService or TimeTableRepositoryRemote and sets its injectable members from that
 * module's bindings.
 */
package com.torvavia.teachernotebook.di.remote.time_table

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable.TimeTableApiService
import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(TimeTableApiModule::class)])
interface TimeTableApiComponent {
    fun inject(timeTableApiService : TimeTableApiService)
    fun inject(timeTableRepositoryRemote : TimeTableRepositoryRemote)

}
