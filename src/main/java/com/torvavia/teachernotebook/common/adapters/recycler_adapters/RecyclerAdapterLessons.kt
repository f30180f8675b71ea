/*
 * Lists Lesson items in a RecyclerView, binding each row to its lesson, its position and a shared
 * LessonItemListener. The adapter changes the given list in place through updateAllList,
 * updateItem and deleteItem and notifies RecyclerView after each.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvavia.teachernotebook.common.listeners.LessonItemListener
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.databinding.RvItemLessonsBinding

class RecyclerAdapterLessons(var list: ArrayList<Lesson>, val listener: LessonItemListener) : RecyclerView.Adapter<RecyclerAdapterLessons.MyViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(list[position])
        holder.binding.listener = listener
        // pos is set again on every bind, so a recycled holder reports the row it now shows.
        holder.binding.pos = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder.create(LayoutInflater.from(parent.context), parent)
    }

    class MyViewHolder(val binding: RvItemLessonsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lesson: Lesson) {
            binding.lesson = lesson
            binding.executePendingBindings()
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): MyViewHolder {
                val binding = RvItemLessonsBinding.inflate(inflater, parent, false)
                return MyViewHolder(binding)
            }
        }
    }

    fun updateAllList(newList: List<Lesson>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * A null pos does nothing; otherwise it must index an existing row.
     */
    fun updateItem(pos: Int?, lesson: Lesson) {
        pos?.let {
            list[pos] = lesson
            notifyItemChanged(pos)
        }
    }

    /**
     * Removes the first element equal to lesson. If none matches, nothing is removed but all rows
     * still refresh, and the refresh also updates pos for rows after a removed one.
     */
    fun deleteItem(lesson: Lesson) {
        list.remove(lesson)
        notifyDataSetChanged()
    }
}
