package com.torvavia.teachernotebook.di.remote.form

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form.FormApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form.FormApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger module binding FormApi and FormApiService as singletons, inheriting apiBuilder and
 * answering getApi with FormApi.
 */
@Module
class FormApiModule : BaseApiService<FormApi>() {
    override fun getApi(): Class<FormApi> = FormApi::class.java

    /**
     * One apiBuilder result per component, due to singleton scope.
     */
    @Provides
    @Singleton
    fun providesFormApi(): FormApi {
        return apiBuilder()
    }

    /**
     * Plain construction; dependencies come through FormApiComponent.inject.
     */
    @Singleton
    @Provides
    fun providesFormApiService(): FormApiService = FormApiService()
}
