/*
 * Provides one lazily created Retrofit instance for the sync API. It uses a lenient Gson
 * converter, 120-second connect, read and write timeouts, and a callback executor that posts every
 * response to the main looper.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torvavia.teachernotebook.util.ServerAddress;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit retrofit;

    public static Retrofit getApiClient() {

        Gson gson = new GsonBuilder().setLenient().create();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();


        // Only the first call builds the client. Later calls return the stored instance, so the
        // Gson and OkHttpClient built above on each call are thrown away after that.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ServerAddress.of("https://sync-api.example/api/"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    // Callbacks run on the main thread, as Retrofit has them on Android by itself.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();

        }

        return retrofit;
    }
}
