/*
 * Dagger module that offers a Form2TitleApi client made by the apiBuilder() it inherits from
 * BaseApiService, plus a Form2TitleApiService, each created once per component instance.
 */
package com.torvavia.teachernotebook.di.remote.form2_title

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title.Form2TitleApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title.Form2TitleApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class Form2TitleApiModule : BaseApiService<Form2TitleApi>() {
    override fun getApi(): Class<Form2TitleApi> = Form2TitleApi::class.java

    @Provides
    @Singleton
    fun providesForm2TitleApi(): Form2TitleApi = apiBuilder()

    /**
     * The service comes from a plain constructor call, so this provider injects none of its
     * members; the component's inject method does that.
     */
    @Provides
    @Singleton
    fun providesForm2TitleApiService(): Form2TitleApiService = Form2TitleApiService()
}
