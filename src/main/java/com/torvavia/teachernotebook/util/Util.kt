/*
 * Collects app-wide helpers: an HTTP client factory, Glide cache clearing, a result check that
 * shows an error dialog or toast, day lookup, time-range formatting, and wrappers for dialogs,
 * toasts and tap-target guides. The object holds no state, and each call builds what it returns.
 * checkIt is the only path to the private error dialog and toast. It reads a CheckOperation's
 * connection flag before its success flag.
 */
package com.torvavia.teachernotebook.util

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.helper.DayDetails
import com.torvavia.teachernotebook.data.CheckOperation
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

object Util {
    /**
     * This is a custom getter, so every read builds a new client: HeaderInterceptor first, then
     * 120-second connect, read and write timeouts.
     */
    val okHttpClient: OkHttpClient get() {
        return OkHttpClient.Builder().apply {
            addInterceptor(HeaderInterceptor())
            connectTimeout(120, TimeUnit.SECONDS)
            readTimeout(120, TimeUnit.SECONDS)
            writeTimeout(120, TimeUnit.SECONDS)
        }.build()
    }

    /**
     * Glide wants clearMemory on the main thread and clearDiskCache off it, so the disk clear runs
     * on a new plain thread while the memory clear runs on the caller's thread.
     */
    fun clearGlideCache(context: Context) {
        Glide.get(context).clearMemory()
        Thread {
            Glide.get(context).clearDiskCache()
        }.start()
    }

    /**
     * The confirm button only dismisses the dialog with its animation.
     */
    private fun showConnectionError(context: Context) {
        val dialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
        dialog.titleText = context.getString(R.string.error)
        dialog.contentText = context.getString(R.string.need_connection_alert)
        dialog.confirmText = context.getString(R.string.try_again)
        dialog.setConfirmClickListener { sweetDialog: SweetAlertDialog? ->
            sweetDialog?.dismissWithAnimation()
        }
        dialog.show()
    }

    private fun showInsertFail(context: Context, errorMessage: String) {
        // The prefix is a fixed literal, not a string resource.
        Toast.makeText(context, "Hata: " + errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Three outcomes: not connected shows the error dialog and returns false; connected but
     * unsuccessful shows errorMessage in a toast and returns false; connected and successful
     * returns true and shows nothing.
     */
    fun checkIt(context: Context, checkOperation: CheckOperation): Boolean {
        var isSuccess = false
        if (checkOperation.isConnect) {
            if (checkOperation.isSuccess) {
                isSuccess = true
            } else {
                showInsertFail(context, checkOperation.errorMessage)
            }
        } else {
            showConnectionError(context)
        }
        return isSuccess
    }

    fun getProgressDrawable(context: Context): CircularProgressDrawable {
        return CircularProgressDrawable(context).apply {
            strokeWidth = 10f
            centerRadius = 35f
            // Starts spinning at once, so callers can use it as a loading placeholder.
            start()
        }
    }

    /**
     * dayOrder renumbers the week from Monday as 0 to Sunday as 6, and dayOfWeek is 1 only for
     * Saturday and Sunday. For example, day 1 gives Sunday with order 6 and dayOfWeek 1. Any value
     * other than 1 or 3 through 7, including 2, falls through to Monday with 0 and 0.
     */
    fun getDayDetail(context: Context, day: Int): DayDetails {
        val details = DayDetails()
        details.dayName = when (day) {
            1 -> {
                details.dayOrder = 6
                details.dayOfWeek = 1
                context.getString(R.string.caps_sunday)
            }
            3 -> {
                details.dayOrder = 1
                details.dayOfWeek = 0
                context.getString(R.string.caps_tuesday)
            }
            4 -> {
                details.dayOrder = 2
                details.dayOfWeek = 0
                context.getString(R.string.caps_wednesday)
            }
            5 -> {
                details.dayOrder = 3
                details.dayOfWeek = 0
                context.getString(R.string.caps_thursday)
            }
            6 -> {
                details.dayOrder = 4
                details.dayOfWeek = 0
                context.getString(R.string.caps_friday)
            }
            7 -> {
                details.dayOrder = 5
                details.dayOfWeek = 1
                context.getString(R.string.caps_saturday)
            }
            else -> {
                details.dayOrder = 0
                details.dayOfWeek = 0
                context.getString(R.string.caps_monday)
            }
        }
        return details
    }

    /**
     * Steps through the cycle -1, 1, 2, 3 and back to -1. Any other input, such as 0, also returns
     * -1.
     */
    fun nextForm2Value(form2Value: Int): Int {
        return when (form2Value) {
            -1 -> 1
            1 -> 2
            2 -> 3
            else -> -1
        }
    }

    /**
     * Both times are counted in minutes and split into hours and minutes, each padded to two
     * digits with a dot. For example, 545 and 630 give "09.05 - 10.30".
     */
    fun setMergedTime(startTime: Int, endTime: Int): String {
        val startHour = startTime / 60
        val startMinute = startTime % 60
        val endHour = endTime / 60
        val endMinute = endTime % 60
        val startTimeText =
            "${if (startHour < 10) '0' else ""}$startHour.${if (startMinute < 10) '0' else ""}$startMinute"
        val endTimeText =
            "${if (endHour < 10) '0' else ""}$endHour.${if (endMinute < 10) "0$endMinute" else "$endMinute"}"
        return "$startTimeText - $endTimeText"
    }

    fun showToast(context: Context, msg: String, lengthShort: Int) {
        Toast.makeText(context, msg, lengthShort).show()
    }

    /**
     * A null dialog or one that is no longer showing is left alone.
     */
    fun dialogClose(dialog: Dialog?) {
        if (dialog != null) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    fun showGuide(
        target: View,
        activity: FragmentActivity,
        primaryText: String,
        secondaryText: String
    ) {
        // The rectangular focal and 5-pixel rounded background frame the target view, and the
        // prompt shows as soon as it is built.
        MaterialTapTargetPrompt.Builder(activity)
            .setTarget(target)
            .setBackgroundColour(ContextCompat.getColor(activity, R.color.guideTransparent))
            .setPrimaryText(primaryText)
            .setSecondaryText(secondaryText)
            .setSecondaryTextColour(ContextCompat.getColor(activity, R.color.white))
            .setPromptBackground(RectanglePromptBackground().setCornerRadius(5f, 5f))
            .setPromptFocal(RectanglePromptFocal())
            .show()
    }
}
