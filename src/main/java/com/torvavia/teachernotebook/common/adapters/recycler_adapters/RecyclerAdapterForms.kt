/*
 * Lists Form items in a RecyclerView, binding each row to its form, its position and a shared
 * FormItemListener. The given list is changed in place by updateAllList, updateItem and
 * deleteItem, each followed by a RecyclerView notification.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvavia.teachernotebook.common.listeners.FormItemListener
import com.torvavia.teachernotebook.data.models.Form
import com.torvavia.teachernotebook.databinding.RvItemFormsBinding

class RecyclerAdapterForms(val list: ArrayList<Form>, val listener: FormItemListener) : RecyclerView.Adapter<RecyclerAdapterForms.MyViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(list[position])
        // listener and pos are set on every bind, so a recycled holder reports the position it now
        // shows.
        holder.binding.listener = listener
        holder.binding.pos = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder.create(LayoutInflater.from(parent.context), parent)
    }

    class MyViewHolder(val binding: RvItemFormsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(form: Form) {
            binding.form = form
            // Hands the row's own settings view to the layout as a variable, so binding
            // expressions can refer to it.
            binding.settingLayout = binding.layoutSettings
            binding.executePendingBindings()
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): MyViewHolder {
                val binding = RvItemFormsBinding.inflate(inflater, parent, false)
                return MyViewHolder(binding)
            }
        }
    }

    fun updateAllList(newList: List<Form>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    fun updateItem(pos: Int?, form: Form) {
        pos?.let {
            // A null pos is ignored, and so is any position past the end.
            if (pos < list.size) {
                list[pos] = form
                notifyItemChanged(pos)
            }
        }
    }

    /**
     * Refreshes all rows, not just the removed one, so every later row rebinds with its shifted
     * pos.
     */
    fun deleteItem(position: Int) {
        list.removeAt(position)
        notifyDataSetChanged()
    }

}
