package com.torvavia.teachernotebook

import android.app.Activity
import android.view.View
import android.widget.TimePicker

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.dialog
import com.torvavia.teachernotebook.MainSteps.row
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.TimeTable
import com.torvavia.teachernotebook.data.models.TimeTableDay
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable.TimeTableApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day.TimeTableDayApiService

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeTableTest {
    @get:Rule
    val server = ServerRule()

    private var schoolID = 0L
    private var classID = 0L

    /** A school with the class 9-A and its lesson Fizik; returns the main screen at that school. */
    private fun launch(): Activity {
        MainSteps.signUp()
        schoolID = MainSteps.addSchool()
        classID = MainSteps.addClass(schoolID)
        LessonApiService().insert(Lesson(classID = classID, lessonName = "Fizik")).blockingGet()
        return MainSteps.launchAtSchool()
    }

    /** A slot from 08:30 to 09:10 on the server, its first day's cell (Monday or Saturday) given Fizik of 9-A if named. */
    private fun addSlot(isWeekDay: Int, lesson: Boolean = true) {
        val id = TimeTableApiService().insert(TimeTable(schoolID = schoolID, startTime = 510, endTime = 550, isWeekDay = isWeekDay)).blockingGet().id!!
        val cell = TimeTableApiService().getAllDayOrder(schoolID).blockingGet().filter { it.timeTableID == id }.minBy { it.day }
        val lessonID = LessonApiService().getAll(classID).blockingGet().first().lessonID
        if (lesson) TimeTableDayApiService().update(TimeTableDay(cell.timeTableDayID, id, classID, lessonID = lessonID, day = cell.day)).blockingAwait()
    }

    private fun openTimeTable(main: Activity): RecyclerView {
        MainSteps.drawer(main, "Ders Programı")
        until { main.findViewById<View>(R.id.rvWeekDay) != null }
        return main.findViewById(R.id.rvWeekDay)
    }

    @Test
    fun `E1 view the week`() {
        val main = launch()
        addSlot(0)
        addSlot(1)
        val week = openTimeTable(main)
        until { shows(main, "9-A") && shows(main, "Fizik") && "08.30" in AppDriver.texts(week) }
        main.findViewById<TabLayout>(R.id.tabLayoutTimeTable).getTabAt(1)!!.select()
        until { main.findViewById<RecyclerView>(R.id.rvWeekEnd)?.let { "Fizik" in AppDriver.texts(it) } == true }
    }

    @Test
    fun `E2 create a time slot`() {
        val week = openTimeTable(launch())
        val add = week.rootView.findViewById<View>(R.id.createTimeTable)
        until { add.isShown }
        click(add)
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
        click(row(week, "08.30").findViewById(R.id.layoutDayOrder))
        assertEquals(9, dialog().findViewById<TimePicker>(R.id.timePickerEnd).hour)
        dialog().findViewById<TimePicker>(R.id.timePickerStart).apply { hour = 11; minute = 0 }
        click(dialog().findViewById(R.id.btnSave))
        until { AppDriver.texts(week).containsAll(listOf("11.00", "11.40")) }
        row(week, "11.00").findViewById<View>(R.id.layoutDayOrder).performLongClick()
        AppDriver.follow(main, 1)
        click(main.findViewById(R.id.snackbar_action))
        until { "11.00" !in AppDriver.texts(week) }
        assertEquals(emptyList<Any>(), TimeTableApiService().getAllWithDay(schoolID, 0).blockingGet())
    }

    @Test
    fun `E4 put a class and lesson in a cell`() {
        val main = launch()
        addSlot(0, lesson = false)
        val week = openTimeTable(main)
        until { "08.30" in AppDriver.texts(week) }
        click(row(week, "08.30").findViewById(R.id.linearLayoutTimeTableTue))
        val lessons = dialog().findViewById<RecyclerView>(R.id.rvAddLessonTimeTable)
        until { "Fizik" in AppDriver.texts(lessons) }
        click(dialog().findViewById(R.id.color3))
        var item: View = row(lessons, "Fizik")
        while (!item.hasOnClickListeners()) item = (item as android.view.ViewGroup).getChildAt(0)
        click(item)
        until { AppDriver.texts(row(week, "08.30")).containsAll(listOf("9-A", "Fizik")) }
        val cell = TimeTableApiService().getAllDayOrder(schoolID).blockingGet().first { it.day == 1 }
        assertEquals(listOf("Fizik", 3), listOf(cell.lessonName, cell.color))
    }
}
