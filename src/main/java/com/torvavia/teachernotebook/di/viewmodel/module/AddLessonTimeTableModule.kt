/*
 * Gives a Dagger graph three bindings: Context, which resolves to the injected Application, a
 * classes repository and a timetable-day repository. Both repositories are built with no
 * arguments, and each @Singleton-scoped component that installs this module creates each of them
 * once.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AddLessonTimeTableModule {
    /**
     * This provider can only be resolved if the component already binds Application, and Dagger
     * rejects at compile time a component where two installed modules both bind Context.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application

    @Provides
    @Singleton
    fun providesClassesRepositoryRemote() : ClassesRepositoryRemote = ClassesRepositoryRemote()

    @Provides
    @Singleton
    fun providesTimeTableDayRepositoryRemote() : TimeTableDayRepositoryRemote = TimeTableDayRepositoryRemote()

}
