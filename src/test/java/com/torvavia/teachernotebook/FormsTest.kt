package com.torvavia.teachernotebook

import android.view.View
import android.widget.EditText
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.dialog
import com.torvavia.teachernotebook.MainSteps.pick
import com.torvavia.teachernotebook.MainSteps.row
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService
import com.torvavia.teachernotebook.views.MySpinnerWithProgress

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        assertEquals("Fizik", (main.findViewById<MySpinnerWithProgress>(R.id.lessonSpiner).findViewById<Spinner>(R.id.spinner).selectedItem as Lesson).lessonName)
    }

    @Test
    fun `C2 add a lesson`() {
        FormsSteps.addClass(withLesson = false)
        val main = FormsSteps.openForms()
        until { shows(main, "Henüz ders eklenmemiş, öncelikle ders ekleyiniz!.Eklemek için dokunun.") }
        click(main.findViewById(R.id.tvEmptyForms))
        dialog().findViewById<EditText>(R.id.etLesson).setText("Kimya")
        click(dialog().findViewById(R.id.btnAddLesson))
        until { shows(main, "Henüz ölçek eklenmemiş, ölçek eklemek için dokunun.") }
        assertEquals(listOf("Kimya"), LessonApiService().getAll(FormsSteps.classID).blockingGet().map { it.lessonName })
    }

    @Test
    fun `C3 create a list of a type`() {
        FormsSteps.addClass()
        val main = FormsSteps.openForms()
        until { shows(main, "Henüz ölçek eklenmemiş, ölçek eklemek için dokunun.") }
        click(main.findViewById(R.id.btnAddNewForm))
        val name = dialog().findViewById<EditText>(R.id.etForm)
        click(dialog().findViewById(R.id.btnSave))
        assertEquals("Lütfen listeye geçerli bir isim yazınız", name.error)
        name.setText("Proje")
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
        pick(row(list, "Sözlü").findViewById(R.id.layoutSettings), "Düzenle")
        val name = dialog().findViewById<EditText>(R.id.etForm)
        until { name.text.toString() == "Sözlü" }
        name.setText("Yazılı")
        click(dialog().findViewById(R.id.btnEditForm))
        until { "Yazılı" in AppDriver.texts(list) }
        pick(row(list, "Yazılı").findViewById(R.id.layoutSettings), "Sil")
        until { dialog().isShowing && AppDriver.texts(dialog().window!!.decorView).any { "Yazılı" in it } }
        click(dialog().findViewById(R.id.confirm_button))
        until { FormsSteps.forms().isEmpty() && "Yazılı" !in AppDriver.texts(list) }
    }
}
