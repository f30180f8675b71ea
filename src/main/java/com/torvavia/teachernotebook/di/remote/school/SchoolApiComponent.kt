/*
 * Dagger component using SchoolApiModule's singleton-scoped bindings; each inject overload fills
 * the injectable members of an existing SchoolApiService or SchoolRepositoryRemote passed in by
 * the caller.
 */
package com.torvavia.teachernotebook.di.remote.school

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.school.SchoolApiService
import com.torvavia.teachernotebook.repository.school.SchoolRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(SchoolApiModule::class)])
interface SchoolApiComponent {
    fun inject(schoolApiService : SchoolApiService)
    fun inject(schoolRepositoryRemote : SchoolRepositoryRemote)
}
