/*
 * Item callbacks: one for a clicked image View, and a student click or long click carrying the
 * student's Long ID, a LinearLayout, and, on long click, the name.
 */
package com.torvavia.teachernotebook.common.listeners.dynamic_forms

import android.view.View
import android.widget.LinearLayout

interface DynamicItemListener {

    fun onImageClicked(view:View)
    fun onStudentClicked(studentID:Long, linearLayout: LinearLayout)
    fun onStudentLongClicked(studentID:Long, studentName:String, linearLayout: LinearLayout)

}
