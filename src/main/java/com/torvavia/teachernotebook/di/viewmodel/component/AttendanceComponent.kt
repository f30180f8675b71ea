/*
 * Dagger merges AppModule and AttendanceModule into one graph that serves two screens,
 * AttendanceFragment and DFAttendanceStudentDetail.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.AttendanceModule
import com.torvavia.teachernotebook.ui.forms.attendance.AttendanceFragment
import com.torvavia.teachernotebook.ui.forms.attendance.DFAttendanceStudentDetail
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        AttendanceModule::class
    ]
)
/**
 * Singleton-scoped bindings are cached per component instance, so the two screens share them only
 * when both are injected through the same instance.
 */
@Singleton
interface AttendanceComponent {
    fun inject(attendanceFragment: AttendanceFragment)
    fun inject(dfAttendanceStudentDetail: DFAttendanceStudentDetail)
}
