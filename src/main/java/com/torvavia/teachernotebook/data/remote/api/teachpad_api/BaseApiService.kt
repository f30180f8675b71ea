/*
 * Builds a Retrofit proxy for the interface a subclass names and hands it out through getApi_2.
 * Each request passes through HeaderInterceptor, which reads the stored token at send time and
 * sets it as the Authorization header, with 120-second connect, read and write timeouts. The proxy
 * is built while the base class is being constructed, so getApi must return a fixed class without
 * relying on subclass state.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api

import android.content.Context
import com.torvavia.teachernotebook.util.ServerAddress
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseApiService<T>(
    var context: Context
) {

    class HeaderInterceptor(val context: Context) : Interceptor {

        // A missing token is sent as the literal text "null"
        private fun getToken(): String {
            // A new helper is made for each request, so a token stored after the client was built
            // is used by the next call.
            return SharedPreferencesHelper(context).getToken() ?: "null"
        }

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
                .addHeader("Authorization", "" + getToken())
                .build()
            return chain.proceed(request)
        }

    }

    abstract fun getApi(): Class<T>

    /**
     * Built once per instance; relative endpoint paths such as rest_api/attendance/getAll resolve
     * under this base URL.
     */
    private val api = Retrofit.Builder()
        .baseUrl(ServerAddress.of("https://school-api.example/api_v2/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(getOkHttpClient())
        .build()
        .create(getApi())

    fun getApi_2(): T {
        return api
    }

    private fun getOkHttpClient(): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(HeaderInterceptor(context))
        httpClient.connectTimeout(120, TimeUnit.SECONDS)
        httpClient.readTimeout(120, TimeUnit.SECONDS)
        httpClient.writeTimeout(120, TimeUnit.SECONDS)
        return httpClient.build()
    }

}
