/*
 * Builds ReminderViewModel instances for ViewModelProvider, passing the injected context and
 * remote reminder repository straight into the constructor.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.reminder.ReminderRepositoryRemote
import com.torvavia.teachernotebook.ui.reminders.ReminderViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance supplies the reminder repository to each ReminderViewModel.
 */
@Singleton
class ReminderFactory @Inject constructor(private val context: Context, private val remoteReminder: ReminderRepositoryRemote) : ViewModelProvider.Factory {
    /**
     * modelClass is never read, so callers must only request ReminderViewModel from this factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T is unchecked, and ViewModelProvider calls this once per store and key.
        return ReminderViewModel(context, remoteReminder) as T
    }
}
