/*
 * Dagger component under singleton scope, built from RandomStudentApiModule; its two inject
 * overloads fill the members of an existing RandomStudentApiService or
 * RandomStudentRepositoryRemote.
 */
package com.torvavia.teachernotebook.di.remote.random_student

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.random_student.RandomStudentApiService
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Component(modules = [RandomStudentApiModule::class])
@Singleton
interface RandomStudentApiComponent {
    fun inject(randomStudentApiService: RandomStudentApiService)
    fun inject(randomStudentRepositoryRemote: RandomStudentRepositoryRemote)
}
