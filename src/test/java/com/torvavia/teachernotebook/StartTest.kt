package com.torvavia.teachernotebook

import com.torvavia.teachernotebook.ui.login.LoginActivity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun `A1 with no saved token the launcher leads to the login screen`() {
        assertEquals(LoginActivity::class.java, AppDriver.start().javaClass)
    }
}
