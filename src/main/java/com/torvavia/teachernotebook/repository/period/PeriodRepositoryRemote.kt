/*
 * Sends Period reads and writes straight to a PeriodApiService that Dagger injects during
 * construction. The class does not extend BasePeriodRepository. It uses Long IDs, scopes lists by
 * a school ID rather than a season UUID, and has an insert that emits an InsertResult. For these
 * reasons it cannot be used where that base type is expected.
 */
package com.torvavia.teachernotebook.repository.period

import com.torvavia.teachernotebook.data.models.Period
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.PeriodApiService
import com.torvavia.teachernotebook.di.remote.period.DaggerPeriodApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class PeriodRepositoryRemote {
    @Inject
    lateinit var apiService: PeriodApiService

    init {
        DaggerPeriodApiComponent.create().inject(this)
    }

    fun delete(period: Period): Completable = apiService.delete(period)

    fun deleteAll(): Completable = apiService.deleteAll()

    fun deleteById(periodID: Long): Completable = apiService.deleteById(periodID)

    fun getById(periodID: Long): Single<Period> = apiService.getById(periodID)

    fun getAll(schoolID: Long): Single<List<Period>> = apiService.getAll(schoolID)

    /**
     * The caller receives the service's InsertResult Single as is.
     */
    fun insert(period: Period): Single<InsertResult> = apiService.insert(period)

    fun insertAll(vararg periods: Period): Completable = apiService.insertAll(*periods)

    fun update(period: Period): Completable = apiService.update(period)

    fun updateAll(vararg periods: Period): Completable = apiService.updateAll(*periods)
}
