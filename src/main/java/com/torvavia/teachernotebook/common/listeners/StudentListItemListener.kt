/*
 * Student row callbacks matching Form1ItemListener's student, long-tap and image methods, without
 * its value callbacks.
 */
package com.torvavia.teachernotebook.common.listeners

import android.widget.LinearLayout

interface StudentListItemListener {
    fun onStudentClicked(studentID: Long, layout: LinearLayout)
    fun onStudentLongClicked(studentID: Long, studentName: String, layout: LinearLayout)
    fun onImageClicked(studentID: Long)
}
