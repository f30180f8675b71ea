/*
 * Retrofit contract with one GET request to rest_api/user/getDeviceUUID, whose response is parsed
 * into ResponseDevice.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.user_device

import com.torvavia.teachernotebook.data.remote.response.ResponseDevice

import io.reactivex.Single

import retrofit2.http.GET

interface DeviceApi {

    @GET("rest_api/user/getDeviceUUID")
    fun getDeviceID(): Single<ResponseDevice>
}
