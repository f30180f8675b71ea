/*
 * Lists MarkType entries in a RecyclerView with data binding. Each row gets the mark type, its
 * position and a shared MarkTypeDefaultItemListener, while helper extensions fill the icon and
 * name views. The adapter changes its given list in place through updateItem and updateAllList and
 * notifies RecyclerView after each. No method removes a single row, so bound positions stay in
 * step with the list.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeDefaultItemListener
import com.torvavia.teachernotebook.databinding.RvItemMarkTypeDefaultBinding
import com.torvavia.teachernotebook.util.setMarkType
import com.torvavia.teachernotebook.util.setMarkTypeName

class RecyclerAdapterMarkTypesDefault(val list: ArrayList<MarkType>, val listenerDefault: MarkTypeDefaultItemListener) : RecyclerView.Adapter<RecyclerAdapterMarkTypesDefault.MyViewHolder>() {

    /**
     * The id is just the position, so it stays tied to an item only while rows are not moved or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Passes position into bind so the row layout has its index alongside the mark type.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder.create(LayoutInflater.from(parent.context), parent, listenerDefault)
    }

    class MyViewHolder(val binding: RvItemMarkTypeDefaultBinding, val context: Context, private val listenerDefault: MarkTypeDefaultItemListener) : RecyclerView.ViewHolder(binding.root) {

        fun bind(markType: MarkType, position: Int) {
            binding.listener = listenerDefault
            binding.markType = markType
            binding.pos = position
            // The icon is chosen from markType.type alone, while the name helper receives the
            // whole MarkType.
            binding.imgMarkTypeIcon.setMarkType(markType.type)
            binding.tvMarkName.setMarkTypeName(markType)
            binding.executePendingBindings()
        }

        companion object {

            fun create(inflater: LayoutInflater, parent: ViewGroup, listenerDefault: MarkTypeDefaultItemListener): MyViewHolder {
                val itemBinding = RvItemMarkTypeDefaultBinding.inflate(inflater, parent, false)
                return MyViewHolder(itemBinding, parent.context, listenerDefault)
            }
        }
    }

    /**
     * A null pos is ignored; a non-null one must be an existing index, and only that row rebinds.
     */
    fun updateItem(pos: Int?, markType: MarkType) {
        pos?.let {
            list[pos] = markType
            notifyItemChanged(pos)
        }
    }

    /**
     * Clears and refills the list, then redraws every row because no diff is computed.
     */
    fun updateAllList(newList: List<MarkType>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }
}
