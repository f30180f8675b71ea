/*
 * Dagger combines AppModule and WeekDayModule into a component that injects the weekday and
 * weekend fragments and the dialogs for creating and editing a timetable.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.WeekDayModule
import com.torvavia.teachernotebook.ui.time_table.DFCreateTimeTable
import com.torvavia.teachernotebook.ui.time_table.DFEditTimeTable
import com.torvavia.teachernotebook.ui.time_table.WeekDayFragment
import com.torvavia.teachernotebook.ui.time_table.WeekEndFragment
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        WeekDayModule::class
    ]
)
/**
 * Singleton-scoped bindings are held per component instance, so screens injected through the same
 * instance share them.
 */
@Singleton
interface WeekDayComponent {
    fun inject(weekDayFragment: WeekDayFragment)
    fun inject(weekEndFragment: WeekEndFragment)
    fun inject(createTimeTable: DFCreateTimeTable)
    fun inject(editTimeTable: DFEditTimeTable)
}
