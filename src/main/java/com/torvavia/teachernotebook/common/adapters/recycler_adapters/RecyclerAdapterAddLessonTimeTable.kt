/*
 * Shows class-and-lesson pairs in a RecyclerView, and every row uses one shared color choice. The
 * adapter works on the ArrayList passed to it: updateAllList replaces that list's contents in
 * place, and updateColor changes the color. Both of them redraw every row. Binding a row sets its
 * data, then setColor picks the background and text colors from color.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.listeners.TimeTableLessonSelectedListener
import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson
import com.torvavia.teachernotebook.databinding.RvItemAddLessonTimeTableBinding

class RecyclerAdapterAddLessonTimeTable(val list: ArrayList<ClassAndLesson>,
val listener:TimeTableLessonSelectedListener
,var color:Int): RecyclerView.Adapter<RecyclerAdapterAddLessonTimeTable.MyViewHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, index: Int) {
        val item = list[index]
        holder.bind(item, color)
        holder.binding.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MyViewHolder.create(layoutInflater,parent)
    }


    class MyViewHolder(val binding: RvItemAddLessonTimeTableBinding):RecyclerView.ViewHolder(binding.root) {
        /**
         * Text is first reset to white because a recycled holder may still have dark text from an
         * earlier bind. setTextDark then overrides it where needed.
         */
        private fun setColor(color: Int){
            binding.tvClassName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorWhite))
            binding.tvLessonName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorWhite))

            val list =  arrayListOf(R.drawable._bg_time_table_one,
                R.drawable._bg_time_table_two,
                R.drawable._bg_time_table_three,
                R.drawable._bg_time_table_four,
                R.drawable._bg_time_table_five,
                R.drawable._bg_time_table_six,
                R.drawable._bg_time_table_seven,
                R.drawable._bg_time_table_eight,
                R.drawable._bg_time_table_nine)
            // color is 1-based. For example, 3 gives _bg_time_table_three with white text, and 6
            // gives _bg_time_table_six with dark text. A value of 0 or anything above 9 falls back
            // to the plain row background with dark text.
            if (color in 1..list.size){
                binding.layoutContent.setBackgroundResource(list[color - 1])
                // the first four backgrounds are dark and keep white text
                if (color > 4) setTextDark()

            }else{
                binding.layoutContent.setBackgroundResource(R.drawable._bg_main_time_table_row)

                setTextDark()
            }

        }
        private fun setTextDark() {
            binding.tvClassName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimaryDark))
            binding.tvLessonName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
        }
        fun bind(item: ClassAndLesson,color:Int){
            binding.classAndLesson = item
            binding.executePendingBindings()
            setColor(color)
        }
        companion object{
            fun create (inflater: LayoutInflater, parent: ViewGroup): MyViewHolder {
                val binding = RvItemAddLessonTimeTableBinding.inflate(inflater,parent,false)
                return MyViewHolder(binding)
            }
        }
    }
    fun updateAllList(newList:List<ClassAndLesson>){
        // Clears and refills the same list object the adapter was built with, so the caller's
        // reference to that list sees the new contents.
        list.clear()
        list.addAll(newList)

        notifyDataSetChanged()
    }
    fun updateColor(idCategory:Int){
        // The new value applies to every row because all rows share color, which is why every row
        // is redrawn.
        color = idCategory
        notifyDataSetChanged()

    }
}
