/*
 * Shows students in a data-bound list with a photo, a formatted average and a long-click action on
 * the detail area. onBindViewHolder delegates the student data to MyViewHolder.bind and then sets
 * the listener and position on the binding itself. The passed-in ArrayList changes only through
 * updateAllList, which replaces everything and redraws all rows.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.common.listeners.StudentListItemListener
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.databinding.RvItemStudentListBinding
import com.torvavia.teachernotebook.util.loadImage

class RecyclerAdapterStudentList(val list: ArrayList<Student>, val listener: StudentListItemListener)
    : RecyclerView.Adapter<RecyclerAdapterStudentList.MyViewHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The position doubles as the id, so ids follow rows, not students.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(list[position])
        // These are set after bind has already called executePendingBindings, so they reach the
        // layout on the next binding pass rather than immediately.
        holder.binding.listener = listener
        holder.binding.pos = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder.create(LayoutInflater.from(parent.context), parent, listener)
    }

    fun updateAllList(newList: List<Student>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    class MyViewHolder(
        val binding: RvItemStudentListBinding,
        val context: Context,
        val listener: StudentListItemListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(student: Student) {
            binding.student = student

            binding.imageViewForm1Student.loadImage(student.studentImage)

            // A null or negative average shows as "--"; otherwise it is rounded to two decimals,
            // e.g. 3.456 becomes 3.46, using the default locale, so the decimal separator may be a
            // comma.
            binding.average = if (student.average == null || student.average!!.toFloat() < 0) {
                "--"
            } else {
                String.format("%.2f", student.average!!.toFloat())
            }


            // The long-click is attached only when a student ID exists, and it requires
            // studentName to be non-null when it fires. The else branch clears a handler left on
            // this recycled row by an earlier student.
            if (student.studentID != null) {
                val studentId = student.studentID!!.toLong()

                binding.linearLayoutForm1StudentDetail.setOnLongClickListener {
                    listener.onStudentLongClicked(
                        studentId,
                        student.studentName!!,
                        binding.linearLayoutForm1StudentDetail
                    )
                    true
                }
            } else {
                binding.linearLayoutForm1StudentDetail.setOnLongClickListener(null)
            }

            binding.executePendingBindings()
        }


        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup,
                listener: StudentListItemListener
            ): MyViewHolder {
                val binding = RvItemStudentListBinding.inflate(inflater, parent, false)
                return MyViewHolder(binding, parent.context, listener)
            }
        }

    }

}
