/*
 * Shows timetable entries in a RecyclerView, one data-bound row per entry. onCreateViewHolder
 * inflates a row through the holder's create factory. onBindViewHolder passes the entry, the
 * shared listener and the row position to that row's binding. The holder then fills in the time
 * text and picks a colour scheme from the entry's colour value. The adapter keeps the caller's
 * ArrayList and changes it in place, and updateAllList swaps its contents and redraws every row.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.listeners.TimeTableMainListener
import com.torvavia.teachernotebook.data.models.TimeTableDayOrder
import com.torvavia.teachernotebook.databinding.RvItemTimeTableMainBinding
import com.torvavia.teachernotebook.util.setMergedTime

/**
 * The list is the caller's own ArrayList, not a copy, so updateAllList changes an object the
 * caller also holds. The one listener instance is given to every row.
 */
class RecyclerAdapterTimeTableMain(
    val list: ArrayList<TimeTableDayOrder>,
    val listener: TimeTableMainListener
) :
    RecyclerView.Adapter<RecyclerAdapterTimeTableMain.MyViewHolder>() {

    override fun getItemCount(): Int =
        list.size


    /**
     * Each bind overwrites listener and pos on a possibly recycled binding, so a reused row never
     * keeps the position of the entry it showed before.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = list[position]
        holder.bind(currentItem)
        holder.binding.listener = listener
        holder.binding.pos = position

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder.create(LayoutInflater.from(parent.context), parent)
    }


    class MyViewHolder(val binding: RvItemTimeTableMainBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(timeTableDayOrder: TimeTableDayOrder) {
            binding.timeTableDay = timeTableDayOrder
            // Applies the data-bound values now rather than on the next frame, so the row is
            // filled before the manual time and colour calls below. Those calls run last and win
            // over anything the layout sets on the same views.
            binding.executePendingBindings()
            // tvTime gets its text here from the entry's start and end times through
            // setMergedTime, after the binding has been applied.
            setMergedTime(binding.tvTime, timeTableDayOrder.startTime, timeTableDayOrder.endTime)
            setColors(timeTableDayOrder.color)
        }

        /**
         * Colour values 1 to 4 each select a picker colour for both name texts and a matching pair
         * of backgrounds for the time label and content area. Any other value, such as 0 or 7,
         * falls through to colorPrimary and the row drawables. Every branch sets all four views,
         * because holders are recycled and a row must not keep the previous entry's colours.
         */
        private fun setColors(color: Int) {
            when (color) {
                1 -> {
                    binding.tvClassName.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.pickerColorOne
                        )
                    )
                    binding.tvLessonName.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.pickerColorOne
                        )
                    )
                    binding.tvTime.setBackgroundResource(R.drawable._bg_main_time_table_title_one)
                    binding.layoutContent.setBackgroundResource(R.drawable._bg_main_time_table_one)
                }
                2 -> {
                    binding.tvClassName.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.pickerColorTwo
                        )
                    )
                    binding.tvLessonName.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.pickerColorTwo
                        )
                    )
                    binding.tvTime.setBackgroundResource(R.drawable._bg_main_time_table_title_two)
                    binding.layoutContent.setBackgroundResource(R.drawable._bg_main_time_table_two)
                }
                3 -> {
                    binding.tvClassName.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.pickerColorThree
                        )
                    )
                    binding.tvLessonName.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.pickerColorThree
                        )
                    )
                    binding.tvTime.setBackgroundResource(R.drawable._bg_main_time_table_title_three)
                    binding.layoutContent.setBackgroundResource(R.drawable._bg_main_time_table_three)
                }
                4 -> {
                    binding.tvClassName.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.pickerColorFour
                        )
                    )
                    binding.tvLessonName.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.pickerColorFour
                        )
                    )
                    binding.tvTime.setBackgroundResource(R.drawable._bg_main_time_table_title_four)
                    binding.layoutContent.setBackgroundResource(R.drawable._bg_main_time_table_four)
                }
                else->{
                    binding.tvClassName.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorPrimary
                        )
                    )
                    binding.tvLessonName.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorPrimary
                        )
                    )
                    binding.tvTime.setBackgroundResource(R.drawable._bg_main_time_table_title_row)
                    binding.layoutContent.setBackgroundResource(R.drawable._bg_main_time_table_row)
                }
            }
        }


        companion object {

            /**
             * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
             * The parent is passed so the root's layout params are resolved against it.
             */
            fun create(inflater: LayoutInflater, parent: ViewGroup): MyViewHolder {
                val binding = RvItemTimeTableMainBinding.inflate(inflater, parent, false)
                return MyViewHolder(binding)
            }
        }
    }

    /**
     * Replaces all contents with newList and redraws every row without item animations. Both
     * branches leave the list holding exactly newList: with 3 old entries and 2 new ones, the list
     * ends with the 2 new ones.
     */
    fun updateAllList(newList: List<TimeTableDayOrder>) {
        if (list.isNotEmpty()) {
            list.clear()
            list.addAll(newList)
            notifyDataSetChanged()
        } else {
            list.addAll(newList)
            notifyDataSetChanged()
        }
    }
}
