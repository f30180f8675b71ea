/*
 * Dagger component over StudentApiModule's singleton bindings; its two inject overloads fill the
 * members of a StudentApiService or StudentRepositoryRemote that the caller already constructed.
 */
package com.torvavia.teachernotebook.di.remote.student

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApiService
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(StudentApiModule::class)])
interface StudentApiComponent {
    fun inject(studentApiService : StudentApiService)
    fun inject(studentRepositoryRemote : StudentRepositoryRemote)
}
