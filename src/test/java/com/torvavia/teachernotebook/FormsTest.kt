/*
 * Tests the class's lists screen through the UI under Robolectric, with the data seeded by
 * FormsSteps on the test server. Lessons and lists are created, renamed and deleted through their
 * dialogs and settings menus. Plus-minus marks are checked as counts, and point marks through
 * per-student averages. The random student dialog is tested on both a plus-minus list and a point
 * list. Each test waits for the screen to reflect an action before the next one, then compares
 * with what the API services return.
 */
package com.torvavia.teachernotebook

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.dialog
import com.torvavia.teachernotebook.MainSteps.pick
import com.torvavia.teachernotebook.MainSteps.row
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.models.Form2Title
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.RandomStudent
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title.Form2TitleApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.random_student.RandomStudentApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApiService
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.views.MySpinnerWithProgress

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FormsTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun `C1 pick class and lesson, see the lists`() {
        FormsSteps.addClass()
        FormsSteps.addForm("Sözlü")
        val main = FormsSteps.openForms()
        until { "Sözlü" in AppDriver.texts(main.findViewById<View>(R.id.rvForm)) }
        // The lesson spinner's selected item must be the one lesson the setup created.
        assertEquals("Fizik", (main.findViewById<MySpinnerWithProgress>(R.id.lessonSpiner).findViewById<Spinner>(R.id.spinner).selectedItem as Lesson).lessonName)
    }

    @Test
    fun `C2 add a lesson`() {
        FormsSteps.addClass(withLesson = false)
        val main = FormsSteps.openForms()
        // With no lesson, the lists area shows an empty message, and tapping it opens the add
        // lesson dialog.
        until { shows(main, "Henüz ders eklenmemiş, öncelikle ders ekleyiniz!.Eklemek için dokunun.") }
        click(main.findViewById(R.id.tvEmptyForms))
        dialog().findViewById<EditText>(R.id.etLesson).setText("Kimya")
        click(dialog().findViewById(R.id.btnAddLesson))
        until { shows(main, "Henüz ölçek eklenmemiş, ölçek eklemek için dokunun.") }
        // Exactly one lesson, the one typed, is stored for the class.
        assertEquals(listOf("Kimya"), LessonApiService().getAll(FormsSteps.classID).blockingGet().map { it.lessonName })
    }

    @Test
    fun `C3 create a list of a type`() {
        FormsSteps.addClass()
        val main = FormsSteps.openForms()
        until { shows(main, "Henüz ölçek eklenmemiş, ölçek eklemek için dokunun.") }
        click(main.findViewById(R.id.btnAddNewForm))
        val name = dialog().findViewById<EditText>(R.id.etForm)
        // Saving with an empty name is expected to set an error on the field, so the same dialog
        // is filled in and saved again.
        click(dialog().findViewById(R.id.btnSave))
        assertEquals("Lütfen listeye geçerli bir isim yazınız", name.error)
        name.setText("Proje")
        // The test expects spinner position 2 to be stored as form type 3.
        dialog().findViewById<Spinner>(R.id.spnFormType).setSelection(2)
        click(dialog().findViewById(R.id.btnSave))
        until { "Proje" in AppDriver.texts(main.findViewById<View>(R.id.rvForm)) }
        assertEquals(3, FormsSteps.forms().single().formType)
    }

    @Test
    fun `C4 rename and delete a list`() {
        FormsSteps.addClass()
        FormsSteps.addForm("Sözlü")
        val main = FormsSteps.openForms()
        val list = main.findViewById<RecyclerView>(R.id.rvForm)
        until { "Sözlü" in AppDriver.texts(list) }
        // Editing starts from the row's settings view; the edit dialog's name is filled in
        // asynchronously, so it is awaited before being overwritten.
        pick(row(list, "Sözlü").findViewById(R.id.layoutSettings), "Düzenle")
        val name = dialog().findViewById<EditText>(R.id.etForm)
        until { name.text.toString() == "Sözlü" }
        name.setText("Yazılı")
        click(dialog().findViewById(R.id.btnEditForm))
        until { "Yazılı" in AppDriver.texts(list) }
        pick(row(list, "Yazılı").findViewById(R.id.layoutSettings), "Sil")
        // The confirmation dialog must name the list before it is confirmed.
        until { dialog().isShowing && AppDriver.texts(dialog().window!!.decorView).any { "Yazılı" in it } }
        click(dialog().findViewById(R.id.confirm_button))
        // The list must be gone both from the server and from the screen.
        until { FormsSteps.forms().isEmpty() && "Yazılı" !in AppDriver.texts(list) }
    }

    @Test
    fun `C5 plus-minus marks - tap +1, long press -1, never below 0`() {
        FormsSteps.addClass()
        FormsSteps.addForm("Sözlü")
        FormsSteps.addStudent("Ali Kaya", "12")
        val main = FormsSteps.openForms()
        FormsSteps.openList(main, "Sözlü", "Ali Kaya")
        // The row is bound anew after each change, so each step finds its views again.
        fun count(id: Int) = row(main.findViewById(R.id.rvForm1), "Ali Kaya").findViewById<TextView>(id)
        // Each step is (counter view, long press, text expected). Two taps on plus give 2, and a
        // tap on minus gives a negative count of 1. A long press on plus lowers the positives to
        // 1, and a long press on minus lowers the negatives to 0. A second long press on minus
        // leaves them at 0.
        for ((id, long, shown) in listOf(Triple(R.id.tvPos, false, "1"), Triple(R.id.tvPos, false, "2"), Triple(R.id.tvNeg, false, "1"),
                Triple(R.id.tvPos, true, "1"), Triple(R.id.tvNeg, true, "0"), Triple(R.id.tvNeg, true, "0"))) {
            if (long) count(id).performLongClick() else click(count(id))
            // Each step waits on the counter it acted on before the next one runs.
            until { count(id).text.toString() == shown }
        }
        val saved = StudentApiService().getAllWithForm1Values(FormsSteps.classID, FormsSteps.forms().single().formID!!, SharedPreferencesHelper(main).periodID!!)
        // The server must hold the final counts of the steps above: one positive, zero negative.
        assertEquals(listOf(1 to 0), saved.blockingGet().map { it.posCount to it.negCount })
    }

    @Test
    fun `C6 point marks - add a column, set a cell and a whole column, rename and delete it`() {
        FormsSteps.addClass()
        FormsSteps.addForm("Sınav", 3)
        FormsSteps.addStudent("Ali Kaya", "12")
        FormsSteps.addStudent("Ayşe Demir", "13")
        val main = FormsSteps.openForms()
        FormsSteps.openList(main, "Sınav", "Ali Kaya")
        val titles = main.findViewById<ViewGroup>(R.id.layoutForm2Title)
        // Titles are looked up by text each time, because the header cells change as columns are
        // added and renamed.
        fun title(name: String) = (0 until titles.childCount).map { titles.getChildAt(it) as TextView }.first { it.text.toString() == name }
        // Each student's average label, or null when the row shows none.
        fun averages() = listOf("Ali Kaya", "Ayşe Demir").map { name ->
            AppDriver.texts(row(main.findViewById(R.id.rvForm2), name)).firstOrNull { it.startsWith("| Ort") } }
        click(title("Yeni Sütun"))
        dialog().findViewById<EditText>(R.id.etForm2Title).setText("1. Sınav")
        dialog().findViewById<EditText>(R.id.etForm2Value).setText("50")
        click(dialog().findViewById(R.id.btnSave))
        // A new column with default 50 gives both students an average of 50.
        until { "1. Sınav" in AppDriver.texts(titles) && averages() == listOf("| Ort: 50", "| Ort: 50") }

        // Tümünü Değiştir opens a popup that sets the whole column at once.
        pick(title("1. Sınav"), "Tümünü Değiştir")
        val tip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        tip.findViewById<EditText>(R.id.etForm3Value).setText("70")
        click(tip.findViewById(R.id.layoutSave))
        until { averages() == listOf("| Ort: 70", "| Ort: 70") }

        // The first value row belongs to the first student, as only that student's average moving
        // to 90 confirms.
        val cell = ((main.findViewById<ViewGroup>(R.id.layoutForm2Values).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as EditText
        cell.requestFocus()
        cell.setText("90")
        cell.clearFocus()
        until { averages() == listOf("| Ort: 90", "| Ort: 70") }

        pick(title("1. Sınav"), "Düzenle")
        dialog().findViewById<EditText>(R.id.etTitle).setText("Final")
        click(dialog().findViewById(R.id.btnEditTitle))
        until { "Final" in AppDriver.texts(titles) }
        pick(title("Final"), "Sil")
        // Deleting the only column removes the average labels, so both lookups give null.
        until { "Final" !in AppDriver.texts(titles) && averages() == listOf(null, null) }
    }

    @Test
    fun `C6 a point list of one column is padded to four columns`() {
        FormsSteps.addClass()
        FormsSteps.addForm("Sınav", 3)
        FormsSteps.addStudent("Ali Kaya", "12")
        val main = FormsSteps.openForms()
        val title = Form2Title(formID = FormsSteps.forms().single().formID!!, periodID = SharedPreferencesHelper(main).periodID!!, form2Title = "1. Sınav")
        // A title inserted through the API with default 50 gives the list one real column.
        Form2TitleApiService().insertWithDefault(title, 50).blockingGet()
        FormsSteps.openList(main, "Sınav", "Ali Kaya")
        val titles = main.findViewById<ViewGroup>(R.id.layoutForm2Title)
        until { "1. Sınav" in AppDriver.texts(titles) }
        // Three "-" placeholders pad that one column to four.
        assertEquals(3, AppDriver.texts(titles).count { it == "-" })
    }

    @Test
    fun `C8 a random student among those not yet called - a mark, then undo`() {
        // The first student is already recorded as called, so the random pick must fall on the
        // second.
        val formID = addListWithCalledStudent("Sözlü", 1)
        val main = FormsSteps.openForms()
        FormsSteps.openList(main, "Sözlü", "Ayşe Demir")
        click(main.findViewById(R.id.btnRandom))
        // The random dialog is kept in a variable because dialog() later returns the confirmation
        // dialog instead.
        val random = dialog()
        until { random.findViewById<TextView>(R.id.random1StudentName).text.toString() == "Ayşe Demir" }
        click(random.findViewById(R.id.btnPos))
        until { random.findViewById<TextView>(R.id.random1PosCount).text.toString() == "1" }
        click(random.findViewById(R.id.imgRandomCancel))
        // Undo asks for confirmation before the random dialog closes.
        click(dialog().findViewById(R.id.confirm_button))
        until { !random.isShowing }
        val saved = StudentApiService().getAllWithForm1Values(FormsSteps.classID, formID, SharedPreferencesHelper(main).periodID!!).blockingGet()
        // Undo removes only this call's record and keeps its +1 mark; the earlier call stays.
        assertEquals(listOf(Triple("Ali Kaya", true, 0), Triple("Ayşe Demir", false, 1)), saved.map { Triple(it.studentName, it.randomID != null, it.posCount) })
    }

    @Test
    fun `C8 from a point list - a random student not yet called, a mark, then undo`() {
        val formID = addListWithCalledStudent("Sınav", 3)
        val main = FormsSteps.openForms()
        FormsSteps.openList(main, "Sınav", "Ayşe Demir")
        val titles = main.findViewById<ViewGroup>(R.id.layoutForm2Title)
        // A column is added first so the random dialog has a mark field to fill.
        click((0 until titles.childCount).map { titles.getChildAt(it) as TextView }.first { it.text.toString() == "Yeni Sütun" })
        dialog().findViewById<EditText>(R.id.etForm2Title).setText("1. Sınav")
        dialog().findViewById<EditText>(R.id.etForm2Value).setText("50")
        click(dialog().findViewById(R.id.btnSave))
        until { "1. Sınav" in AppDriver.texts(titles) }
        click(main.findViewById(R.id.btnRandom))
        val random = dialog()
        val mark = random.findViewById<EditText>(R.id.etRandomForm3Value)
        // The dialog's mark field starts at the column's default of 50.
        until { random.findViewById<TextView>(R.id.random2StudentName).text.toString() == "Ayşe Demir" && mark.text.toString() == "50" }
        mark.setText("80")
        click(random.findViewById(R.id.layoutForm3Save))
        fun saved() = StudentApiService().getAllForForm2(FormsSteps.classID, formID, SharedPreferencesHelper(main).periodID!!, 3).blockingGet()
            .studentList!!.map { Triple(it.studentName, it.randomID != null, it.average) }
        // The server is polled until both students are marked called, with averages of 50 and 80.
        until { saved() == listOf(Triple("Ali Kaya", true, 50f), Triple("Ayşe Demir", true, 80f)) }
        click(random.findViewById(R.id.imgRandomCancel))
        click(dialog().findViewById(R.id.confirm_button))
        until { !random.isShowing }
        // Undo clears the second student's call but keeps the 80 entered for them.
        assertEquals(listOf(Triple("Ali Kaya", true, 50f), Triple("Ayşe Demir", false, 80f)), saved())
    }

    /** A list of the type with the students Ali Kaya, already called at random in it, and Ayşe Demir; returns the list's id. */
    private fun addListWithCalledStudent(name: String, type: Int): Long {
        FormsSteps.addClass()
        FormsSteps.addForm(name, type)
        val called = FormsSteps.addStudent("Ali Kaya", "12")
        FormsSteps.addStudent("Ayşe Demir", "13")
        val formID = FormsSteps.forms().single().formID!!
        // The first student is recorded as called on this list before the screen opens.
        RandomStudentApiService().insert(RandomStudent(studentID = called, formID = formID)).blockingGet()
        return formID
    }
}
