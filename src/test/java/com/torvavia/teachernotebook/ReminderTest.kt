/*
 * Covers reminders in two ways. One test drives the reminder screen through an empty-text error,
 * adding, completing and swiping away, checking each result on the stub server through
 * ReminderApiService. The other seeds reminders straight into the content provider and fires
 * BOOT_COMPLETED, then checks that a daily 18:00 alarm targets ReminderService. Running the
 * service with that alarm's intent must post one notification listing only the due, uncompleted
 * reminder. swipe turns a drag into a timed series of MotionEvents fed to the RecyclerView.
 */
package com.torvavia.teachernotebook

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.dialog
import com.torvavia.teachernotebook.MainSteps.row
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.TeacherNotebookContract.RemindersEntry
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reminder.ReminderApiService

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.torvavia.teachernotebook.services.ReminderService

import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    @get:Rule
    val server = ServerRule()

    /** Drags the item view to the right across the list, as a finger swipes it away. */
    private fun swipe(list: RecyclerView, item: View) {
        // Every event shares this down time and is stamped 20 ms per step after it, matching the
        // 20 ms the looper is advanced after each event.
        val start = SystemClock.uptimeMillis()
        // Touches run along the vertical middle of the item, so the whole drag stays on that row.
        val y = item.top + item.height / 2f
        fun send(action: Int, x: Float, step: Int) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20L, action, x, y, 0))
            // Advancing the main looper lets the list's touch handling and animations act on each
            // event before the next one arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        send(MotionEvent.ACTION_DOWN, 10f, 0)
        // Ten moves of a tenth of the list width each: with a width of 1000 the x values run 110,
        // 210, …, 1010, ending past the right edge.
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, 10f + step * list.width / 10f, step)
        // The up event is stamped as step 11, 20 ms after the last move.
        send(MotionEvent.ACTION_UP, list.width.toFloat(), 11)
    }

    @Test
    fun `H1 create, complete and delete a reminder`() {
        MainSteps.signUp()
        val main = MainSteps.launch()
        MainSteps.drawer(main, "Hatırlatıcılar")
        val add = main.findViewById<View>(R.id.buttonAddNewReminder)
        until { add.isShown }
        click(add)
        // Saving with the field still empty must be refused with the error checked next, before
        // real text is typed.
        click(dialog().findViewById(R.id.btnSave))
        assertEquals("Hatırlatıcı metni boş olamaz!", AccountSteps.error(main, R.id.etReminder))
        AccountSteps.type(main, R.id.etReminder, "Veli toplantısı")
        click(dialog().findViewById(R.id.btnSave))
        val list = main.findViewById<RecyclerView>(R.id.rvReminder)
        until { "Veli toplantısı" in AppDriver.texts(list) }
        click(row(list, "Veli toplantısı").findViewById(R.id.itemLayout))
        AppDriver.follow(main, 1)
        // The snackbar's action confirms completion; the row fading below full alpha and
        // isCompleted of 1 on the server are the two checks of it.
        click(main.findViewById(R.id.snackbar_action))
        until { row(list, "Veli toplantısı").findViewById<View>(R.id.itemLayout).alpha < 1f }
        assertEquals(1, ReminderApiService().getAll().blockingGet().single().isCompleted)
        // The swipe deletes the reminder; the test then waits for the server's list to empty and
        // for the add button to come back.
        swipe(list, row(list, "Veli toplantısı"))
        until { ReminderApiService().getAll().blockingGet().isEmpty() }
        until { add.isShown }
    }

    @Test
    fun `H2 the 18 o'clock notification lists the reminders due within a day`() {
        val app = RuntimeEnvironment.getApplication()
        // Inserts a row whose content doubles as its _ID, due inHours from now, with notifications
        // on.
        fun remind(content: String, inHours: Int, isCompleted: Int = 0) = app.contentResolver.insert(RemindersEntry.CONTENT_URI, ContentValues().apply {
            put(RemindersEntry._ID, content)
            put(RemindersEntry.COLUMN_REMINDER_CONTENT, content)
            put(RemindersEntry.COLUMN_REMINDER_DATE, System.currentTimeMillis() + inHours * 3_600_000L)
            put(RemindersEntry.COLUMN_REMINDER_IS_COMPLETED, isCompleted)
            put(RemindersEntry.COLUMN_REMINDER_IS_NOTIFICATION, 1)
        })
        // Of the three, only this one is uncompleted and due within a day: the next is completed
        // and the last is 72 hours away.
        remind("Veli toplantısı", 12)
        remind("Sınav kağıtları", 12, isCompleted = 1)
        remind("Gezi", 72)
        // The boot broadcast is what makes the app schedule the reminder alarm; idling the main
        // looper lets the receiver run.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one scheduled alarm must target ReminderService; single fails on none or on
        // several.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.component?.className == ReminderService::class.java.name }
        assertEquals(listOf(18, 0), Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }.let { listOf(it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) })
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        // Runs the service synchronously with the intent the alarm would deliver, instead of
        // waiting for the trigger time.
        Robolectric.buildIntentService(ReminderService::class.java, shadowOf(alarm.operation).savedIntent).handleIntent()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Items are numbered from 1 and each ends with a newline, so the single due reminder gives
        // exactly this text.
        assertEquals("1. Veli toplantısı\n", notification.extras.getString(Notification.EXTRA_TEXT))
    }
}
