/*
 * Binds Context to the Application and provides one student repository per @Singleton-scoped
 * component.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class StudentListModule {
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application
    /**
     * Constructed with no arguments, so the repository draws nothing from the graph.
     */
    @Provides
    @Singleton
    fun providesStudentRepositoryRemote(): StudentRepositoryRemote {
        return StudentRepositoryRemote()
    }

}
