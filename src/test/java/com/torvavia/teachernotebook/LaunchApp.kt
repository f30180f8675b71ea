package com.torvavia.teachernotebook

import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

import java.io.File

import kotlin.system.exitProcess

/**
 * The app's start command (README): runs the app from its launcher under Robolectric, against the replacement
 * server started first on a free port, prints the screen it reaches (activity and visible texts) and writes a
 * PNG of it to target/screen.png. Not a test: surefire skips it by its name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @get:Rule
    val server = ServerRule()

    @Test
    fun run() {
        val activity = AppDriver.start()
        println("Screen: ${activity.javaClass.name}")
        AppDriver.texts(activity).forEach { println("  $it") }
        AppDriver.screenshot(activity, File("target/screen.png"))
        println("Picture: target/screen.png")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
