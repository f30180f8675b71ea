/*
 * Supplies the attendance screen's graph with the Application as its Context, plus a student
 * repository and an attendance repository. Dagger creates each of these once per @Singleton-scoped
 * component.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.attendance.AttendanceRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AttendanceModule {
    /**
     * Every injection point that asks for Context receives the Application object here, never an
     * Activity.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application


    @Provides
    @Singleton
    fun providesStudentRepositoryRemote(): StudentRepositoryRemote{
        return StudentRepositoryRemote()
    }

    /**
     * Built with no constructor arguments, so this repository receives no dependencies from the
     * graph.
     */
    @Provides
    @Singleton
    fun providesAttendanceRepositoryRemote(): AttendanceRepositoryRemote{
        return AttendanceRepositoryRemote()
    }
}
