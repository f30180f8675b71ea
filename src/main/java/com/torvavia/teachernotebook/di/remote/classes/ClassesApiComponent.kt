/*
 * Dagger singleton component over ClassesApiModule that performs member injection into existing
 * ClassesApiService or ClassesRepositoryRemote instances.
 */
package com.torvavia.teachernotebook.di.remote.classes

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes.ClassesApiService
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ClassesApiModule::class])
interface ClassesApiComponent {

    fun inject(classesApiService: ClassesApiService)
    fun inject(classesRepositoryRemote: ClassesRepositoryRemote)

}
