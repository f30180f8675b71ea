/*
 * An Android home-screen widget provider that shows one weekday's timetable and lets the user step
 * between days with arrow buttons. The weekday is either today's, taken from Calendar and saved to
 * preferences, or the saved one moved by an arrow broadcast. getData loads that day's entries from
 * the Room repository on a background thread, and updateAppWidget then builds RemoteViews in rows
 * of four cells. preferencesHelper must be assigned, as onReceive and onUpdate do first, before
 * getDefaultDay runs. A repeating alarm that starts WidgetTimeTableService is set when the first
 * instance is placed and cancelled in onDisabled.
 */
package com.torvavia.teachernotebook.widgets

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.helper.DayDetails
import com.torvavia.teachernotebook.data.models.TimeTableDayOrder
import com.torvavia.teachernotebook.repository.timetableday.TimeTableRepositoryRoom
import com.torvavia.teachernotebook.services.WidgetTimeTableService
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Locale

class WidgetTimeTable2 : AppWidgetProvider() {

    /**
     * Assigned at the start of onReceive and onUpdate; getDefaultDay and the arrow handling read
     * it, so they must run after that assignment.
     */
    private lateinit var preferencesHelper: SharedPreferencesHelper

    /**
     * Holds the subscriptions made by getData so onDisabled can clear them.
     */
    private val disposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Turns the 1..7 weekday into DayDetails, queries that day order on a new thread and renders
     * the result on the main thread. An error reaches the empty onError, so that widget instance
     * keeps its previous content.
     */
    private fun getData(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, day: Int) {
        val roomTimeTable: TimeTableRepositoryRoom by lazy { TimeTableRepositoryRoom(context) }
        val dayDetails = Util.getDayDetail(context, day)

        disposable.add(roomTimeTable.getAllWithDay(dayDetails.dayOrder).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<List<TimeTableDayOrder>>() {
                override fun onSuccess(result: List<TimeTableDayOrder>) {
                    updateAppWidget(context, appWidgetManager, appWidgetId, result, dayDetails)
                }

                override fun onError(e: Throwable) {
                }
            }))
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so a Wednesday gives 4. Saving it
     * makes later arrow presses step from today.
     */
    private fun getDefaultDay(): Int {
        val calendar = Calendar.getInstance()
        val currentDayWidget = calendar.get(Calendar.DAY_OF_WEEK)
        preferencesHelper.saveCurrentDayWidget2(currentDayWidget)
        return currentDayWidget
    }

    /**
     * The trigger time is today's midnight, which has already passed, so the first run comes as
     * soon as the system allows and later runs come about once a day. Being inexact, the exact
     * times may drift.
     */
    private fun setAlarmManagerForTimeTable(context: Context) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(context, WidgetTimeTableService::class.java)
        // onDisabled cancels the alarm by building a PendingIntent with the same request code 210
        // and the same service intent. The two must stay identical or the cancel will not match.
        val pendingIntent = PendingIntent.getService(context, 210, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)

        // 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
        val oneDay: Long = 86400000
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, oneDay, pendingIntent)
    }

    /**
     * color is a 1-based index shared by three parallel lists of nine entries each. For example,
     * color 3 picks the "three" backgrounds and pickerColorThree text. Any value outside 1..9,
     * such as 0, falls back to the plain row backgrounds and leaves the text colors from the
     * layout.
     */
    private fun setColors(classAndLessonBox: RemoteViews, color: Int, context: Context) {


        val titleDrawableArray: ArrayList<Int> =
            arrayListOf(
                R.drawable._bg_main_time_table_title_one,
                R.drawable._bg_main_time_table_title_two,
                R.drawable._bg_main_time_table_title_three,
                R.drawable._bg_main_time_table_title_four,
                R.drawable._bg_main_time_table_title_five,
                R.drawable._bg_main_time_table_title_six,
                R.drawable._bg_main_time_table_title_seven,
                R.drawable._bg_main_time_table_title_eight,
                R.drawable._bg_main_time_table_title_nine
            )

        val mainDrawableArray: ArrayList<Int> =
            arrayListOf(
                R.drawable._bg_main_time_table_one,
                R.drawable._bg_main_time_table_two,
                R.drawable._bg_main_time_table_three,
                R.drawable._bg_main_time_table_four,
                R.drawable._bg_main_time_table_five,
                R.drawable._bg_main_time_table_six,
                R.drawable._bg_main_time_table_seven,
                R.drawable._bg_main_time_table_eight,
                R.drawable._bg_main_time_table_nine
            )

        val colorArray: ArrayList<Int> = arrayListOf(
            R.color.pickerColorOne,
            R.color.pickerColorTwo,
            R.color.pickerColorThree,
            R.color.pickerColorFour,
            R.color.pickerColorFive,
            R.color.pickerColorSix,
            R.color.pickerColorSeven,
            R.color.pickerColorEight,
            R.color.pickerColorNine
        )

        // The bound comes from the title list, so all three lists must keep the same length for
        // color - 1 to be a valid index into each.
        if (color in 1..titleDrawableArray.size) {
            classAndLessonBox.setInt(
                R.id.titleLayout,
                "setBackgroundResource",
                titleDrawableArray[color - 1]
            )
            classAndLessonBox.setInt(
                R.id.widgetClassButton,
                "setBackgroundResource",
                mainDrawableArray[color - 1]
            )

            val current = R.color.colorPrimary
            val white = ContextCompat.getColor(context, current)

            // Colors 5 to 9 set start time, class and lesson text to colorPrimary. Colors 1 to 4
            // color only the class and lesson text with their own palette entry, leaving the start
            // time as the layout has it.
            if (color > 4) {
                classAndLessonBox.setInt(
                    R.id.widgetStartTime,
                    "setTextColor", white
                )

                classAndLessonBox.setInt(
                    R.id.widgetClassName,
                    "setTextColor", white
                )


                classAndLessonBox.setInt(
                    R.id.widgetLessonName,
                    "setTextColor", white
                )
            } else {
                classAndLessonBox.setInt(
                    R.id.widgetClassName,
                    "setTextColor", ContextCompat.getColor(context, colorArray[color - 1])
                )

                classAndLessonBox.setInt(
                    R.id.widgetLessonName,
                    "setTextColor", ContextCompat.getColor(context, colorArray[color - 1])
                )

            }
        } else {
            classAndLessonBox.setInt(
                R.id.titleLayout,
                "setBackgroundResource", R.drawable._bg_main_time_table_title_row
            )
            classAndLessonBox.setInt(
                R.id.widgetClassButton,
                "setBackgroundResource", R.drawable._bg_main_time_table_row
            )
        }
    }

    /**
     * Clears the container, sets the day title and lays out one cell per entry in rows of four. It
     * pads the last row with empty cells. If no entry carries a class or lesson id, it replaces
     * everything with a message for an empty day.
     */
    private fun setTimeTables(
        dayDetails: DayDetails,
        timeTableList: List<TimeTableDayOrder>,
        views: RemoteViews,
        context: Context
    ) {
        views.removeAllViews(R.id.widgetLayoutTimeTable2)

        // Replaced on the first entry, when i is 0, so every row that gets cells has also been
        // added to the container.
        var mainBox = RemoteViews(context.packageName, R.layout.widget_layout_horizontal_container)
        var i = 0 // Track the current item index

        views.setTextViewText(R.id.widget2DayTitle, dayDetails.dayName)

        // Counts entries that have a class or lesson id. Entries with neither still get a cell but
        // do not count toward a filled day.
        var haveTimeTable = 0
        for (order: TimeTableDayOrder in timeTableList) {

            val classAndLessonBox =
                RemoteViews(context.packageName, R.layout.widget_timetable_class_and_lesson_box)

            val classUUID = order.classID
            val lessonUUID = order.lessonID
            val className = order.className ?: ""
            val lessonName = order.lessonName ?: ""

            if (order.classID != null || order.lessonID != null) {
                haveTimeTable += 1
            }

            // Check if it's time to create a new mainBox
            if (i % 4 == 0) {
                // A new row starts at entries 0, 4, 8 and so on. Six entries give one row of four
                // and one of two.
                mainBox = RemoteViews(
                    context.packageName,
                    R.layout.widget_layout_horizontal_container
                )
                views.addView(R.id.widgetLayoutTimeTable2, mainBox)
            }

            val time = Util.setMergedTime(
                order.startTime,
                order.endTime
            )

            mainBox.addView(R.id.widgetHorizontalContainer, classAndLessonBox)

            setColors(classAndLessonBox, order.color, context)

            classAndLessonBox.setTextViewText(R.id.widgetClassName, "" + className)
            classAndLessonBox.setTextViewText(R.id.widgetLessonName, "" + lessonName)
            classAndLessonBox.setTextViewText(R.id.widgetStartTime, time)

            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("widget", true)
            intent.putExtra("classUUID", classUUID)
            intent.putExtra("lessonUUID", lessonUUID)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Each cell uses its index as request code. Extras do not count toward PendingIntent
            // identity, so a shared code would let FLAG_UPDATE_CURRENT overwrite every cell's
            // class and lesson ids with the last cell's.
            val pendingIntent = PendingIntent.getActivity(
                context,
                i,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            )
            classAndLessonBox.setOnClickPendingIntent(R.id.widgetClassButton, pendingIntent)
            i++ // Move to the next item
        }

        // Tops up the last row to four. Six entries leave remainder 2, so 2 empty boxes are added.
        // An empty list or a multiple of four adds none.
        val remainder = timeTableList.size % 4
        if (remainder != 0) {
            val emptyCount = 4 - remainder
            for (n in 0 until emptyCount) {

                val emptyBox = RemoteViews(
                    context.packageName,
                    R.layout.widget_timetable_class_and_lesson_empty_box
                )

                mainBox.addView(R.id.widgetHorizontalContainer, emptyBox)
            }
        }

        // Also true for an empty list. The title is formatted with the default locale, so "MONDAY"
        // becomes "Monday" before it goes into the string resource.
        if (haveTimeTable == 0) {

            val dayTitle =
                "" + dayDetails.dayName.substring(0, 1).uppercase(Locale.getDefault()) + dayDetails.dayName.substring(1)
                    .lowercase(Locale.getDefault())

            val emptyMessage = String.format(
                context.resources.getString(R.string.empty_time_table_for_day_widget),
                dayTitle
            )


            val emptyBox =
                RemoteViews(context.packageName, R.layout.widget_empty_text_view)
            emptyBox.setTextViewText(R.id.widgetTvEmpty, emptyMessage)

            // Drops the rows built above so that only the message is shown.
            views.removeAllViews(R.id.widgetLayoutTimeTable2)
            views.addView(R.id.widgetLayoutTimeTable2, emptyBox)
            //***********************
            //*** TO OPEN THE APP ***
            //***********************
            val TTIntent = Intent(context, MainActivity::class.java)
            val TTpendingTTIntent = PendingIntent.getActivity(
                context,
                0,
                TTIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Tapping the message area opens MainActivity without the widget or id extras.
            views.setOnClickPendingIntent(R.id.widgetLayoutTimeTable2, TTpendingTTIntent)
        }
    }

    /**
     * Looks up every placed instance of this provider and reloads each one for the given weekday.
     */
    private fun updateWidget(context: Context, day: Int) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetTimeTable = ComponentName(context, WidgetTimeTable2::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(widgetTimeTable)

        if (appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                getData(context, appWidgetManager, appWidgetId, day)
            }
        }
    }

    override fun onDisabled(context: Context) {
        // Drops pending queries and the daily alarm once the last widget instance is removed. The
        // alarm also refreshes WidgetTimeTable, so it stays while one of those is placed.
        disposable.clear()
        if (AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, WidgetTimeTable::class.java)).isNotEmpty()) return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, WidgetTimeTableService::class.java)
        val pendingIntent = PendingIntent.getService(context, 210, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Runs when the first instance of this provider is placed.
     */
    override fun onEnabled(context: Context) {
        setAlarmManagerForTimeTable(context)
    }

    /**
     * super.onReceive dispatches the standard widget broadcasts, such as onUpdate, onEnabled and
     * onDisabled. Time, date and time-zone changes reset the widget to today and redraw it. The
     * arrow actions then step the saved day.
     */
    override fun onReceive(context: Context, intent: Intent) {
        Log.e("onReceive Widget2", "appWidgetId")
        super.onReceive(context, intent)

        preferencesHelper = SharedPreferencesHelper(context)
        // Used only when no day is stored.
        var default = 1

        if (Intent.ACTION_TIME_CHANGED == intent.action) {
            default = getDefaultDay()
            updateWidget(context, default)
        }

        if (Intent.ACTION_DATE_CHANGED == intent.action) {
            default = getDefaultDay()
            updateWidget(context, default)
        }

        if (Intent.ACTION_TIMEZONE_CHANGED == intent.action) {
            default = getDefaultDay()
            updateWidget(context, default)
        }

        // After a time, date or zone change this reads back the day just saved by getDefaultDay.
        default = preferencesHelper.currentDayWidget2?.toInt() ?: default

        if (RIGHT_ARROW_CLICKED == intent.action) {
            // Wraps around the week, so Saturday (7) goes to Sunday (1). Likewise, going left from
            // 1 gives 7.
            val day = if (default != 7) default + 1 else 1

            preferencesHelper.saveCurrentDayWidget2(day)
            updateWidget(context, day)
        } else if (LEFT_ARROW_CLICKED == intent.action) {
            val day = if (default != 1) default - 1 else 7

            preferencesHelper.saveCurrentDayWidget2(day)
            updateWidget(context, day)
        }
    }

    /**
     * Each system update resets the widget to today's weekday, which discards any day chosen with
     * the arrows, and reloads every requested instance.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        preferencesHelper = SharedPreferencesHelper(context)
        val default = getDefaultDay()

        for (appWidgetId in appWidgetIds) {
            getData(context, appWidgetManager, appWidgetId, default)
        }
    }

    /**
     * Builds a fresh layout each time, so the timetable and both arrow click handlers must be set
     * on it before the whole view replaces the instance's previous one.
     */
    internal fun updateAppWidget(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetId: Int, timetableList: List<TimeTableDayOrder>, dayDetails: DayDetails
    ) {
        val views = RemoteViews(context.packageName, R.layout.widget_time_table2)

        setTimeTables(dayDetails, timetableList, views, context)

        views.setOnClickPendingIntent(
            R.id.widget2LayoutBtnNext,
            getPendingSelfIntent(context, RIGHT_ARROW_CLICKED)
        )

        views.setOnClickPendingIntent(
            R.id.widget2LayoutBtnPrevious,
            getPendingSelfIntent(context, LEFT_ARROW_CLICKED)
        )

        appWidgetManager.updateAppWidget(appWidgetId, views)

    }

    /**
     * Creates PendingIntent to notify the widget of a button click.
     */
    protected fun getPendingSelfIntent(context: Context, action: String): PendingIntent {
        // An explicit broadcast to this provider carrying the arrow action, which onReceive
        // compares against the companion constants.
        val intent = Intent(context, WidgetTimeTable2::class.java).also {
            it.action = action
        }
        // Both arrows share request code 2, but the action is part of intent identity, so the next
        // and previous intents remain separate PendingIntents.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_ONE_SHOT)
        }
    }

    companion object {
        /**
         * These action strings link getPendingSelfIntent to the checks in onReceive, so both sides
         * must use the same values.
         */
        private const val LEFT_ARROW_CLICKED = "changeDayPrevious"
        private const val RIGHT_ARROW_CLICKED = "changeDayNext"
    }
}
