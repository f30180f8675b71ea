/*
 * Singleton-scoped Dagger component built from Form2TitleApiModule whose two inject methods fill
 * the injectable members of an existing Form2TitleApiService or Form2TitlesRepositoryRemote.
 */
package com.torvavia.teachernotebook.di.remote.form2_title

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title.Form2TitleApiService
import com.torvavia.teachernotebook.repository.form2title.Form2TitlesRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Component(modules = [Form2TitleApiModule::class])
@Singleton
interface Form2TitleApiComponent {
    fun inject(form2TitleApiService: Form2TitleApiService)
    fun inject(form2TitleRepositoryRemote: Form2TitlesRepositoryRemote)
}
