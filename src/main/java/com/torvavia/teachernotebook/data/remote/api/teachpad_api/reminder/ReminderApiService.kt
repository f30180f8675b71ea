/*
 * Forwards each reminder operation to a ReminderApi, which a generated Dagger component injects
 * when the service is constructed. Each method returns the endpoint's Single or Completable
 * unchanged.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.reminder

import com.torvavia.teachernotebook.data.models.Reminder
import com.torvavia.teachernotebook.di.remote.reminder.DaggerReminderApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ReminderApiService {

    @Inject
    lateinit var api : ReminderApi

    init {
        DaggerReminderApiComponent.create().inject(this)
    }

    fun delete(item: Reminder): Completable {
        return api.delete(item)
    }

    fun deleteAll(): Completable {
        return api.deleteAll()
    }

    fun deleteById(id: Long): Completable {
        return api.deleteById(id)
    }

    fun getAll(): Single<List<Reminder>> {
        return api.getAll()
    }

    fun getById(schoolID: Long): Single<Reminder> {
        return api.getById(schoolID)
    }

    fun insert(item: Reminder): Completable {
        return api.insert(item)
    }

    fun insertAll(vararg items: Reminder): Completable {
        // Spreading the array passes all reminders as one request body.
        return api.insertAll(*items)
    }

    fun update(item: Reminder): Completable {
        return api.update(item)
    }

    fun updateAll(vararg items: Reminder): Completable {
        return api.updateAll(*items)
    }

}
