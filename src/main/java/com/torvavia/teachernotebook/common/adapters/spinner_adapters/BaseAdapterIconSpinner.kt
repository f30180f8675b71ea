/*
 * Supplies a spinner with one icon row per entry of a typed resource array, inflating spinner_icon
 * for each row and filling its image from the array's resource ids; update swaps in a new array
 * and asks the spinner to redraw.
 */
package com.torvavia.teachernotebook.common.adapters.spinner_adapters

import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.torvavia.teachernotebook.R

class BaseAdapterIconSpinner(var mContext: Context,
                             var iconArray: TypedArray) : BaseAdapter() {

    override fun getCount(): Int {
        return iconArray.length()
    }

    override fun getItem(position: Int): Any {
        // The !! throws if the entry at this position yields no drawable.
        return iconArray.getDrawable(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var rowView = convertView
        val icon_holder: ImageView

        if (rowView == null) {
            rowView = LayoutInflater.from(mContext).inflate(R.layout.spinner_icon, parent, false)
        }

        icon_holder = rowView!!.findViewById(R.id.icon)
        // Entries that hold no resource id show the plus drawable rather than failing.
        icon_holder.setImageResource(iconArray.getResourceId(position, R.drawable.plus))

        return rowView
    }

    fun update(iconArray: TypedArray) {
        this.iconArray = iconArray
        notifyDataSetChanged()
    }


}
