package com.torvavia.teachernotebook.di.remote.dynamic_form

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger module binding DynamicFormApi and DynamicFormApiService as singletons; getApi passes the
 * DynamicFormApi class token to the BaseApiService parent.
 */
@Module
class DynamicFormApiModule : BaseApiService<DynamicFormApi>() {
    override fun getApi(): Class<DynamicFormApi> = DynamicFormApi::class.java

    /**
     * Singleton scope makes the component build this once through the inherited apiBuilder and
     * reuse it.
     */
    @Provides
    @Singleton
    fun providesDynamicFormApi(): DynamicFormApi {
        return apiBuilder()
    }

    /**
     * Created with no arguments, so its injectable members are filled only by
     * DynamicFormApiComponent.inject.
     */
    @Singleton
    @Provides
    fun providesDynamicFormApiService(): DynamicFormApiService = DynamicFormApiService()
}
