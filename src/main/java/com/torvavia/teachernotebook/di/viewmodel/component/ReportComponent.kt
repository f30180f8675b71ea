/*
 * Dagger builds one graph from AppModule and ReportModule and injects the report screens with it:
 * the main report fragment, the attendance report views and creators, and the form report views,
 * creators and dialog.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.ReportModule
import com.torvavia.teachernotebook.ui.reports.ReportFragmentMain
import com.torvavia.teachernotebook.ui.reports.attendance.CreateAttendanceReportsFragment
import com.torvavia.teachernotebook.ui.reports.attendance.ReportAttendanceFragment
import com.torvavia.teachernotebook.ui.reports.forms.CreateReportFormFragment
import com.torvavia.teachernotebook.ui.reports.forms.DFReportFormFragment
import com.torvavia.teachernotebook.ui.reports.forms.ReportFormsFragment
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        ReportModule::class
    ]
)
@Singleton
interface ReportComponent {
    fun inject(reportsFragmentMain: ReportFragmentMain)
    fun inject(reportAttendanceFragment: ReportAttendanceFragment)
    fun inject(createReportFormFragment: CreateReportFormFragment)
    /**
     * This overload handles CreateAttendanceReportsFragment; Dagger tells the inject methods apart
     * only by parameter type.
     */
    fun inject(createReportAttendanceFragment: CreateAttendanceReportsFragment)
    fun inject(reportFormsFragment: ReportFormsFragment)
    fun inject(dfReportFormFragment: DFReportFormFragment)
}
