/*
 * Builds StudentViewModel instances for ViewModelProvider from the injected context and the remote
 * student, classes and lesson repositories. As a singleton, it hands the same repository objects
 * to every view model it creates.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote
import com.torvavia.teachernotebook.ui.forms.students.StudentViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance supplies the student, classes and lesson repositories to each StudentViewModel.
 */
@Singleton
class StudentFactory @Inject constructor(private val context: Context, private val remoteStudents: StudentRepositoryRemote, private val remoteClasses: ClassesRepositoryRemote, private val remoteLesson: LessonRepositoryRemote) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked, so this factory suits only StudentViewModel requests.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // ViewModelProvider caches the result per owner and key, so this runs once for each.
        return StudentViewModel(context, remoteStudents, remoteClasses, remoteLesson) as T
    }
}
