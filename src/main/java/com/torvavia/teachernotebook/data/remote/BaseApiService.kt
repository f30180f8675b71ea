/*
 * Builds a Retrofit proxy for the API interface that a subclass names through getApi. Gson
 * converts bodies, RxJava2 adapters let methods return Single or Completable, and the shared
 * Util.okHttpClient carries the requests.
 */
package com.torvavia.teachernotebook.data.remote

import android.os.Build
import com.torvavia.teachernotebook.util.ServerAddress
import com.torvavia.teachernotebook.util.Util
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseApiService<T> {

    /**
     * apiBuilder calls this, possibly while a subclass is still being constructed, so it should
     * return a constant class rather than read subclass state.
     */
    abstract fun getApi(): Class<T>

    /**
     * Each call builds a new Retrofit instance and proxy. The relative paths in the interface
     * resolve against the base URL, so that URL must end with a slash.
     */
    fun apiBuilder(): T {
        return if (Build.VERSION.SDK_INT > 21) {
            Retrofit.Builder()
                    .baseUrl(ServerAddress.of("https://api.example/app_v2/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(Util.okHttpClient).build()
                    .create(getApi())

        } else {
            // Older devices use the same HTTPS endpoint
            Retrofit.Builder()
                    .baseUrl(ServerAddress.of("https://api.example/app_v2/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(Util.okHttpClient).build()
                    .create(getApi())
        }
    }
}
