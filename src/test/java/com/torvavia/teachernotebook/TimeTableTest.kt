/*
 * Robolectric tests of the timetable screen and both home-screen timetable widgets. Each test
 * first seeds a school, class, lesson and slots through the API services of the test server rule.
 * It then drives the main activity's drawer, list rows and dialogs, and checks the texts shown as
 * well as what the server or Room cache holds. seed() sets schoolID and classID, and addSlot reads
 * them, so seed (or its steps) must run before any addSlot. The widget tests create widgets
 * through the shadow AppWidgetManager and read their visible texts with texts() and cell().
 */
package com.torvavia.teachernotebook

import android.app.Activity
import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import android.view.View
import android.widget.TimePicker

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.dialog
import com.torvavia.teachernotebook.MainSteps.row
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.AppDatabase
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.TimeTable
import com.torvavia.teachernotebook.data.models.TimeTableDay
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable.TimeTableApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day.TimeTableDayApiService
import com.torvavia.teachernotebook.services.WidgetTimeTableService
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.widgets.WidgetTimeTable
import com.torvavia.teachernotebook.widgets.WidgetTimeTable2

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import io.reactivex.schedulers.Schedulers

import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TimeTableTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Written by seed() and read by addSlot and the assertions. The second E5 test overwrites
     * classID with a second class partway through.
     */
    private var schoolID = 0L
    private var classID = 0L

    /** A school with the class 9-A and its lesson Fizik. */
    private fun seed() {
        MainSteps.signUp()
        schoolID = MainSteps.addSchool()
        classID = MainSteps.addClass(schoolID)
        LessonApiService().insert(Lesson(classID = classID, lessonName = "Fizik")).blockingGet()
    }

    /** The main screen at the school of seed(). */
    private fun launch(): Activity = seed().let { MainSteps.launchAtSchool() }

    /** A slot from 08:30 to 09:10 on the server, its cell of that day (Monday or Saturday unless named) given Fizik of 9-A if asked. */
    private fun addSlot(isWeekDay: Int, lesson: Boolean = true, day: Int = if (isWeekDay == 0) 0 else 5) {
        // Times are minutes after midnight: 510 = 8×60+30 is 08:30, and 550 = 9×60+10 is 09:10.
        // The screen shows them as "08.30" and, in E3, as end hour 9.
        val id = TimeTableApiService().insert(TimeTable(schoolID = schoolID, startTime = 510, endTime = 550, isWeekDay = isWeekDay)).blockingGet().id!!
        // Relies on the server having made a day cell for the new slot. first throws if no cell
        // matches both the slot id and the requested day.
        val cell = TimeTableApiService().getAllDayOrder(schoolID).blockingGet().first { it.timeTableID == id && it.day == day }
        // Takes the first lesson of the current classID. After E5's second addClass this is Kimya,
        // not Fizik.
        val lessonID = LessonApiService().getAll(classID).blockingGet().first().lessonID
        // The cell keeps its own id and day and only gains the class and lesson. With lesson =
        // false it stays empty, as E4 needs.
        if (lesson) TimeTableDayApiService().update(TimeTableDay(cell.timeTableDayID, id, classID, lessonID = lessonID, day = cell.day)).blockingAwait()
    }

    private fun openTimeTable(main: Activity): RecyclerView {
        MainSteps.drawer(main, "Ders Programı")
        // The list exists only once the drawer's screen has been built, so findViewById is polled
        // until it stops returning null.
        until { main.findViewById<View>(R.id.rvWeekDay) != null }
        return main.findViewById(R.id.rvWeekDay)
    }

    @Test
    fun `E1 view the week`() {
        val main = launch()
        addSlot(0)
        addSlot(1)
        val week = openTimeTable(main)
        // The weekday slot must show its class, lesson and start time in the first tab.
        until { shows(main, "9-A") && shows(main, "Fizik") && "08.30" in AppDriver.texts(week) }
        // Tab 1 holds the weekend list. Its view can still be missing, so the null-safe let makes
        // the check false rather than throwing.
        main.findViewById<TabLayout>(R.id.tabLayoutTimeTable).getTabAt(1)!!.select()
        until { main.findViewById<RecyclerView>(R.id.rvWeekEnd)?.let { "Fizik" in AppDriver.texts(it) } == true }
    }

    @Test
    fun `E2 create a time slot`() {
        val week = openTimeTable(launch())
        // The add button sits outside the list, so it is looked up from the root view.
        val add = week.rootView.findViewById<View>(R.id.createTimeTable)
        until { add.isShown }
        click(add)
        // Only the start is set. The expected 10.40 shows the end following 40 minutes later, the
        // same span as 08:30 to 09:10.
        dialog().findViewById<TimePicker>(R.id.timePickerStart).apply { hour = 10; minute = 0 }
        click(dialog().findViewById(R.id.btnSave))
        until { AppDriver.texts(week).containsAll(listOf("10.00", "10.40")) }
    }

    @Test
    fun `E3 change and delete a slot`() {
        val main = launch()
        addSlot(0)
        val week = openTimeTable(main)
        until { "08.30" in AppDriver.texts(week) }
        // Tapping the row's day-order cell opens the slot's edit dialog, prefilled from the slot
        // (end hour 9 from 550 minutes).
        click(row(week, "08.30").findViewById(R.id.layoutDayOrder))
        assertEquals(9, dialog().findViewById<TimePicker>(R.id.timePickerEnd).hour)
        dialog().findViewById<TimePicker>(R.id.timePickerStart).apply { hour = 11; minute = 0 }
        click(dialog().findViewById(R.id.btnSave))
        // Moving the start to 11:00 must move the end to 11:40, keeping the 40-minute span.
        until { AppDriver.texts(week).containsAll(listOf("11.00", "11.40")) }
        row(week, "11.00").findViewById<View>(R.id.layoutDayOrder).performLongClick()
        AppDriver.follow(main, 1)
        click(main.findViewById(R.id.snackbar_action))
        until { "11.00" !in AppDriver.texts(week) }
        // Deletion is checked on the server too: no weekday (isWeekDay 0) slots may remain for the
        // school.
        assertEquals(emptyList<Any>(), TimeTableApiService().getAllWithDay(schoolID, 0).blockingGet())
    }

    @Test
    fun `E4 put a class and lesson in a cell`() {
        val main = launch()
        addSlot(0, lesson = false)
        val week = openTimeTable(main)
        until { "08.30" in AppDriver.texts(week) }
        // The Tuesday column; the saved cell it fills is the one with day 1.
        click(row(week, "08.30").findViewById(R.id.linearLayoutTimeTableTue))
        val lessons = dialog().findViewById<RecyclerView>(R.id.rvAddLessonTimeTable)
        until { "Fizik" in AppDriver.texts(lessons) }
        // Picks colour 3 before the lesson, so the saved cell carries colour 3 as asserted below.
        click(dialog().findViewById(R.id.color3))
        var item: View = row(lessons, "Fizik")
        // Descends through first children until it reaches the view that holds the click listener,
        // since the row root may not be clickable. A non-group view without a listener would fail
        // the cast.
        while (!item.hasOnClickListeners()) item = (item as android.view.ViewGroup).getChildAt(0)
        click(item)
        until { AppDriver.texts(row(week, "08.30")).containsAll(listOf("9-A", "Fizik")) }
        val cell = TimeTableApiService().getAllDayOrder(schoolID).blockingGet().first { it.day == 1 }
        assertEquals(listOf("Fizik", 3), listOf(cell.lessonName, cell.color))
    }

    @Test
    fun `E4 a school without lessons shows the empty text in the cell's dialog`() {
        // Built without seed(), so the school has no class and no lesson.
        MainSteps.signUp()
        schoolID = MainSteps.addSchool()
        val main = MainSteps.launchAtSchool()
        // The slot is inserted directly, leaving its day cells empty.
        TimeTableApiService().insert(TimeTable(schoolID = schoolID, startTime = 510, endTime = 550, isWeekDay = 0)).blockingGet()
        val week = openTimeTable(main)
        until { "08.30" in AppDriver.texts(week) }
        click(row(week, "08.30").findViewById(R.id.linearLayoutTimeTableTue))
        until { dialog().findViewById<View>(R.id.tvEmptyLesson).isShown }
    }

    /** The texts a widget's view shows. */
    /** The widget's cell that shows the lesson. */
    private fun cell(view: View, lesson: String): View? = when {
        // Depth-first search that returns the first widgetClassButton whose visible texts include
        // the lesson. Hidden buttons never match, because texts() skips them.
        view.id == R.id.widgetClassButton && lesson in texts(view) -> view
        // Stops at the first child subtree that yields a cell, and returns null when no descendant
        // does.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { cell(view.getChildAt(it), lesson) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        // Checked first, so a hidden group contributes none of its children's texts either.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Blank texts are dropped, so empty cells add no entries.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun `E5 the timetable widgets show today, step days, refresh at midnight and open the curriculum`() {
        val app = RuntimeEnvironment.getApplication()
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). getDayDetail gives that day's
        // name, order and weekday flag.
        val today = Util.getDayDetail(app, Calendar.getInstance()[Calendar.DAY_OF_WEEK])
        seed()
        addSlot(today.dayOfWeek, day = today.dayOrder)
        val main = MainSteps.launchAtSchool()
        // Room's cached rows for today; the widgets are expected to read this cache, so the test
        // waits until today's row has been cached.
        val cached = AppDatabase.getInstance(main).timeTableDao().getAllWithDay(today.dayOrder)
        // The query is run on an io thread, since Room refuses blocking queries on the main
        // thread.
        until { cached.subscribeOn(Schedulers.io()).blockingGet().isNotEmpty() }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Idling the main looper delivers the boot broadcast before the alarms are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one scheduled alarm must target WidgetTimeTableService; single throws if there
        // are none or several. Its saved intent is replayed below as the midnight refresh.
        val midnight = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent }.single { it.component?.className == WidgetTimeTableService::class.java.name }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        for ((provider, next) in listOf(WidgetTimeTable::class.java to R.id.widgetLayoutBtnNext, WidgetTimeTable2::class.java to R.id.widget2LayoutBtnNext)) {
            // The layout is chosen from the next-button id, so each provider gets its own layout.
            val id = widgets.createWidget(provider, if (next == R.id.widgetLayoutBtnNext) R.layout.widget_time_table else R.layout.widget_time_table2)
            until { texts(widgets.getViewFor(id)).containsAll(listOf(today.dayName, "9-A", "Fizik")) }
            click(widgets.getViewFor(id).findViewById(next))
            // Stepping to the next day must remove today's name from the widget.
            until { today.dayName !in texts(widgets.getViewFor(id)) }
            // Runs the service with the alarm's intent, as if midnight had struck, which must
            // bring the widget back to today.
            Robolectric.buildIntentService(WidgetTimeTableService::class.java, midnight).handleIntent()
            until { texts(widgets.getViewFor(id)).containsAll(listOf(today.dayName, "Fizik")) }
            click(widgets.getViewFor(id).findViewById(R.id.widgetClassButton))
            val open = shadowOf(app).nextStartedActivity
            // The opened activity must be marked as coming from the widget and must carry the
            // seeded class's id.
            assertEquals(listOf(true, classID), listOf(open.getBooleanExtra("widget", false), open.getLongExtra("classUUID", 0)))
        }
    }

    @Test
    fun `E5 after the next day, a widget cell opens its own class`() {
        val app = RuntimeEnvironment.getApplication()
        val weekDay = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        val today = Util.getDayDetail(app, weekDay)
        // The next day wraps around the week: Saturday 7 gives 7 % 7 + 1 = 1, Sunday, and Tuesday
        // 3 gives 4.
        val next = Util.getDayDetail(app, weekDay % 7 + 1)
        seed()
        addSlot(today.dayOfWeek, day = today.dayOrder)
        // A second class replaces classID, so the next addSlot picks its Kimya lesson. Fizik stays
        // on today's slot under the first class.
        classID = MainSteps.addClass(schoolID)
        LessonApiService().insert(Lesson(classID = classID, lessonName = "Kimya")).blockingGet()
        addSlot(next.dayOfWeek, day = next.dayOrder)
        val main = MainSteps.launchAtSchool()
        val cached = AppDatabase.getInstance(main).timeTableDao().getAllWithDay(next.dayOrder)
        // Waits until the next day's cache holds the Kimya row, so the widget has it to show after
        // one step.
        until { cached.subscribeOn(Schedulers.io()).blockingGet().any { it.lessonName == "Kimya" } }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        for ((provider, layout, button) in listOf(Triple(WidgetTimeTable::class.java, R.layout.widget_time_table, R.id.widgetLayoutBtnNext),
                Triple(WidgetTimeTable2::class.java, R.layout.widget_time_table2, R.id.widget2LayoutBtnNext))) {
            val id = widgets.createWidget(provider, layout)
            until { "Fizik" in texts(widgets.getViewFor(id)) }
            click(widgets.getViewFor(id).findViewById(button))
            until { "Kimya" in texts(widgets.getViewFor(id)) }
            // The !! fails the test if no visible class button shows Kimya.
            click(cell(widgets.getViewFor(id), "Kimya")!!)
            // The cell must open the second class, not the first one shown on today's page.
            assertEquals(classID, shadowOf(app).nextStartedActivity.getLongExtra("classUUID", 0))
        }
    }
}
