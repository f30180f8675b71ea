/*
 * Dagger singleton component over DynamicFormApiModule, offering member injection only into an
 * existing DynamicFormApiService.
 */
package com.torvavia.teachernotebook.di.remote.dynamic_form

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApiService

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [DynamicFormApiModule::class])
interface DynamicFormApiComponent {
    fun inject(dynamicFormApiService: DynamicFormApiService)

}
