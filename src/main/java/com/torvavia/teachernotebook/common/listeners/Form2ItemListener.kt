/*
 * Row callbacks for a Form2 list; unlike Form1ItemListener, the image tap passes a View instead of
 * an ID, and there are no value callbacks.
 */
package com.torvavia.teachernotebook.common.listeners

import android.view.View
import android.widget.LinearLayout

interface Form2ItemListener {
    fun onStudentClicked(studentID: Long, layout: LinearLayout)
    fun onStudentLongClicked(studentID: Long, studentName: String, layout: LinearLayout)
    fun onImageClicked(view: View)
}
