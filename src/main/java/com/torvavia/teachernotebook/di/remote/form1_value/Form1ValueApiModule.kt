package com.torvavia.teachernotebook.di.remote.form1_value

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form1_value.Form1ValueApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.Form1ValueApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger module binding Form1ValueApi and Form1ValueApiService as singletons, extending
 * BaseApiService and returning the Form1ValueApi class token from getApi.
 */
@Module
class Form1ValueApiModule : BaseApiService<Form1ValueApi>() {

    override fun getApi(): Class<Form1ValueApi> = Form1ValueApi::class.java

    /**
     * Singleton scope lets the component call apiBuilder once and share the instance.
     */
    @Provides
    @Singleton
    fun providesForm1ValueApi(): Form1ValueApi {
        return apiBuilder()
    }

    /**
     * No-argument construction; its members are filled afterwards through
     * Form1ValueApiComponent.inject.
     */
    @Singleton
    @Provides
    fun providesForm1ValueService(): Form1ValueApiService = Form1ValueApiService()
}
