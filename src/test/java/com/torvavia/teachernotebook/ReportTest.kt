/*
 * Tests the reports screens: list reports of a lesson's grade list, as PDF and as CSV through the
 * Excel button, and attendance reports over a chosen date range. seed builds the shared data
 * through the API services and the stub server's Seeds. openReports and createListReport drive the
 * UI to the report list. download fetches a generated file from the stub server's /v2/reports/
 * path so its bytes can be compared. ServerRule starts each test with an empty server, so the
 * first report the API lists is the one the test made.
 */
package com.torvavia.teachernotebook

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.dialog
import com.torvavia.teachernotebook.MainSteps.pick
import com.torvavia.teachernotebook.MainSteps.row
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.models.Form
import com.torvavia.teachernotebook.data.models.Form2Title
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.data.models.helpers.ReportData
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form.FormApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title.Form2TitleApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.PeriodApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApiService
import com.torvavia.teachernotebook.ui.reports.attendance.ReportAttendanceFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import stubserver.Seeds

import java.net.URL
import java.nio.charset.Charset
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReportTest {
    @get:Rule
    val server = ServerRule()

    /**
     * IDs made by seed, handed back so tests can add rows or build requests without looking them
     * up again.
     */
    private class Data(val schoolID: Long, val periodID: Long, val formID: Long, val studentID: Long, val classID: Long)

    /** A user with the class 9-A, its lesson Fizik, the student Ali Yılmaz (12) and the list Sözlü (plus/minus unless told) where he has 3 and 1. */
    private fun seed(formType: Int = 1): Data {
        MainSteps.signUp()
        val schoolID = MainSteps.addSchool()
        val classID = MainSteps.addClass(schoolID)
        val lessonID = LessonApiService().insert(Lesson(classID = classID, lessonName = "Fizik")).blockingGet().id!!
        val studentID = StudentApiService().insert(Student(classID = classID, studentName = "Ali Yılmaz", studentNumber = "12")).blockingGet().id!!
        FormApiService().insert(Form(lessonID = lessonID, formName = "Sözlü", formType = formType)).blockingAwait()
        // The insert completes without a body, so the form's id is read back by listing; index 0
        // is it, as the lesson's only form.
        val formID = FormApiService().getAll(lessonID).blockingGet()[0].formID!!
        // The first period listed for the school; the seeded values and the reports are tied to
        // it.
        val periodID = PeriodApiService().getAll(schoolID).blockingGet()[0].periodID!!
        // Writes the two counts 3 and 1 straight into the stub server's data; for the default list
        // type they become the report's + and - columns.
        Seeds.form1Value(server.server, "teacher@example.com", formID, periodID, studentID, 3, 1)
        return Data(schoolID, periodID, formID, studentID, classID)
    }

    private fun openReports(): AppCompatActivity {
        // Cast so the tests can reach supportFragmentManager.
        val main = MainSteps.launchAtSchool() as AppCompatActivity
        MainSteps.drawer(main, "Raporlar")
        return main
    }

    /** Opens the reports, creates the report of the class's list with the button given and waits until it is listed. */
    private fun createListReport(button: Int): AppCompatActivity {
        val main = openReports()
        until { main.findViewById<View>(R.id.btnCreateReport).isShown }
        click(main.findViewById(R.id.btnCreateReport))
        // The ?. lets the wait go on while the buttons' layout is not yet in the view tree.
        until { main.findViewById<View>(R.id.layoutButtons)?.isShown == true }
        click(main.findViewById(button))
        // A list report's title joins class, lesson and list name as shown.
        until { shows(main, "9-A Fizik - Sözlü") }
        return main
    }

    /**
     * The base URL is the one ServerRule stored in the system property, so downloads reach the
     * same stub server.
     */
    private fun download(url: String) = URL(System.getProperty(ServerRule.PROPERTY) + "/v2/reports/" + url).readBytes()

    @Test
    fun `G1 list, download, share and delete a list report`() {
        val data = seed()
        // Creates the report through the API rather than the UI, so this test starts from the
        // listing.
        ReportApiService().getForm1SingleReport(ReportData(data.formID, data.periodID, 1)).blockingAwait()
        val main = openReports()
        val reports = main.findViewById<RecyclerView>(R.id.rvReports)
        until { "9-A Fizik - Sözlü" in AppDriver.texts(reports) }
        pick(row(reports, "9-A Fizik - Sözlü"), "İndir")
        // Download opens the file in a viewer; the ACTION_VIEW intent's data is the file's URL,
        // fetched here to check its contents.
        val file = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, file.action)
        // A header row and one student row, each value quoted and each line ended by CRLF.
        assertEquals("\"No\",\"Ad Soyad\",\"+\",\"-\"\r\n\"12\",\"Ali Yılmaz\",\"3\",\"1\"\r\n", String(URL(file.dataString).readBytes()))
        pick(row(reports, "9-A Fizik - Sözlü"), "Paylaş")
        // Share wraps a send intent in a chooser; its text must be the same URL that download
        // opened.
        assertEquals(file.dataString, shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        pick(row(reports, "9-A Fizik - Sözlü"), "Sil")
        // Deleting asks for confirmation; afterwards the empty-list view and the success toast
        // must show.
        click(dialog().findViewById(R.id.confirm_button))
        until { main.findViewById<View>(R.id.tvEmptyReport).isShown }
        assertEquals("Başarıyla silindi", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `G2 create a list report`() {
        val data = seed()
        createListReport(R.id.btnPdf)
        // The bytes are decoded as windows-1254, the charset under which the student's name in the
        // PDF text matches the Kotlin string.
        val pdf = String(download(ReportApiService().getAllData(data.schoolID).blockingGet().reportList!![0].url), Charset.forName("windows-1254"))
        // Checks the PDF header and the student's row, whose fields are separated by four spaces
        // in the text.
        assertTrue(pdf.startsWith("%PDF-1.4") && "(12    Ali Yılmaz    3    1) '" in pdf)
    }

    @Test
    fun `G2 a lesson without lists hides the report buttons`() {
        val data = seed()
        // A second lesson with no lists; choosing it in the spinner must hide the create buttons.
        LessonApiService().insert(Lesson(classID = data.classID, lessonName = "Kimya")).blockingGet()
        val main = openReports()
        until { main.findViewById<View>(R.id.btnCreateReport).isShown }
        click(main.findViewById(R.id.btnCreateReport))
        until { main.findViewById<View>(R.id.layoutButtons)?.isShown == true }
        val lessons = main.findViewById<View>(R.id.lessonSpinner).findViewById<Spinner>(R.id.spinner)
        // Finds the new lesson's position in the adapter; first throws if it is missing.
        lessons.setSelection((0 until lessons.adapter.count).first { (lessons.adapter.getItem(it) as Lesson).lessonName == "Kimya" })
        until { !main.findViewById<View>(R.id.layoutButtons).isShown }
    }

    @Test
    fun `G2 create a report of a point list`() {
        // formType 3 is the point list, whose report columns are the list's titled columns instead
        // of + and -.
        val data = seed(formType = 3)
        // Adds the column "1. Sınav" and gives each student the default 75, which the CSV row
        // shows.
        Form2TitleApiService().insertWithDefault(Form2Title(formID = data.formID, periodID = data.periodID, form2Title = "1. Sınav"), 75).blockingGet()
        createListReport(R.id.btnExcel)
        val csv = String(download(ReportApiService().getAllData(data.schoolID).blockingGet().reportList!![0].url))
        assertEquals("\"No\",\"Ad Soyad\",\"1. Sınav\"\r\n\"12\",\"Ali Yılmaz\",\"75\"\r\n", csv)
    }

    @Test
    fun `G3 attendance reports - date checks, create, list`() {
        val data = seed()
        // Midnight of the given day in the month the test fixes, with milliseconds cleared, so
        // seeded dates fall on whole days.
        fun day(date: Int) = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, date, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        // Values 1, 2 and 1 on days 2, 3 and 15; the report covers days 1 to 10, so day 15 is left
        // out.
        Seeds.attendance(server.server, "teacher@example.com", data.periodID, data.studentID, day(2), 1)
        Seeds.attendance(server.server, "teacher@example.com", data.periodID, data.studentID, day(3), 2)
        Seeds.attendance(server.server, "teacher@example.com", data.periodID, data.studentID, day(15), 1)
        val main = openReports()
        // Page 1 of the reports pager is the attendance tab.
        main.findViewById<ViewPager>(R.id.viewPagerReports).currentItem = 1
        // The reports screen is the primary navigation fragment of the host fragment; its children
        // hold the tab fragments.
        val reportsMain = main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment!!
        val attendance = reportsMain.childFragmentManager.fragments.first { it is ReportAttendanceFragment }.requireView()
        until { attendance.findViewById<View>(R.id.btnCreateReport).isShown }
        click(attendance.findViewById(R.id.btnCreateReport))
        // Waits for the date-range form to be attached before using its fields.
        until { main.findViewById<View>(R.id.tvStartDate) != null }
        fun pickDate(field: Int, date: Int) {
            click(main.findViewById(field))
            // Sets the day on the picker and presses its positive button, so the app's date
            // listener runs as for a user.
            click((dialog() as DatePickerDialog).apply { updateDate(2026, Calendar.DECEMBER, date) }.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        click(main.findViewById(R.id.btnExcel))
        // With no start date the app refuses with a toast.
        assertEquals("Lütfen bir başlangıç tarihi belirleyin!", ShadowToast.getTextOfLatestToast())
        pickDate(R.id.tvStartDate, 10)
        // An end on day 1 before a start on day 10 brings the order error.
        pickDate(R.id.tvEndDate, 1)
        click(main.findViewById(R.id.btnExcel))
        assertEquals("Bitiş tarihi başlangıç tarihinden büyük olmalı", ShadowToast.getTextOfLatestToast())
        pickDate(R.id.tvStartDate, 1)
        pickDate(R.id.tvEndDate, 10)
        click(main.findViewById(R.id.btnExcel))
        // The report's title puts the range's two dates in dd.MM.yyyy form after the class.
        until { shows(main, "9-A Yoklama 01.12.2026-10.12.2026") }
        val csv = String(download(ReportApiService().getAllAttendanceData(data.schoolID).blockingGet().reportList!![0].url))
        // Day 2's value 1 counts as a full day and day 3's value 2 as a half, so 1 + 0.5 = 1.5.
        // The days column lists both dates, marking the half one.
        assertEquals("\"No\",\"Ad Soyad\",\"Devamsızlık\",\"Günler\"\r\n\"12\",\"Ali Yılmaz\",\"1.5\",\"02.12.2026 03.12.2026 (yarım)\"\r\n", csv)
    }
}
