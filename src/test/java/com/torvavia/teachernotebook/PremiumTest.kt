/*
 * Checks that a freshly signed-up user has rank 3 and sees the banner ad. It then opens the
 * premium screen from the drawer, finds the billing button shown without the premium info panel,
 * and gets the unsupported-device toast on tapping it.
 */
package com.torvavia.teachernotebook

import android.view.View

import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.util.SharedPreferencesHelper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun `I a new user is not premium, sees ads, and finds no store to buy from`() {
        MainSteps.signUp()
        val main = MainSteps.launch()
        until { main.findViewById<View>(R.id.bannerAds).visibility == View.VISIBLE }
        assertEquals(3, SharedPreferencesHelper(main).userRank)
        MainSteps.drawer(main, "Premium Üyelik")
        val buy = main.findViewById<View>(R.id.btnBilling)
        // Both visibility and a click listener are awaited, so the click below cannot land on a
        // button that is shown but not yet wired.
        until { buy.isShown && buy.hasOnClickListeners() }
        assertFalse(main.findViewById<View>(R.id.layoutPremiumInfo).isShown)
        click(buy)
        assertEquals("Cihazınız veya hesabınız bu işlemi desteklemiyor!", ShadowToast.getTextOfLatestToast())
    }
}
