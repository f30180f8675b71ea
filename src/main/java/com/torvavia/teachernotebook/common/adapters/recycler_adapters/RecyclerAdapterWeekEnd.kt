/*
 * Shows timetable rows that each carry a start and end time plus a Saturday cell and a Sunday
 * cell, and sends taps on them to a TimeTableListener. The adapter keeps the ArrayList it is given
 * and changes it in place, so the caller's list sees every edit. Each edit method changes the list
 * first and then notifies the RecyclerView. For each row, the nested view holder looks up its
 * views, writes the row number and times, and then fills the two day cells from the row's
 * TimeTableDay entries, matched by day 5 or 6.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.listeners.TimeTableListener
import com.torvavia.teachernotebook.data.models.TimeTable
import com.torvavia.teachernotebook.data.models.TimeTableDay
import com.torvavia.teachernotebook.data.models.helpers.TimeTableWithDay
import com.torvavia.teachernotebook.util.setTime

class RecyclerAdapterWeekEnd(
    val list: ArrayList<TimeTableWithDay>,
    val listener: TimeTableListener,
) : RecyclerView.Adapter<RecyclerAdapterWeekEnd.MyViewHolder>() {


    /**
     * The ID is the current position, so a row's ID changes when rows before it are removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = list.size

    fun deleteItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        // Rows from the removed position onward are rebound because bind fixes the shown order
        // number (position + 1) and the position passed on long click. For example, after removing
        // position 1, the former row 2 must show "2" instead of "3".
        notifyItemRangeChanged(position, list.size)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) =
        holder.bind(list[position], position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout._item_week_end, parent, false)

        return MyViewHolder(view, listener)
    }

    /**
     * Checks every day of every row and compares by timeTableDayID. Each matching day has its
     * class, lesson and color copied in place, and the row that holds it is redrawn.
     */
    fun updateItem(timeTableDay: TimeTableDay) {
        for ((index, item) in list.withIndex()) {
            for (day in item.timeTableDayList) {
                if (timeTableDay.timeTableDayID == day.timeTableDayID) {
                    day.classID = timeTableDay.classID
                    day.className = timeTableDay.className
                    day.lessonID = timeTableDay.lessonID
                    day.lessonName = timeTableDay.lessonName
                    day.color = timeTableDay.color
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Clears the shared backing list and refills it, then redraws every row.
     */
    fun updateList(newList: List<TimeTableWithDay>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    class MyViewHolder(
        val view: View,
        val listener: TimeTableListener,
    ) : RecyclerView.ViewHolder(view) {

        /**
         * These views are assigned only in bind, so the helpers below must be called only after
         * bind has looked them up.
         */
        private lateinit var tvOrder: TextView
        private lateinit var tvStartTime: TextView
        private lateinit var tvEndTime: TextView
        private lateinit var tvLessonSat: TextView
        private lateinit var tvLessonSun: TextView
        private lateinit var tvClassSat: TextView
        private lateinit var tvClassSun: TextView
        private lateinit var layoutOrder: LinearLayout
        private lateinit var linearLayoutTimeTableSat: LinearLayout
        private lateinit var linearLayoutTimeTableSun: LinearLayout

        /**
         * The listener receives the timetable ID first and the day ID second, which is the reverse
         * of this method's parameter order.
         */
        private fun addClickLayout(
            layout: LinearLayout,
            timeTableDayUUID: Long,
            timeTableUUID: Long,
            dayOrder: Int,
        ) {
            layout.setOnClickListener {
                listener.onEmptyLayoutClicked(timeTableUUID, timeTableDayUUID, dayOrder)
            }
        }


        private fun setClassAndLessonName(timeTableDay: TimeTableDay) {
            // The literal text "null" is treated like a missing name and shown as empty text.
            // Writing empty text also clears a name left over from a recycled row.
            if (timeTableDay.className != null && timeTableDay.className != "null") {
                timeTableDay.className?.let {
                    setClassName(
                        timeTableDay.day,
                        it
                    )
                }
            } else {
                setClassName(timeTableDay.day, "")
            }
            if (timeTableDay.lessonName != null && timeTableDay.lessonName != "null") {
                timeTableDay.lessonName?.let {
                    setLessonName(
                        timeTableDay.day,
                        it
                    )
                }
            } else {
                setLessonName(
                    timeTableDay.day,
                    ""
                )
            }
        }


        // Day 5 is Saturday, day 6 is Sunday; other days are not shown here
        private fun setClassName(order: Int, className: String) {
            when (order) {
                5 -> {
                    tvClassSat.text = className
                }
                6 -> {
                    tvClassSun.text = className
                }
            }
        }

        /**
         * Sets white text first and then picks a background by color number.
         */
        private fun setColors(
            linearLayoutTimeTable: LinearLayout,
            tvClass: TextView,
            tvLesson: TextView,
            color: Int,
        ) {
            tvClass.setTextColor(ContextCompat.getColor(view.context, R.color.colorWhite))
            tvLesson.setTextColor(ContextCompat.getColor(view.context, R.color.colorWhite))
            // Colors 1 to 9 each have their own background. Any other value, such as the 0 that
            // bind passes for a day without an ID, brings back the plain row background and
            // primary text colors. It then returns before the final background call.
            val drawableId = when (color) {
                1 -> R.drawable._bg_time_table_one
                2 -> R.drawable._bg_time_table_two
                3 -> R.drawable._bg_time_table_three
                4 -> R.drawable._bg_time_table_four
                5 -> R.drawable._bg_time_table_five
                6 -> R.drawable._bg_time_table_six
                7 -> R.drawable._bg_time_table_seven
                8 -> R.drawable._bg_time_table_eight
                9 -> R.drawable._bg_time_table_nine
                else -> {
                    linearLayoutTimeTable.setBackgroundResource(R.drawable._bg_main_time_table_row)
                    tvClass.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimaryDark))
                    tvLesson.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
                    return
                }
            }
            linearLayoutTimeTable.setBackgroundResource(drawableId)
        }


        /**
         * Day numbers other than 5 and 6 leave both cells as they are.
         */
        private fun setLayoutColor(day: Int, color: Int) {
            when (day) {
                5 -> setColors(linearLayoutTimeTableSat, tvClassSat, tvLessonSat, color)
                6 -> setColors(linearLayoutTimeTableSun, tvClassSun, tvLessonSun, color)
            }
        }

        private fun setLessonName(order: Int, lessonName: String) {
            when (order) {
                5 -> {
                    tvLessonSat.text = lessonName
                }
                6 -> {
                    tvLessonSun.text = lessonName
                }
            }
        }


        /**
         * Only Saturday (5) and Sunday (6) cells get a click handler, and any other day is
         * skipped.
         */
        private fun setOnLayoutClick(order: Int, timeTableDayUUID: Long, timeTableUUID: Long) {
            when (order) {
                5 -> addClickLayout(linearLayoutTimeTableSat, timeTableDayUUID, timeTableUUID, order)
                6 -> addClickLayout(linearLayoutTimeTableSun, timeTableDayUUID, timeTableUUID, order)
            }
        }

        /**
         * The views are looked up again on every bind, and the lateinit fields above depend on
         * this.
         */
        fun bind(timeTableWithDay: TimeTableWithDay, position: Int) {

            tvOrder = view.findViewById(R.id.tvOrder)
            tvStartTime = view.findViewById(R.id.tvStartTime)
            tvEndTime = view.findViewById(R.id.tvEndTime)
            tvLessonSat = view.findViewById(R.id.tvLessonSat)
            tvLessonSun = view.findViewById(R.id.tvLessonSun)
            tvClassSat = view.findViewById(R.id.tvClassSat)
            tvClassSun = view.findViewById(R.id.tvClassSun)
            layoutOrder = view.findViewById(R.id.layoutOrder)
            linearLayoutTimeTableSat = view.findViewById(R.id.linearLayoutTimeTableSat)
            linearLayoutTimeTableSun = view.findViewById(R.id.linearLayoutTimeTableSun)

            // Positions start at zero, so the first row shows "1".
            tvOrder.text = "${position + 1}"

            val timeTable: TimeTable = timeTableWithDay.timeTable
            setTime(tvStartTime, timeTable.startTime)
            setTime(tvEndTime, timeTable.endTime)

            for (timeTableDay in timeTableWithDay.timeTableDayList) {
                // The click handler and color are applied only for days that have an ID; other days
                // get the default colors and no click handler. Class and lesson names are set for
                // every day.
                timeTableDay.timeTableDayID?.let { timeTableDayID ->
                    setOnLayoutClick(
                        timeTableDay.day,
                        timeTableDayID.toLong(),
                        timeTableDay.timeTableID,
                    )
                    // When the day has an ID, its stored color is applied, for example color 3
                    // gives the third background with white text.
                    setLayoutColor(timeTableDay.day, timeTableDay.color)
                } ?: run {
                    // A day without an ID is reset to the default look through the color 0 case.
                    // Its cell click is also removed, so a recycled holder keeps no handler from a
                    // row it showed before.
                    setLayoutColor(timeTableDay.day, 0)
                    when (timeTableDay.day) {
                        5 -> linearLayoutTimeTableSat.setOnClickListener(null)
                        6 -> linearLayoutTimeTableSun.setOnClickListener(null)
                    }
                }
                // Names are written for every day whether or not it has an ID, so the text in a
                // recycled cell is always replaced.
                setClassAndLessonName(timeTableDay)

            }
            // Tapping the order area passes the whole timetable of this row to the listener.
            layoutOrder.setOnClickListener {
                listener.onClicked(timeTable)
            }
            layoutOrder.setOnLongClickListener {
                listener.onLongClicked(timeTable, position)
                // Returning true consumes the long press so that it does not also count as a plain
                // click. The position passed to the listener is the one captured at bind time.
                true
            }


        }

    }

}
