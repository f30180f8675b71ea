/*
 * Despite its name, this is a Dagger module. It binds Context to the Application and supplies
 * student, classes and lesson repositories, each constructed without arguments. Every @Singleton
 * provider yields one shared instance per component.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class StudentModel {
    /**
     * Dagger rejects a component that installs this module alongside another module that also
     * binds Context.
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
     * The three repository providers are independent of each other and of Context.
     */
    @Provides
    @Singleton
    fun providesClassesRepositoryRemote(): ClassesRepositoryRemote{
        return ClassesRepositoryRemote()
    }
    @Provides
    @Singleton
    fun providesLessonRepositoryRemote(): LessonRepositoryRemote{
        return LessonRepositoryRemote()
    }


}
