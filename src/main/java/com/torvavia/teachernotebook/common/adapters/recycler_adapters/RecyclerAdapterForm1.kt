/*
 * Shows one row per student with positive and negative counts, an average and a border color on
 * the student image. onBindViewHolder calls bind with the row's StudentForm1Value, sets the
 * binding's listener and pos, and attaches long-click handlers to the positive and negative count
 * views. Those handlers report the item, its position and which count was pressed. updateItem and
 * updateAllList edit the caller's list in place before notifying the adapter.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.listeners.Form1ItemListener
import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value
import com.torvavia.teachernotebook.databinding.RvItemForm1Binding
import com.torvavia.teachernotebook.util.AverageHelper
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.loadImage
import com.torvavia.teachernotebook.util.visible

class RecyclerAdapterForm1(
    val list: ArrayList<StudentForm1Value>,
    val listener: Form1ItemListener
) : RecyclerView.Adapter<RecyclerAdapterForm1.MyViewHolder>() {


    class MyViewHolder(
        val binding: RvItemForm1Binding,
        val context: Context,
        val listener: Form1ItemListener,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup,
                listener: Form1ItemListener
            ): MyViewHolder {
                val binding = RvItemForm1Binding.inflate(inflater, parent, false)
                return MyViewHolder(binding, parent.context, listener)
            }
        }

        fun bind(studentForm1Value: StudentForm1Value) {
            binding.studentForm1Value = studentForm1Value

            // The border is red when randomID is non-null, whatever its value, and the
            // primary-light color when it is null.
            binding.imageViewForm1Student.setBorderColor(studentForm1Value.randomID?.let {
                ContextCompat.getColor(context, R.color.colorRed)
            } ?: run {
                ContextCompat.getColor(context, R.color.colorPrimaryLight)
            })



            binding.imageViewForm1Student.loadImage(studentForm1Value.studentImage)

            // Missing counts are treated as 0 before the average is requested.
            val posValue = if (studentForm1Value.posCount == null) 0 else studentForm1Value.posCount
            val negValue = if (studentForm1Value.negCount == null) 0 else studentForm1Value.negCount

            val avrg = posValue?.let { negValue?.let { it1 -> AverageHelper.getStudentForm1Average(it, it1) } }

            // A negative average hides the label, and any other value shows it with the "Ort:"
            // prefix. When avrg is null neither branch runs, so the label keeps its previous
            // visibility and text.
            if (avrg != null) {
                if (avrg < 0) binding.tvAverage.gone() else {
                    binding.tvAverage.visible()
                    binding.tvAverage.text = "| Ort: $avrg"
                }
            }

            // With a null studentName the listener isn't called and false is returned, so the long
            // press isn't consumed.
            binding.linearLayoutForm1StudentDetail.setOnLongClickListener {
                return@setOnLongClickListener studentForm1Value.studentName?.let { name ->
                    listener.onStudentLongClicked(
                        studentForm1Value.studentID,
                        name,
                        binding.linearLayoutForm1StudentDetail
                    )
                    true
                } ?: false
            }

            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder.create(LayoutInflater.from(parent.context), parent, listener)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(list[position])
        holder.binding.listener = listener
        holder.binding.pos = position

        // The lambdas read list[position] at click time, using the index captured when this row
        // was bound. The third argument is true for the positive count and false for the negative
        // count.
        holder.binding.tvPos.setOnLongClickListener {
            listener.onValueLongClicked(list[position], position, true)
            return@setOnLongClickListener true
        }
        holder.binding.tvNeg.setOnLongClickListener {
            listener.onValueLongClicked(list[position], position, false)
            return@setOnLongClickListener true
        }

    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    fun updateAllList(newList: List<StudentForm1Value>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * A null pos or a pos not below list.size is ignored, so only a valid slot is replaced and
     * redrawn.
     */
    fun updateItem(pos: Int?, form1Value: StudentForm1Value) {
        if (pos != null && list.size > pos) {
            list[pos] = form1Value
            notifyItemChanged(pos)
        }


    }


}
