/*
 * Dagger singleton component over DeviceApiModule, injecting members into existing
 * DeviceApiService or DeviceRepositoryRemote objects.
 */
package com.torvavia.teachernotebook.di.remote.device

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.user_device.DeviceApiService
import com.torvavia.teachernotebook.repository.user_device.DeviceRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [DeviceApiModule::class])
interface DeviceApiComponent {
    fun inject(deviceApiService: DeviceApiService)
    fun inject(deviceRepositoryRemote: DeviceRepositoryRemote)
}
