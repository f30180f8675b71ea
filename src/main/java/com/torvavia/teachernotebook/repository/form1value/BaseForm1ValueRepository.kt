/*
 * Declares the contract for Form1Value records. Lists are scoped by both a form ID and a period
 * ID, and separate negative and positive count updates take only a record ID.
 */
package com.torvavia.teachernotebook.repository.form1value

import com.torvavia.teachernotebook.data.models.Form1Value
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseForm1ValueRepository {
    abstract fun getAll(formID: Long, periodID: Long): Single<List<Form1Value>>
    abstract fun getById(form1valueID: Long): Single<Form1Value>
    /**
     * This is the only write here that returns a Single of InsertResult rather than a Completable,
     * so callers can read a result back from the insert.
     */
    abstract fun insert(form1Value: Form1Value): Single<InsertResult>
    abstract fun insertAll(vararg form1Values: Form1Value): Completable
    /**
     * These take just an ID, so a caller can change a count without loading or sending the whole
     * record.
     */
    abstract fun updateNegCount(form1ValuesID: Long): Completable
    abstract fun updatePosCount(form1ValuesID: Long): Completable
    abstract fun update(form1Value: Form1Value): Completable
    abstract fun updateAll(vararg form1Values: Form1Value): Completable
    abstract fun delete(form1Value: Form1Value): Completable
    abstract fun deleteById(form1valueID: Long): Completable
    abstract fun deleteAll(): Completable
}
