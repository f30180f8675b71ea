/*
 * Lists StudentDynamicDetail rows in a RecyclerView, holding them in the ArrayList the caller
 * passes. updateAllList replaces that list's contents in place. Each MyViewHolder keeps the
 * DynamicItemListener given at creation and binds the student and its image. It reports long
 * presses on the student's layout with the student's ID, the name and that layout view.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters.dynamic_form

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvavia.teachernotebook.classes.dynamic_forms.StudentDynamicDetail
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicItemListener
import com.torvavia.teachernotebook.databinding.RvItemDynamicStudentsBinding
import com.torvavia.teachernotebook.util.loadImage

/**
 * The student rows beside the dynamic form's columns. The list passed in is the one the adapter
 * edits.
 */
class RecyclerAdapterDynamicStudents(val list: ArrayList<StudentDynamicDetail>, val listener: DynamicItemListener) : RecyclerView.Adapter<RecyclerAdapterDynamicStudents.MyViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder.create(LayoutInflater.from(parent.context), parent, listener)
    }

    /**
     * Clears and refills the same list object instead of swapping it, then redraws every row.
     * notifyDataSetChanged gives no per-row change animation.
     */
    fun updateAllList(newList: List<StudentDynamicDetail>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    class MyViewHolder(val binding: RvItemDynamicStudentsBinding, val listener: DynamicItemListener) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind, so the long-click listener is replaced each time a recycled holder
         * gets a new student and never reports the previous one.
         */
        fun bind(student: StudentDynamicDetail) {
            binding.listener = listener
            binding.student = student
            binding.imageViewForm2Student.loadImage(student.studentImage)
            // Returning true consumes the long press, so no ordinary click follows it.
            binding.linearLayoutStudentDetailForm2.setOnLongClickListener {
                // A null studentName is sent as an empty string.
                listener.onStudentLongClicked(student.studentID, student.studentName ?: "", binding.linearLayoutStudentDetailForm2)
                true
            }
            binding.executePendingBindings()
        }

        companion object {

            fun create(inflater: LayoutInflater, parent: ViewGroup, listener: DynamicItemListener): MyViewHolder {
                val itemBinding = RvItemDynamicStudentsBinding.inflate(inflater, parent, false)
                return MyViewHolder(itemBinding, listener)
            }
        }
    }
}
