package com.torvavia.teachernotebook.common.adapters.spinner_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.Form

/**
 * Spinner adapter that shows each row's formName, in the closed spinner and in its drop-down.
 */
class ArrayAdapterForms(context: Context, resource: Int, list: List<Form>) :
    ArrayAdapter<Form>(context, resource, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout._spinner_simple_item_with_settings, parent, false)
        rowView.findViewById<TextView>(R.id.tvName).text = getItem(position)?.formName
        return rowView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }

    /**
     * Replaces the rows in place, so the list given to the constructor must be mutable.
     */
    fun updateAllList(list: List<Form>) {
        clear()
        addAll(list)
    }
}
