/*
 * Builds LessonListViewModel for ViewModelProvider from the injected Context and lesson
 * repository.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote
import com.torvavia.teachernotebook.ui.main.LessonListViewModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LessonListFactory @Inject constructor(private val context: Context, private val remoteLesson: LessonRepositoryRemote) : ViewModelProvider.Factory {
    /**
     * Returns a new LessonListViewModel for any modelClass. ViewModelProvider calls this only when
     * no ViewModel is cached for the key.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LessonListViewModel(context, remoteLesson) as T
    }
}
