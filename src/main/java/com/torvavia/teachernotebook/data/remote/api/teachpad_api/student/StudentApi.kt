/*
 * Declares the student REST endpoints for Retrofit. Besides plain create, read, update and delete
 * calls, it has queries that return per-class or per-student aggregates keyed by several path ids,
 * and a multipart upload for a student image. The annotations fix each method's verb and URL, and
 * each @Path value is written into its braced segment. A Single carries a decoded response body,
 * while a Completable reports only success or failure. StudentApiService wraps every method one to
 * one.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.student

import com.torvavia.teachernotebook.data.db.helper.StudentDetail
import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value
import com.torvavia.teachernotebook.data.db.helper.StudentForm2Detail
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.data.models.helpers.Form2AllData
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.models.helpers.StudentAverage
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface StudentApi {

    @GET("rest_api/student/getById/{id}")
    fun getById(@Path("id") id: Long): Single<Student>

    @GET("rest_api/student/getAll/{id}")
    fun getAll(@Path("id") id: Long): Single<List<Student>>

    /**
     * Each id is converted to text and substituted into its named segment; for example, classID 4,
     * lessonID 7 and periodID 2 give rest_api/student/getAllWithAverage/4/7/2.
     */
    @GET("rest_api/student/getAllWithAverage/{classID}/{lessonID}/{periodID}")
    fun getAllWithAverage(@Path("classID") classID: Long, @Path("lessonID") lessonID: Long, @Path("periodID") periodID: Long):
            Single<List<Student>>

    @GET("rest_api/student/getAllWithForm1Values/{classID}/{formID}/{periodID}")
    fun getAllWithForm1Values(
        @Path("classID") classID: Long,
        @Path("formID") formID: Long,
        @Path("periodID") periodID: Long
    ): Single<List<StudentForm1Value>>

    /**
     * formType is an Int, unlike the Long ids, and becomes the fourth path segment.
     */
    @GET("rest_api/student/getAllForForm2/{classID}/{formID}/{periodID}/{formType}")
    fun getAllForForm2(@Path("classID") classID: Long, @Path("formID") formID: Long,
                       @Path("periodID")periodID: Long, @Path("formType") formType: Int): Single<Form2AllData>

    @GET("rest_api/student/getStudentAverageList/{studentID}/{lessonID}/{periodID}")
    fun getStudentAverageList(
        @Path("studentID") studentID: Long,
        @Path("lessonID") lessonID: Long,
        @Path("periodID") periodID: Long
    ): Single<StudentAverage>

    @GET("rest_api/student/getStudentForm2Average/{studentID}/{formID}/{periodID}/{formType}")
    fun getStudentForm2Average(@Path("studentID") studentID: Long, @Path("formID") formID: Long,
                               @Path("periodID") periodID: Long, @Path("formType") formType: Int): Single<StudentForm2Detail>

    @GET("rest_api/student/getStudentDetail/{studentID}")
    fun getStudentDetail(@Path("studentID") studentID: Long): Single<StudentDetail>

    @POST("rest_api/student/insert")
    fun insert(@Body student: Student): Single<InsertResult>

    /**
     * The vararg arrives as an array and is sent as one body holding all the students.
     */
    @POST("rest_api/student/insertAll")
    fun insertAll(@Body vararg students: Student): Completable

    @PUT("rest_api/student/update")
    fun update(@Body student: Student): Completable

    @PUT("rest_api/student/updateAll")
    fun updateAll(@Body vararg students: Student): Completable

    @PUT("rest_api/student/delete")
    fun delete(@Body student: Student): Completable

    @GET("rest_api/student/deleteImage/{studentID}")
    fun deleteImage(@Path("studentID") studentID: Long): Completable

    @DELETE("rest_api/student/deleteById/{id}")
    fun deleteById(@Path("id") id: Long): Completable

    @DELETE("rest_api/student/deleteAll")
    fun deleteAll(): Completable

    @Multipart
    @POST("rest_api/student/updateStudentImage")
    fun updateStudentImage(
        @Part("studentID") studentID: RequestBody,
        @Part photo: MultipartBody.Part
    ): Completable
}
