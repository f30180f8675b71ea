/*
 * Exercises the main screen after log-in: schools, periods, classes, a class's lessons, today's
 * timetable, a class's lists and the drawer's actions. Each test signs up a new user on the
 * replacement server and seeds data through the API services, as another device would. It launches
 * through MainSteps, then acts through the spinners' popup menus, dialogs and list rows. Between
 * steps it waits with until for the server's answers to reach the screen. dialog() returns
 * whichever dialog was shown last, so each lookup must come after the action that opened the
 * dialog meant.
 */
package com.torvavia.teachernotebook

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.dialog
import com.torvavia.teachernotebook.MainSteps.pick
import com.torvavia.teachernotebook.MainSteps.row
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.AppDatabase
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.Period
import com.torvavia.teachernotebook.data.models.TimeTable
import com.torvavia.teachernotebook.data.models.TimeTableDay
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable.TimeTableApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day.TimeTableDayApiService
import com.torvavia.teachernotebook.ui.forms.forms_main.FormsFragment
import com.torvavia.teachernotebook.ui.start_activity.StartActivity
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.views.MySpinner

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import io.reactivex.schedulers.Schedulers

import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MainTest {
    /**
     * A new server per test, so no test sees another's schools or classes.
     */
    @get:Rule
    val server = ServerRule()

    @Test
    fun `B1 create a school with its first period`() {
        MainSteps.signUp()
        val main = MainSteps.launch()
        // With no school yet the school spinner shows its empty text, and its tvAdd view opens the
        // add dialog.
        until { shows(main, "Henüz okul ve dönem eklenmemiş, okul eklemek için tıklayın") }
        click(main.findViewById<MySpinner>(R.id.spnSchool).findViewById(R.id.tvAdd))
        // The fields are looked up once; the dialog stays open while validation fails, so their
        // error can be read after each save.
        val school = dialog().findViewById<EditText>(R.id.etSchool)
        val period = dialog().findViewById<EditText>(R.id.etPeriod)
        // An empty save reports the school name first; the period name is checked only once the
        // school name is filled.
        click(dialog().findViewById(R.id.btnSave))
        assertEquals("Okul adı boş olamaz!", school.error)
        school.setText("Atatürk Lisesi")
        click(dialog().findViewById(R.id.btnSave))
        assertEquals("Dönem adı boş olamaz!", period.error)
        period.setText("2024 Güz")
        click(dialog().findViewById(R.id.btnSave))
        // Both names must show on the main window, not in the dialog, which is closed by then.
        until { shows(main, "Atatürk Lisesi") && shows(main, "2024 Güz") }
    }

    @Test
    fun `B1 add a second school`() {
        MainSteps.signUp()
        MainSteps.addSchool()
        // Waits for the seeded period to show and confirms the tip dialog, so later dialog() calls
        // find the dialogs this test opens.
        val main = MainSteps.launchAtSchool()
        // With a school present, adding goes through the spinner's popup menu item.
        pick(main.findViewById<MySpinner>(R.id.spnSchool).findViewById(R.id.btnPopup), "Ekle")
        dialog().findViewById<EditText>(R.id.etSchool).setText("Fen Lisesi")
        dialog().findViewById<EditText>(R.id.etPeriod).setText("Bahar")
        click(dialog().findViewById(R.id.btnSave))
        until { shows(main, "Fen Lisesi") && shows(main, "Bahar") }
    }

    @Test
    fun `B2 edit a school`() {
        MainSteps.signUp()
        MainSteps.addSchool()
        val main = MainSteps.launchAtSchool()
        pick(main.findViewById<MySpinner>(R.id.spnSchool).findViewById(R.id.btnPopup), "Düzenle")
        val name = dialog().findViewById<EditText>(R.id.etSchool)
        // The edit dialog fills the name after it opens, so the test waits for the current name
        // before clearing it.
        until { name.text.toString() == "Okul" }
        name.setText("")
        click(dialog().findViewById(R.id.btnEditSchool))
        assertEquals("Okul adı boş olamaz!", name.error)
        name.setText("Cumhuriyet Okulu")
        click(dialog().findViewById(R.id.btnEditSchool))
        until { shows(main, "Cumhuriyet Okulu") }
    }

    @Test
    fun `B3 delete a school`() {
        MainSteps.signUp()
        MainSteps.addSchool()
        val main = MainSteps.launchAtSchool()
        pick(main.findViewById<MySpinner>(R.id.spnSchool).findViewById(R.id.btnPopup), "Sil")
        // Waits until the confirmation dialog shows and names the school, so the click lands on it
        // rather than on an earlier dialog.
        until { dialog().isShowing && AppDriver.texts(dialog().window!!.decorView).any { "Okul" in it } }
        click(dialog().findViewById(R.id.confirm_button))
        until { shows(main, "Henüz okul ve dönem eklenmemiş, okul eklemek için tıklayın") }
        // The school's name is gone from the main window as well.
        assertFalse(shows(main, "Okul"))
    }

    @Test
    fun `B4 create a period`() {
        MainSteps.signUp()
        MainSteps.addSchool()
        val main = MainSteps.launchAtSchool()
        pick(main.findViewById<MySpinner>(R.id.spnPeriod).findViewById(R.id.btnPopup), "Ekle")
        val name = dialog().findViewById<EditText>(R.id.etPeriod)
        click(dialog().findViewById(R.id.btnAddPeriod))
        assertEquals("Dönem adı boş olamaz!", name.error)
        name.setText("Bahar")
        click(dialog().findViewById(R.id.btnAddPeriod))
        val periods = main.findViewById<MySpinner>(R.id.spnPeriod).findViewById<Spinner>(R.id.spinner)
        // Two items: the seeded period at index 0 and the new one at 1, so getItem(1) is the added
        // period.
        until { periods.adapter.count == 2 }
        assertEquals("Bahar", (periods.adapter.getItem(1) as Period).periodName)
    }

    @Test
    fun `B5 edit and delete a period`() {
        MainSteps.signUp()
        MainSteps.addSchool()
        val main = MainSteps.launchAtSchool()
        // The anchor is kept and used twice, for the edit and then the delete.
        val popup = main.findViewById<MySpinner>(R.id.spnPeriod).findViewById<View>(R.id.btnPopup)
        pick(popup, "Düzenle")
        val name = dialog().findViewById<EditText>(R.id.etPeriod)
        until { name.text.toString() == "Güz" }
        name.setText("")
        click(dialog().findViewById(R.id.btnEditPeriod))
        assertEquals("Dönem adı boş olamaz!", name.error)
        name.setText("Bahar")
        click(dialog().findViewById(R.id.btnEditPeriod))
        until { shows(main, "Bahar") }
        pick(popup, "Sil")
        until { dialog().isShowing && AppDriver.texts(dialog().window!!.decorView).any { "Bahar" in it } }
        click(dialog().findViewById(R.id.confirm_button))
        // With its only period deleted, the spinner shows its add text instead.
        until { !shows(main, "Bahar") && shows(main, "Dönem Ekle") }
    }

    @Test
    fun `B6 create a class`() {
        MainSteps.signUp()
        MainSteps.addSchool()
        val main = MainSteps.launchAtSchool()
        click(main.findViewById(R.id.btnAddClass))
        val name = dialog().findViewById<EditText>(R.id.etClass)
        // Pressing Enter on the field submits it; an empty class name is reported through a toast,
        // not a field error.
        name.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals("Sınıf adı boş olamaz!", ShadowToast.getTextOfLatestToast())
        name.setText("9-A")
        click(dialog().findViewById(R.id.btnAddClass))
        until { shows(main, "9-A") }
    }

    @Test
    fun `B7 edit and delete a class`() {
        MainSteps.signUp()
        // A class under the seeded school, made before launch so the list loads it.
        MainSteps.addClass(MainSteps.addSchool())
        val main = MainSteps.launchAtSchool()
        val classes = main.findViewById<RecyclerView>(R.id.rvClass)
        until { "9-A" in AppDriver.texts(classes) }
        // row finds the item view by its text; its popup image opens that class's menu.
        pick(row(classes, "9-A").findViewById(R.id.imgClassPopup), "Düzenle")
        val name = dialog().findViewById<EditText>(R.id.etClass)
        until { name.text.toString() == "9-A" }
        name.setText("")
        name.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals("Sınıf adı boş olamaz!", ShadowToast.getTextOfLatestToast())
        name.setText("9-B")
        click(dialog().findViewById(R.id.btnEditClass))
        until { "9-B" in AppDriver.texts(classes) }
        pick(row(classes, "9-B").findViewById(R.id.imgClassPopup), "Sil")
        // As in B3, the wait targets the dialog naming the class before confirming.
        until { dialog().isShowing && AppDriver.texts(dialog().window!!.decorView).any { "9-B" in it } }
        click(dialog().findViewById(R.id.confirm_button))
        // Deleting the only class brings back the empty-list text.
        until { shows(main, "Henüz sınıf eklenmemiş, sınıf eklemek için tıklayın") }
    }

    @Test
    fun `B8 a class's lessons - add, rename, delete`() {
        MainSteps.signUp()
        MainSteps.addClass(MainSteps.addSchool())
        val main = MainSteps.launchAtSchool()
        until { shows(main, "9-A") }
        // The lessons dialog is kept in a value, because dialog() later returns the delete
        // confirmation on top of it.
        pick(row(main.findViewById(R.id.rvClass), "9-A").findViewById(R.id.imgClassPopup), "Dersler")
        val lessons = dialog()
        val name = lessons.findViewById<EditText>(R.id.etLesson)
        // Waits for the list's empty text so the add below follows the first load.
        until { "Ders yok" in AppDriver.texts(lessons.window!!.decorView) }
        click(lessons.findViewById(R.id.btnAddLesson))
        assertEquals("Ders adı boş olamaz!", name.error)
        name.setText("Fizik")
        click(lessons.findViewById(R.id.btnAddLesson))
        val list = lessons.findViewById<RecyclerView>(R.id.rvLessons)
        until { "Fizik" in AppDriver.texts(list) }
        click(row(list, "Fizik").getChildAt(1)) // its edit button
        assertEquals("Fizik", name.text.toString())
        // The edit loads the name into the same field, and the add button then saves it as a
        // rename, so only the new name should show.
        name.setText("Kimya")
        click(lessons.findViewById(R.id.btnAddLesson))
        until { "Kimya" in AppDriver.texts(list) }
        click(row(list, "Kimya").getChildAt(2)) // its delete button
        // Deleting asks in a new dialog, which dialog() now returns.
        click(dialog().findViewById(R.id.confirm_button))
        until { "Kimya" !in AppDriver.texts(list) }
    }

    @Test
    fun `B9 today's timetable on the home screen, cached for the widgets`() {
        MainSteps.signUp()
        val schoolID = MainSteps.addSchool()
        val classID = MainSteps.addClass(schoolID)
        val lessonID = LessonApiService().insert(Lesson(classID = classID, lessonName = "Fizik")).blockingGet().id!!
        // Today's day details come from the app's own mapping of the calendar's weekday, so the
        // seeded data matches what the home screen shows.
        val today = Util.getDayDetail(RuntimeEnvironment.getApplication(), Calendar.getInstance()[Calendar.DAY_OF_WEEK])
        TimeTableApiService().insert(TimeTable(schoolID = schoolID, startTime = 510, endTime = 550, isWeekDay = today.dayOfWeek)).blockingGet()
        // Among the day cells the server returns for the school, the test takes the one of today's
        // day order and puts the class and lesson in it.
        val cell = TimeTableApiService().getAllDayOrder(schoolID).blockingGet().first { it.day == today.dayOrder }
        TimeTableDayApiService().update(TimeTableDay(cell.timeTableDayID, cell.timeTableID, classID, lessonID = lessonID, day = cell.day)).blockingAwait()
        val main = MainSteps.launchAtSchool()
        until { "Fizik" in AppDriver.texts(main.findViewById<View>(R.id.rvTimeTable)) }
        val page = main.findViewById<NestedScrollView>(R.id.layoutSchoolInfo)
        // Scrolls to the bottom and idles the looper, so the rows are laid out where a user sees
        // them, as shows requires.
        page.scrollTo(0, page.getChildAt(0).height)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shows(main, "9-A") && shows(main, "Fizik"))
        // The cache query is subscribed again on every poll, on the io scheduler, so until sees
        // each new state of the database.
        val cached = AppDatabase.getInstance(main).timeTableDao().getAllWithDay(today.dayOrder)
        until { cached.subscribeOn(Schedulers.io()).blockingGet().map { it.lessonName } == listOf("Fizik") }
    }

    @Test
    fun `B10 open a class's lists`() {
        MainSteps.signUp()
        val classID = MainSteps.addClass(MainSteps.addSchool())
        val main = MainSteps.launchAtSchool() as AppCompatActivity
        until { shows(main, "9-A") }
        // Tapping the class name opens its lists inside the main screen's navigation host.
        click(row(main.findViewById(R.id.rvClass), "9-A").findViewById(R.id.tvClassName))
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment)!!
        // The nav host's primary fragment turns into FormsFragment once navigation finishes.
        until { host.childFragmentManager.primaryNavigationFragment is FormsFragment }
        // The tapped class's id is saved for the lists to use.
        assertEquals(classID, SharedPreferencesHelper(main).classID)
    }

    @Test
    fun `A8 log out from the drawer`() {
        MainSteps.signUp()
        val main = MainSteps.launch()
        MainSteps.drawer(main, "Çıkış Yap")
        // Log-out saves the token as the text "null" instead of removing it.
        assertEquals("null", SharedPreferencesHelper(main).token)
        assertEquals(StartActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // opened here without the start screen below it, as a widget opens it: back must not return to it
        assertTrue(main.isFinishing)
    }

    @Test
    fun `A9 share, rate and contact send their intents`() {
        MainSteps.signUp()
        val main = MainSteps.launch()
        MainSteps.drawer(main, "Paylaş")
        // Share and contact start a chooser, which carries the intent actually sent in
        // EXTRA_INTENT.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.torvavia.teachernotebook"))
        MainSteps.drawer(main, "Uygulamayı Değerlendir")
        // Rating starts its market link directly, with no chooser around it.
        assertEquals("market://details?id=com.torvavia.teachernotebook", shadowOf(main).nextStartedActivity.dataString)
        MainSteps.drawer(main, "Bize Ulaşın")
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto", mail.scheme)
        // The contact mail goes to the address in the mailto data, with no other recipient set in
        // the URI.
        assertEquals("support@mail.example", mail.data!!.schemeSpecificPart)
    }
}
