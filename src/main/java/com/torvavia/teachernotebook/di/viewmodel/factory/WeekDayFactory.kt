/*
 * Gathers a context and five repositories through constructor injection: remote timetable,
 * classes, lesson and timetable-day, plus a Room timetable. It hands them to WeekDayViewModel
 * whenever a ViewModelProvider asks this factory for a model.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote
import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote
import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote
import com.torvavia.teachernotebook.repository.timetableday.TimeTableRepositoryRoom
import com.torvavia.teachernotebook.ui.time_table.WeekDayViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance supplies the timetable, classes and lesson repositories to each WeekDayViewModel.
 */
@Singleton
class WeekDayFactory @Inject constructor(private val context: Context, private val remoteTimeTable: TimeTableRepositoryRemote, private val repositoryClasses: ClassesRepositoryRemote, private val repositoryLesson: LessonRepositoryRemote, private val remoteTimeTableDay: TimeTableDayRepositoryRemote, private val roomTimeTable: TimeTableRepositoryRoom) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new WeekDayViewModel from the same injected objects, whatever
        // modelClass names; the cast to T is unchecked.
        return WeekDayViewModel(context, remoteTimeTable, repositoryClasses, repositoryLesson, remoteTimeTableDay, roomTimeTable) as T
    }
}
