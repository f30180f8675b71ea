package com.torvavia.teachernotebook

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText

import com.torvavia.teachernotebook.data.remote.api.oauth_api.LoginApiService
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
