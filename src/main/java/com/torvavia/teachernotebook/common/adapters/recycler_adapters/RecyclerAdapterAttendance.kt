/*
 * Shows one row per student with their attendance icon and a total computed from their attendance
 * records. onCreateViewHolder inflates a data-binding row through MyViewHolder.create.
 * onBindViewHolder passes the student at that position to bind, then sets the listener and pos
 * binding variables. The adapter reads the list passed in by the caller, and updateAllList
 * replaces that same list's contents in place.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.common.listeners.AttendanceItemListener
import com.torvavia.teachernotebook.data.models.Attendance
import com.torvavia.teachernotebook.data.models.helpers.StudentAttendance
import com.torvavia.teachernotebook.databinding.RvItemAttendanceBinding
import com.torvavia.teachernotebook.util.changeAttendance
import com.torvavia.teachernotebook.util.loadImage

import java.text.NumberFormat

class RecyclerAdapterAttendance(
    val list: ArrayList<StudentAttendance>,
    val listener: AttendanceItemListener
) : RecyclerView.Adapter<RecyclerAdapterAttendance.MyViewHolder>() {


    class MyViewHolder(
        val binding: RvItemAttendanceBinding,
        val context: Context,
        val listener: AttendanceItemListener,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(
                inflater: LayoutInflater, parent: ViewGroup, listener: AttendanceItemListener
            ): MyViewHolder {
                val binding = RvItemAttendanceBinding.inflate(inflater, parent, false)
                return MyViewHolder(binding, parent.context, listener)
            }
        }

        /**
         * Each record with attendanceValue 1 adds 1, each with 2 adds 0.5, and any other value
         * adds nothing; for values [1, 2, 2, 0] the sum is 1 + 0.5 + 0.5 = 2.0, and an empty list
         * gives 0.
         */
        private fun calculateTotalAttendance(attendanceList: List<Attendance>): Float {
            var sum = 0.0F
            for (i in attendanceList) {
                val attendance = if (i.attendanceValue == 1) 1F else if (i.attendanceValue == 2) .5F else 0F
                sum += attendance
            }
            return sum
        }

        fun bind(student: StudentAttendance) {

            binding.student = student

            val imageViewForm1Student = binding.imageViewForm1Student
            imageViewForm1Student.loadImage(student.studentImage)

            // The label is written only when totalAttendance is present. Otherwise the label is
            // cleared.
            if (student.totalAttendance != null) {
                Log.e("AttandanceList", "" + student.totalAttendance)


                // NumberFormat.getInstance() uses the default locale, so 2.5 may show as "2,5" and
                // 2.0 shows as "2".
                val formattedValue: String =
                    NumberFormat.getInstance().format(calculateTotalAttendance(student.totalAttendance))
                binding.tvTotalAttendance.text = "| Devamsızlık : $formattedValue"
            } else {
                binding.tvTotalAttendance.text = ""
            }

            // A null attendanceValue is shown as state 0, so a recycled row doesn't keep the
            // previous student's icon.
            student.attendanceValue?.let {
                binding.imgAttendance.changeAttendance(it)
            } ?: run {
                binding.imgAttendance.changeAttendance(0)
            }


            // The listener receives the row layout as the anchor view, and returning true consumes
            // the long press.
            binding.linearLayoutForm1StudentDetail.setOnLongClickListener {
                listener.onStudentLongClicked(student.studentID, student.studentName, binding.linearLayoutForm1StudentDetail)
                return@setOnLongClickListener true
            }

            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder.create(LayoutInflater.from(parent.context), parent, listener)

    /**
     * bind() has already run executePendingBindings before listener and pos are assigned here, so
     * those two variables are applied on the binding's next scheduled pass.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(list[position])
        holder.binding.listener = listener
        holder.binding.pos = position
    }

    /**
     * Ids equal adapter positions, so an id belongs to a slot and not to a student.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Every row is redrawn because no per-item change is computed.
     */
    fun updateAllList(newList: List<StudentAttendance>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }



}
