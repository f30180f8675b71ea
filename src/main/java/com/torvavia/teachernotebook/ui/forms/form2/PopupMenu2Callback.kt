/*
 * Routes clicks in the popup menu of a form 2 column title to the code that acts on them. Changing
 * all values goes to the tooltip anchored on the title view; editing and deleting go to
 * Form2Fragment with this column's FormTitle or its titleID.
 */
package com.torvavia.teachernotebook.ui.forms.form2

import android.annotation.SuppressLint
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.formui.FormTitle
import com.torvavia.teachernotebook.views.TooltipChangeAllForm2Values

/**
 * The column title's menu: change every value through the tooltip, rename or delete the column.
 */
@SuppressLint("RestrictedApi")
class PopupMenu2Callback(
    private val tipWindow: TooltipChangeAllForm2Values,
    private val tvTitle: TextView,
    private val fragment: Form2Fragment,
    private val title: FormTitle
) : MenuBuilder.Callback {

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuFragmentFormMainTitleChangeAll -> tipWindow.showToolTip(tvTitle)
            R.id.menuFragmentFormMainTitleEdit -> fragment.showEditForm2Title(title)
            R.id.menuFragmentFormMainTitleDelete -> fragment.deleteFormTitle(title.titleID)
            else -> return false
        }
        // True marks the click as handled; unknown ids return false.
        return true
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }
}
