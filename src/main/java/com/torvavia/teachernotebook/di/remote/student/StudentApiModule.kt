/*
 * Dagger module, itself a BaseApiService with getApi returning StudentApi, that provides the built
 * student API and a StudentApiService as per-component singletons.
 */
package com.torvavia.teachernotebook.di.remote.student

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class StudentApiModule : BaseApiService<StudentApi>() {
    override fun getApi(): Class<StudentApi> = StudentApi::class.java

    @Singleton
    @Provides
    fun providesStudentApi() = apiBuilder()

    /**
     * Created with its no-argument constructor, so Dagger performs no member injection on it here.
     */
    @Singleton
    @Provides
    fun providesStudentApiService() = StudentApiService()
}
