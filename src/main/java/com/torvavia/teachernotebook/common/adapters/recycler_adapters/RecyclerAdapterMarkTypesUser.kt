/*
 * Shows MarkType items in a RecyclerView, one data-bound row per item. The adapter mutates the
 * ArrayList it is given in place: updateAllList swaps the whole contents and redraws every row,
 * while updateItem replaces one entry and redraws only that row. Each view holder comes from its
 * companion create and keeps the listener, which bind passes to the layout binding along with the
 * item and its position.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeUserItemListener
import com.torvavia.teachernotebook.databinding.RvItemMarkTypeUserBinding
import com.torvavia.teachernotebook.util.setMarkType
import com.torvavia.teachernotebook.util.setMarkTypeName

class RecyclerAdapterMarkTypesUser(val list: ArrayList<MarkType>, val listenerUser: MarkTypeUserItemListener) : RecyclerView.Adapter<RecyclerAdapterMarkTypesUser.MyViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The id is just the position, so it follows the row rather than the item: after removing row
     * 0, the item that was at row 1 reports id 0.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val markType = list[position]
        holder.bind(markType, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder.create(LayoutInflater.from(parent.context), parent, listenerUser)
    }

    fun updateAllList(newList: List<MarkType>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * A null position is ignored; a non-null one must lie in 0 until list.size, or the set throws
     * IndexOutOfBoundsException.
     */
    fun updateItem(pos: Int?, markType: MarkType) {
        if (pos != null) {
            list[pos] = markType
            notifyItemChanged(pos)
        }
    }

    class MyViewHolder(
        val binding: RvItemMarkTypeUserBinding,
        val context: Context,
        val listenerUser: MarkTypeUserItemListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(markType: MarkType, position: Int) {
            binding.listener = listenerUser
            binding.markType = markType
            // The position captured at bind time lets the layout's listener calls report which row
            // was used.
            binding.pos = position
            binding.imgMarkTypeIcon.setMarkType(markType.type)
            binding.tvMarkName.setMarkTypeName(markType)

            // Applies the new values right away instead of on the next frame, so a recycled row
            // shows the new item before it is drawn.
            binding.executePendingBindings()
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup, listenerUser: MarkTypeUserItemListener): MyViewHolder {
                val binding: RvItemMarkTypeUserBinding = RvItemMarkTypeUserBinding.inflate(inflater, parent, false)
                return MyViewHolder(binding, parent.context, listenerUser)
            }
        }

    }
}
