/*
 * Builds DynamicFormViewModel for ViewModelProvider. It passes in the injected Context, the
 * student repository, the dynamic form API service and the random-student repository.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApiService
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.DynamicFormViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Extends NewInstanceFactory, but because create is overridden, its reflective no-argument
 * construction is never used for this ViewModel.
 */
@Singleton
class DynamicFormFactory @Inject constructor(
    private val context: Context,
    private val remoteStudents: StudentRepositoryRemote,
    private val dynamicApi: DynamicFormApiService,
    private val remoteRandomStudent: RandomStudentRepositoryRemote
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Always returns a new DynamicFormViewModel, whatever modelClass names, cast without a check
     * to the caller's T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DynamicFormViewModel(context, remoteStudents, dynamicApi, remoteRandomStudent) as T
    }

}
