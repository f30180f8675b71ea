/*
 * Builds FormsViewModel for ViewModelProvider from the injected Context and the classes, lesson
 * and form repositories.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.form.FormRepositoryRemote
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote
import com.torvavia.teachernotebook.ui.forms.forms_main.FormsViewModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FormsFactory @Inject constructor(private val context: Context, private val remoteClasses : ClassesRepositoryRemote, private val remoteLesson : LessonRepositoryRemote, private val remoteForm: FormRepositoryRemote) : ViewModelProvider.Factory {
    /**
     * Always returns a new FormsViewModel, with arguments in its constructor order: context,
     * classes, lesson, form. modelClass is not consulted.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FormsViewModel(context,remoteClasses,remoteLesson,remoteForm) as T
    }
}
