/*
 * Builds Form1ViewModel for ViewModelProvider. It passes in the injected Context and the student,
 * form-1 value and random-student repositories.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.form1value.Form1ValueRepositoryRemote
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote
import com.torvavia.teachernotebook.ui.forms.form1.Form1ViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, this factory hands the same repository instances to every Form1ViewModel it
 * creates.
 */
@Singleton
class Form1Factory @Inject constructor(
    private val context: Context,
    private val remoteStudents: StudentRepositoryRemote,
    private val remoteForm1Value: Form1ValueRepositoryRemote,
    private val remoteRandomStudent: RandomStudentRepositoryRemote

) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored. The four arguments are positional and must stay in Form1ViewModel's
     * constructor order: context, students, form-1 values, random students.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return Form1ViewModel(
            context,
            remoteStudents,
            remoteForm1Value,
            remoteRandomStudent
        ) as T
    }
}
