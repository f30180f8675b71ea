/*
 * Supplies the week-day graph. Context resolves to the Application, and the module provides remote
 * timetable, timetable-day, classes and lesson repositories, plus a Room-backed timetable
 * repository that receives that Context. Dagger wires this dependency by type, and each @Singleton
 * provider runs at most once per component, so consumers share every instance.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote
import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote
import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote
import com.torvavia.teachernotebook.repository.timetableday.TimeTableRepositoryRoom

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class WeekDayModule {
    /**
     * The Application returned here is the Context that Dagger injects into providesTimeTableRoom.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application

    @Provides
    @Singleton
    fun providesTimeTableRepositoryRemote() : TimeTableRepositoryRemote = TimeTableRepositoryRemote()

    /**
     * The Room repository is bound by its return type. Dagger ignores the shorter method name, and
     * another provider of TimeTableRepositoryRoom in the same component would be a duplicate
     * binding.
     */
    @Provides
    @Singleton
    fun providesTimeTableRoom(context: Context) : TimeTableRepositoryRoom = TimeTableRepositoryRoom(context)

    /**
     * The timetable-day repository is separate from the two timetable repositories and is built
     * with no arguments.
     */
    @Provides
    @Singleton
    fun providesTimeTableDayRemote() : TimeTableDayRepositoryRemote = TimeTableDayRepositoryRemote()

    @Provides
    @Singleton
    fun providesClassesRepositoryRemote() : ClassesRepositoryRemote = ClassesRepositoryRemote()

    @Provides
    @Singleton
    fun providesLessonRepositoryRemote() : LessonRepositoryRemote = LessonRepositoryRemote()

}
