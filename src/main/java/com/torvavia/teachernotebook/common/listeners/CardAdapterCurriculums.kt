/*
 * Contract for an adapter that exposes its cards by position, along with a total count and a base
 * elevation.
 */
package com.torvavia.teachernotebook.common.listeners

import androidx.cardview.widget.CardView

interface CardAdapterCurriculums {

    val baseElevation: Float

    /**
     * The return type is nullable, so callers must handle a missing card.
     */
    fun getCardViewAt(position: Int): CardView?

    val count: Int

    companion object {
        const val MAX_ELEVATION_FACTOR = 8
    }
}
