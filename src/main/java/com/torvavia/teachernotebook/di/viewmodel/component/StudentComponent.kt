/*
 * Dagger combines AppModule and StudentModel into one graph that injects the student screens: the
 * create, edit and image-edit dialogs and the detail and grades fragments.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.StudentModel
import com.torvavia.teachernotebook.ui.forms.students.DFCreateStudent
import com.torvavia.teachernotebook.ui.forms.students.DFEditImage
import com.torvavia.teachernotebook.ui.forms.students.DFEditStudent
import com.torvavia.teachernotebook.ui.forms.students.StudentDetailFragment
import com.torvavia.teachernotebook.ui.forms.students.StudentGradesFragment
import dagger.Component
import javax.inject.Singleton

/**
 * StudentModel sits in the modules list, so Dagger treats it as a module and merges its bindings
 * with AppModule's.
 */
@Component(
    modules = [
        AppModule::class,
        StudentModel::class
    ]
)

@Singleton
interface StudentComponent {
    fun inject(dfCreateStudent: DFCreateStudent)
    fun inject(dfEditStudent: DFEditStudent)
    fun inject(studentDetail: StudentDetailFragment)
    fun inject(studentGrades: StudentGradesFragment)
    fun inject(dfEditImage: DFEditImage)
}
