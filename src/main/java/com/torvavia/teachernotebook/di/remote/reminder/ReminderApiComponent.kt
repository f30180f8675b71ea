/*
 * Singleton Dagger component over ReminderApiModule whose inject methods give ReminderApiService
 * and ReminderRepositoryRemote instances their dependencies.
 */
package com.torvavia.teachernotebook.di.remote.reminder

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reminder.ReminderApiService
import com.torvavia.teachernotebook.repository.reminder.ReminderRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Component(modules = [ReminderApiModule::class])
@Singleton
interface ReminderApiComponent {
    fun inject(reminderApiService: ReminderApiService)
    fun inject(reminderRepositoryRemote: ReminderRepositoryRemote)
}
