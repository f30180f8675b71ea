package com.torvavia.teachernotebook.di.remote.device

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.user_device.DeviceApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.user_device.DeviceApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger module binding DeviceApi and DeviceApiService as singletons, with getApi giving
 * BaseApiService the DeviceApi class token.
 */
@Module
class DeviceApiModule : BaseApiService<DeviceApi>() {
    override fun getApi(): Class<DeviceApi> = DeviceApi::class.java

    /**
     * Scoped singleton, so apiBuilder runs once per component.
     */
    @Provides
    @Singleton
    fun providesDeviceApi(): DeviceApi {
        return apiBuilder()
    }

    /**
     * Plain constructor; dependencies arrive later via DeviceApiComponent.inject.
     */
    @Singleton
    @Provides
    fun providesDeviceApiService(): DeviceApiService = DeviceApiService()
}
