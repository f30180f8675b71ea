package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LessonListModule {
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application


    /**
     * The repository is constructed without arguments and takes nothing from the graph.
     */
    @Provides
    @Singleton
    fun providesLessonRepositoryRemote(): LessonRepositoryRemote{
        return LessonRepositoryRemote()
    }
}
