/*
 * Callbacks for a class row's name and popup taps, plus a flag for whether a guide was shown.
 */
package com.torvavia.teachernotebook.common.listeners

import android.view.View

interface ClassItemListener {
    fun onNameClicked(view: View)
    fun onPopupClicked(view: View)
    fun onGuideShowed(isShow: Boolean)
}
