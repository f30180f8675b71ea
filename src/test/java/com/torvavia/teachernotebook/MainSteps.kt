package com.torvavia.teachernotebook

import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.Period
import com.torvavia.teachernotebook.data.models.School
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes.ClassesApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.PeriodApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.school.SchoolApiService

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Steps the main-screen tests share: a signed-in start, data made on the server as another device of the
 * user would, waiting for the server's answers, the dialogs and popup menus on top.
 */
object MainSteps {

    private var token: String? = null

    /** Logs in as a new user: an account made on the replacement server, its token saved as the log-in screen does. */
    fun signUp() {
        token = AccountSteps.createAccount("teacher@example.com", "secret1")
        AccountSteps.fresh(token)
    }

    /** A school "Okul" with its period "Güz"; returns the school's id. */
    fun addSchool(): Long {
        val schoolID = SchoolApiService().insert(School(schoolName = "Okul")).blockingGet().id!!
        PeriodApiService().insert(Period(schoolID = schoolID, periodName = "Güz")).blockingGet()
        return schoolID
    }

    fun addClass(schoolID: Long): Long = ClassesApiService().insert(Classes(schoolID = schoolID, className = "9-A")).blockingGet().id!!

    /** Starts from the launcher, which checks the saved token and opens MainActivity. */
    fun launch(): Activity = AccountSteps.start(token)

    /**
     * Starts with a school from addSchool: waits for its period to show and confirms the tip shown with it. The
     * screen loads its data twice at the start (its own load and the connection's refresh); like a user, the
     * tests then give it a second before they act.
     */
    fun launchAtSchool(): Activity = atSchool(launch(), "Güz")

    /** As launchAtSchool, on the main screen given, once it shows the period. */
    fun atSchool(main: Activity, period: String): Activity {
        until { shows(main, period) }
        AccountSteps.click(dialog().findViewById(R.id.confirm_button))
        val settled = System.currentTimeMillis() + 1000
        until { System.currentTimeMillis() > settled }
        return main
    }

    /** Waits as AccountSteps.waitFor does, and fails if done() does not come to hold. */
    fun until(done: () -> Boolean) {
        AccountSteps.waitFor(done)
        check(done()) { "timed out" }
    }

    /** Whether the activity's own window (not a dialog on top) shows the text where a user sees it. */
    fun shows(activity: Activity, text: String) = find(activity.window.decorView, text) != null

    /** The dialog on top. */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The item view of a list that shows the text. */
    fun row(list: ViewGroup, text: String): ViewGroup = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
        .first { text in AppDriver.texts(it) }

    /** Opens the anchor's popup menu (by a tap or a long press) and picks the item of that title. */
    fun pick(anchor: View, title: String, longPress: Boolean = false) {
        if (longPress) anchor.performLongClick() else AccountSteps.click(anchor)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val list = popup as? ListView ?: (popup as ViewGroup).getChildAt(0) as ListView
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the drawer, scrolls it down to its item of that title and taps it. */
    fun drawer(activity: Activity, title: String) {
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START, false)
        val nav = activity.findViewById<ViewGroup>(R.id.navView)
        until {
            val found = find(nav, title) != null
            if (!found) (nav.getChildAt(0) as RecyclerView).scrollBy(0, 50)
            found
        }
        var item = find(nav, title)!!
        while (!item.hasOnClickListeners()) item = item.parent as View
        AccountSteps.click(item)
    }

    /** The view showing the text on the screen. */
    private fun find(view: View, text: String): View? = when {
        view is TextView -> view.takeIf { it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(Rect()) }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
