/*
 * Dagger component holding TimeTableDayApiModule's singleton-scoped bindings; callers pass an
 * existing TimeTableDayApiService or TimeTableDayRepositoryRemote to inject to have its injectable
 * members filled.
 */
package com.torvavia.teachernotebook.di.remote.time_table_day

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day.TimeTableDayApiService
import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(TimeTableDayApiModule::class)])
interface TimeTableDayApiComponent {
    fun inject(timeTableDayApiService : TimeTableDayApiService)
    fun inject(timeTableDayRepositoryRemote : TimeTableDayRepositoryRemote)
}
