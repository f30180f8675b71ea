package com.torvavia.teachernotebook

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.lottie.LottieTask

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.io.File
import java.time.Duration
import java.util.concurrent.Executor

/**
 * Drives the app under Robolectric as a user does: starts the manifest's launcher activity, lets time pass
 * and opens each activity the current one starts.
 */
object AppDriver {
    init {
        // Lottie loads the start screen's animation on a thread of its own: here it loads at once, so that the
        // simulated clock alone decides when the animation ends and the start screen moves on
        LottieTask.EXECUTOR = Executor { it.run() }
    }

    fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return follow(launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Runs the main looper for the given seconds, following every activity start; returns the last activity. */
    fun follow(from: Activity, seconds: Int = 5): Activity {
        var current = from
        repeat(seconds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(current).nextStartedActivity?.let { current = launch(it) }
        }
        return current
    }

    /** The texts a user sees: those of the activity's window, then those of the dialog on top, if any. */
    fun texts(activity: Activity): List<String> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return texts(activity.window.decorView) + (dialog?.window?.decorView?.let { texts(it) } ?: emptyList())
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
