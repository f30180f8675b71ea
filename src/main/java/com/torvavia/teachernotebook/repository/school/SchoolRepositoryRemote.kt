/*
 * Forwards school operations to a SchoolApiService that Dagger injects during construction, and
 * returns each Single or Completable unchanged. It extends no base class, takes Long ids, and its
 * insert emits an InsertResult instead of completing without a value.
 */
package com.torvavia.teachernotebook.repository.school

import com.torvavia.teachernotebook.data.models.School
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.school.SchoolApiService
import com.torvavia.teachernotebook.di.remote.school.DaggerSchoolApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SchoolRepositoryRemote {
    @Inject
    lateinit var apiService: SchoolApiService

    init {
        // Runs on every construction and fills the lateinit apiService before any method can touch
        // it; a new component is created for each instance.
        DaggerSchoolApiComponent.create().inject(this)
    }

    fun delete(item: School): Completable {
        return apiService.delete(item)
    }

    fun deleteAll(): Completable {
        return apiService.deleteAll()
    }

    fun deleteById(id: Long): Completable {
        return apiService.deleteById(id)
    }

    fun getAll(): Single<List<School>> {
        return apiService.getAll()
    }

    fun getById(id: Long): Single<School> {
        return apiService.getById(id)
    }

    fun insert(item: School): Single<InsertResult> {
        return apiService.insert(item)
    }

    fun insertAll(vararg items: School): Completable {
        // The spread forwards the vararg array element by element; an empty call sends none.
        return apiService.insertAll(*items)
    }

    fun update(item: School): Completable {
        return apiService.update(item)
    }

    fun updateAll(vararg items: School): Completable {
        return apiService.updateAll(*items)
    }
}
