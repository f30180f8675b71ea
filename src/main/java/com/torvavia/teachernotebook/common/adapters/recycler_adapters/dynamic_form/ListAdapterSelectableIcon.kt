/*
 * Shows a list of SelectableIconOptions as icon cells in a RecyclerView. ListAdapter diffs each
 * submitted list with DIFF_CALLBACK. onCreateViewHolder inflates a cell through ViewHolder.create,
 * and onBindViewHolder passes the item and the adapter's defaultID to bind, then gives the cell's
 * data binding the shared listener. bind marks the cell whose id equals defaultID, loads its
 * picture from the R.array.icons typed array, and pushes the option into the layout. Both
 * defaultID and listener are fixed when the adapter is built and are shared by every cell.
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
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIconOptions
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener
import com.torvavia.teachernotebook.databinding.RvItemSelectableIconBinding

class ListAdapterSelectableIcon(
    val listener: MarkTypeSelectedListener,
    val defaultID: Long?
)
    : ListAdapter<SelectableIconOptions, ListAdapterSelectableIcon.ViewHolder>(DIFF_CALLBACK){
    companion object{
        /**
         * Rows are matched by id and count as unchanged when their icon is equal, so a change in
         * any other field of an option does not cause a rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectableIconOptions>(){
            override fun areItemsTheSame(
                oldItem: SelectableIconOptions,
                newItem: SelectableIconOptions
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: SelectableIconOptions,
                newItem: SelectableIconOptions
            ): Boolean {
                return oldItem.icon == newItem.icon
            }

        }
    }
    class ViewHolder(
        val binding: RvItemSelectableIconBinding,
        val context: Context
    )
        : RecyclerView.ViewHolder(binding.root){
        fun bind(option: SelectableIconOptions, defaultID: Long?){
            // Background is only highlighted/reset when a default selection exists
            if(defaultID != null) {
                if (defaultID == option.id)
                    binding.layoutContent.setBackgroundColor(ContextCompat.getColor(context,R.color.colorBoxCorner))
                else
                    binding.layoutContent.setBackgroundColor(ContextCompat.getColor(context,R.color.colorWhite))
            }

            // The typed array is read again on each bind, and the icon value is used as an index
            // into it. For example, icon 3 shows the drawable at position 3. A null icon uses
            // index 0, and an index with no resource falls back to question_mark.
            val icons = context.resources.obtainTypedArray(R.array.icons)
            option.icon?.let {  iconKey ->
                binding.imgIcon.setImageResource(
                    icons.getResourceId(iconKey.toInt(), R.drawable.question_mark)
                )
            } ?: binding.imgIcon.setImageResource(
                icons.getResourceId(0, R.drawable.question_mark)
            )
            // A TypedArray has to be recycled once the resource ids have been read.
            icons.recycle()
            // The option is set before executePendingBindings so that the layout expressions use
            // it right away instead of on the next frame.
            binding.option = option
            binding.executePendingBindings()
        }

        companion object{
            fun create(inflater: LayoutInflater, parent: ViewGroup): ViewHolder{
                val binding = RvItemSelectableIconBinding.inflate(inflater, parent, false)
                return ViewHolder(binding,parent.context)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, defaultID)
        // The listener is assigned after bind has already flushed the bindings, so it is applied
        // on the binding's next scheduled update.
        holder.binding.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder.create(inflater, parent)
    }
}
