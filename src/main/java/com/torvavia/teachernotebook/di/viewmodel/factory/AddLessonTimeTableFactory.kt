/*
 * Builds AddLessonTimeTableViewModel for ViewModelProvider and hands it the Context and the
 * timetable-day and classes repositories. The injector supplies these to this factory's
 * constructor, and a default no-argument construction could not provide them.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote
import com.torvavia.teachernotebook.ui.time_table.AddLessonTimeTableViewModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddLessonTimeTableFactory @Inject constructor(private val context: Context, private val remoteTimeTableDay: TimeTableDayRepositoryRemote, private val repositoryClasses: ClassesRepositoryRemote) :
    ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns a new AddLessonTimeTableViewModel. ViewModelProvider
     * calls this only when its store holds no ViewModel yet for the requested key.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddLessonTimeTableViewModel(context, remoteTimeTableDay, repositoryClasses) as T
    }
}
