/*
 * Dagger component using Form2ValueApiModule with singleton scope; its inject overloads supply
 * module objects to an already created Form2ValueApiService or Form2ValueRepositoryRemote.
 */
package com.torvavia.teachernotebook.di.remote.form2_value

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_value.Form2ValueApiService
import com.torvavia.teachernotebook.repository.form2value.Form2ValueRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Component(modules = [Form2ValueApiModule::class])
@Singleton
interface Form2ValueApiComponent {
    fun inject(form2ValueApiService: Form2ValueApiService)
    fun inject(form2ValueRepositoryRemote: Form2ValueRepositoryRemote)
}
