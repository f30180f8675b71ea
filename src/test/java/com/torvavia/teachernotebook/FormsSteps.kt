package com.torvavia.teachernotebook

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.row
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.models.Form
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form.FormApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService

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

    /** Starts the app and taps the class on the home screen, which opens its lists (B10). */
    fun openForms(): Activity {
        val main = MainSteps.launchAtSchool()
        until { shows(main, "9-A") }
        click(row(main.findViewById(R.id.rvClass), "9-A").findViewById(R.id.tvClassName))
        return main
    }

    /** The screen the nav host shows now. */
    fun screen(main: Activity): Fragment? =
        (main as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment
}
