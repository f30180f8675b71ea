/*
 * Remote curriculum access in which every method forwards its arguments to CurriculumApiService
 * and returns the service's RxJava result unchanged. Beyond the base contract, it adds lookups
 * that narrow from classes to lessons to contents, bulk assignment of UsersCurriculums,
 * lesson-scoped deletion and completion updates. The service is injected in the constructor, so no
 * setup call is needed before use.
 */
package com.torvavia.teachernotebook.repository.curriculum

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumClasses
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumContentUUID
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumLessonModel
import com.torvavia.teachernotebook.data.models.CurriculumContents
import com.torvavia.teachernotebook.data.models.UsersCurriculums
import com.torvavia.teachernotebook.data.models.helpers.CurriculumCompleted
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.curriculum.CurriculumApiService
import com.torvavia.teachernotebook.di.remote.curriculum.DaggerCurriculumApiComponent

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class CurriculumRepositoryRemote : BaseCurriculumRepository() {

    @Inject
    lateinit var apiService: CurriculumApiService

    /**
     * A new Dagger component per instance fills the lateinit apiService. Reading the field before
     * this would throw, but running it at construction rules that out.
     */
    init {
        DaggerCurriculumApiComponent.create().inject(this)
    }

    override fun getAll(): Single<List<CurriculumContents>> {
        return apiService.getAll()
    }

    override fun getById(id: Long): Single<CurriculumContents> {
        return apiService.getById(id)
    }

    override fun delete(item: CurriculumContents): Completable {
        return apiService.delete(item)
    }

    override fun deleteById(id: Long): Completable {
        return apiService.deleteById(id)
    }

    override fun deleteAll(): Completable {
        return apiService.deleteAll()
    }

    override fun insert(item: CurriculumContents): Completable {
        return apiService.insert(item)
    }

    override fun update(item: CurriculumContents): Completable {
        return apiService.update(item)
    }

    override fun updateAll(vararg items: CurriculumContents): Completable {
        return apiService.updateAll(*items)
    }

    override fun insertAll(vararg items: CurriculumContents): Completable {
        return apiService.insertAll(*items)
    }

    fun getAllClassList(): Single<List<CurriculumClasses>> {
        return apiService.getAllClassList()
    }

    /**
     * Lessons are selected by a numeric class id, while contents below are selected by a lesson
     * UUID string, so each step of the narrowing uses a different key.
     */
    fun getAllLessonList(classID: Long): Single<List<CurriculumLessonModel>> {
        return apiService.getAllLessonList(classID)
    }

    fun getAllContentList(lessonUUID: String): Single<List<CurriculumContentUUID>> {
        return apiService.getAllContentList(lessonUUID)
    }

    /**
     * Same parameters and result type as ClassesRepositoryRemote.getClassAndLessonList, but served
     * through the curriculum service.
     */
    fun getClassAndLessonList(schoolID: Long): Single<List<ClassAndLesson>> {
        return apiService.getClassAndLessonList(schoolID)
    }

    fun addAllCurriculum(vararg curriculum: UsersCurriculums): Completable {
        return apiService.addAllCurriculum(*curriculum)
    }

    /**
     * Deletes by lesson id rather than by a content id or item.
     */
    fun deleteWithLesson(lessonID: Long): Completable {
        return apiService.deleteWithLesson(lessonID)
    }

    /**
     * Returns a CheckOperation value instead of a bare Completable, so the caller receives a
     * result rather than only a completion signal.
     */
    fun updateComplete(completed: CurriculumCompleted): Single<CheckOperation> {
        return apiService.updateComplete(completed)
    }

    fun getAllByLesson(lessonID: Long): Single<List<CurriculumContents>> {
        return apiService.getAllByLesson(lessonID)
    }

}
