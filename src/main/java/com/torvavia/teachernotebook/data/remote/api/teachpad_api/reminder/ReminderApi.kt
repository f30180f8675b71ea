/*
 * Declares the Retrofit endpoints for reminder records under rest_api/reminder. Read calls yield a
 * Single, and write calls return a Completable that carries no response body.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.reminder

import com.torvavia.teachernotebook.data.models.Reminder
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ReminderApi {
    @GET("rest_api/reminder/getById/{id}")
    fun getById(@Path("id") reminderID: Long): Single<Reminder>

    @GET("rest_api/reminder/getAll")
    fun getAll(): Single<List<Reminder>>

    /**
     * This returns a Completable rather than a result object, so the caller receives only
     * completion or an error.
     */
    @POST("rest_api/reminder/insert")
    fun insert(@Body reminder:Reminder): Completable

    @POST("rest_api/reminder/insertAll")
    fun insertAll(@Body vararg reminders: Reminder): Completable

    @PUT("rest_api/reminder/update")
    fun update(@Body reminder: Reminder): Completable

    @PUT("rest_api/reminder/updateAll")
    fun updateAll(@Body vararg reminders: Reminder): Completable

    /**
     * Sends the whole reminder as the body of a PUT; deleteById is the form that puts only the id
     * in the path.
     */
    @PUT("rest_api/reminder/delete")
    fun delete(@Body reminder: Reminder): Completable

    @DELETE("rest_api/reminder/deleteById/{id}")
    fun deleteById( @Path("id") id: Long): Completable

    @DELETE("rest_api/reminder/deleteAll")
    fun deleteAll(): Completable
}
