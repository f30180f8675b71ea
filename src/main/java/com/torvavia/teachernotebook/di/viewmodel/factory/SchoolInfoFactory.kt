/*
 * Builds SchoolInfoViewModel instances for ViewModelProvider. Dagger injects the context and five
 * repositories, four remote ones and one Room one for timetables, and create passes them on in the
 * constructor's order. Since the factory is a singleton, every view model it makes shares those
 * same repository instances.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.period.PeriodRepositoryRemote
import com.torvavia.teachernotebook.repository.school.SchoolRepositoryRemote
import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote
import com.torvavia.teachernotebook.repository.timetableday.TimeTableRepositoryRoom
import com.torvavia.teachernotebook.ui.main.SchoolInfoViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance supplies the school, period, classes and timetable repositories to each SchoolInfoViewModel.
 */
@Singleton
class SchoolInfoFactory @Inject constructor(private val context: Context, private val remoteSchool: SchoolRepositoryRemote, private val remotePeriod: PeriodRepositoryRemote, private val remoteClasses: ClassesRepositoryRemote, private val remoteTimeTable: TimeTableRepositoryRemote, private val roomTimeTable: TimeTableRepositoryRoom) : ViewModelProvider.Factory {
    /**
     * The requested class is ignored, and only a SchoolInfoViewModel comes back.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Argument order must match SchoolInfoViewModel's constructor, and the cast to T is
        // unchecked.
        return SchoolInfoViewModel(context, remoteSchool, remotePeriod, remoteClasses, remoteTimeTable, roomTimeTable) as T
    }
}
