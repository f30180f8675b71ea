/*
 * Keeps the reminder list for the screen and runs insert, update and delete calls against the
 * remote repository, giving each write its own result. A write first passes through
 * checkOperation, which tests connectivity. Only when connected does it call
 * disposableCompletedObserver, which runs the Completable on the io scheduler and sets the
 * returned LiveData on the main thread. Loads go through getAllReminder into the shared
 * reminderList instead. Every subscription joins one CompositeDisposable, and onCleared clears it
 * so that late results are not delivered.
 */
package com.torvavia.teachernotebook.ui.reminders

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Reminder
import com.torvavia.teachernotebook.repository.reminder.BaseReminderRepository
import com.torvavia.teachernotebook.repository.reminder.ReminderRepositoryRemote
import com.torvavia.teachernotebook.ui.base.BaseViewModel
import com.torvavia.teachernotebook.util.Connectivity

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class ReminderViewModel(
    private val context: Context,
    private val remoteReminder: ReminderRepositoryRemote,

    ) : BaseViewModel() {

    /**
     * Collects every subscription made by this ViewModel so that onCleared can dispose of them all
     * together.
     */
    private val disposable = CompositeDisposable()

    /**
     * Shared output of refreshReminders. It is set to the loaded list on success and to null on
     * failure, so observers must handle null.
     */
    val reminderList = MutableLiveData<List<Reminder>>()

    // When offline, hands back a failed "not connected" state instead of the operation's result
    private fun checkOperation(operation: () -> MutableLiveData<CheckOperation>): MutableLiveData<CheckOperation> {
        val connected = Connectivity.isConnected(context)


        return when (connected) {
            true -> {
                operation()
            }
            false -> {

                // Offline branch: the operation lambda is never invoked, so no repository call is
                // made. The returned LiveData already holds its value, so an observer receives it
                // as soon as it subscribes.
                val operationState = CheckOperation()
                operationState.connect = false
                operationState.success = false
                val data = MutableLiveData<CheckOperation>()
                data.value = operationState
                data
            }
        }
    }

    /**
     * Returns the LiveData at once, before the Completable finishes. Its value is set later, once,
     * on the main thread, by either onComplete or onError. Both paths set connect to true because
     * this is only reached after the connectivity check passed.
     */
    private fun disposableCompletedObserver(completable: Completable): MutableLiveData<CheckOperation> {

        val c = MutableLiveData<CheckOperation>()

        disposable.add(
            completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        val operationState = CheckOperation()
                        operationState.connect = true
                        operationState.success = true
                        c.value = operationState
                    }

                    // Failure keeps connect true but sets success to false. It stores the
                    // throwable's localized message behind a fixed prefix in errorMessage so the
                    // caller can show it.
                    override fun onError(e: Throwable) {
                        val operationState = CheckOperation()
                        operationState.connect = true
                        operationState.success = false
                        Log.e("Error", "" + e.localizedMessage)
                        operationState.errorMessage = "Hata:" + e.localizedMessage
                        c.value = operationState
                    }
                })
        )
        return c

    }


    /**
     * Accepts any BaseReminderRepository, not just the remote one. Each completed load replaces
     * reminderList as a whole.
     */
    private fun getAllReminder(
        repositoryReminder: BaseReminderRepository
    ) {
        disposable.add(
            repositoryReminder.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Reminder>>() {
                    override fun onError(e: Throwable) {
                        reminderList.value = null
                    }

                    override fun onSuccess(reminders: List<Reminder>) {
                        reminderList.value = reminders
                    }
                })
        )

    }

    fun deleteReminder(reminder: Reminder): MutableLiveData<CheckOperation> {
        // The repository call is only made when connected; offline, checkOperation returns the
        // "not connected" state.
        return checkOperation { disposableCompletedObserver(remoteReminder.delete(reminder)) }
    }

    /**
     * Same flow as deleteReminder, but with the repository's insert Completable.
     */
    fun insertReminder(reminder: Reminder): MutableLiveData<CheckOperation> {
        return checkOperation { disposableCompletedObserver(remoteReminder.insert(reminder)) }
    }


    /**
     * clear() disposes of pending subscriptions and still leaves the CompositeDisposable usable.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Unlike the write methods, this load is not gated by checkOperation. Any failure surfaces
     * only as reminderList becoming null.
     */
    fun refreshReminders() {
        Connectivity.isConnected(context)
        getAllReminder(remoteReminder)
    }

    fun updateItem(reminder: Reminder):MutableLiveData<CheckOperation>{
        return checkOperation { disposableCompletedObserver(remoteReminder.update(reminder)) }
    }
}
