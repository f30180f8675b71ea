/*
 * Dagger singleton component over Form1ValueApiModule; its inject methods populate @Inject members
 * of an existing Form1ValueApiService, taken from the period package, or
 * Form1ValueRepositoryRemote.
 */
package com.torvavia.teachernotebook.di.remote.form1_value

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.Form1ValueApiService
import com.torvavia.teachernotebook.repository.form1value.Form1ValueRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [Form1ValueApiModule::class])
interface Form1ValueApiComponent {

    fun inject(form1ValueApiService: Form1ValueApiService)
    fun inject(form1ValueRepositoryRemote: Form1ValueRepositoryRemote)
}
