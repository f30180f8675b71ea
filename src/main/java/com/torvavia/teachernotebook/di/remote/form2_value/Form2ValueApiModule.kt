/*
 * Supplies Dagger with a Form2ValueApi built by the inherited apiBuilder() and a
 * Form2ValueApiService; the @Singleton scope keeps one of each per component.
 */
package com.torvavia.teachernotebook.di.remote.form2_value

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_value.Form2ValueApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_value.Form2ValueApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class Form2ValueApiModule : BaseApiService<Form2ValueApi>() {
    override fun getApi(): Class<Form2ValueApi> = Form2ValueApi::class.java

    @Provides
    @Singleton
    fun providesForm2ValueApi(): Form2ValueApi = apiBuilder()

    /**
     * A direct constructor call, so no member injection happens here; the component's
     * inject(Form2ValueApiService) fills those members.
     */
    @Provides
    @Singleton
    fun providesForm2ValueApiService(): Form2ValueApiService = Form2ValueApiService()
}
