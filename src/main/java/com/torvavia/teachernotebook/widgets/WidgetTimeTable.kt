/*
 * Shows one weekday's timetable on the home screen as a grid of coloured boxes, four per row, with
 * arrow buttons that step through the week. Arrow clicks, time, date and timezone broadcasts, and
 * onUpdate all lead to getData. getData loads that day's entries from the Room repository on a new
 * thread and passes them, on the main thread, to updateAppWidget. updateAppWidget builds the
 * RemoteViews through setTimeTables and setColors and pushes them to AppWidgetManager. The chosen
 * day is stored through SharedPreferencesHelper so later broadcasts can read it. A daily alarm
 * aimed at WidgetTimeTableService is set when the first instance is placed and cancelled in
 * onDisabled.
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

/**
 * Implementation of App Widget functionality.
 */

class WidgetTimeTable : AppWidgetProvider() {

    /**
     * These action strings are both set on the intent in getPendingSelfIntent and compared against
     * in onReceive, so an arrow click only works while both uses hold the same value.
     */
    public companion object {
        private const val RIGHT_ARROW_CLICKED: String = "changeDayNext"
        private const val LEFT_ARROW_CLICKED: String = "changeDayPrevious"
    }


    /**
     * Assigned at the start of onUpdate and onReceive; getDefaultDay and the day logic in
     * onReceive throw if it is read before one of those has run.
     */
    private lateinit var preferencesHelper: SharedPreferencesHelper

    /**
     * Holds the repository subscriptions started by getData so onDisabled can clear any that are
     * still pending.
     */
    private val disposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Turns the day number (1 = Sunday … 7 = Saturday) into DayDetails and queries the entries for
     * its dayOrder. It then renders them for one widget id; isError is always passed as false
     * here.
     */
    private fun getData(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        day: Int
    ) {
        // A new repository is built for each call, and the lazy delegate creates it as soon as the
        // query below reads it.
        val roomTimeTable: TimeTableRepositoryRoom by lazy {
            TimeTableRepositoryRoom(context)
        }


        val dayDetails: DayDetails = Util.getDayDetail(context, day)

        disposable.add(
            roomTimeTable.getAllWithDay(dayDetails.dayOrder)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<TimeTableDayOrder>>() {
                    override fun onSuccess(t: List<TimeTableDayOrder>) {
                        updateAppWidget(
                            context,
                            appWidgetManager,
                            appWidgetId,
                            t,
                            dayDetails,
                            false
                        )
                    }

                    // A failed query is ignored, so the widget keeps whatever it last displayed.
                    override fun onError(e: Throwable) {

                    }

                })
        )


    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday returns 4, which
     * matches the 1..7 range the arrow handling wraps over.
     */
    private fun getDefaultDay(): Int {
        val calendar = Calendar.getInstance()
        // !!! Calendar.DAY_OF_WEEK starts from SUNDAY !!!
        val day = calendar.get(Calendar.DAY_OF_WEEK)
        // Saving today here overwrites any day the user browsed to with the arrows, so later arrow
        // clicks start from today.
        preferencesHelper.saveCurrentDay(day)
        return day
    }

    /**
     * Takes a time counted in minutes since midnight; 545 gives hour 9.
     */
    private fun getHour(time: Int): Int {
        return time / 60
    }

    /**
     * Remainder of the same minute count; 545 gives minute 5.
     */
    private fun getMin(time: Int): Int {
        return time % 60
    }


    /**
     * The trigger is today's midnight, which has normally already passed, so AlarmManager fires it
     * soon after scheduling and then about once a day. Because the repeat is inexact, it does not
     * land exactly on 00:00.
     */
    private fun setAlarmManagerForTimeTable(context: Context) {
        // update at 00:00
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        val alarmManager: AlarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(context, WidgetTimeTableService::class.java)
        // From Android 12 a PendingIntent must declare its mutability. onDisabled builds the same
        // service intent with request code 210 and the same flags so that cancel finds this alarm.
        val pi: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getService(
                context,
                210,
                intent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getService(context, 210, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pi
        )
    }

    /**
     * color is a 1-based palette index that selects the same slot in all three arrays, so the
     * arrays must stay the same length and order. For example, color 3 uses index 2: the third
     * title drawable, the third box drawable and pickerColorThree.
     */
    private fun setColors(
        classAndLessonBox: RemoteViews,
        color: Int,
        context: Context
    ) {

        val titleDrawableArray: ArrayList<Int> = arrayListOf(
            R.drawable._bg_main_time_table_title_one,
            R.drawable._bg_main_time_table_title_two,
            R.drawable._bg_main_time_table_title_three,
            R.drawable._bg_main_time_table_title_four,
            R.drawable._bg_main_time_table_title_five,
            R.drawable._bg_main_time_table_title_six,
            R.drawable._bg_main_time_table_title_seven,
            R.drawable._bg_main_time_table_title_eight,
            R.drawable._bg_main_time_table_title_nine,
        )
        val mainDrawableArray: ArrayList<Int> = arrayListOf(
            R.drawable._bg_main_time_table_one,
            R.drawable._bg_main_time_table_two,
            R.drawable._bg_main_time_table_three,
            R.drawable._bg_main_time_table_four,
            R.drawable._bg_main_time_table_five,
            R.drawable._bg_main_time_table_six,
            R.drawable._bg_main_time_table_seven,
            R.drawable._bg_main_time_table_eight,
            R.drawable._bg_main_time_table_nine,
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
            R.color.pickerColorNine,
        )
        // Only 1..9 pass this check (size 9, so 10 and above fail); 0, negatives and larger values
        // get the neutral row backgrounds and keep the layout's own text colours.
        if (color <= 0 || color >= titleDrawableArray.size + 1) {
            classAndLessonBox.setInt(
                R.id.titleLayout,
                "setBackgroundResource",
                R.drawable._bg_main_time_table_title_row
            )
            classAndLessonBox.setInt(
                R.id.widgetClassButton,
                "setBackgroundResource",
                R.drawable._bg_main_time_table_row
            )
        } else {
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
            // Palette slots 5–9 set the start time, class and lesson text to colorPrimary. Slots
            // 1–4 recolour only the class and lesson names with the matching picker colour and
            // leave the start time unchanged.
            if (color > 4) {
                classAndLessonBox.setInt(
                    R.id.widgetStartTime,
                    "setTextColor",
                    ContextCompat.getColor(context, R.color.colorPrimary)
                )
                classAndLessonBox.setInt(
                    R.id.widgetClassName,
                    "setTextColor",
                    ContextCompat.getColor(context, R.color.colorPrimary)
                )
                classAndLessonBox.setInt(
                    R.id.widgetLessonName,
                    "setTextColor",
                    ContextCompat.getColor(context, R.color.colorPrimary)
                )
            } else {
                classAndLessonBox.setInt(
                    R.id.widgetClassName,
                    "setTextColor",
                    ContextCompat.getColor(context, colorArray[color - 1])
                )
                classAndLessonBox.setInt(
                    R.id.widgetLessonName,
                    "setTextColor",
                    ContextCompat.getColor(context, colorArray[color - 1])
                )
            }
        }

    }

    /**
     * Rebuilds the grid for one day. Each entry becomes a box, a new row starts every fourth box,
     * the last row is padded to four, and a day with no class or lesson IDs gets an explanatory
     * message instead of the grid.
     */
    private fun setTimeTables(
        dayDetails: DayDetails,
        it: List<TimeTableDayOrder>,
        views: RemoteViews,
        context: Context

    ) {
        // Counts entries that name a class or a lesson. Entries with neither still get a box but
        // do not stop the empty-day message from appearing.
        var isTimeTableFromADay: Int = 0
        views.removeAllViews(R.id.widgetLayoutTimeTable)

        // This first row is never added to views. It is replaced at index 0 before any box is
        // placed, and with an empty list the padding below does not run.
        var row: RemoteViews =
            RemoteViews(context.packageName, R.layout.widget_layout_horizontal_container)

        views.setTextViewText(
            R.id.widgetDayTitle,
            dayDetails.dayName
        )


        it.forEachIndexed { index, timeTableDayOrder ->
            val box = RemoteViews(
                context.packageName,
                R.layout.widget_timetable_class_and_lesson_box
            )
            val classUUID = timeTableDayOrder.classID
            val lessonUUID = timeTableDayOrder.lessonID
            var className: String = timeTableDayOrder.className ?: ""
            val lessonName: String = timeTableDayOrder.lessonName ?: ""

            if (timeTableDayOrder.classID != null || timeTableDayOrder.lessonID != null) {
                isTimeTableFromADay++
            }

            // four boxes per row
            if (index % 4 == 0) {
                // Rows are created at indexes 0, 4, 8 …, so ten entries give rows holding 4, 4 and
                // 2 boxes before padding.
                row = RemoteViews(
                    context.packageName,
                    R.layout.widget_layout_horizontal_container
                )
                views.addView(R.id.widgetLayoutTimeTable, row)
            }

            // Util.setMergedTime builds the text shown in the start-time field from the entry's
            // start and end.
            val time: String =
                Util.setMergedTime(timeTableDayOrder.startTime, timeTableDayOrder.endTime)

            row.addView(R.id.widgetHorizontalContainer, box)


            setColors(box, timeTableDayOrder.color, context)


            box.setTextViewText(R.id.widgetClassName, "" + (className))
            box.setTextViewText(R.id.widgetLessonName, "" + (lessonName))
            box.setTextViewText(R.id.widgetStartTime, time)

            // Opens MainActivity marked as coming from the widget, carrying this entry's class and
            // lesson IDs, which may be null.
            val intent =
                Intent(context, MainActivity::class.java).apply {
                    putExtra("widget", true)
                    putExtra("classUUID", classUUID)
                    putExtra("lessonUUID", lessonUUID)
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            // Extras are not part of a PendingIntent's identity, so using the box index as the
            // request code keeps each box's intent separate. With a shared code,
            // FLAG_UPDATE_CURRENT would leave every box carrying the last box's IDs.
            box.setOnClickPendingIntent(
                R.id.widgetClassButton,
                PendingIntent.getActivity(
                    context,
                    index,
                    intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else
                        PendingIntent.FLAG_UPDATE_CURRENT,
                )
            )
        }

        // fill the last row with empty boxes
        val spaceCount = it.size % 4
        // Six entries give 6 % 4 = 2, so the loop runs for 2 and 3 and adds two empty boxes to
        // complete the second row. A multiple of four needs no padding.
        if (spaceCount != 0) {
            for (i in spaceCount..3) {
                row.addView(
                    R.id.widgetHorizontalContainer,
                    RemoteViews(
                        context.packageName,
                        R.layout.widget_timetable_class_and_lesson_empty_box
                    )
                )
            }
        }

        // The day name is re-cased, so "MONDAY" becomes "Monday". It is placed into the string
        // resource as its format argument, and the message replaces all the boxes built above.
        if (isTimeTableFromADay == 0) {
            val dayName = "${dayDetails.dayName.substring(0, 1).uppercase(Locale.getDefault())}${
                dayDetails.dayName.substring(1).lowercase(Locale.getDefault())
            }"
            val emptyText =
                context.resources.getString(R.string.empty_time_table_for_day_widget)
            views.removeAllViews(R.id.widgetLayoutTimeTable)
            val secondRemoteView = RemoteViews(
                context.packageName,
                R.layout.widget_empty_text_view
            )
            secondRemoteView.setTextViewText(R.id.widgetTvEmpty, String.format(emptyText, dayName))
            views.addView(R.id.widgetLayoutTimeTable, secondRemoteView)

            // On an empty day the whole grid area opens MainActivity with no extras.
            views.setOnClickPendingIntent(
                R.id.widgetLayoutTimeTable,
                PendingIntent.getActivity(
                    context,
                    0,
                    Intent(context, MainActivity::class.java),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else
                        PendingIntent.FLAG_UPDATE_CURRENT,
                )
            )
        }
    }


    /**
     * Refreshes every placed instance of this provider for the given day; each id runs its own
     * repository query. Instances of WidgetTimeTable2 are not touched.
     */
    private fun updateWidget(context: Context, day: Int) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds =
            appWidgetManager.getAppWidgetIds(ComponentName(context, WidgetTimeTable::class.java))
        for (appWidgetId in appWidgetIds) {
            getData(context, appWidgetManager, appWidgetId, day)
            Log.e("Widget1 Info", "" + appWidgetManager.getAppWidgetInfo(appWidgetId))
        }
    }

    /**
     * super.onReceive runs first and sends the standard widget broadcasts, such as updates, to
     * onUpdate and onEnabled. The time, date and timezone actions then reset to today and redraw.
     * The arrow actions read the stored day, step it with wraparound, save it and redraw.
     */
    override fun onReceive(context: Context, intent: Intent) {

        Log.e("onReceive Widget1", "appWidgetId")

        super.onReceive(context, intent)
        preferencesHelper = SharedPreferencesHelper.invoke(context)

        // The value 1 (Sunday) is only used when the stored day comes back null.
        var currentDay: Int = 1
        // For all three system broadcasts, getDefaultDay also stores today, so the read further
        // down returns the same day.
        if (intent.action == "android.intent.action.TIME_SET") {
            currentDay = getDefaultDay()
            updateWidget(context, currentDay)
        }
        if (intent.action == Intent.ACTION_DATE_CHANGED) {
            currentDay = getDefaultDay()
            updateWidget(context, currentDay)
        }

        if (intent.action == Intent.ACTION_TIMEZONE_CHANGED) {
            currentDay = getDefaultDay()
            updateWidget(context, currentDay)
        }

        // Arrow clicks start from the day saved by the last click or the last reset to today, not
        // from the calendar.
        currentDay = preferencesHelper.getCurrentDay()?.toInt() ?: currentDay


        // Right wraps Saturday (7) to Sunday (1) and left wraps Sunday to Saturday. The new day is
        // saved before redrawing so the next click continues from it.
        if (intent.action == RIGHT_ARROW_CLICKED) {
            currentDay = if (currentDay == 7)
                1
            else {
                currentDay + 1
            }
            Log.e("Widget1", "rightClicked day$currentDay")
            preferencesHelper.saveCurrentDay(currentDay)
            updateWidget(context, currentDay)

        } else if (intent.action == LEFT_ARROW_CLICKED) {
            currentDay = if (currentDay == 1)
                7
            else {
                currentDay - 1
            }
            Log.e("Widget1", "leftClicked day$currentDay")
            preferencesHelper.saveCurrentDay(currentDay)
            updateWidget(context, currentDay)
            Log.e("Widget1", "LeftClicked")
        }
    }


    /**
     * Every update resets the shown day to today. preferencesHelper is assigned here because
     * super.onReceive can call this method before onReceive reaches its own assignment.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        preferencesHelper = SharedPreferencesHelper.invoke(context)
        val day = getDefaultDay()
        // Perform this loop procedure for each App Widget that belongs to this provider
        for (appWidgetId in appWidgetIds) {
            getData(context, appWidgetManager, appWidgetId, day)
        }
    }

    /**
     * Runs when the first instance of this provider is placed and schedules the daily refresh
     * alarm.
     */
    override fun onEnabled(context: Context) {
        setAlarmManagerForTimeTable(context)
    }

    /**
     * Runs when the last instance is removed. Clearing the disposable drops pending queries so
     * their results no longer try to update removed widgets.
     */
    override fun onDisabled(context: Context) {
        disposable.clear()
        // The daily alarm also refreshes WidgetTimeTable2, so it stays while one of those is placed.
        if (AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, WidgetTimeTable2::class.java)).isNotEmpty()) return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, WidgetTimeTableService::class.java)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT
        alarmManager.cancel(PendingIntent.getService(context, 210, intent, flags))
    }

    /**
     * Builds a fresh widget_time_table layout and sends it as a full update. This replaces
     * everything shown before, so the arrow click intents must be attached again on every redraw.
     */
    internal fun updateAppWidget(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetId: Int, list: List<TimeTableDayOrder>, dayDetails: DayDetails, isError: Boolean
    ) {

        val views: RemoteViews = RemoteViews(
            context.packageName,
            R.layout.widget_time_table
        )

        setTimeTables(dayDetails, list, views, context)

        views.setOnClickPendingIntent(R.id.widgetLayoutBtnNext, getPendingSelfIntent(context, RIGHT_ARROW_CLICKED))
        views.setOnClickPendingIntent(R.id.widgetLayoutBtnPrevious, getPendingSelfIntent(context, LEFT_ARROW_CLICKED))

        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Sends an explicit broadcast back to this provider for onReceive to handle. Both arrows use
     * request code 1, but their actions differ, and the action is part of intent matching, so they
     * stay two separate PendingIntents.
     */
    protected fun getPendingSelfIntent(context: Context, action: String): PendingIntent {
        Log.e("Widget1", "getPendingSelfIntent")
        val intent = Intent(context, WidgetTimeTable::class.java)
        intent.action = action

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_ONE_SHOT)
        }
    }
}
