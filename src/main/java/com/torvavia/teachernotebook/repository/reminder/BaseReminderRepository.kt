/*
 * Declares the reminder data contract as abstract Rx operations with Long ids: reads return Single
 * and writes return Completable. ReminderRepositoryRemote implements it by delegating to a remote
 * API service.
 */
package com.torvavia.teachernotebook.repository.reminder

import com.torvavia.teachernotebook.data.models.Reminder
import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseReminderRepository {
    abstract fun delete(item: Reminder): Completable
    abstract fun deleteAll(): Completable
    abstract fun deleteById(id: Long): Completable
    abstract fun getAll(): Single<List<Reminder>>
    abstract fun getById(id: Long): Single<Reminder>
    abstract fun insert(item: Reminder): Completable
    abstract fun insertAll(vararg items: Reminder): Completable
    abstract fun update(item: Reminder): Completable
    abstract fun updateAll(vararg items: Reminder): Completable

}
