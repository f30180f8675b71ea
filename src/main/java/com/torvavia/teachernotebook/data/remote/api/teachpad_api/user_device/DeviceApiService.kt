/*
 * Exposes the device id request by injecting DeviceApi from its Dagger component at construction
 * and returning the api's Single unchanged, so the request runs only when that Single is
 * subscribed.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.user_device

import com.torvavia.teachernotebook.data.remote.response.ResponseDevice
import com.torvavia.teachernotebook.di.remote.device.DaggerDeviceApiComponent

import io.reactivex.Single

import javax.inject.Inject

class DeviceApiService {

    @Inject
    lateinit var api: DeviceApi

    init {
        DaggerDeviceApiComponent.create().inject(this)
    }

    fun getDeviceID(): Single<ResponseDevice> {
        return api.getDeviceID()
    }
}
