/*
 * Binds Context to the Application and provides one reminder repository per @Singleton-scoped
 * component, built without arguments.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.reminder.ReminderRepositoryRemote

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ReminderModule {
    /**
     * Needs an Application binding in the component, otherwise Dagger generation fails.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application):Context = application

    @Provides
    @Singleton
    fun providesReminderRepositoryRemote() : ReminderRepositoryRemote = ReminderRepositoryRemote()

}
