/*
 * Shows a weekly timetable grid with one row per period. Each row has an order number, start and
 * end times, and five weekday cells for Monday to Friday, numbered by day 0 to 4. The adapter
 * passes each TimeTableWithDay and its position to MyViewHolder.bind. bind looks up the views,
 * stores the day cells in the holder's lateinit fields, and then routes every day entry through
 * `when (day)` helpers that pick the matching cell. Taps go out through TimeTableListener. The
 * update methods change the shared list in place and then notify the RecyclerView.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.util.Log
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

/**
 * The update methods below change `list` in place, and updateList clears and refills this same
 * ArrayList object.
 */
class RecyclerAdapterWeekDay(val list: ArrayList<TimeTableWithDay>, val listener: TimeTableListener) :
    RecyclerView.Adapter<RecyclerAdapterWeekDay.MyViewHolder>() {
    /**
     * The day-cell references live in lateinit fields that only bind assigns. Every private helper
     * therefore depends on bind having run first, or it throws
     * UninitializedPropertyAccessException.
     */
    class MyViewHolder(
        val view: View,
        val listener: TimeTableListener
    ) : RecyclerView.ViewHolder(view) {
        fun bind(timeTableWithDay: TimeTableWithDay, position: Int) {
            val tvOrder = view.findViewById<TextView>(R.id.tvOrder)
            val tvStartTime = view.findViewById<TextView>(R.id.tvStartTime)
            val tvEndTime = view.findViewById<TextView>(R.id.tvEndTime)
            val layoutDayOrder = view.findViewById<LinearLayout>(R.id.layoutDayOrder)
            // The number shown is the adapter position counted from 1, so position 0 shows "1".
            // deleteItem rebinds the rows that follow, which renumbers them.
            tvOrder.text = (position + 1).toString()

            // These fields are reassigned on every bind because the holder is recycled. The
            // helpers called below read them.
            linearLayoutTimeTableMon = view.findViewById(R.id.linearLayoutTimeTableMon)
            linearLayoutTimeTableTue = view.findViewById(R.id.linearLayoutTimeTableTue)
            linearLayoutTimeTableWed = view.findViewById(R.id.linearLayoutTimeTableWed)
            linearLayoutTimeTableThur = view.findViewById(R.id.linearLayoutTimeTableThur)
            linearLayoutTimeTableFri = view.findViewById(R.id.linearLayoutTimeTableFri)
            tvLessonMon = view.findViewById(R.id.tvLessonMon)
            tvLessonTue = view.findViewById(R.id.tvLessonTue)
            tvLessonWed = view.findViewById(R.id.tvLessonWed)
            tvLessonThur = view.findViewById(R.id.tvLessonThur)
            tvLessonFri = view.findViewById(R.id.tvLessonFri)
            tvClassMon = view.findViewById(R.id.tvClassMon)
            tvClassTue = view.findViewById(R.id.tvClassTue)
            tvClassWed = view.findViewById(R.id.tvClassWed)
            tvClassThur = view.findViewById(R.id.tvClassThur)
            tvClassFri = view.findViewById(R.id.tvClassFri)

            val timeTable = timeTableWithDay.timeTable

            tvStartTime.setTime(timeTable.startTime)
            tvEndTime.setTime(timeTable.endTime)
            // An entry whose day is outside 0 to 4 matches no `when` branch in the helpers, so it
            // changes nothing on screen.
            timeTableWithDay.timeTableDayList.forEach {tTD ->
                tTD.timeTableDayID?.let {
                    // The click listener and colour are applied only to entries that have a
                    // timeTableDayID; others get the default row and no click listener. Names are
                    // set for every entry, with or without an ID.
                    setOnLayoutClick(tTD.day, it.toLong(), tTD.timeTableID)
                    setLayoutColor(tTD.day, tTD.color)
                } ?: run {
                    setLayoutColor(tTD.day, 0)
                    clearLayoutClick(tTD.day)
                }
                setClassAndLessonName(tTD)

            }

            // Both listeners are set again on each bind, so a recycled view reports the timeTable
            // of the row it now shows.
            layoutDayOrder.setOnClickListener { listener.onClicked(timeTable) }
            layoutDayOrder.setOnLongClickListener {

                // Returning true marks the long press as consumed, so the normal click listener
                // does not also fire.
                listener.onLongClicked(timeTable, position); true }
        }

        /**
         * Here `week` is the day index, with 0 for Monday through 4 for Friday. Entries without an
         * ID arrive with color 0, which setColors treats as the default row.
         */
        private fun setLayoutColor(week: Int, color: Int) {
            when (week) {
                0 -> setColors(
                    linearLayoutTimeTableMon,
                    tvClassMon,
                    tvLessonMon,
                    color
                )
                1 -> setColors(
                    linearLayoutTimeTableTue,
                    tvClassTue,
                    tvLessonTue,
                    color
                )
                2 -> setColors(
                    linearLayoutTimeTableWed,
                    tvClassWed,
                    tvLessonWed,
                    color
                )
                3 -> setColors(
                    linearLayoutTimeTableThur,
                    tvClassThur,
                    tvLessonThur,
                    color
                )
                4 -> setColors(
                    linearLayoutTimeTableFri,
                    tvClassFri,
                    tvLessonFri,
                    color
                )
            }
        }

        /**
         * Both texts are first set to white. They are switched to dark only for colours 5 to 9 or
         * for an unrecognised colour.
         */
        private fun setColors(
            linearLayoutTimeTable: LinearLayout,
            tvClass: TextView,
            tvLesson: TextView,
            color: Int
        ) {
            tvClass.setTextColor(ContextCompat.getColor(view.context, R.color.colorWhite))
            tvLesson.setTextColor(ContextCompat.getColor(view.context, R.color.colorWhite))
            val colorList = arrayListOf(
                R.drawable._bg_time_table_one,
                R.drawable._bg_time_table_two,
                R.drawable._bg_time_table_three,
                R.drawable._bg_time_table_four,
                R.drawable._bg_time_table_five,
                R.drawable._bg_time_table_six,
                R.drawable._bg_time_table_seven,
                R.drawable._bg_time_table_eight,
                R.drawable._bg_time_table_nine
            ).also {
                // Only colours 1 to 9 are valid, and each maps to the drawable at index color - 1.
                // For example, color 3 takes index 2 and keeps white text, while color 7 takes
                // index 6 and gets dark text. Values of 0, any negative, or 10 and above go to the
                // else branch.
                if (color > 0 && color < it.size + 1) {
                    linearLayoutTimeTable.setBackgroundResource(it[color - 1])
                    // The backgrounds for colours five to nine use dark text instead of white.
                    if (color > 4) {
                        tvClass.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimaryDark))
                        tvLesson.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
                    }
                } else {
                    // Unknown colour: default row background with dark text
                    linearLayoutTimeTable.setBackgroundResource(R.drawable._bg_main_time_table_row)
                    tvClass.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimaryDark))
                    tvLesson.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
                }
            }
        }

        /**
         * Sets a listener on the given cell that reports the timetable ID, the day entry ID and
         * the day index. Any listener set on the cell by an earlier bind is replaced.
         */
        private fun addClickLayout(
            layout: LinearLayout,
            timeTableDayUUID: Long,
            timeTableUUID: Long,
            checkDay: Int
        ) {
            layout.setOnClickListener {
                // Every tap on a filled day cell writes this log line at error level before the
                // listener is called.
                Log.e("onEmptyLayoutClicked","-----")
                listener.onEmptyLayoutClicked(timeTableUUID, timeTableDayUUID, checkDay)
            }
        }

        /**
         * Maps the day index to its cell. The day entry ID is converted to Long by the caller, and
         * the same index is passed on as checkDay.
         */
        private fun setOnLayoutClick(week: Int, timeTableDayUUID: Long, timeTableUUID: Long) {
            when (week) {
                0 -> addClickLayout(
                    linearLayoutTimeTableMon,
                    timeTableDayUUID, timeTableUUID, 0
                )
                1 -> addClickLayout(
                    linearLayoutTimeTableTue,
                    timeTableDayUUID, timeTableUUID, 1
                )
                2 -> addClickLayout(
                    linearLayoutTimeTableWed,
                    timeTableDayUUID, timeTableUUID, 2
                )
                3 -> addClickLayout(
                    linearLayoutTimeTableThur,
                    timeTableDayUUID, timeTableUUID, 3
                )
                4 -> addClickLayout(
                    linearLayoutTimeTableFri, timeTableDayUUID, timeTableUUID, 4
                )
            }
        }

        /**
         * Removing the listener stops a recycled cell that now has no entry ID from reporting the
         * IDs of the row it showed before.
         */
        private fun clearLayoutClick(week: Int) {
            when (week) {
                0 -> linearLayoutTimeTableMon.setOnClickListener(null)
                1 -> linearLayoutTimeTableTue.setOnClickListener(null)
                2 -> linearLayoutTimeTableWed.setOnClickListener(null)
                3 -> linearLayoutTimeTableThur.setOnClickListener(null)
                4 -> linearLayoutTimeTableFri.setOnClickListener(null)
            }
        }

        /**
         * This only sets text. A day outside 0 to 4 leaves every lesson view unchanged.
         */
        private fun setLessonName(week: Int, name: String) {
            when (week) {
                0 -> tvLessonMon.text = name
                1 -> tvLessonTue.text = name
                2 -> tvLessonWed.text = name
                3 -> tvLessonThur.text = name
                4 -> tvLessonFri.text = name
            }
        }

        /**
         * Like setLessonName, but for the class text views.
         */
        private fun setClassName(week: Int, name: String) {
            when (week) {
                0 -> tvClassMon.text = name
                1 -> tvClassTue.text = name
                2 -> tvClassWed.text = name
                3 -> tvClassThur.text = name
                4 -> tvClassFri.text = name
            }
        }

        private fun setClassAndLessonName(tD: TimeTableDay) {
            // Stored names may be the literal text "null"; show those as empty
            tD.className.also {
                if (it != null && it != "null")
                    setClassName(tD.day, it)
                else
                    setClassName(tD.day, "")
            }
            tD.lessonName.also {
                if (it != null && it != "null")
                    setLessonName(tD.day, it)
                else
                    setLessonName(tD.day, "")
            }
        }

        private lateinit var linearLayoutTimeTableMon: LinearLayout
        private lateinit var linearLayoutTimeTableTue: LinearLayout
        private lateinit var linearLayoutTimeTableWed: LinearLayout
        private lateinit var linearLayoutTimeTableThur: LinearLayout
        private lateinit var linearLayoutTimeTableFri: LinearLayout
        private lateinit var tvLessonMon: TextView
        private lateinit var tvLessonTue: TextView
        private lateinit var tvLessonWed: TextView
        private lateinit var tvLessonThur: TextView
        private lateinit var tvLessonFri: TextView
        private lateinit var tvClassMon: TextView
        private lateinit var tvClassTue: TextView
        private lateinit var tvClassWed: TextView
        private lateinit var tvClassThur: TextView
        private lateinit var tvClassFri: TextView

    }

    /**
     * Each inflated row gets its own holder, and every holder shares the adapter's single
     * listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout._item_week_day, parent, false)
        return MyViewHolder(view, listener)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    /**
     * IDs equal positions, so a row's ID changes whenever rows shift after deleteItem.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Replaces the TimeTable of the row at `position`, which must be a valid index. It then
     * rebinds every row rather than just that one.
     */
    fun updateTimeTable(timeTable: TimeTable, position: Int) {
        list[position].timeTable = timeTable
        notifyDataSetChanged()
    }

    /**
     * Scans every day entry in every row and matches on timeTableDayID. A matching entry gets the
     * incoming class, lesson and colour fields copied onto it. If the incoming ID is null, the
     * scan also matches entries whose IDs are null.
     */
    fun updateItem(timeTableDay: TimeTableDay) {
        list.forEachIndexed { index, timeTableWithDay ->
            timeTableWithDay.timeTableDayList.forEach {
                if (timeTableDay.timeTableDayID == it.timeTableDayID) {
                    it.classID = timeTableDay.classID
                    it.className = timeTableDay.className
                    it.lessonID = timeTableDay.lessonID
                    it.lessonName = timeTableDay.lessonName
                    it.color = timeTableDay.color
                    // The row's index is notified once per matching entry, so a row holding two
                    // matches is notified twice.
                    notifyItemChanged(index)

                }
            }
        }
    }

    /**
     * Replaces the whole list contents and then rebinds everything.
     */
    fun updateList(newList: List<TimeTableWithDay>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Removes the row and animates its removal. The range notify then rebinds the following rows
     * so their order numbers and captured positions shift down by one.
     */
    fun deleteItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, list.size)
    }

}
