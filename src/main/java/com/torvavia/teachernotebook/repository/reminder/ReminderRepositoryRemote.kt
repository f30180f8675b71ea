/*
 * Implements BaseReminderRepository by handing each call straight to a ReminderApiService injected
 * at construction, and returns the service's Single or Completable as is. Here insert yields a
 * Completable, so no inserted id comes back to the caller.
 */
package com.torvavia.teachernotebook.repository.reminder

import com.torvavia.teachernotebook.data.models.Reminder
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reminder.ReminderApiService
import com.torvavia.teachernotebook.di.remote.reminder.DaggerReminderApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ReminderRepositoryRemote : BaseReminderRepository() {
    @Inject
    lateinit var apiService: ReminderApiService

    init {
        // Dagger fills apiService during construction, before any override can run; each instance
        // gets its own component.
        DaggerReminderApiComponent.create().inject(this)
    }

    override fun delete(item: Reminder): Completable {
        return apiService.delete(item)
    }

    override fun deleteAll(): Completable {
        return apiService.deleteAll()
    }

    override fun deleteById(id: Long): Completable {
        return apiService.deleteById(id)
    }

    override fun getAll(): Single<List<Reminder>> {
        return apiService.getAll()
    }

    override fun getById(id: Long): Single<Reminder> {
        return apiService.getById(id)
    }

    override fun insert(item: Reminder): Completable {
        return apiService.insert(item)
    }

    override fun insertAll(vararg items: Reminder): Completable {
        // The spread passes the vararg array through as separate arguments; an empty call forwards
        // zero reminders.
        return apiService.insertAll(*items)
    }

    override fun update(item: Reminder): Completable {
        return apiService.update(item)
    }

    override fun updateAll(vararg items: Reminder): Completable {
        return apiService.updateAll(*items)
    }
}
