package com.torvavia.teachernotebook

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.dialog
import com.torvavia.teachernotebook.MainSteps.row
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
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
        FormsSteps.addClass()
        FormsSteps.addForm("Dinamik", 5)
        FormsSteps.addStudent("Ali Kaya", "12")
        val main = FormsSteps.openForms()
        FormsSteps.openList(main, "Dinamik", "Ali Kaya")
        fun titles() = main.findViewById<ViewGroup?>(R.id.layoutDynamicTitle)?.let { AppDriver.texts(it) }.orEmpty()
        val newColumn = main.findViewById<ViewGroup>(R.id.layoutDynamicTitle)
        until { "Yeni Sütun" in titles() }
        click((0 until newColumn.childCount).map { newColumn.getChildAt(it) as TextView }.first { it.text.toString() == "Yeni Sütun" })
        until { main.findViewById<TextView?>(R.id.btnSelectMarkType) != null }
        click(main.findViewById(R.id.btnSelectMarkType))
        until { main.findViewById<TextView?>(R.id.btnAddNewMarkType) != null }
        click(main.findViewById(R.id.btnAddNewMarkType))

        until { dialog().findViewById<ViewGroup>(R.id.layoutOptions).childCount == 2 }
        dialog().findViewById<EditText>(R.id.etMarkName).setText("Puan")
        val options = dialog().findViewById<ViewGroup>(R.id.layoutOptions)
        (options.getChildAt(0) as ViewGroup).findViewById<EditText>(R.id.etValue).setText("100")
        (options.getChildAt(1) as ViewGroup).findViewById<EditText>(R.id.etValue).setText("0")
        click(dialog().findViewById(R.id.btnAddNewMarkType))
        val users = main.findViewById<RecyclerView>(R.id.rvMarkTypesUser)
        until { "Puan" in AppDriver.texts(users) }
        click(row(users, "Puan"))

        until { main.findViewById<EditText?>(R.id.etColumnName) != null && shows(main, "Puan") }
        main.findViewById<EditText>(R.id.etColumnName).setText("1. Yazılı")
        click(main.findViewById(R.id.btnCreateNewColumn))
        until { ShadowToast.getTextOfLatestToast() == "Sütun eklendi." }
        main.onBackPressed()
        until { "1. Yazılı" in titles() }
        val cell = ((main.findViewById<ViewGroup>(R.id.layoutStudentValues).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as EditText
        cell.requestFocus()
        cell.setText("85")
        cell.clearFocus()
        until { cell.currentTextColor == main.getColor(R.color.colorGreen) }
        // The value is kept: the list opened anew shows it.
        main.onBackPressed()
        until { main.findViewById<RecyclerView?>(R.id.rvForm) != null }
        FormsSteps.openList(main, "Dinamik", "Ali Kaya")
        until { "85" in AppDriver.texts(main.findViewById<ViewGroup>(R.id.layoutStudentValues)) }
    }
}
