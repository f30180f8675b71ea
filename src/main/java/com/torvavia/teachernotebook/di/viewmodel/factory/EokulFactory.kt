/*
 * Builds EokulViewModel for ViewModelProvider from the injected classes and student repositories.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote
import com.torvavia.teachernotebook.ui.eokul.EokulViewModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EokulFactory @Inject constructor(private val context: Context, private val remoteClasses: ClassesRepositoryRemote, private val remoteStudents: StudentRepositoryRemote ) : ViewModelProvider.Factory {
    /**
     * Returns a new EokulViewModel built from the two repositories, whatever modelClass asks for.
     * The cast to T is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EokulViewModel(remoteClasses,remoteStudents) as T
    }
}
