/*
 * Supplies a spinner with rows for a list of mark type names, each row showing the name plus an
 * icon and a text colour picked by the row's position. getView reuses a recycled row when one is
 * given, otherwise it inflates spinner_mark_type, then binds the holder's views. The when block
 * ties each position to a fixed style, so the array passed in or to update must keep its entries
 * in that same order.
 */
package com.torvavia.teachernotebook.common.adapters.spinner_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torvavia.teachernotebook.R

class BaseAdapterMarkType(var mContext: Context,
                          private var markTypeList: Array<String>
) : BaseAdapter() {

    /**
     * Looks up the name and icon views of one row; a new holder is built on every getView call
     * rather than being stored on the row.
     */
    inner class PlaceHolder(view: View) {
        var tvMarkName: TextView = view.findViewById(R.id.textViewMarkTypeSpinner)
        var imgMarkType: ImageView = view.findViewById(R.id.imageViewMarkType)
    }

    override fun getCount(): Int {
        return markTypeList.size
    }

    override fun getItem(position: Int): Any {
        return markTypeList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var rowView = convertView
        val placeHolder: PlaceHolder?

        if (rowView == null) {
            rowView = LayoutInflater.from(mContext).inflate(
                R.layout.spinner_mark_type,
                parent,
                false
            )
        }

        // rowView is non-null here because a null convertView was replaced by a fresh inflation
        // above.
        placeHolder = PlaceHolder(rowView!!)

        placeHolder.tvMarkName.text = markTypeList[position]

        // Position decides the style: for example, position 1 gets the numeric_selectable icon and
        // colour. Positions above 4 match no branch, so their icon and colour stay as the layout
        // or recycled row already had them.
        when (position) {
            // Numeric Writable
            0 -> {
                placeHolder.imgMarkType.setImageResource(R.drawable.numeric_writable)
                placeHolder.tvMarkName.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_numeric_writable)
                )
            }
            // Numeric Selectable
            1 -> {
                placeHolder.imgMarkType.setImageResource(R.drawable.numeric_selectable)
                placeHolder.tvMarkName.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_numeric_selectable)
                )
            }
            // Text Writable
            2 -> {
                placeHolder.imgMarkType.setImageResource(R.drawable.text_writable)
                placeHolder.tvMarkName.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_text_writable)
                )
            }
            // Text Selectable
            3 -> {
                placeHolder.imgMarkType.setImageResource(R.drawable.text_selectable)
                placeHolder.tvMarkName.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_text_selectable)
                )
            }
            // Icon Selectable
            4 -> {
                placeHolder.imgMarkType.setImageResource(R.drawable.icon_selectable)
                placeHolder.tvMarkName.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_icon_selectable)
                )
            }
        }

        return rowView
    }

    fun update(markTypeList: Array<String>) {
        this.markTypeList = markTypeList
        notifyDataSetChanged()
    }
}
