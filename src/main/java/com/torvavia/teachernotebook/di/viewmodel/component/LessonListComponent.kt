/*
 * Dagger merges AppModule and LessonListModule into one graph used to inject DFLessonList. A type
 * bound in both modules fails Dagger's duplicate binding check.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.LessonListModule
import com.torvavia.teachernotebook.ui.main.DFLessonList
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        LessonListModule::class
    ]
)
@Singleton
interface LessonListComponent {
    fun inject(dfLessonList: DFLessonList)
}
