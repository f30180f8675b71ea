/*
 * Declares the contract for reading and changing Form records. Each operation returns an RxJava
 * Single when it yields a value, or a Completable for a write with no result; subclasses decide
 * where the data lives.
 */
package com.torvavia.teachernotebook.repository.form

import com.torvavia.teachernotebook.data.models.Form
import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseFormRepository {
    abstract fun getAll(lessonID: Long): Single<List<Form>>
    abstract fun getById(formID: Long): Single<Form>
    abstract fun insert(form: Form): Completable
    abstract fun insertAll(vararg forms: Form): Completable
    abstract fun update(form: Form): Completable
    abstract fun updateAll(vararg forms: Form): Completable
    abstract fun delete(form: Form): Completable
    abstract fun deleteById(formID: Long): Completable
    abstract fun deleteAll(): Completable

}
