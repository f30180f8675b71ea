/*
 * Abstract contract for curriculum contents storage in RxJava form, using Long ids throughout,
 * including for deletion.
 */
package com.torvavia.teachernotebook.repository.curriculum

import com.torvavia.teachernotebook.data.models.CurriculumContents

import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseCurriculumRepository {
    abstract fun getAll(): Single<List<CurriculumContents>>
    abstract fun getById(id: Long): Single<CurriculumContents>
    abstract fun delete(item: CurriculumContents): Completable
    abstract fun deleteById(id: Long): Completable
    abstract fun deleteAll(): Completable
    /**
     * Unlike the classes contract, insert only signals completion and carries no result.
     */
    abstract fun insert(item: CurriculumContents): Completable
    abstract fun update(item: CurriculumContents): Completable
    abstract fun updateAll(vararg items: CurriculumContents): Completable
    /**
     * Callers may pass any number of items, including none.
     */
    abstract fun insertAll(vararg items: CurriculumContents): Completable
}
