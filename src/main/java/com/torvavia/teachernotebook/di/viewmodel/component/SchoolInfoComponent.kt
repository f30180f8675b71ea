/*
 * Dagger merges AppModule and SchoolInfoModule into a graph that injects MainFragment and the
 * dialogs for creating and editing schools and classes and for editing periods.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.SchoolInfoModule
import com.torvavia.teachernotebook.ui.main.DFCreateClass
import com.torvavia.teachernotebook.ui.main.DFCreateSchool
import com.torvavia.teachernotebook.ui.main.DFEditClass
import com.torvavia.teachernotebook.ui.main.DFEditPeriod
import com.torvavia.teachernotebook.ui.main.DFEditSchool
import com.torvavia.teachernotebook.ui.main.MainFragment
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        SchoolInfoModule::class
    ]
)
/**
 * Singleton bindings are cached on the component instance, so the dialogs share objects with
 * MainFragment only when they are injected by the same instance.
 */
@Singleton
interface SchoolInfoComponent {
    fun inject(mainFragment: MainFragment)
    fun inject(dfCreateSchool: DFCreateSchool)
    fun inject(dfEditSchool: DFEditSchool)
    fun inject(dfCreateClass: DFCreateClass)
    fun inject(dfEditClass: DFEditClass)
    fun inject(dfEditPeriod: DFEditPeriod)
}
