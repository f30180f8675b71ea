/*
 * Shows a list of Float values as selectable number cells in a RecyclerView. onBindViewHolder
 * passes each value and the fixed defaultValue to bind, then gives the cell's data binding the
 * shared listener. bind colours the cell, stores the value in the binding and writes the formatted
 * number into the text view. Because defaultValue can't be null, every bind sets one of the two
 * background colours.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters.dynamic_form

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener
import com.torvavia.teachernotebook.databinding.RvItemSelectableNumericBinding

class ListAdapterSelectableNumeric(
    val listener: MarkTypeSelectedListener,
    val defaultValue: Float
)
    : ListAdapter<Float, ListAdapterSelectableNumeric.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * The value itself is both the identity and the content, so changing 2.0 to 2.5 counts as
         * one removal and one insertion, not as an update.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Float>() {
            override fun areItemsTheSame(
                oldItem: Float,
                newItem: Float
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Float,
                newItem: Float
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, defaultValue)
        holder.binding.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder.create(inflater, parent)
    }

    class ViewHolder(
        val binding: RvItemSelectableNumericBinding,
        val context: Context
    ): RecyclerView.ViewHolder(binding.root){
        companion object{
            fun create(inflater: LayoutInflater, parent: ViewGroup): ViewHolder{
                val binding = RvItemSelectableNumericBinding.inflate(inflater, parent, false)
                return ViewHolder(binding, parent.context)
            }
        }

        // Whole numbers are shown without a decimal part
        private fun setNumericValue(numericValue: Float): String{
            // rem(1) leaves only the fractional part. For example, 4.0 gives 0 and shows as "4",
            // while 4.5 shows as "4.5".
            return if (numericValue.rem(1) == 0.0f)
                numericValue.toInt().toString()
            else
                return numericValue.toString()
        }

        fun bind(numericValue: Float, defaultValue: Float){
            // The floats are compared exactly, so every cell whose value equals defaultValue is
            // highlighted, including repeated values.
            if(numericValue == defaultValue){
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(context,R.color.colorBoxCorner))
            } else{
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(context,R.color.colorWhite))
            }
            binding.numericValue = numericValue
            // The text view gets the formatted string directly, so 5.0 is shown as 5 instead of
            // 5.0.
            binding.tvNumericValue.text = setNumericValue(numericValue)
            binding.executePendingBindings()
        }
    }
}
