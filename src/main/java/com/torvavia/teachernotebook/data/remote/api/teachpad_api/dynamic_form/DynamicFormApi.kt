/*
 * Declares the Retrofit endpoints under rest_api/dynamic_form. They fetch all data for a class,
 * form and period, add columns, set a student's value, and create, read and delete mark types.
 * Reads emit one decoded body through a Single. Writes emit only completion or an error through a
 * Completable, and the request runs when the stream is subscribed.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form

import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicAllData
import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicColumn
import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicStudentValue
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkTypesData
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIcon
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableNumeric
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableText
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.WritableNumeric
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.WritableText
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DynamicFormApi {
    /**
     * The column goes in the body while count travels as a path segment; for example, count 3
     * requests insertColumn/3.
     */
    @POST("rest_api/dynamic_form/insertColumn/{count}")
    fun insertColumn(@Body dynamicColumn: DynamicColumn, @Path("count") count: Int): Completable

    /**
     * The three IDs fill the path in this fixed order. For example, class 5, form 2 and period 7
     * become getAll/5/2/7, so swapping arguments asks for different data without any error.
     */
    @GET("rest_api/dynamic_form/getAll/{classID}/{formID}/{periodID}")
    fun getAll(@Path("classID") classID: Long, @Path("formID") formID: Long, @Path("periodID") periodID: Long): Single<DynamicAllData>

    /**
     * All three change calls share the DynamicStudentValue body type and differ only in path, so
     * the caller chooses the endpoint that matches the value being set.
     */
    @POST("rest_api/dynamic_form/changeStudentIconValue")
    fun changeStudentIconValue(@Body studentValue: DynamicStudentValue): Completable

    @POST("rest_api/dynamic_form/changeStudentNumericValue")
    fun changeStudentNumericValue(@Body studentValue: DynamicStudentValue): Completable

    @POST("rest_api/dynamic_form/changeStudentTextValue")
    fun changeStudentTextValue(@Body studentValue: DynamicStudentValue): Completable

    /**
     * Each of the five mark-type kinds has its own insert endpoint and body class, and getMarkType
     * reads them back as one MarkTypesData.
     */
    @POST("rest_api/dynamic_form/insertSelectableText")
    fun insertSelectableText(@Body selectableText: SelectableText): Completable

    @POST("rest_api/dynamic_form/insertSelectableIcon")
    fun insertSelectableIcon(@Body selectableIcon: SelectableIcon): Completable

    @POST("rest_api/dynamic_form/insertSelectableNumeric")
    fun insertSelectableNumeric(@Body selectableNumeric: SelectableNumeric): Completable

    @POST("rest_api/dynamic_form/insertWritableText")
    fun insertWritableText(@Body writableText: WritableText): Completable

    @POST("rest_api/dynamic_form/insertWritableNumeric")
    fun insertWritableNumeric(@Body writableNumeric: WritableNumeric): Completable

    @GET("rest_api/dynamic_form/getMarkType")
    fun getMarkType(): Single<MarkTypesData>

    /**
     * Both type and id go in the path, type first; nothing in this interface defines what each
     * type number means.
     */
    @DELETE("rest_api/dynamic_form/deleteMarkType/{type}/{id}")
    fun deleteMarkType(@Path("type") type: Int, @Path("id") id: Long): Completable
}
