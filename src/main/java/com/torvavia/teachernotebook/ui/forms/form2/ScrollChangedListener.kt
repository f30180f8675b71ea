package com.torvavia.teachernotebook.ui.forms.form2

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

/**
 * Pull-to-refresh is enabled only while the grid is scrolled to the top.
 */
class ScrollChangedListener(private val scrollView: NestedScrollView, private val fragment: Form2Fragment) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        fragment.binding.swipeForm2.isEnabled = scrollView.scrollY == 0
    }
}
