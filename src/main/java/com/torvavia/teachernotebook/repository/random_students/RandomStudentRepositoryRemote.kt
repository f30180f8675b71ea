/*
 * Exposes random-student operations for a form by forwarding each call to an injected
 * RandomStudentApiService and returning its Single or Completable unchanged. The init block fills
 * the service through a Dagger component, so every method can be called right after construction.
 * No other state is kept, and nothing here subscribes, schedules or caches; the caller decides
 * when and on which thread each returned stream runs.
 */
package com.torvavia.teachernotebook.repository.random_students

import com.torvavia.teachernotebook.data.models.RandomStudent
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.random_student.RandomStudentApiService
import com.torvavia.teachernotebook.di.remote.random_student.DaggerRandomStudentApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class RandomStudentRepositoryRemote {
    @Inject
    lateinit var apiService: RandomStudentApiService

    init {
        // Builds a fresh component for each repository instance and injects apiService; before
        // this runs, reading the lateinit field would throw UninitializedPropertyAccessException.
        DaggerRandomStudentApiComponent.create().inject(this)
    }

    fun checkRandomStudent(formID: Long, studentID: Long): Single<RandomStudent> {
        return apiService.checkRandomStudent(formID, studentID)
    }

    fun clearAllRandom(formID: Long): Completable {
        return apiService.clearAllRandom(formID)
    }

    fun delete(item: RandomStudent): Completable {
        return apiService.delete(item)
    }

    fun deleteAll(): Completable {
        return apiService.deleteAll()
    }

    fun deleteAllWithFormID(formID: Long): Completable {
        return apiService.deleteAllWithFormID(formID)
    }

    fun deleteById(id: Long): Completable {
        return apiService.deleteById(id)
    }

    fun getAll(id: Long): Single<List<RandomStudent>> {
        return apiService.getAll(id)
    }

    fun getById(id: Long): Single<RandomStudent> {
        return apiService.getById(id)
    }

    fun getRandomStudent(formID: Long): Single<RandomStudent> {
        return apiService.getRandomStudent(formID)
    }

    fun insert(item: RandomStudent): Single<InsertResult> {
        return apiService.insert(item)
    }

    /**
     * The spread operator re-expands the vararg array for the service; calling with no arguments
     * forwards an empty array.
     */
    fun insertAll(vararg randomStudents: RandomStudent): Completable {
        return apiService.insertAll(*randomStudents)
    }

    fun insertAllWithFormID(formID: Long): Completable {
        return apiService.insertAllWithFormID(formID)
    }


    fun update(item: RandomStudent): Completable {
        return apiService.update(item)
    }

    fun updateAll(vararg randomStudents: RandomStudent): Completable {
        return apiService.updateAll(*randomStudents)
    }


}
