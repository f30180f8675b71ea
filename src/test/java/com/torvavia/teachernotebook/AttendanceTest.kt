/*
 * Checks attendance end to end under Robolectric. Each test seeds a class, lesson and student on
 * the test server, opens the class's lists screen and switches to the attendance list. It then
 * either acts on a row or reads what a dialog shows, and checks the result against the server. The
 * first test marks a student absent through the row's popup and queries the server for today's
 * records. The second seeds two records through the API and checks the detail dialog's total and
 * its history rows.
 */
package com.torvavia.teachernotebook

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.dialog
import com.torvavia.teachernotebook.MainSteps.row
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.models.Attendance
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.attendance.AttendanceApiService
import com.torvavia.teachernotebook.util.SharedPreferencesHelper

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AttendanceTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun `C9 take attendance for a class on a date`() {
        FormsSteps.addClass()
        val studentID = FormsSteps.addStudent("Ali Kaya", "12")
        val main = FormsSteps.openForms()
        click(main.findViewById(R.id.layoutAttendance))
        until { "Ali Kaya" in AppDriver.texts(main.findViewById<View>(R.id.rvAttendance)) }
        click(row(main.findViewById(R.id.rvAttendance), "Ali Kaya").findViewById(R.id.imgAttendance))
        // The absent choice sits in a popup window, not in the activity's view tree, so it is
        // reached through the application shadow's latest popup.
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.imgAttendanceAbsent))
        // Waiting for the row to show the new count makes sure the mark has been applied before
        // the server is queried.
        until { "| Devamsızlık : 1" in AppDriver.texts(row(main.findViewById(R.id.rvAttendance), "Ali Kaya")) }
        // The test expects the record under today's local midnight, so hour, minute, second and
        // millisecond are zeroed before the millis are taken as the query date.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val saved = AttendanceApiService().getAllWithStudents(SharedPreferencesHelper(main).periodID!!, FormsSteps.classID, today.timeInMillis).blockingGet()
        // Exactly one record is expected, pairing the new student's id with value 1, the value the
        // absent choice is expected to save.
        assertEquals(listOf(studentID to 1), saved.map { it.studentID to it.attendanceValue })
    }

    @Test
    fun `C10 a student's attendance history`() {
        FormsSteps.addClass()
        val studentID = FormsSteps.addStudent("Ali Kaya", "12")
        val main = FormsSteps.openForms()
        val periodID = SharedPreferencesHelper(main).periodID!!
        // Two records are inserted straight through the API, as if made on another device, dated
        // 86,400,000 ms (one day) apart with values 1 and 2.
        for ((date, value) in listOf(1_700_000_000_000L to 1, 1_700_086_400_000L to 2))
            AttendanceApiService().insert(Attendance(periodID = periodID, studentID = studentID, date = date, attendanceValue = value)).blockingGet()
        click(main.findViewById(R.id.layoutAttendance))
        until { "Ali Kaya" in AppDriver.texts(main.findViewById<View>(R.id.rvAttendance)) }
        click(row(main.findViewById(R.id.rvAttendance), "Ali Kaya").findViewById(R.id.linearLayoutForm1StudentDetail))
        // Tapping the student detail opens a dialog that is expected to report a total of 1.5 for
        // the two seeded values.
        until { dialog().isShowing && "Toplam Devamsızlık: 1.5" in AppDriver.texts(dialog().window!!.decorView) }
        val history = dialog().findViewById<RecyclerView>(R.id.rvAttendanceDetail)
        // The history list should hold one row per seeded record.
        until { history.childCount == 2 }
    }
}
