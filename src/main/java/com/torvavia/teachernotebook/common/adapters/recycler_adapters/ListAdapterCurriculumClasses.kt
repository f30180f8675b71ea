/*
 * Shows CurriculumClasses entries in a RecyclerView with one data-bound row each. Submitted lists
 * are diffed with DIFF_CALLBACK, which matches rows by classID and treats them as unchanged while
 * className stays equal. On each bind the row gets its item and the shared CurriculumClassListener
 * through its binding.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvavia.teachernotebook.common.listeners.CurriculumClassListener
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumClasses
import com.torvavia.teachernotebook.databinding.RvItemCurriculumClassesBinding

class ListAdapterCurriculumClasses(val listener:CurriculumClassListener): ListAdapter<CurriculumClasses,
        ListAdapterCurriculumClasses.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Only className is compared for content. Two entries with equal classID and className
         * keep the old row even if their other fields differ.
         */
        val DIFF_CALLBACK =  object : DiffUtil.ItemCallback<CurriculumClasses>() {
            override fun areItemsTheSame(oldItem: CurriculumClasses, newItem: CurriculumClasses): Boolean {
                return oldItem.classID == newItem.classID
            }
            override fun areContentsTheSame(oldItem: CurriculumClasses, newItem: CurriculumClasses): Boolean {
                return oldItem.className==newItem.className
            }


        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val getPosition
                =getItem(position)
        holder.bind(getPosition)
        // Writes each bound item to the error log under the tag OnBind.
        Log.e("OnBind",""+getItem(position))
        holder.binding.listener = listener

    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder.create(layoutInflater,parent)
    }


    class ViewHolder(val binding: RvItemCurriculumClassesBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CurriculumClasses){
            binding.curriculumClasses = item
            // Forces the binding to update now, so the row shows this item before it is laid out.
            binding.executePendingBindings()
        }

        companion object{
            fun create (inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val binding = RvItemCurriculumClassesBinding.inflate(inflater,parent,false)
                return ViewHolder(binding)
            }
        }


    }
}
