/*
 * Supplies Dagger with a RandomStudentApi from the apiBuilder() inherited from BaseApiService and
 * a RandomStudentApiService, both kept as one instance per component by @Singleton.
 */
package com.torvavia.teachernotebook.di.remote.random_student

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.random_student.RandomStudentApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.random_student.RandomStudentApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RandomStudentApiModule : BaseApiService<RandomStudentApi>() {
    override fun getApi(): Class<RandomStudentApi> = RandomStudentApi::class.java

    @Provides
    @Singleton
    fun providesRandomStudentApi(): RandomStudentApi = apiBuilder()

    /**
     * The constructor call here injects nothing; the component's inject(RandomStudentApiService)
     * fills the service's members.
     */
    @Provides
    @Singleton
    fun providesRandomStudentApiService(): RandomStudentApiService = RandomStudentApiService()
}
