/*
 * Declares the Retrofit endpoints for curriculum data under rest_api/curriculum. Reads return a
 * Single that emits one decoded body, and writes return a Completable that only signals success or
 * an error. The paths are relative, so the Retrofit instance that builds this interface supplies
 * the base URL. A request runs when its returned stream is subscribed, and CurriculumApiService
 * forwards each call here.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.curriculum

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumClasses
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumContentUUID
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumLessonModel
import com.torvavia.teachernotebook.data.models.CurriculumContents
import com.torvavia.teachernotebook.data.models.UsersCurriculums
import com.torvavia.teachernotebook.data.models.helpers.CurriculumCompleted
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CurriculumApi {
    @GET("rest_api/curriculum/getById/{id}")
    fun getById(@Path("id") curriculumID: Long): Single<CurriculumContents>

    @GET("rest_api/curriculum/getAll")
    fun getAll(): Single<List<CurriculumContents>>

    /**
     * The method name drops the word Empty, but the request still goes to
     * getEmptyClassAndLessonList for the given school.
     */
    @GET("rest_api/curriculum/getEmptyClassAndLessonList/{schoolID}")
    fun getClassAndLessonList(@Path("schoolID") schoolID: Long): Single<List<ClassAndLesson>>

    @GET("rest_api/curriculum/getAllLessonList/{classID}")
    fun getAllLessonList(@Path("classID") classID: Long): Single<List<CurriculumLessonModel>>

    /**
     * Retrofit URL-encodes the lessonUUID value by default, so characters such as a slash stay
     * inside this one path segment.
     */
    @GET("rest_api/curriculum/getAllContentList/{lessonUUID}")
    fun getAllContentList(@Path("lessonUUID") lessonUUID: String): Single<List<CurriculumContentUUID>>

    @GET("rest_api/curriculum/getAllClassList")
    fun getAllClassList(): Single<List<CurriculumClasses>>

    @POST("rest_api/curriculum/insert")
    fun insert(@Body curriculumContent: CurriculumContents): Completable

    /**
     * The vararg reaches Retrofit as a single array argument, so the converter writes one array
     * body. Calling with no items still sends a request, with an empty array.
     */
    @POST("rest_api/curriculum/insertAll")
    fun insertAll(@Body vararg curriculumContents: CurriculumContents): Completable

    /**
     * Uses the same insertAll path as the method above but sends UsersCurriculums items, so one
     * URL receives either body type.
     */
    @POST("rest_api/curriculum/insertAll")
    fun addAllCurriculum(@Body vararg curriculum: UsersCurriculums): Completable

    @PUT("rest_api/curriculum/update")
    fun update(@Body curriculumContent: CurriculumContents): Completable

    /**
     * This removal is a PUT whose body is the whole item, not an id in the path.
     */
    @PUT("rest_api/curriculum/delete")
    fun delete(@Body curriculumContent: CurriculumContents): Completable

    @PUT("rest_api/curriculum/updateAll")
    fun updateAll(@Body vararg curriculumContents: CurriculumContents): Completable

    @DELETE("rest_api/curriculum/deleteAll")
    fun deleteAll(): Completable

    @DELETE("rest_api/curriculum/deleteById/{id}")
    fun deleteById(@Path("id") id: Long): Completable

    @GET("rest_api/curriculum/deleteWithLesson/{lessonID}")
    fun deleteWithLesson(@Path("lessonID") lessonID: Long) : Completable

    /**
     * deleteWithLesson and this call both key on a numeric lessonID, unlike getAllContentList,
     * which takes a lesson UUID string.
     */
    @GET("rest_api/curriculum/getAllWithContent/{lessonID}")
    fun getAllWithContent(@Path("lessonID") lessonID: Long): Single<List<CurriculumContents>>

    /**
     * This is the only write that returns a body: the Single emits the server's CheckOperation
     * reply.
     */
    @POST("rest_api/curriculum/updateComplete")
    fun updateComplete(@Body completed: CurriculumCompleted): Single<CheckOperation>
}
