/*
 * Wraps CurriculumApi with one forwarding method per endpoint, so callers depend on this class
 * instead of on Retrofit directly. Construction fills the api field through a Dagger component.
 * Every method then returns the API's Single or Completable unchanged, with no scheduler, retry or
 * mapping added, so threading and error handling stay with the subscriber.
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
import com.torvavia.teachernotebook.di.remote.curriculum.DaggerCurriculumApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CurriculumApiService {
    /**
     * The field is lateinit because Dagger sets it after the object exists. The init block below
     * fills it during construction, so it is ready before any method can be called.
     */
    @Inject
    lateinit var api: CurriculumApi

    init {
        // Each new service builds a fresh component with create() and injects api from it. Without
        // this line api stays unset, and the first call throws
        // UninitializedPropertyAccessException.
        DaggerCurriculumApiComponent.create().inject(this)
    }

    fun getById(curriculumID: Long): Single<CurriculumContents> {
        return api.getById(curriculumID)
    }

    fun getAll(): Single<List<CurriculumContents>> {
        return api.getAll()
    }

    fun getClassAndLessonList(schoolID: Long): Single<List<ClassAndLesson>> {
        return api.getClassAndLessonList(schoolID)
    }

    fun getAllClassList(): Single<List<CurriculumClasses>> {
        return api.getAllClassList()
    }

    fun getAllLessonList(classID: Long): Single<List<CurriculumLessonModel>> {
        return api.getAllLessonList(classID)
    }

    fun getAllContentList(lessonUUID: String): Single<List<CurriculumContentUUID>> {
        return api.getAllContentList(lessonUUID)
    }

    fun insert(item: CurriculumContents): Completable {
        return api.insert(item)
    }

    fun insertAll(vararg items: CurriculumContents): Completable {
        // The spread operator passes the vararg array on as it is, so the API serializes the same
        // items in the same order.
        return api.insertAll(*items)
    }

    fun addAllCurriculum(vararg curriculum: UsersCurriculums): Completable {
        return api.addAllCurriculum(*curriculum)
    }

    fun update(item: CurriculumContents): Completable {
        return api.update(item)
    }

    fun updateAll(vararg items: CurriculumContents): Completable {
        return api.updateAll(*items)
    }

    fun delete(item: CurriculumContents): Completable {
        return api.delete(item)
    }

    fun deleteAll(): Completable {
        return api.deleteAll()
    }

    fun deleteById(id: Long): Completable {
        return api.deleteById(id)
    }

    fun deleteWithLesson(lessonID: Long): Completable {
        return api.deleteWithLesson(lessonID)
    }

    /**
     * Forwards to getAllWithContent, so the Long passed as lessonUUID fills that endpoint's
     * lessonID path segment.
     */
    fun getAllByLesson(lessonUUID: Long): Single<List<CurriculumContents>> {
        return api.getAllWithContent(lessonUUID)
    }

    /**
     * Unlike the other writes, this returns a Single that carries the server's CheckOperation.
     */
    fun updateComplete(completed: CurriculumCompleted): Single<CheckOperation> {
        return api.updateComplete(completed)
    }
}
