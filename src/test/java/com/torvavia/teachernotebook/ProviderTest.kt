/*
 * Writes rows through the app's content provider with the ContentResolver and launches no
 * activity. It reads them back through School.getSchoolList, so provider inserts and deletes by
 * URI must show up in the older data classes.
 */
package com.torvavia.teachernotebook

import android.content.ContentValues

import com.torvavia.teachernotebook.classes.School
import com.torvavia.teachernotebook.data.TeacherNotebookContract.SchoolsEntry

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProviderTest {
    @Test
    fun `J1 the legacy data written through the provider reads back through the legacy classes`() {
        val app = RuntimeEnvironment.getApplication()
        app.contentResolver.insert(SchoolsEntry.CONTENT_URI, ContentValues().apply {
            put(SchoolsEntry.COLUMN_SCHOOL_NAME, "Atatürk Lisesi")
        })
        assertEquals(listOf("Atatürk Lisesi"), School.getSchoolList(app).map { it.schoolName })
    }

    @Test
    fun `J1 a delete with its value written in the selection removes only the matching row`() {
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("Atatürk Lisesi", "Fen Lisesi"))
            app.contentResolver.insert(SchoolsEntry.CONTENT_URI, ContentValues().apply { put(SchoolsEntry.COLUMN_SCHOOL_NAME, name) })
        // The selection carries the value inline and selectionArgs is null. A count of 1 means the
        // other school was left alone, which the listing after it confirms by name.
        assertEquals(1, app.contentResolver.delete(SchoolsEntry.CONTENT_URI, "${SchoolsEntry.COLUMN_SCHOOL_NAME}='Fen Lisesi'", null))
        assertEquals(listOf("Atatürk Lisesi"), School.getSchoolList(app).map { it.schoolName })
    }
}
