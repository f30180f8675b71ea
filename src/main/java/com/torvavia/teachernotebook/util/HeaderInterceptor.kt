/*
 * Adds an Authorization header holding the stored token to each request passed through this OkHttp
 * interceptor; the preferences helper is injected at construction through the app's component.
 */
package com.torvavia.teachernotebook.util

import com.torvavia.teachernotebook.di.viewmodel.MyApp
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    init {
        // If the app or its component is null, injection is skipped and the first token read
        // throws because the lateinit property was never set.
        MyApp.app?.preferencesHelperComponent?.inject(this)
    }

    @Inject
    lateinit var preferencesHelper: SharedPreferencesHelper

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().apply {
            addHeader("Authorization", "" + token)
        }
        return chain.proceed(builder.build())
    }

    private val token: String
        get() = preferencesHelper.getToken() ?: "null"
}
