package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.StudentListModule
import com.torvavia.teachernotebook.ui.forms.student_list.StudentListFragment
import dagger.Component
import javax.inject.Singleton

/**
 * AppModule appears in every component here, so each holds its own copy of AppModule's scoped
 * objects.
 */
@Component(
    modules = [
        AppModule::class,
        StudentListModule::class
    ]
)
@Singleton
interface StudentListComponent {
    fun inject(studentListFragment: StudentListFragment)
}
