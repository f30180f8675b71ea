/*
 * Dagger joins AppModule with ReminderModule so that the inject method can satisfy every @Inject
 * member of ReminderFragment.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.ReminderModule
import com.torvavia.teachernotebook.ui.reminders.ReminderFragment
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        ReminderModule::class
    ]
)
@Singleton
interface ReminderComponent {
    fun inject(reminderFragment: ReminderFragment)
}
