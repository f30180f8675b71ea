/*
 * Remote implementation of BaseClassesRepository in which each call is delegated unchanged to
 * ClassesApiService, which Dagger injects at construction. It also offers a class-and-lesson
 * listing outside the base contract.
 */
package com.torvavia.teachernotebook.repository.classes

import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes.ClassesApiService
import com.torvavia.teachernotebook.di.remote.classes.DaggerClassesApiComponent

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class ClassesRepositoryRemote : BaseClassesRepository() {

    @Inject
    lateinit var apiService: ClassesApiService

    /**
     * Runs before any method, so apiService is set by the first request; each instance builds its
     * own component.
     */
    init {
        DaggerClassesApiComponent.create().inject(this)
    }


    override fun getAll(schoolID: Long): Single<List<Classes>> {
        return apiService.getAll(schoolID)
    }

    /**
     * This is not declared in BaseClassesRepository, so callers holding only the base type cannot
     * reach it.
     */
    fun getClassAndLessonList(schoolID: Long): Single<List<ClassAndLesson>> {
        return apiService.getClassAndLessonList(schoolID)
    }

    override fun getById(classID: Long): Single<Classes> {
        return apiService.getById(classID)
    }

    override fun delete(classes: Classes): Completable {
        return apiService.delete(classes)
    }

    /**
     * The UUID string is passed on as given, with no check on its content.
     */
    override fun deleteById(classUUID: String): Completable {
        return apiService.deleteById(classUUID)
    }

    override fun deleteAll(): Completable {
        return apiService.deleteAll()
    }

    override fun insert(classes: Classes): Single<InsertResult> {
        return apiService.insert(classes)
    }

    override fun update(classes: Classes): Completable {
        return apiService.update(classes)
    }

    /**
     * Spreads the vararg array back into separate arguments for the service call.
     */
    override fun updateAll(vararg classes: Classes): Completable {
        return apiService.updateAll(*classes)
    }

    override fun insertAll(vararg classes: Classes): Completable {
        return apiService.insertAll(*classes)
    }
}
