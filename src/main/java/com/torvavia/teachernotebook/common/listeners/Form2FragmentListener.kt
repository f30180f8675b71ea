/*
 * Same three View click callbacks as Form1FragmentListener, for the Form2 screen.
 */
package com.torvavia.teachernotebook.common.listeners

import android.view.View

interface Form2FragmentListener {
    fun onStudentAdd(view: View)
    fun onStudentAddEokul(view: View)
    fun onFloatActionButtonClicked(view: View)
}
