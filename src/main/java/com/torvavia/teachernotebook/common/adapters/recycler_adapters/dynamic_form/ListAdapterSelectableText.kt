/*
 * Shows a list of SelectableTextOptions as text cells in a RecyclerView. ListAdapter diffs each
 * submitted list with DIFF_CALLBACK. onCreateViewHolder inflates a cell through ViewHolder.create,
 * and onBindViewHolder passes the item and defaultID to bind, then gives the cell's data binding
 * the shared listener. The layout shows the option through its data binding, and bind only decides
 * the background colour.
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
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableTextOptions
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener
import com.torvavia.teachernotebook.databinding.RvItemSelectableTextBinding

class ListAdapterSelectableText(val listener: MarkTypeSelectedListener,
                                val defaultID: Long?)
    : ListAdapter<SelectableTextOptions, ListAdapterSelectableText.ViewHolder>(DIFF_CALLBACK){
    companion object{
        /**
         * Rows are matched by id and count as unchanged when their text is equal, so an edit to
         * any other field of an option does not cause a rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectableTextOptions>(){
            override fun areItemsTheSame(
                oldItem: SelectableTextOptions,
                newItem: SelectableTextOptions
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: SelectableTextOptions,
                newItem: SelectableTextOptions
            ): Boolean {
                return oldItem.text == newItem.text
            }

        }
    }
    class ViewHolder(
        val binding: RvItemSelectableTextBinding,
        val context: Context
    ): RecyclerView.ViewHolder(binding.root){
        /**
         * When defaultID is null, neither colour is set here, so the background stays as the
         * layout or an earlier bind of this recycled holder left it.
         */
        fun bind(option: SelectableTextOptions, defaultID: Long?){
            // Background is only highlighted/reset when a default selection exists
            if(defaultID != null) {
                if (defaultID == option.id)
                    binding.layoutContent.setBackgroundColor(ContextCompat.getColor(context,R.color.colorBoxCorner))
                else
                    binding.layoutContent.setBackgroundColor(ContextCompat.getColor(context,R.color.colorWhite))
            }
            // The option is set before executePendingBindings so that the text is applied right
            // away instead of on the next frame.
            binding.option = option
            binding.executePendingBindings()
        }

        companion object{
            fun create(inflater: LayoutInflater, parent: ViewGroup): ViewHolder{
                val binding = RvItemSelectableTextBinding.inflate(inflater, parent, false)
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
