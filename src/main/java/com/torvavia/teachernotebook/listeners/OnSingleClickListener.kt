/*
 * Wraps a click handler so that a burst of taps runs it only once.
 */
package com.torvavia.teachernotebook.listeners

import android.view.View

// Ignores clicks that arrive within DELAY_MILLIS of the previous accepted click
class OnSingleClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    companion object {
        private const val DELAY_MILLIS = 200L
        /**
         * This is companion state, so it is shared by all instances: an accepted click on one view
         * also blocks every other wrapped view.
         */
        private var previousClickTimeMillis: Long = 0
    }

    constructor(listener: ((View) -> Unit)) : this(View.OnClickListener(listener))

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // If the last accepted click was at 1000, a click at 1150 is dropped and a click at 1200
        // runs.
        if (currentTimeMillis >= previousClickTimeMillis + DELAY_MILLIS) {
            previousClickTimeMillis = currentTimeMillis
            listener.onClick(v)
        }
    }
}
