/*
 * Wraps RandomStudentApi so that callers get its Rx streams without dealing with Retrofit or
 * Dagger themselves. Constructing the service runs the generated Dagger component, which fills the
 * injected api field. Every method then forwards its arguments to the endpoint of the same name
 * and returns the Single or Completable untouched, adding no threading, caching or error handling.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.random_student

import com.torvavia.teachernotebook.data.models.RandomStudent
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.di.remote.random_student.DaggerRandomStudentApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class RandomStudentApiService {

    @Inject
    lateinit var api : RandomStudentApi

    init {
        // Each new service instance creates its own component and injects this object.
        DaggerRandomStudentApiComponent.create().inject(this)
    }

    fun checkRandomStudent(formID: Long, studentID: Long): Single<RandomStudent> {
       return api.checkRandomStudent(formID,studentID)
    }

    fun clearAllRandom(formID: Long): Completable {
        return api.clearAllRandom(formID)
    }

    fun delete(item: RandomStudent): Completable {
        return api.delete(item)
    }

    fun deleteAll(): Completable {
        return api.deleteAll()
    }

    fun deleteAllWithFormID(id: Long): Completable {
        return api.deleteAllWithFormID(id)
    }

    fun deleteById(id: Long): Completable {
        return api.deleteById(id)
    }

    fun getAll(id: Long): Single<List<RandomStudent>> {
        return api.getAll(id)
    }

    fun getById(schoolIID: Long): Single<RandomStudent> {
        return api.getById(schoolIID)
    }

    fun getRandomStudent(formID: Long): Single<RandomStudent> {
        return api.getRandomStudent(formID)
    }

    fun insert(item: RandomStudent): Single<InsertResult> {
        return api.insert(item)
    }

    fun insertAll(vararg items: RandomStudent): Completable {
        // The spread operator hands the caller's array on to the vararg endpoint as one request
        // body.
        return api.insertAll(*items)
    }

    fun insertAllWithFormID(formID: Long): Completable {
        return api.insertAllWithFormID(formID)
    }

    fun update(item: RandomStudent): Completable {
        return api.update(item)
    }

    fun updateAll(vararg items: RandomStudent): Completable {
        return api.updateAll(*items)
    }


}
