/*
 * Binds Context to the Application and provides one classes repository and one student repository
 * per @Singleton-scoped component, both constructed with no arguments.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class EokulModule {
    /**
     * This requires an Application binding in the same component.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application

    @Provides
    @Singleton
    fun providesClassesRepositoryRemote() : ClassesRepositoryRemote = ClassesRepositoryRemote()

    @Provides
    @Singleton
    fun providesStudentRepositoryRemote() : StudentRepositoryRemote = StudentRepositoryRemote()

}
