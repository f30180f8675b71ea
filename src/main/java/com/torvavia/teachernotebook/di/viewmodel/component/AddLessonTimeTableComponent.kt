/*
 * Dagger generates a component from this interface that combines AppModule and
 * AddLessonTimeTableModule bindings to fill the @Inject members of a DFAddLessonTimeTable.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.AddLessonTimeTableModule
import com.torvavia.teachernotebook.ui.time_table.DFAddLessonTimeTable
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        AddLessonTimeTableModule::class
    ]
)
@Singleton
interface AddLessonTimeTableComponent {
    fun inject(dfAddLessonTimeTable: DFAddLessonTimeTable)
}
