/*
 * Dagger module that gives SchoolApiComponent a school API object from the inherited apiBuilder
 * and a SchoolApiService, each cached once per component.
 */
package com.torvavia.teachernotebook.di.remote.school

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.school.SchoolApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.school.SchoolApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SchoolApiModule : BaseApiService<SchoolApi>() {
    override fun getApi(): Class<SchoolApi> = SchoolApi::class.java

    /**
     * The return type is inferred from apiBuilder(), so that declared type is the key Dagger binds
     * this object under.
     */
    @Singleton
    @Provides
    fun providesSchoolApi() = apiBuilder()

    @Singleton
    @Provides
    fun providesSchoolApiService() = SchoolApiService()
}
