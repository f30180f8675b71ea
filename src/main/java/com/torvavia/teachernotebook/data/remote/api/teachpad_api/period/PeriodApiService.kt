/*
 * Injects PeriodApi through a Dagger component built in init, then forwards every call unchanged
 * and returns the API's lazy Rx types.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.period

import com.torvavia.teachernotebook.data.models.Period
import com.torvavia.teachernotebook.di.remote.period.DaggerPeriodApiComponent
import javax.inject.Inject

class PeriodApiService {
    init {
        DaggerPeriodApiComponent.create().inject(this)
    }

    @Inject
    lateinit var api: PeriodApi

    fun insert(item: Period) = api.insert(item)

    fun insertAll(vararg items: Period) = api.insertAll(*items)

    fun update(item: Period) = api.update(item)

    fun updateAll(vararg items: Period) = api.updateAll(*items)

    fun delete(item: Period) = api.delete(item)

    fun deleteAll() = api.deleteAll()

    fun getAll(id: Long) = api.getAll(id)

    /**
     * The schoolID argument goes into the id path segment of the period getById route.
     */
    fun getById(schoolID: Long) = api.getById(schoolID)

    fun deleteById(id: Long) = api.deleteById(id)
}
