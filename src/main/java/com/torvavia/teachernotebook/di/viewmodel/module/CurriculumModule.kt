/*
 * Binds Context to the Application and supplies curriculum, classes and lesson repositories, each
 * constructed without arguments. Because of @Singleton, every consumer within one component shares
 * the same instance of each type.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.curriculum.CurriculumRepositoryRemote
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CurriculumModule {
    /**
     * If another module installed in the same component also binds Context, Dagger reports a
     * duplicate binding.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application

    @Provides
    @Singleton
    fun providesCurriculumRepositoryRemote(): CurriculumRepositoryRemote = CurriculumRepositoryRemote()

    @Provides
    @Singleton
    fun providesClassesRepositoryRemote(): ClassesRepositoryRemote = ClassesRepositoryRemote()

    /**
     * The curriculum and classes providers above do not depend on this one, so the order of
     * providers does not affect construction.
     */
    @Provides
    @Singleton
    fun providesLessonRepositoryRemote(): LessonRepositoryRemote = LessonRepositoryRemote()


}
