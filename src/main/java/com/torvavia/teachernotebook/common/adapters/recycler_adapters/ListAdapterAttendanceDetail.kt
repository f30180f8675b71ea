/*
 * Shows one Attendance per row in a RecyclerView, and ListAdapter works out row changes for each
 * submitted list through DIFF_CALLBACK. onCreateViewHolder inflates a row binding through
 * ViewHolder.create. onBindViewHolder puts the shared listener and the row's Attendance into that
 * binding, then flushes it.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvavia.teachernotebook.common.listeners.StudentAttendanceItemListener
import com.torvavia.teachernotebook.data.models.Attendance
import com.torvavia.teachernotebook.databinding.RvItemAttendanceDetailBinding
import com.torvavia.teachernotebook.util.setDate

/**
 * One student's absences, a row per date.
 */
class ListAdapterAttendanceDetail(val listener: StudentAttendanceItemListener): ListAdapter<Attendance,
        ListAdapterAttendanceDetail.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows count as the same item when attendanceID matches. They are rebound only when ==
         * (Attendance's equals) reports a change in content.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Attendance>() {
            override fun areItemsTheSame(oldItem: Attendance, newItem: Attendance): Boolean {
                return oldItem.attendanceID == newItem.attendanceID
            }
            override fun areContentsTheSame(oldItem: Attendance, newItem: Attendance): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set before bind() so that executePendingBindings there applies the listener together
        // with the attendance.
        holder.binding.listener = listener
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(LayoutInflater.from(parent.context), parent)
    }

    class ViewHolder(val binding: RvItemAttendanceDetailBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Attendance){
            binding.attendance = item
            binding.tvTarih.setDate(item.date)
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the previous item's data.
            binding.executePendingBindings()
        }
        companion object{
            fun create(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
                val binding = RvItemAttendanceDetailBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
