/*
 * Wraps SchoolApi so that callers reach the school endpoints without wiring Retrofit themselves.
 * Construction runs the Dagger component, which fills api. Each method then passes its arguments
 * straight through and returns the unsubscribed Rx stream unchanged.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.school

import com.torvavia.teachernotebook.data.models.School
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.di.remote.school.DaggerSchoolApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SchoolApiService {
    @Inject
    lateinit var api: SchoolApi

    /**
     * This runs during construction, so api is set before any method can read it; reading a
     * lateinit property before injection would throw.
     */
    init {
        DaggerSchoolApiComponent.create().inject(this)
    }

    fun getById(schoolIID: Long): Single<School> {
        return api.getById(id = schoolIID)
    }

    fun getAll(): Single<List<School>> {
        return api.getAll()
    }

    fun insert(item: School): Single<InsertResult> {
        return api.insert(item)
    }

    fun insertAll(vararg items: School): Completable {
        return api.insertAll(*items)
    }

    fun update(item: School): Completable {
        return api.update(item)
    }

    fun updateAll(vararg items: School): Completable {
        return api.updateAll(*items)
    }

    fun delete(item: School): Completable {
        return api.delete(item)
    }

    fun deleteById(id: Long): Completable {
        return api.deleteById(id)
    }

    fun deleteAll(): Completable {
        return api.deleteAll()
    }

}
