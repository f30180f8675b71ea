/*
 * Lists reminders followed by one footer row whose button starts a new reminder. Item count and
 * view type are both derived from the backing list: an empty list shows nothing, not even the
 * footer, and otherwise the last position is the footer. onCreateViewHolder picks the layout from
 * the view type, reminder rows are filled by MyViewHolder.bind, and both kinds of row report to
 * the same ReminderListener. The update methods mutate the passed-in list in place.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.listeners.ReminderListener
import com.torvavia.teachernotebook.data.models.Reminder

class RecyclerAdapterReminders(private val list: ArrayList<Reminder>, private val context: Context, val listener: ReminderListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    companion object {
        val ITEM = 0
        private const val FOOTER = 1
    }

    override fun getItemCount(): Int {
        // One extra slot for the footer: 3 reminders give 4 rows, with positions 0 to 2 as
        // reminders and 3 as the footer.
        return if (list.isEmpty()) 0 else list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past list.size is the footer, which with the count above is only the
        // last position.
        return if (list.isEmpty() || position < list.size) ITEM else FOOTER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows are skipped because their click handler is set once at creation; the
        // isNotEmpty check also keeps list[position] from being read on an empty list.
        if (holder is MyViewHolder && list.isNotEmpty()) {
            val reminder = list[position]
            holder.bind(reminder, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FOOTER) {
            val view = layoutInflater.inflate(R.layout._rv_item_reminder_footer, parent, false)
            FooterHolder(view, listener)
        } else {
            val view = layoutInflater.inflate(R.layout._rv_item_reminder, parent, false)
            MyViewHolder(view)
        }
    }

    fun updateAllList(newList: List<Reminder>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * A null position is ignored; pos must index an existing reminder, never the footer slot, or
     * the set throws IndexOutOfBoundsException.
     */
    fun updateItem(pos: Int?, reminder: Reminder) {
        if (pos != null) {
            list[pos] = reminder
            notifyItemChanged(pos)
        }

    }

    class MyViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {

        private val tvContent: TextView = mView.findViewById<TextView>(R.id.tvContent)
        private val tvDate: TextView = mView.findViewById<TextView>(R.id.tvReminderDate)
        private val itemLayout: LinearLayout = mView.findViewById(R.id.itemLayout)
        private val imgReminderIcon: ImageView = mView.findViewById(R.id.imgReminderIcon)

        /**
         * Produces a relative label measured from the current time, with DAY_IN_MILLIS as the
         * smallest unit, so only whole days are shown and no hours.
         */
        private fun setDate(reminder: Reminder): CharSequence {
            val date =
                DateUtils.getRelativeTimeSpanString(reminder.date, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, 0)

            // Two exact results of the localized text are swapped for other wording. Because the
            // match is on text, it only takes effect when the device language produces those
            // strings; any other result is shown as returned.
            return when (date) {
                "Evvelsi gün" -> {
                    "2 gün önce"
                }
                "7 gün sonra" -> {
                    "Haftaya"
                }
                else -> {
                    date
                }
            }
        }

        fun bind(reminder: Reminder, listener: ReminderListener) {
            tvContent.text = reminder.content
            tvDate.text = setDate(reminder)

            // The listener is set again on every bind because holders are recycled. The second
            // argument tells it whether the reminder is still open (isCompleted == 0).
            itemLayout.setOnClickListener {
                listener.onItemClick(reminder, reminder.isCompleted == 0)
            }

            // Both branches set alpha and icon so that a recycled row never keeps the previous
            // reminder's look. Only isCompleted == 1 dims the row to 45% and shows the check icon;
            // any other value gets full opacity and the system reminder icon.
            if (reminder.isCompleted == 1) {
                itemLayout.alpha = 0.45f
                imgReminderIcon.setImageDrawable(ContextCompat.getDrawable(mView.context, R.drawable.check))

            } else {
                itemLayout.alpha = 1f
                imgReminderIcon.setImageDrawable(ContextCompat.getDrawable(mView.context, android.R.drawable.ic_popup_reminder))


            }
        }

    }

    class FooterHolder(view: View, listener: ReminderListener) : RecyclerView.ViewHolder(view) {

        private val btnNewReminder: Button = view.findViewById(R.id.btnNewReminder)

        /**
         * The button is wired once here since it carries no per-row data.
         */
        init {
            btnNewReminder.setOnClickListener {
                listener.onCreate()
            }
        }
    }

}
