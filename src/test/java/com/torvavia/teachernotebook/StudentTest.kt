package com.torvavia.teachernotebook

import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.dialog
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApiService
import com.torvavia.teachernotebook.ui.forms.forms_main.FormsFragment
import com.torvavia.teachernotebook.ui.forms.student_list.StudentListFragment

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudentTest {
    @get:Rule
    val server = ServerRule()

    private var classID = 0L

    /** A user with a school, class "9-A" and lesson "Fizik" (and the students named) opens the class's student list. */
    private fun openStudentList(vararg students: String): AppCompatActivity {
        MainSteps.signUp()
        classID = MainSteps.addClass(MainSteps.addSchool())
        LessonApiService().insert(Lesson(classID = classID, lessonName = "Fizik")).blockingGet()
        students.forEachIndexed { i, name -> StudentApiService().insert(Student(classID = classID, studentName = name, studentNumber = "${i + 1}")).blockingGet() }
        val main = MainSteps.launchAtSchool() as AppCompatActivity
        until { shows(main, "9-A") }
        click(MainSteps.row(main.findViewById(R.id.rvClass), "9-A").findViewById(R.id.tvClassName))
        until { screen(main) is FormsFragment && shows(main, "Fizik") }
        click(main.findViewById(R.id.layoutClassList))
        until { screen(main) is StudentListFragment }
        return main
    }

    private fun screen(main: AppCompatActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun students() = StudentApiService().getAll(classID).blockingGet()

    @Test
    fun `D1 add a student`() {
        val main = openStudentList()
        click(main.findViewById(R.id.btnAddStudent))
        dialog().findViewById<EditText>(R.id.etStudent).setText("Ali Veli")
        dialog().findViewById<EditText>(R.id.etNumber).setText("12")
        click(dialog().findViewById(R.id.btnSaveStudent))
        until { shows(main, "Ali Veli") }
        assertEquals("12", students().single().studentNumber)
    }
}
