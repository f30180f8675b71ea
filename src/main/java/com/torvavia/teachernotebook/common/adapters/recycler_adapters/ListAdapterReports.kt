package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvavia.teachernotebook.common.listeners.ReportItemListener
import com.torvavia.teachernotebook.data.models.helpers.Report
import com.torvavia.teachernotebook.databinding.RvItemReportBinding
import com.torvavia.teachernotebook.util.setDate

class ListAdapterReports(val listener: ReportItemListener): ListAdapter<Report,
        ListAdapterReports.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows are matched by id; Report is a data class, so any changed field rebinds the row.
         */
        val DIFF_CALLBACK =  object : DiffUtil.ItemCallback<Report>() {
            override fun areItemsTheSame(oldItem: Report, newItem: Report): Boolean {
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: Report, newItem: Report): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
        // Read only when the row is clicked, so setting it after bind() is enough.
        holder.binding.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder.create(layoutInflater,parent)
    }


    class ViewHolder(val binding: RvItemReportBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Report){
            binding.report = item
            // tvTarih has no binding expression, so the creation date is set here.
            binding.tvTarih.setDate(item.createdDate)
            binding.executePendingBindings()
        }

        companion object{
            fun create (inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
                val binding = RvItemReportBinding.inflate(inflater,parent,false)
                return ViewHolder(binding)
            }
        }
    }
}
