/*
 * Runs the sync job service under Robolectric against the test server rule. One test starts from
 * rows an older install left pending and checks that the job uploads all of them. The other starts
 * with no stored user and checks that the service stops itself.
 */
package com.torvavia.teachernotebook

import android.content.Intent

import com.torvavia.teachernotebook.services.SyncDataJobService
import com.torvavia.teachernotebook.syncfolders.RetrofitManager

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SyncDataJobTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun `J2 the job uploads the legacy rows pending on the device`() {
        AccountSteps.legacyDevice("3f8e0c1a-legacy")
        val app = RuntimeEnvironment.getApplication()
        // six tables of new rows, the changed student, the deleted one
        assertEquals(8, RetrofitManager.getTotalSyncDataCount(app))
        // as the job dispatcher's host starts it
        Robolectric.buildService(SyncDataJobService::class.java, Intent("com.firebase.jobdispatcher.ACTION_EXECUTE")).create().startCommand(0, 1)
        // The pending count must fall from 8 to 0 as the uploads complete.
        MainSteps.until { RetrofitManager.getTotalSyncDataCount(app) == 0 }
    }

    @Test
    fun `J2 the job ends when no user is stored`() {
        // get() returns the service instance itself, so its shadow can report whether it called
        // stopSelf.
        val job = Robolectric.buildService(SyncDataJobService::class.java, Intent("com.firebase.jobdispatcher.ACTION_EXECUTE")).create().startCommand(0, 1).get()
        MainSteps.until { shadowOf(job).isStoppedBySelf }
    }
}
