/*
 * Simulates losing and regaining the network by changing the shadow ConnectivityManager's active
 * network info. In the first test the network callbacks the app registered are also invoked by
 * hand. That test checks the main screen's offline alert and toast. It then adds a class on the
 * server during the outage and expects it to appear once the network returns. The second test
 * checks that saving a school while offline leaves the create dialog open, and that a second save
 * after reconnecting stores exactly one school.
 */
package com.torvavia.teachernotebook

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText

import com.torvavia.teachernotebook.MainSteps.dialog
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.school.SchoolApiService
import com.torvavia.teachernotebook.views.MySpinner

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun `J3 offline the main screen shows the connection alert, and back online reloads its data`() {
        MainSteps.signUp()
        val schoolID = MainSteps.addSchool()
        val main = MainSteps.launchAtSchool()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        // The info and network are captured before going offline so the same objects can be
        // restored and passed to onAvailable later.
        val info = manager.activeNetworkInfo
        val network = manager.activeNetwork!!

        // Clearing the info alone notifies nobody, so each registered callback is told directly
        // that the network it knew was lost.
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        // Runs the work posted by the callbacks so the dialog and toast exist before the asserts
        // read them.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Sunucuya bağlanılamadı. Lütfen internet bağlantınızı kontrol edin!" in AppDriver.texts(dialog().window!!.decorView))
        assertEquals("İnternet bağlantısı yok!", ShadowToast.getTextOfLatestToast())

        // The class is added on the server while offline, so seeing it on screen later shows the
        // data was reloaded after reconnecting.
        MainSteps.addClass(schoolID)
        connectivity.setActiveNetworkInfo(info)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        until { shows(main, "9-A") }
        // The connection alert is expected to close once the network is back.
        assertFalse(dialog().isShowing)
    }

    @Test
    fun `J3 a school saved while the check reports offline is not sent, and saved once on retry`() {
        MainSteps.signUp()
        val main = MainSteps.launch()
        until { shows(main, "Henüz okul ve dönem eklenmemiş, okul eklemek için tıklayın") }
        AccountSteps.click(main.findViewById<MySpinner>(R.id.spnSchool).findViewById(R.id.tvAdd))
        val create = dialog()
        create.findViewById<EditText>(R.id.etSchool).setText("Atatürk Lisesi")
        create.findViewById<EditText>(R.id.etPeriod).setText("2024 Güz")
        val save = create.findViewById<View>(R.id.btnSave)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        val info = manager.activeNetworkInfo

        // Only the info is cleared here, with no callbacks fired, so the save click's own
        // connectivity check is what decides.
        connectivity.setActiveNetworkInfo(null)
        AccountSteps.click(save)
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog stays open, and nothing is sent, while the check reports offline.
        assertTrue(create.isShowing)

        connectivity.setActiveNetworkInfo(info)
        AccountSteps.click(save)
        until { shows(main, "Atatürk Lisesi") && shows(main, "2024 Güz") }
        // Counting schools by name would expose a duplicate if the offline attempt had also
        // reached the server.
        assertEquals(1, SchoolApiService().getAll().blockingGet().count { it.schoolName == "Atatürk Lisesi" })
    }
}
