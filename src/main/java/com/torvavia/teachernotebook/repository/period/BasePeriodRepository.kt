/*
 * Declares a Period repository contract as RxJava streams, keyed by UUID strings and with lists
 * scoped to a season UUID.
 */
package com.torvavia.teachernotebook.repository.period

import com.torvavia.teachernotebook.data.models.Period
import io.reactivex.Completable
import io.reactivex.Single

abstract class BasePeriodRepository {
    abstract fun delete(period: Period):Completable

    abstract fun deleteAll(): Completable

    abstract fun deleteById(periodUUID: String):Completable

    abstract fun getById(periodUUID: String):Single<Period>

    abstract fun getAll(seasonUUID: String): Single<List<Period>>

    /**
     * Here insert only completes and returns no InsertResult.
     */
    abstract fun insert(period: Period): Completable

    abstract fun insertAll(vararg periods: Period):Completable

    abstract fun update(period: Period):Completable

    abstract fun updateAll(vararg periods: Period):Completable
}
