/*
 * Exercises the curriculum screen reached from the drawer. Helpers seed a user with class 9-A and
 * its lesson on the test server, and can link that lesson to the server's first curriculum through
 * the API. The app is then launched at the school and the test waits for a known card. The three
 * tests mark a week done and check the stored completedID, build a curriculum through the class,
 * lesson-search and target pickers, and delete a lesson's curriculum from the options menu after
 * confirming.
 */
package com.torvavia.teachernotebook

import android.app.Activity
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.dialog
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.UsersCurriculums
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.curriculum.CurriculumApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CurriculumTest {
    @get:Rule
    val server = ServerRule()

    /** A user with the class 9-A and its lesson Fizik; returns the lesson's id. */
    private fun addLesson(): Long {
        MainSteps.signUp()
        val classID = MainSteps.addClass(MainSteps.addSchool())
        // The server returns the inserted lesson with its id, which later calls need to look up
        // its curriculum.
        return LessonApiService().insert(Lesson(classID = classID, lessonName = "Fizik")).blockingGet().id!!
    }

    /** The lesson given the server's first curriculum (9. Sınıf Fizik), as from another device. */
    private fun addCurriculum(lessonID: Long) =
        CurriculumApiService().addAllCurriculum(UsersCurriculums(curriculumLessonID = 1, lessonID = lessonID)).blockingAwait()

    /** Opens the curriculum screen from the drawer and waits for the lesson's first card (or the empty one). */
    private fun openCurriculum(first: String): Activity {
        val main = MainSteps.launchAtSchool()
        MainSteps.drawer(main, "Kazanımlar")
        // The caller passes the text that proves the screen has loaded: a curriculum topic when
        // one is linked, otherwise the empty card's text.
        until { shows(main, first) }
        return main
    }

    @Test
    fun `F1 follow a lesson's curriculum - mark a week done`() {
        val lessonID = addLesson()
        addCurriculum(lessonID)
        val main = openCurriculum("Fizik biliminin önemi ve alt dalları")
        // A freshly linked curriculum starts at week one in the not-completed state.
        assertEquals(true, shows(main, "1. Hafta") && shows(main, "Tamamlanmadı"))
        click(main.findViewById(R.id.layoutCurriculumIsComplete))
        until { shows(main, "Tamamlandı") }
        // Completion is confirmed on the server: the lesson's first curriculum entry must carry a
        // completedID.
        assertNotNull(CurriculumApiService().getAllByLesson(lessonID).blockingGet()[0].completedID)
    }

    @Test
    fun `F2 add a curriculum - class, lesson by search, the lessons to give it`() {
        addLesson()
        val main = openCurriculum("Müfredat yok")
        click(main.findViewById(R.id.btnAddNewCurriculum))
        // The class picker appears only after the add button is tapped, so its first class name is
        // awaited before the tap.
        until { shows(main, "9. Sınıf") }
        click(main.findViewById(R.id.buttonClassName)) // the first class, 9. Sınıf
        until { shows(main, "Fen Bilimleri") }
        click(main.findViewById(R.id.btnSearch))
        dialog().findViewById<EditText>(R.id.txt_search).setText("Fiz")
        val results = dialog().findViewById<RecyclerView>(R.id.rv_items)
        // The results must shrink to exactly one entry for the search text before the first child
        // is tapped, so the tap cannot land on a stale row.
        until { AppDriver.texts(results) == listOf("Fizik") }
        click(results.getChildAt(0))
        // The chosen target is shown as class and lesson name joined by a slash.
        until { shows(main, "9-A/Fizik") }
        click(main.findViewById(R.id.btnAddCurriculum))
        until { shows(main, "Fizik biliminin önemi ve alt dalları") }
    }

    @Test
    fun `F3 delete a lesson's curriculum`() {
        addCurriculum(addLesson())
        val main = openCurriculum("Fizik biliminin önemi ve alt dalları")
        // The delete action lives in the options menu, which the activity shadow can trigger
        // without opening the menu.
        shadowOf(main).clickMenuItem(R.id.action_delete)
        click(dialog().findViewById(R.id.confirm_button))
        // After confirmation the screen falls back to the empty card.
        until { shows(main, "Müfredat yok") }
    }
}
