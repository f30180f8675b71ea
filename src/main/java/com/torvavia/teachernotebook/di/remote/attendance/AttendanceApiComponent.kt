/*
 * Dagger singleton component over AttendanceApiModule, whose two inject methods fill the @Inject
 * members of an already-built AttendanceApiService or AttendanceRepositoryRemote from that
 * module's bindings.
 */
package com.torvavia.teachernotebook.di.remote.attendance

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.attendance.AttendanceApiService
import com.torvavia.teachernotebook.repository.attendance.AttendanceRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AttendanceApiModule::class])
interface AttendanceApiComponent {

    fun inject(attendanceApiService: AttendanceApiService)
    fun inject(attendanceRepositoryRemote: AttendanceRepositoryRemote)
}
