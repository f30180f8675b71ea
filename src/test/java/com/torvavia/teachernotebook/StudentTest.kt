/*
 * Tests a class's student list: adding, editing with a class move, and deleting. It also covers
 * the student card with its grade chart, the photo flow through the cropper, import from the
 * e-Okul page and the per-row averages. openStudentList seeds a user, school, class 9-A, lesson
 * Fizik and the named students through the API services, runs the marks callback, then drives the
 * UI to StudentListFragment. It stores schoolID, classID and lessonID in the fields, which
 * pointList and students read, so both may be called only after it has started.
 */
package com.torvavia.teachernotebook

import android.widget.EditText
import android.widget.ImageView

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.MainSteps.dialog
import com.torvavia.teachernotebook.MainSteps.pick
import com.torvavia.teachernotebook.MainSteps.shows
import com.torvavia.teachernotebook.MainSteps.until
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.Form
import com.torvavia.teachernotebook.data.models.Form2Title
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes.ClassesApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form.FormApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title.Form2TitleApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.PeriodApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApiService
import com.torvavia.teachernotebook.ui.eokul.EokulActivity
import com.torvavia.teachernotebook.ui.forms.forms_main.FormsFragment
import com.torvavia.teachernotebook.ui.forms.student_list.StudentListFragment
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.tabs.TabLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.io.File

@RunWith(RobolectricTestRunner::class)
class StudentTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Set by openStudentList; zero until then.
     */
    private var schoolID = 0L
    private var classID = 0L
    private var lessonID = 0L

    /**
     * A user with a school, class "9-A" and lesson "Fizik" (and the students named, then what marks adds) opens the
     * class's student list.
     */
    private fun openStudentList(vararg students: String, marks: () -> Unit = {}): AppCompatActivity {
        MainSteps.signUp()
        schoolID = MainSteps.addSchool()
        classID = MainSteps.addClass(schoolID)
        lessonID = LessonApiService().insert(Lesson(classID = classID, lessonName = "Fizik")).blockingGet().id!!
        // Students are numbered 1, 2, … in the order given.
        students.forEachIndexed { i, name -> StudentApiService().insert(Student(classID = classID, studentName = name, studentNumber = "${i + 1}")).blockingGet() }
        // Runs before the app launches, so the seeded marks are there when the list first loads.
        marks()
        val main = MainSteps.launchAtSchool() as AppCompatActivity
        until { shows(main, "9-A") }
        click(MainSteps.row(main.findViewById(R.id.rvClass), "9-A").findViewById(R.id.tvClassName))
        // Waits for the forms screen to be current and show the lesson before opening the student
        // list.
        until { screen(main) is FormsFragment && shows(main, "Fizik") }
        click(main.findViewById(R.id.layoutClassList))
        until { screen(main) is StudentListFragment }
        return main
    }

    /**
     * The current screen is the primary navigation fragment inside the host fragment; null while
     * none is set.
     */
    private fun screen(main: AppCompatActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment

    /** The list's row of the student. */
    private fun row(main: AppCompatActivity, name: String): View =
        MainSteps.row(main.findViewById(R.id.rvStudentList), name).findViewById(R.id.linearLayoutForm1StudentDetail)

    /** A point list (type 3) of the lesson with a column per point, given to each student of the class, as the list's screen makes it. */
    private fun pointList(name: String, vararg points: Int) {
        FormApiService().insert(Form(lessonID = lessonID, formName = name, formType = 3)).blockingAwait()
        // The insert gives no id, so the form is found again by name; single fails if the name
        // repeats.
        val formID = FormApiService().getAll(lessonID).blockingGet().single { it.formName == name }.formID!!
        // single: the school must have exactly one period.
        val periodID = PeriodApiService().getAll(schoolID).blockingGet().single().periodID!!
        // Columns are titled "1. Sınav", "2. Sınav", …, and each student gets that column's point.
        points.forEachIndexed { i, point -> Form2TitleApiService().insertWithDefault(Form2Title(formID = formID, periodID = periodID, form2Title = "${i + 1}. Sınav"), point).blockingGet() }
    }

    private fun students() = StudentApiService().getAll(classID).blockingGet()

    @Test
    fun `D1 add a student`() {
        val main = openStudentList()
        click(main.findViewById(R.id.btnAddStudent))
        // Text is set directly on the dialog's EditTexts rather than typed.
        dialog().findViewById<EditText>(R.id.etStudent).setText("Ali Veli")
        dialog().findViewById<EditText>(R.id.etNumber).setText("12")
        click(dialog().findViewById(R.id.btnSaveStudent))
        until { shows(main, "Ali Veli") }
        assertEquals("12", students().single().studentNumber)
    }

    @Test
    fun `D2 edit a student, parents, move class`() {
        val main = openStudentList("Ali Veli")
        // A second class added after launch, so the move spinner must list 2 classes once it has
        // loaded.
        val other = ClassesApiService().insert(Classes(schoolID = schoolID, className = "9-B")).blockingGet().id!!
        until { shows(main, "Ali Veli") }
        pick(row(main, "Ali Veli"), "Düzenle", longPress = true)
        val name = dialog().findViewById<EditText>(R.id.etStudentName)
        val number = dialog().findViewById<EditText>(R.id.etStudentNumber)
        val classes = dialog().findViewById<Spinner>(R.id.spinnerClasses)
        // The dialog fills its fields and class list asynchronously; the test waits for both
        // before editing.
        until { name.text.toString() == "Ali Veli" && classes.count == 2 }
        number.setText("")
        click(dialog().findViewById(R.id.btnEditStudent))
        // An empty number brings this error on the field instead of saving.
        assertEquals("Öğrenci numarası boş olamaz!", number.error)
        number.setText("7")
        dialog().findViewById<EditText>(R.id.etDadName).setText("Mehmet Veli")
        dialog().findViewById<EditText>(R.id.etMomPhone).setText("5551234567")
        classes.setSelection(1)
        // Idles the main looper so the spinner's selection is handled before saving.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        click(dialog().findViewById(R.id.btnEditStudent))
        // Moving to another class asks for confirmation first.
        click(dialog().findViewById(R.id.confirm_button))
        until { !shows(main, "Ali Veli") }
        val moved = StudentApiService().getAll(other).blockingGet().single()
        // The moved student keeps the edited number and parent details, and its differentClass is
        // 1.
        assertEquals(listOf("7", "Mehmet Veli", "5551234567", 1), listOf(moved.studentNumber, moved.fatherName, moved.motherPhone, moved.differentClass))
    }

    @Test
    fun `D4 student card with details and grades tabs`() {
        // Two point lists: 80 and 60 average 70, and 90 alone averages 90.
        val main = openStudentList("Ali Veli") { pointList("Sınavlar", 80, 60); pointList("Ödevler", 90) }
        until { shows(main, "Ali Veli") }
        click(row(main, "Ali Veli"))
        until { AppDriver.texts(dialog().window!!.decorView).containsAll(listOf("Ali Veli", "1", "9-A")) }
        // The grades tab: the mean of the lists' averages, and a bar per list.
        dialog().findViewById<TabLayout>(R.id.tabLayoutStudentDetail).getTabAt(1)!!.select()
        val bars = dialog().findViewById<BarChart>(R.id.barChart)
        until { bars.data != null }
        // One bar per list, each at that list's average.
        assertEquals(listOf(70f, 90f), bars.data.dataSets.single().entries.map { it.y })
        // The total is the mean of the list averages, (70 + 90) / 2 = 80, not the mean of all
        // three points, which would be 76.67.
        assertEquals("80", dialog().findViewById<android.widget.TextView>(R.id.tvTotalAverage).text.toString())
    }

    @Test
    fun `D5 delete a student`() {
        val main = openStudentList("Ali Veli", "Ayşe Kaya")
        until { shows(main, "Ayşe Kaya") }
        // The row's actions come from a long-press menu.
        pick(row(main, "Ali Veli"), "Sil", longPress = true)
        click(dialog().findViewById(R.id.confirm_button))
        until { !shows(main, "Ali Veli") }
        assertTrue(shows(main, "Ayşe Kaya"))
        // The server keeps only the other student.
        assertEquals(listOf("Ayşe Kaya"), students().map { it.studentName })
    }

    @Test
    fun `D3 student photo - pick, crop, upload, delete`() {
        val main = openStudentList("Ali Veli")
        until { shows(main, "Ali Veli") }
        // Grants storage permissions ahead of the image pick.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(MainSteps.row(main.findViewById(R.id.rvStudentList), "Ali Veli").findViewById(R.id.imageViewForm1Student))
        click(dialog().findViewById(R.id.btnSelectImage))
        // The cropper asks the picker for an image and returns it; the user picks a photo file.
        val cropRequest = shadowOf(main).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest).setup().get()
        val photo = File(main.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The cropper's own image-pick request is answered with the photo file's URI.
        shadowOf(crop).receiveResult(shadowOf(crop).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The cropper's result goes back to the app as the answer to its crop request, which leads
        // to the upload.
        shadowOf(main).receiveResult(cropRequest, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The upload is done once the server has an image and the dialog has closed.
        until { students().single().studentImage != null && !dialog().isShowing }
        // The photo, loaded from the server, takes the placeholder's place in the list and on the card.
        fun photo(image: ImageView) = image.drawable != null && shadowOf(image.drawable).createdFromResId != R.drawable.img_student_big
        until { photo(MainSteps.row(main.findViewById(R.id.rvStudentList), "Ali Veli").findViewById(R.id.imageViewForm1Student)) }

        click(row(main, "Ali Veli"))
        until { AppDriver.texts(dialog().window!!.decorView).contains("Ali Veli") && photo(dialog().findViewById(R.id.imgStudent)) }
        // Deleting from the card must clear studentImage on the server.
        pick(dialog().findViewById(R.id.layoutDeleteImage), "Sil")
        until { students().single().studentImage == null }
    }

    @Test
    fun `D6 import a class list from e-Okul`() {
        val main = openStudentList()
        click(main.findViewById(R.id.btnAddStudentEokul))
        click(dialog().findViewById(R.id.btnPrimary))
        // The dialog's primary button starts EokulActivity, which is launched here from that
        // intent.
        val eokul = AppDriver.launch(shadowOf(main).nextStartedActivity) as EokulActivity
        // The e-Okul site can't be reached: the pages it would show are handed to the app's page handler as its script does.
        val page = shadowOf(eokul.findViewById<WebView>(R.id.eokulWebView)).getJavascriptInterface("HtmlHandler")
        // handleHtml is looked up by reflection on the object registered as HtmlHandler and made
        // accessible before it is invoked.
        val handleHtml = page.javaClass.getDeclaredMethod("handleHtml", String::class.java).apply { isAccessible = true }
        // A page with no student table: pressing add then shows the eokul_df dialog fragment
        // instead of importing.
        handleHtml.invoke(page, "<html><body><p>Giriş</p></body></html>")
        click(eokul.findViewById(R.id.btnListeEkle))
        assertTrue(eokul.supportFragmentManager.findFragmentByTag("eokul_df")!!.isAdded)
        // Seven header cells of class frmListBaslik head the student table.
        val header = "<tr>" + "<td class=\"frmListBaslik\">Başlık</td>".repeat(7) + "</tr>"
        // Rows of left-aligned cells with number, then name; the first row has an extra date cell
        // and the second has none, and both are imported.
        val rows = "<tr><td align=\"left\">12</td><td align=\"left\">Ali Veli</td><td align=\"left\">01/09/2010</td></tr>" +
                "<tr><td align=\"left\">34</td><td align=\"left\">Ayşe Kaya</td></tr>"
        handleHtml.invoke(page, "<html><body><table>$header$rows</table></body></html>")
        click(eokul.findViewById(R.id.btnListeEkle))
        until { students().size == 2 && dialog().isShowing && "BAŞARILI" in AppDriver.texts(dialog().window!!.decorView) }
        // Students are created from the number and name cells, in page order.
        assertEquals(listOf("12 Ali Veli", "34 Ayşe Kaya"), students().map { "${it.studentNumber} ${it.studentName}" })
    }

    @Test
    fun `C11 class student list with averages`() {
        // Ayşe joins the class after the exams: Ali's row shows the mean of his points, hers "--".
        val main = openStudentList("Ali Veli") { pointList("Sınavlar", 80, 65); StudentApiService().insert(Student(classID = classID, studentName = "Ayşe Kaya", studentNumber = "2")).blockingGet() }
        until { shows(main, "Ali Veli") && shows(main, "Ayşe Kaya") }
        val average = { name: String -> MainSteps.row(main.findViewById(R.id.rvStudentList), name).findViewById<android.widget.TextView>(R.id.tvTotalAverage).text.toString() }
        // The first student's points 80 and 65 average 72.5, formatted with two decimals in the
        // default locale; a student with no points shows "--".
        assertEquals(listOf(String.format("%.2f", 72.5f), "--"), listOf(average("Ali Veli"), average("Ayşe Kaya")))
    }
}
