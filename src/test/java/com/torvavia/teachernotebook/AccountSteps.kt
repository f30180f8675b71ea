package com.torvavia.teachernotebook

import android.app.Activity
import android.content.ContentValues
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText

import com.torvavia.teachernotebook.data.TeacherNotebookContract.ClassesEntry
import com.torvavia.teachernotebook.data.TeacherNotebookContract.LessonsEntry
import com.torvavia.teachernotebook.data.TeacherNotebookContract.PeriodsEntry
import com.torvavia.teachernotebook.data.TeacherNotebookContract.SchoolsEntry
import com.torvavia.teachernotebook.data.TeacherNotebookContract.SeasonsEntry
import com.torvavia.teachernotebook.data.TeacherNotebookContract.StudentsEntry
import com.torvavia.teachernotebook.data.remote.api.oauth_api.LoginApiService
import com.torvavia.teachernotebook.functions.Functions
import com.torvavia.teachernotebook.util.SharedPreferencesHelper

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.time.Duration

/** Steps the account tests share: a fresh start, typing and clicking, waiting for the server's answers. */
object AccountSteps {

    /** Clears what an earlier test saved (SharedPreferencesHelper keeps its prefs for the JVM's life), then saves the token given. */
    fun fresh(token: String? = null) {
        val prefs = SharedPreferencesHelper(RuntimeEnvironment.getApplication())
        prefs.logOut()
        token?.let { prefs.saveToken(it) }
    }

    /** Starts the app from its launcher, as just installed or with the token of an earlier log-in; returns the screen it leads to. */
    fun start(token: String? = null): Activity {
        fresh(token)
        val app = RuntimeEnvironment.getApplication()
        return next(AppDriver.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
    }

    /** An account made on the replacement server, as from another device; returns its token. */
    fun createAccount(email: String, password: String): String =
        LoginApiService().createUser(email, password).blockingGet().token!!

    /**
     * A device of the legacy app signed in as userUUID, with its data in the provider (J1): school "Atatürk Lisesi"
     * with a season, period "1. Dönem", class "9-A" and lesson "Fizik", none of them uploaded yet; "Ali Veli" new,
     * "Ayşe Kaya" uploaded and changed since (sync status 2), "Can Demir" uploaded and deleted since.
     */
    fun legacyDevice(userUUID: String) {
        val app = RuntimeEnvironment.getApplication()
        Functions.setUserUUIDSharedPreferences(app, userUUID)
        fun row(uri: Uri, vararg values: Pair<String, Any>) =
            app.contentResolver.insert(uri, ContentValues().apply { values.forEach { (key, value) -> put(key, value.toString()) } })
        row(SchoolsEntry.CONTENT_URI, "schoolUUID" to "school-1", "schoolName" to "Atatürk Lisesi")
        row(SeasonsEntry.CONTENT_URI, "seasonUUID" to "season-1", "schoolUUID" to "school-1", "seasonName" to "2019-2020")
        row(PeriodsEntry.CONTENT_URI, "periodUUID" to "period-1", "seasonUUID" to "season-1", "periodName" to "1. Dönem")
        row(ClassesEntry.CONTENT_URI, "classUUID" to "class-1", "seasonUUID" to "season-1", "className" to "9-A")
        row(LessonsEntry.CONTENT_URI, "lessonUUID" to "lesson-1", "classUUID" to "class-1", "lessonName" to "Fizik")
        row(StudentsEntry.CONTENT_URI, "studentUUID" to "student-1", "classUUID" to "class-1", "studentName" to "Ali Veli", "studentNumber" to 12)
        row(StudentsEntry.CONTENT_URI, "studentUUID" to "student-2", "classUUID" to "class-1", "studentName" to "Ayşe Kaya",
            "studentNumber" to 34, "studentSyncStatus" to 2)
        row(StudentsEntry.CONTENT_URI, "studentUUID" to "student-3", "classUUID" to "class-1", "studentName" to "Can Demir",
            "studentNumber" to 56, "studentSyncStatus" to 1)
        // as the legacy screens delete a row: the provider queues the deletion for the upload
        app.contentResolver.delete(StudentsEntry.CONTENT_URI, "studentUUID=?", arrayOf("student-3", "1"))
    }

    /** The view of the dialog on top, if it has one of that id, else the activity's. */
    fun <T : View> find(activity: Activity, id: Int): T =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id) ?: activity.findViewById(id)

    fun type(activity: Activity, id: Int, text: String) = find<EditText>(activity, id).setText(text)

    fun click(activity: Activity, id: Int) = click(find(activity, id))

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The error shown on a field, if any. */
    fun error(activity: Activity, id: Int): String? = find<EditText>(activity, id).error?.toString()

    /** Runs the main looper until the condition holds, while the app's own threads talk to the server (10 s at most). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Waits until the screen or the dialog on top shows the text. */
    fun waitForText(activity: Activity, text: String) = waitFor { text in AppDriver.texts(activity) }

    /** Waits until the screen shows the view (a screen the app goes to after the server's answer). */
    fun waitForView(activity: Activity, id: Int) = waitFor { activity.findViewById<View>(id) != null }

    /** The activity the given one starts next, once it has started one. */
    fun next(activity: Activity): Activity {
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return AppDriver.launch(shadowOf(activity).nextStartedActivity)
    }
}
