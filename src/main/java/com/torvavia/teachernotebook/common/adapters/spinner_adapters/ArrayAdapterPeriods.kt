/*
 * Shows Period rows in a spinner with the _spinner_simple_item_with_settings layout, writing each
 * row's periodName into tvName. The drop-down reuses getView, so both views look alike and recycle
 * rows the same way.
 */
package com.torvavia.teachernotebook.common.adapters.spinner_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.Period

/**
 * Spinner adapter that shows each row's periodName, in the closed spinner and in its drop-down.
 */
class ArrayAdapterPeriods(context: Context, resource: Int, list: List<Period>) :
    ArrayAdapter<Period>(context, resource, list) {

    /**
     * Inflates a row only when convertView is null, otherwise rewrites the text of the recycled
     * row. If getItem gives null, tvName's text becomes null.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout._spinner_simple_item_with_settings, parent, false)
        rowView.findViewById<TextView>(R.id.tvName).text = getItem(position)?.periodName
        return rowView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }
}
