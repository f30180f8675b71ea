/*
 * Lists ClassAndLesson entries in a RecyclerView, and the data-binding layout renders each row
 * from its classAndLesson and listener variables. Callers change rows through deleteItem,
 * updateItem or updateAllList, each of which edits the shared list and then notifies the adapter.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.common.listeners.CurriculumClassAndLessonListener
import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson
import com.torvavia.teachernotebook.databinding.RvCurriculumClassListItemBinding

class RecyclerAdapterCurriculumClassAndLesson(val list: ArrayList<ClassAndLesson>, val listener: CurriculumClassAndLessonListener) :
    RecyclerView.Adapter<RecyclerAdapterCurriculumClassAndLesson.MyViewHolder>() {


    class MyViewHolder(val binding: RvCurriculumClassListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): MyViewHolder {
                val binding = RvCurriculumClassListItemBinding.inflate(inflater, parent, false)
                return MyViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder.create(LayoutInflater.from(parent.context), parent)

    /**
     * bind() flushes pending bindings before the new classAndLesson and listener are set, so the
     * new values appear on the binding's next scheduled pass.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind()


        holder.binding.classAndLesson = list[position]
        holder.binding.listener = listener

    }

    /**
     * Removing an item shifts later positions down by one, and notifyDataSetChanged redraws every
     * row.
     */
    fun deleteItem(position: Int) {
        list.removeAt(position)
        notifyDataSetChanged()
    }

    fun updateAllList(newList: List<ClassAndLesson>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * A null pos does nothing, and a pos outside 0 until list.size makes ArrayList.set throw
     * IndexOutOfBoundsException.
     */
    fun updateItem(pos:Int?,classAndLesson: ClassAndLesson) {
        pos?.let {
            list[it]=classAndLesson
            notifyItemChanged(it)
        }

    }



}
