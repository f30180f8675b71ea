/*
 * Shows StudentForm2Detail rows in a RecyclerView, binding each row to its student and a shared
 * Form2ItemListener. The adapter changes the list it was given in place. Callers replace it with
 * updateAllList, swap one row with updateItem, or change a student's randomID with updateRandom,
 * and each path tells RecyclerView which rows to rebind. Binding colours the photo border by
 * whether randomID is set, shows a truncated average, and reports long clicks on the detail layout
 * to the listener.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.listeners.Form2ItemListener
import com.torvavia.teachernotebook.data.db.helper.StudentForm2Detail
import com.torvavia.teachernotebook.databinding.RvItemForm2Binding
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.loadImage
import com.torvavia.teachernotebook.util.visible

class RecyclerAdapterForm2(val list: ArrayList<StudentForm2Detail>, val listener: Form2ItemListener) : RecyclerView.Adapter<RecyclerAdapterForm2.MyViewHolder>() {

    /**
     * The id is just the position, so an item's id changes whenever rows above it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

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
     * Replaces every row and redraws the whole list, since no diff between old and new contents is
     * computed.
     */
    fun updateAllList(newList: List<StudentForm2Detail>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    class MyViewHolder(val binding: RvItemForm2Binding, val context: Context, val listener: Form2ItemListener) : RecyclerView.ViewHolder(binding.root) {

        fun bind(student: StudentForm2Detail) {
            binding.listener = listener
            binding.student = student

            // Both branches set the colour because a recycled holder would otherwise keep the
            // previous row's border.
            if (student.randomID != null) {
                binding.imageViewForm2Student.setBorderColor(ContextCompat.getColor(context, R.color.colorRed))
            } else {
                binding.imageViewForm2Student.setBorderColor(ContextCompat.getColor(context, R.color.colorPrimaryLight))
            }
            binding.imageViewForm2Student.loadImage(student.studentImage)
            student.average?.let {
                // Truncates toward zero, so 4.7 shows as "| Ort: 4", and -1.5 also becomes -1 and
                // is hidden. A null average hides the label too.
                val average = it.toFloat().toInt()
                // -1 means the student has no average to show
                if (average == -1) {
                    binding.tvAverage.gone()
                } else {
                    binding.tvAverage.visible()
                    binding.tvAverage.text = "| Ort: $average"
                }
            } ?: binding.tvAverage.gone()
            // Returning true consumes the long click, so no normal click fires after it.
            binding.linearLayoutStudentDetailForm2.setOnLongClickListener {
                listener.onStudentLongClicked(student.studentID, student.studentName, binding.linearLayoutStudentDetailForm2)
                true
            }
            // Applies the binding now instead of on the next frame, so the row is complete before
            // RecyclerView measures it.
            binding.executePendingBindings()
        }

        companion object {

            fun create(inflater: LayoutInflater, parent: ViewGroup, listener: Form2ItemListener): MyViewHolder {
                val itemBinding = RvItemForm2Binding.inflate(inflater, parent, false)
                return MyViewHolder(itemBinding, parent.context, listener)
            }
        }
    }

    /**
     * A null pos does nothing; otherwise pos must be a valid index of list.
     */
    fun updateItem(pos: Int?, student: StudentForm2Detail) {
        pos?.let {
            list[pos] = student
            notifyItemChanged(pos)
        }
    }

    /**
     * Sets randomID on every row with a matching studentID, changing that object in place, and
     * rebinds each such row so its border colour updates.
     */
    fun updateRandom(studentID: Long, randomID: Long?) {
        for (index in list.indices) {
            if (studentID == list[index].studentID) {
                list[index].randomID = randomID
                notifyItemChanged(index)
            }
        }
    }
}
