/*
 * Supplies a three-entry speed-dial menu for the floating action button and routes taps to
 * FabForm1Listener. Each position from 0 to 2 picks matching values in four when blocks: icon and
 * label, card background, label background and callback. getMenuItem stores the context that the
 * prepare callbacks and setDP read, so the library must build an item before preparing its card or
 * label. Positions outside 0 to 2 get no icon, label, background or action.
 */
package com.torvavia.teachernotebook.common.adapters.float_button_adapters

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.listeners.fab_listener.FabForm1Listener
import uk.co.markormesher.android_fab.SpeedDialMenuAdapter
import uk.co.markormesher.android_fab.SpeedDialMenuItem

class FabAdapterForm1(val listener: FabForm1Listener) : SpeedDialMenuAdapter() {
    /**
     * Set on every getMenuItem call; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    /**
     * Must match the positions handled by the when blocks below; raising it alone adds items
     * without icon, label or action.
     */
    override fun getCount(): Int {
        return 3
    }

    /**
     * Converts dp to pixels with rounding. At density 2.0, 20 dp gives 40.5 and truncates to 40,
     * while -10 gives -19.5, which toInt truncates toward zero to -19.
     */
    private fun setDP(dpValue: Int): Int {
        return (dpValue * mContext.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Degrees the main button rotates by when the menu opens.
     */
    override fun fabRotationDegrees() = 135f
    override fun onMenuItemClick(position: Int): Boolean {
        setOnClick3(position)
        return true
    }

    override fun getMenuItem(context: Context, position: Int): SpeedDialMenuItem {

        val speedDialMenuItem = SpeedDialMenuItem(context)
        mContext = context

        setIcons3(position, speedDialMenuItem)

        return speedDialMenuItem
    }

    private fun setIcons3(position: Int, speedDialMenuItem: SpeedDialMenuItem) {
        val labelId: Int
        when (position) {
            0 -> {
                speedDialMenuItem.setIcon(R.drawable.add_student)
                labelId = R.string.add_student
            }
            1 -> {
                speedDialMenuItem.setIcon(R.drawable.icon_eokul)
                labelId = R.string.add_list_from_eokul
            }
            2 -> {
                speedDialMenuItem.setIcon(R.drawable.ic_random_white)
                labelId = R.string.random_student_et_title
            }
            else -> {
                return
            }
        }

        speedDialMenuItem.setLabel(labelId)
    }

    override fun onPrepareItemCard(context: Context, position: Int, card: View) {
        super.onPrepareItemCard(context, position, card)
        setItemCard3(position, card)
    }

    private fun setItemCard3(position: Int, card: View) {
        val bgDrawable: Int
        when (position) {
            0 -> bgDrawable = R.drawable.fab_item2_background_1
            1 -> bgDrawable = R.drawable.fab_item2_background_2
            2 -> bgDrawable = R.drawable.fab_item2_background_3

            else -> return
        }

        card.background = ContextCompat.getDrawable(mContext, bgDrawable)
    }

    override fun onPrepareItemLabel(context: Context, position: Int, label: TextView) {
        super.onPrepareItemLabel(context, position, label)

        val params =
            LinearLayout.LayoutParams(
                mContext.resources.getDimensionPixelSize(R.dimen.dp150),
                mContext.resources.getDimensionPixelSize(R.dimen.dp40)
            )
        // Side margins are 10 raw pixels, not dp, while the negative top and bottom margins are
        // scaled through setDP.
        params.setMargins(10, setDP(-10), 10, setDP(-10))
        label.layoutParams = params
        label.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))
        // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        label.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            mContext.resources.getDimension(R.dimen.sp14)
        )
        label.gravity = Gravity.CENTER_VERTICAL
        label.setPadding(setDP(20), 0, 0, 0)

        setItemLabel3(position, label)
    }

    private fun setItemLabel3(position: Int, label: TextView) {
        val bgDrawable: Int
        when (position) {
            0 -> bgDrawable = R.drawable.fab_item2_label_background_1
            1 -> bgDrawable = R.drawable.fab_item2_label_background_2
            2 -> bgDrawable = R.drawable.fab_item2_label_background_3
            else -> return
        }

        label.background = ContextCompat.getDrawable(mContext, bgDrawable)
    }

    /**
     * Positions without a branch are ignored, yet onMenuItemClick still reports the click as
     * handled.
     */
    private fun setOnClick3(position: Int) {
        when (position) {
            0 -> listener.onStudentCreate()
            1 -> listener.onActivityEokul()
            2 -> listener.onRandomStudent()


        }
    }


}
