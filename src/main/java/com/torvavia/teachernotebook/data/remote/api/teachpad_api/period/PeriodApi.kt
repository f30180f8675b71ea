/*
 * Declares the Retrofit endpoints for periods under rest_api/period. Insert returns an
 * InsertResult, the other writes return Completable, and reads return Single. Each request stays
 * lazy until subscribed, and PeriodApiService forwards its calls here.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.period

import com.torvavia.teachernotebook.data.models.Period
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PeriodApi {
    @POST("rest_api/period/insert")
    fun insert(@Body periods: Period): Single<InsertResult>

    /**
     * The vararg array is serialized as one array in the request body, so a single request carries
     * every period.
     */
    @POST("rest_api/period/insertAll")
    fun insertAll(@Body vararg periods: Period): Completable

    @PUT("rest_api/period/update")
    fun update(@Body period: Period): Completable

    @PUT("rest_api/period/updateAll")
    fun updateAll(@Body vararg periods: Period): Completable

    @PUT("rest_api/period/delete")
    fun delete(@Body period: Period): Completable

    @DELETE("rest_api/period/deleteAll")
    fun deleteAll(): Completable

    @GET("rest_api/period/getAll/{id}")
    fun getAll(@Path("id")id: Long): Single<List<Period>>

    /**
     * The periodID argument is substituted into the id segment of the path.
     */
    @GET("rest_api/period/getById/{id}")
    fun getById(@Path("id")periodID: Long): Single<Period>

    @DELETE("rest_api/period/deleteById/{id}")
    fun deleteById(@Path("id") id: Long): Completable
}
