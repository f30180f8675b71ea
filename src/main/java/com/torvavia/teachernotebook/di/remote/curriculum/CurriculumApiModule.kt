package com.torvavia.teachernotebook.di.remote.curriculum

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.curriculum.CurriculumApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.curriculum.CurriculumApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger module exposing CurriculumApi and CurriculumApiService as singletons, reusing
 * BaseApiService and returning the CurriculumApi class token from getApi.
 */
@Module
class CurriculumApiModule : BaseApiService<CurriculumApi>() {
    override fun getApi(): Class<CurriculumApi> = CurriculumApi::class.java

    /**
     * Singleton scope means one apiBuilder result is shared by everything this component injects.
     */
    @Provides
    @Singleton
    fun providesCurriculumApi(): CurriculumApi {
        return apiBuilder()
    }

    /**
     * No-argument construction; its members are populated separately through
     * CurriculumApiComponent.inject.
     */
    @Singleton
    @Provides
    fun providesCurriculumApiService(): CurriculumApiService = CurriculumApiService()

}
