/*
 * Supplies a form-related graph with the Application as its Context, a dynamic-form API service
 * and two repositories, one for random students and one for students. Each of these is
 * instantiated directly without arguments. Dagger keeps one instance of each per @Singleton-scoped
 * component.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApiService
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DynamicFormModule {
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application

    /**
     * Unlike the other providers here, this one hands out an API service class rather than a
     * repository, built with its no-argument constructor.
     */
    @Provides
    @Singleton
    fun providesDynamicFormApiService():DynamicFormApiService{
        return DynamicFormApiService()
    }

    @Provides
    @Singleton
    fun providesRandomStudentRepositoryRemote() : RandomStudentRepositoryRemote = RandomStudentRepositoryRemote()

    @Provides
    @Singleton
    fun providesStudentRepositoryRemote() : StudentRepositoryRemote = StudentRepositoryRemote()
}
