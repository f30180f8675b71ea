/*
 * Fetches a device identifier response through DeviceApiService. The Dagger-generated component
 * injects that service into the lateinit field during construction, so it is set before
 * getDeviceID can run.
 */
package com.torvavia.teachernotebook.repository.user_device

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.user_device.DeviceApiService
import com.torvavia.teachernotebook.data.remote.response.ResponseDevice
import com.torvavia.teachernotebook.di.remote.device.DaggerDeviceApiComponent

import io.reactivex.Single

import javax.inject.Inject

class DeviceRepositoryRemote {

    @Inject lateinit var deviceApiService: DeviceApiService

    init {
        DaggerDeviceApiComponent.create().inject(this)
    }

    fun getDeviceID(): Single<ResponseDevice> =  deviceApiService.getDeviceID()
}
