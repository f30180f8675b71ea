/*
 * Dagger singleton component over CurriculumApiModule; each inject fills @Inject members of an
 * existing CurriculumApiService or CurriculumRepositoryRemote from the module's bindings.
 */
package com.torvavia.teachernotebook.di.remote.curriculum

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.curriculum.CurriculumApiService
import com.torvavia.teachernotebook.repository.curriculum.CurriculumRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [CurriculumApiModule::class])
interface CurriculumApiComponent {
    fun inject(curriculumApiService: CurriculumApiService)
    fun inject(curriculumRepositoryRemote: CurriculumRepositoryRemote)
}
