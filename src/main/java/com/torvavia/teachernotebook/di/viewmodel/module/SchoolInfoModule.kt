/*
 * Supplies the school-info graph. Context resolves to the Application, and the module provides
 * school, period, timetable and classes repositories, all built without arguments. It also
 * provides a Room-backed timetable repository, the only binding here that consumes another
 * binding. Dagger resolves that dependency regardless of the order in which the providers are
 * declared, and keeps one instance of each type per @Singleton-scoped component.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.period.PeriodRepositoryRemote
import com.torvavia.teachernotebook.repository.school.SchoolRepositoryRemote
import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote
import com.torvavia.teachernotebook.repository.timetableday.TimeTableRepositoryRoom

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SchoolInfoModule {
    /**
     * The Context produced here is the argument Dagger passes to providesTimeTableRepositoryRoom
     * below.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application
    @Provides
    @Singleton
    fun providesSchoolRepositoryRemote() : SchoolRepositoryRemote = SchoolRepositoryRemote()

    @Provides
    @Singleton
    fun providesPeriodRepositoryRemote() : PeriodRepositoryRemote = PeriodRepositoryRemote()

    @Provides
    @Singleton
    fun providesTimeTableRepositoryRemote() : TimeTableRepositoryRemote = TimeTableRepositoryRemote()

    /**
     * Because Context is the Application, the Room repository never holds an Activity, and it
     * stays valid for the whole component.
     */
    @Provides
    @Singleton
    fun providesTimeTableRepositoryRoom(context: Context) : TimeTableRepositoryRoom = TimeTableRepositoryRoom(context)

    @Provides
    @Singleton
    fun providesClassesRepositoryRemote() : ClassesRepositoryRemote = ClassesRepositoryRemote()

}
