/*
 * Dagger module binding AttendanceApi and AttendanceApiService as component-wide singletons; it
 * extends BaseApiService and answers getApi with the AttendanceApi class token.
 */
package com.torvavia.teachernotebook.di.remote.attendance

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.attendance.AttendanceApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.attendance.AttendanceApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AttendanceApiModule : BaseApiService<AttendanceApi>() {
    override fun getApi(): Class<AttendanceApi> = AttendanceApi::class.java

    /**
     * Singleton scope makes the component call the inherited apiBuilder once and reuse that
     * instance.
     */
    @Provides
    @Singleton
    fun providesAttendanceApi(): AttendanceApi {
        return apiBuilder()
    }

    /**
     * Built with a plain constructor, so dependencies reach it only through
     * AttendanceApiComponent.inject.
     */
    @Singleton
    @Provides
    fun providesAttendanceApiService(): AttendanceApiService = AttendanceApiService()
}
