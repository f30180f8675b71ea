/*
 * Abstract contract for classes storage, where listing is scoped by school and every call returns
 * an RxJava type.
 */
package com.torvavia.teachernotebook.repository.classes

import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.helpers.InsertResult

import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseClassesRepository {
    abstract fun getAll(schoolID: Long): Single<List<Classes>>
    abstract fun getById(classID: Long): Single<Classes>
    abstract fun delete(classes: Classes): Completable
    /**
     * Deletion is keyed by a String UUID while lookup uses a Long class id, so callers need both
     * identifiers.
     */
    abstract fun deleteById(classUUID: String): Completable
    abstract fun deleteAll(): Completable
    /**
     * Insert reports an InsertResult instead of only signalling completion.
     */
    abstract fun insert(classes: Classes): Single<InsertResult>
    abstract fun update(classes: Classes): Completable
    abstract fun updateAll(vararg classes: Classes): Completable
    abstract fun insertAll(vararg classes: Classes): Completable

}
