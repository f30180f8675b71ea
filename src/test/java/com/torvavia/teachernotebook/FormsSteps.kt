package com.torvavia.teachernotebook

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.row
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.models.Form
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form.FormApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApiService

/** Steps the list tests share: a class with its lesson and lists made on the server, the class's lists opened from the home screen. */
object FormsSteps {

    var classID = 0L
    var lessonID = 0L

    /** Signs up with a school, its class "9-A" and, unless told not to, the class's lesson "Fizik". */
    fun addClass(withLesson: Boolean = true) {
        MainSteps.signUp()
        classID = MainSteps.addClass(MainSteps.addSchool())
        if (withLesson) lessonID = LessonApiService().insert(Lesson(classID = classID, lessonName = "Fizik")).blockingGet().id!!
    }

    /** A list of the lesson, made on the server. */
    fun addForm(name: String, type: Int = 1) = FormApiService().insert(Form(lessonID = lessonID, formName = name, formType = type)).blockingAwait()

    fun forms(): List<Form> = FormApiService().getAll(lessonID).blockingGet()

    /** A student of the class, made on the server; returns its id. */
    fun addStudent(name: String, number: String): Long =
        StudentApiService().insert(Student(classID = classID, studentName = name, studentNumber = number)).blockingGet().id!!

    /** Starts the app and taps the class on the home screen, which opens its lists (B10). */
    fun openForms(): Activity {
        val main = MainSteps.launchAtSchool()
        until { shows(main, "9-A") }
        click(row(main.findViewById(R.id.rvClass), "9-A").findViewById(R.id.tvClassName))
        return main
    }

    /** Opens the list of that name from the class's lists and waits until the list's screen shows the student. */
    fun openList(main: Activity, name: String, student: String) {
        val list = main.findViewById<RecyclerView>(R.id.rvForm)
        until { name in AppDriver.texts(list) }
        click(row(list, name))
        until { shows(main, student) }
    }
}
