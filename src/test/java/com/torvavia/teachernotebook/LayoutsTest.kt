/*
 * Checks that each generated view-binding class under target/classes can inflate its layout under
 * Robolectric. The test lists the compiled binding classes and loads each one by reflection. It
 * hands each class to failure, which builds an activity with the app theme and calls the static
 * inflate. All non-null failure messages are gathered and reported together in one assertion.
 */
package com.torvavia.teachernotebook

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun `every layout inflates through its binding class`() {
        // Reads the compiled class files directly, so it needs a prior build; list() gives null
        // for a missing folder and the !! then throws. Sorting keeps the report in a stable order.
        val failures = File("target/classes/com/torvavia/teachernotebook/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.sorted()
            .mapNotNull { failure(Class.forName("com.torvavia.teachernotebook.databinding." + it.removeSuffix(".class"))) }
        // The joined messages become the assertion message, so one run names every failing layout,
        // one per line.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** Inflates the binding's layout in a fresh activity with the app's theme; null if it got a binding with its root. */
    private fun failure(binding: Class<*>): String? = try {
        // The theme is set before create() so inflation resolves the app's theme attributes, and
        // each binding gets a new activity.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.AppTheme) }.create().get()
        // Calls the static inflate(LayoutInflater, ViewGroup, boolean) with attach false, so the
        // FrameLayout only lends layout params. An inflation error arrives wrapped in
        // InvocationTargetException, and the catch joins its cause chain as "XBinding: A <- B".
        val inflated = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, activity.layoutInflater, FrameLayout(activity), false) as ViewBinding?
        if (inflated?.root == null) "${binding.simpleName}: no binding" else null
    } catch (e: InvocationTargetException) {
        "${binding.simpleName}: " + generateSequence(e.cause) { it.cause }.joinToString(" <- ")
    }
}
