/*
 * Tests the dynamic list made with type 5, whose columns take a mark type the user defines. A mark
 * type can be a numeric scale, a set of icons, or text options with points. Each test seeds a
 * class, lesson, dynamic list and one student on the server, and opens the list from the class's
 * lists screen. It then goes through the new column's mark type picker and its creation dialog.
 * Results are checked on screen, through toasts and against DynamicFormApiService. The private
 * helpers hold the shared setup, a recursive view walk for views without a usable id, and the taps
 * that lead into mark type selection.
 */
package com.torvavia.teachernotebook

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.dialog
import com.torvavia.teachernotebook.MainSteps.row
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIcon
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIconOptions
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApiService
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DynamicFormTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun `C7 dynamic list - create a mark type, add a column of it, enter a student's value`() {
        val main = openDynamicList()
        // The header row can be absent while another screen is showing; a null lookup then yields
        // an empty list rather than an exception.
        fun titles() = main.findViewById<ViewGroup?>(R.id.layoutDynamicTitle)?.let { AppDriver.texts(it) }.orEmpty()
        selectMarkType(main)
        // The add button is looked up as nullable because the mark type screen is inflated only
        // after the tap, and until then findViewById returns null.
        until { main.findViewById<TextView?>(R.id.btnAddNewMarkType) != null }
        click(main.findViewById(R.id.btnAddNewMarkType))

        // The creation dialog starts with two option rows; their value fields receive 100 and 0
        // below.
        until { dialog().findViewById<ViewGroup>(R.id.layoutOptions).childCount == 2 }
        dialog().findViewById<EditText>(R.id.etMarkName).setText("Puan")
        val options = dialog().findViewById<ViewGroup>(R.id.layoutOptions)
        (options.getChildAt(0) as ViewGroup).findViewById<EditText>(R.id.etValue).setText("100")
        (options.getChildAt(1) as ViewGroup).findViewById<EditText>(R.id.etValue).setText("0")
        // This btnAddNewMarkType is the dialog's own save button, not the screen's button with the
        // same id.
        click(dialog().findViewById(R.id.btnAddNewMarkType))
        val users = main.findViewById<RecyclerView>(R.id.rvMarkTypesUser)
        until { "Puan" in AppDriver.texts(users) }
        // Tapping the new mark type leads on to the column form, where the column name is entered.
        click(row(users, "Puan"))

        until { main.findViewById<EditText?>(R.id.etColumnName) != null && shows(main, "Puan") }
        main.findViewById<EditText>(R.id.etColumnName).setText("1. Yazılı")
        click(main.findViewById(R.id.btnCreateNewColumn))
        // The toast is the only signal waited on that the column was saved.
        until { ShadowToast.getTextOfLatestToast() == "Sütun eklendi." }
        // Back returns to the list itself, where the new column should appear among the headers.
        main.onBackPressed()
        until { "1. Yazılı" in titles() }
        // The cell is reached by position: first student row, its first column, that column's
        // first child.
        val cell = ((main.findViewById<ViewGroup>(R.id.layoutStudentValues).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as EditText
        // The value is typed between gaining and losing focus, as a user would, and the green text
        // colour is then awaited as the sign it was accepted.
        cell.requestFocus()
        cell.setText("85")
        cell.clearFocus()
        until { cell.currentTextColor == main.getColor(R.color.colorGreen) }
        // The value is kept: the list opened anew shows it.
        main.onBackPressed()
        // The class's lists must be back on screen before the list is opened again.
        until { main.findViewById<RecyclerView?>(R.id.rvForm) != null }
        FormsSteps.openList(main, "Dinamik", "Ali Kaya")
        until { "85" in AppDriver.texts(main.findViewById<ViewGroup>(R.id.layoutStudentValues)) }
    }

    @Test
    fun `C7 an icon column takes the icon picked as its default`() {
        FormsSteps.addClass()
        FormsSteps.addForm("Dinamik", 5)
        FormsSteps.addStudent("Ali Kaya", "12")
        val api = DynamicFormApiService()
        // The icon mark type is seeded through the API with two options, the second stored as the
        // default.
        api.insertSelectableIcon(SelectableIcon(listOf(SelectableIconOptions(iconPosition = 0, point = 100f),
            SelectableIconOptions(iconPosition = 1, point = 0f, isDefault = true))).apply { name = "Durum" }).blockingAwait()
        val main = FormsSteps.openForms()
        FormsSteps.openList(main, "Dinamik", "Ali Kaya")
        selectMarkType(main)
        val users = main.findViewById<RecyclerView>(R.id.rvMarkTypesUser)
        until { "Durum" in AppDriver.texts(users) }
        click(row(users, "Durum"))
        until { main.findViewById<EditText?>(R.id.etColumnName) != null }
        // Tapping the options area opens the icon picker dialog, whose two icons are awaited.
        click(main.findViewById(R.id.layoutOptions))
        val icons = dialog().findViewById<RecyclerView>(R.id.rvSelectableIcon)
        until { icons.childCount == 2 }
        // The option stored as the default is the one marked; the user picks the other.
        assertEquals(main.getColor(R.color.colorBoxCorner), (icons.getChildAt(1).findViewById<View>(R.id.layoutContent).background as ColorDrawable).color)
        // The first icon is picked instead of the default, so the column must store option 0, not
        // option 1.
        click(icons.getChildAt(0).findViewById(R.id.layoutContent))
        main.findViewById<EditText>(R.id.etColumnName).setText("Ödev")
        click(main.findViewById(R.id.btnCreateNewColumn))
        until { ShadowToast.getTextOfLatestToast() == "Sütun eklendi." }
        // The picked option's id is read from the server's only icon mark type, at option index 0.
        val picked = api.getMarkType().blockingGet().userSelectableIconList!!.single().optionsList!![0].id
        // The list's only dynamic column must give its only student value the picked icon's id.
        val column = api.getAll(FormsSteps.classID, FormsSteps.forms().single().formID!!, SharedPreferencesHelper(main).periodID!!).blockingGet().dynamicList!!.single()
        assertEquals(picked, column.studentValueList!!.single().iconID)
    }

    @Test
    fun `C7 a new dynamic list shows four placeholder columns`() {
        val main = openDynamicList()
        val titles = main.findViewById<ViewGroup>(R.id.layoutDynamicTitle)
        until { "Yeni Sütun" in AppDriver.texts(titles) }
        // Besides the Yeni Sütun title, a new list shows four columns titled "-".
        assertEquals(4, AppDriver.texts(titles).count { it == "-" })
    }

    @Test
    fun `C7 a text mark type takes a point written with a comma`() {
        val main = openDynamicList()
        selectMarkType(main)
        until { main.findViewById<TextView?>(R.id.btnAddNewMarkType) != null }
        click(main.findViewById(R.id.btnAddNewMarkType))
        until { dialog().findViewById<ViewGroup>(R.id.layoutOptions).childCount == 2 }
        // The test expects spinner position 3 to switch the dialog to text options, and waits for
        // the Seçenek Ekle entry that this brings.
        dialog().findViewById<Spinner>(R.id.spnSelectMarkType).setSelection(3)
        val layout = dialog().findViewById<ViewGroup>(R.id.layoutOptions)
        until { "Seçenek Ekle" in AppDriver.texts(layout) }
        // The add option entry is found by its text through the view walk, since no id is used for
        // it.
        click(views(layout).first { it is TextView && it.text.toString() == "Seçenek Ekle" })
        dialog().findViewById<EditText>(R.id.etMarkName).setText("Durum")
        // Destructuring takes the first two edit texts in walk order, which the test treats as the
        // new option's name and point.
        val (name, point) = views(layout).filterIsInstance<EditText>()
        name.setText("İyi")
        // The point is written with a decimal comma and must read back from the server as 2.5f.
        point.setText("2,5")
        click(dialog().findViewById(R.id.btnAddNewMarkType))
        until { ShadowToast.getTextOfLatestToast() == "Başarıyla eklendi!" }
        val options = DynamicFormApiService().getMarkType().blockingGet().userSelectableTextList!!.single().optionsList!!
        assertEquals(listOf("İyi" to 2.5f), options.map { it.optionName to it.point })
    }

    /** A class with a lesson, a dynamic list "Dinamik" and the student Ali Kaya; the list opened. */
    private fun openDynamicList(): Activity {
        FormsSteps.addClass()
        FormsSteps.addForm("Dinamik", 5)
        FormsSteps.addStudent("Ali Kaya", "12")
        val main = FormsSteps.openForms()
        FormsSteps.openList(main, "Dinamik", "Ali Kaya")
        return main
    }

    /** The view and every view under it. */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the list's "Yeni Sütun" title, then the new column's mark type button. */
    private fun selectMarkType(main: Activity) {
        val newColumn = main.findViewById<ViewGroup>(R.id.layoutDynamicTitle)
        until { "Yeni Sütun" in AppDriver.texts(newColumn) }
        // Every child of the header row is cast to TextView, and first throws if no title reads
        // Yeni Sütun.
        click((0 until newColumn.childCount).map { newColumn.getChildAt(it) as TextView }.first { it.text.toString() == "Yeni Sütun" })
        until { main.findViewById<TextView?>(R.id.btnSelectMarkType) != null }
        // The mark type button appears only on the column screen, so it is awaited before being
        // tapped.
        click(main.findViewById(R.id.btnSelectMarkType))
    }
}
