/*
 * Dagger singleton component over FormApiModule that fills @Inject members of an existing
 * FormApiService or FormRepositoryRemote.
 */
package com.torvavia.teachernotebook.di.remote.form

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form.FormApiService
import com.torvavia.teachernotebook.repository.form.FormRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [FormApiModule::class])
interface FormApiComponent {
    fun inject(formApiService: FormApiService)
    fun inject(formRepositoryRemote: FormRepositoryRemote)
}
