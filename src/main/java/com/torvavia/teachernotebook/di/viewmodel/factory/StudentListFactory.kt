/*
 * Builds StudentListViewModel instances for ViewModelProvider, passing on the injected context and
 * remote student repository.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote
import com.torvavia.teachernotebook.ui.forms.student_list.StudentListViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance supplies the student repository to each StudentListViewModel.
 */
@Singleton
class StudentListFactory @Inject constructor(private val context: Context, private val remoteStudents: StudentRepositoryRemote) : ViewModelProvider.Factory {
    /**
     * The argument is ignored, so any requested class gets a StudentListViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Because the cast is unchecked, a mismatched request surfaces at the caller.
        return StudentListViewModel(context, remoteStudents) as T
    }
}
