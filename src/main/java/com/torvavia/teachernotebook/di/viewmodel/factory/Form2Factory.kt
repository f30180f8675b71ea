/*
 * Builds Form2ViewModel for ViewModelProvider. It passes in the injected Context and the student,
 * form-2 title, form-2 value and random-student repositories.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.form2title.Form2TitlesRepositoryRemote
import com.torvavia.teachernotebook.repository.form2value.Form2ValueRepositoryRemote
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote
import com.torvavia.teachernotebook.ui.forms.form2.Form2ViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance of this factory holds all four repositories, so every Form2ViewModel it produces
 * shares them.
 */
@Singleton
class Form2Factory @Inject constructor(
    private val context: Context,
    private val remoteStudents: StudentRepositoryRemote,
    private val remoteForm2Titles: Form2TitlesRepositoryRemote,
    private val remoteForm2Values: Form2ValueRepositoryRemote,
    private val remoteRandomStudent: RandomStudentRepositoryRemote
) :
    ViewModelProvider.Factory {
    /**
     * The request's modelClass is not examined, and the cast to T is unchecked. Arguments are
     * positional and must match Form2ViewModel's constructor order: context, students, titles,
     * values, random students.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return Form2ViewModel(
            context,
            remoteStudents,
            remoteForm2Titles,
            remoteForm2Values,
            remoteRandomStudent
        ) as T
    }
}
