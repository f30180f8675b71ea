/*
 * Checks where the launcher sends the user in each starting state: no token, a token the stub
 * server accepts or refuses, a stored legacy user id, and no network. It also covers the sync flow
 * that moves an old account's data into a new one. AccountSteps prepares the stored state and
 * starts the launcher. The sync tests page through SyncActivity with tap, which walks the view
 * tree for a shown text.
 */
package com.torvavia.teachernotebook

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.row
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.remote.api.oauth_api.LoginApiService
import com.torvavia.teachernotebook.functions.Functions
import com.torvavia.teachernotebook.ui.login.LoginActivity
import com.torvavia.teachernotebook.ui.login.SyncActivity
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.ui.start_activity.StartActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun `A1 with no saved token the launcher leads to the login screen`() {
        // With nothing stored the launcher goes to login.
        assertEquals(LoginActivity::class.java, AccountSteps.start().javaClass)
    }

    @Test
    fun `A1 a saved token the server accepts leads to the main screen`() {
        // createAccount returns the token the server issued, which start stores before launching.
        val token = AccountSteps.createAccount("ayse@example.com", "secret1")
        assertEquals(MainActivity::class.java, AccountSteps.start(token).javaClass)
    }

    @Test
    fun `A1 a saved token the server refuses leads to the login screen`() {
        // a token of the server's form that it never handed out
        assertEquals(LoginActivity::class.java, AccountSteps.start("eyJhbGciOiJIUzI1NiJ9.e30.c2lnbmF0dXJl").javaClass)
    }

    @Test
    fun `A1 a legacy user id leads to the sync screen`() {
        // A stored user id with no token sends the launcher to sync rather than login.
        Functions.setUserUUIDSharedPreferences(RuntimeEnvironment.getApplication(), "3f8e0c1a-legacy")
        assertEquals(SyncActivity::class.java, AccountSteps.start().javaClass)
    }

    @Test
    fun `A1 offline the launcher shows the connection alert, and tries again`() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network info is kept so it can be restored for the retry.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // A null active network makes the launcher act as offline.
        connectivity.setActiveNetworkInfo(null)
        AccountSteps.fresh()
        val start = AppDriver.start()
        assertEquals(StartActivity::class.java, start.javaClass)
        assertTrue(AppDriver.texts(start).contains("Sunucuya bağlanılamadı. Lütfen internet bağlantınızı kontrol edin!"))

        connectivity.setActiveNetworkInfo(network)
        // Confirming the alert retries the check, now online; with no token it leads to login.
        AccountSteps.click(start, R.id.confirm_button)
        assertEquals(LoginActivity::class.java, AppDriver.follow(start).javaClass)
    }

    @Test
    fun `A7 a legacy device moves its data into a new account and opens the main screen`() {
        // the legacy account, made by the legacy app
        LoginApiService().createOldUser("eski@example.com", "secret1", "3f8e0c1a-legacy").blockingGet()
        // The device stores the same id the server's old user was created with, which links them
        // for the sync.
        AccountSteps.legacyDevice("3f8e0c1a-legacy")
        val sync = AccountSteps.start()
        assertEquals(SyncActivity::class.java, sync.javaClass)
        // Seven taps on the next arrow page through to the screen with the sync button.
        repeat(7) { tap(sync.window.decorView, "›") }
        tap(sync.window.decorView, "EŞİTLE")
        // The sync ends by moving on to the main screen.
        val main = AccountSteps.next(sync)
        assertEquals(MainActivity::class.java, main.javaClass)
        MainSteps.atSchool(main, "1. Dönem")
        // The moved data must hold the school and its class, then the class's lesson and two
        // students.
        until { shows(main, "Atatürk Lisesi") && shows(main, "9-A") }
        click(row(main.findViewById(R.id.rvClass), "9-A").findViewById(R.id.tvClassName))
        until { shows(main, "Fizik") }
        click(main.findViewById(R.id.layoutClassList))
        until { shows(main, "Ali Veli") && shows(main, "Ayşe Kaya") }
        // A third student's name must not appear among the moved ones.
        assertFalse(shows(main, "Can Demir"))
    }

    @Test
    fun `A7 a move the server refuses closes the progress dialog and shows an error`() {
        // With no matching old account the server refuses the move.
        AccountSteps.legacyDevice("3f8e0c1a-legacy") // no legacy account on the server
        val sync = AccountSteps.start()
        repeat(7) { tap(sync.window.decorView, "›") }
        tap(sync.window.decorView, "EŞİTLE")
        // The error toast is the app's an_error string; the progress dialog must also be dismissed
        // rather than left showing.
        until { ShadowToast.getTextOfLatestToast() == sync.getString(R.string.an_error) }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Taps the view that shows the text; false if none does. */
    private fun tap(view: View, text: String): Boolean = when {
        // Only visible TextViews whose trimmed text is exactly the given text count, so buttons on
        // hidden pages are skipped.
        view is TextView && view.isShown && view.text.trim() == text -> { click(view); true }
        // Depth first through the children; any stops at the first match, so at most one view is
        // tapped.
        view is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
        else -> false
    }
}
