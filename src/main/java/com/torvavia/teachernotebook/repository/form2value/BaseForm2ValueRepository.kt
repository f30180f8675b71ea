/*
 * Declares the contract for reading and changing Form2Value records as RxJava streams. Reads
 * return a Single that emits the record or list, and writes return a Completable that signals only
 * completion or an error.
 */
package com.torvavia.teachernotebook.repository.form2value

import com.torvavia.teachernotebook.data.models.Form2Value
import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseForm2ValueRepository {
    abstract fun delete(form2Value: Form2Value):Completable

    abstract fun deleteAll():Completable

    abstract fun deleteById(form2ValueID:Long):Completable

    abstract fun getById(form2ValueID: Long): Single<Form2Value>

    /**
     * Lists are fetched for one title ID, not across all records.
     */
    abstract fun getAll(titleID: Long):Single<List<Form2Value>>

    abstract fun insert(form2Value: Form2Value):Completable

    abstract fun insertAll(vararg form2Values: Form2Value):Completable

    abstract fun update(form2Value: Form2Value):Completable

    abstract fun updateAll(vararg form2Values: Form2Value):Completable

    abstract fun updatePosPoint(form2ValuesPosPoint: Int, form2ValuesID: Long): Completable
}
