/*
 * Declares the school data contract as abstract Rx operations keyed by String ids: reads return
 * Single and writes return Completable. Subclasses supply every operation, and nothing here holds
 * state or default behavior.
 */
package com.torvavia.teachernotebook.repository.school

import com.torvavia.teachernotebook.data.models.School
import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseSchoolRepository {
    abstract fun delete(item: School): Completable
    abstract fun deleteAll(): Completable
    abstract fun deleteById(id: String): Completable
    abstract fun getAll(): Single<List<School>>
    abstract fun getById(id: String): Single<School>
    abstract fun insert(item: School): Completable
    abstract fun insertAll(vararg items: School): Completable
    abstract fun update(item: School): Completable
    abstract fun updateAll(vararg items: School): Completable

}
