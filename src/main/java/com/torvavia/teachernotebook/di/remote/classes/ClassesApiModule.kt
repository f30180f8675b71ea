package com.torvavia.teachernotebook.di.remote.classes

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes.ClassesApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes.ClassesApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger module binding ClassesApi and ClassesApiService as singletons, inheriting apiBuilder from
 * BaseApiService and reporting ClassesApi as its class token.
 */
@Module
class ClassesApiModule : BaseApiService<ClassesApi>() {
    override fun getApi(): Class<ClassesApi> = ClassesApi::class.java

    /**
     * Called once per component because of the singleton scope.
     */
    @Provides
    @Singleton
    fun providesClassesApi(): ClassesApi {
        return apiBuilder()
    }

    /**
     * Despite its name, this provides the ClassesApiService binding, created without constructor
     * arguments.
     */
    @Singleton
    @Provides
    fun providesSchoolApiService(): ClassesApiService = ClassesApiService()
}
