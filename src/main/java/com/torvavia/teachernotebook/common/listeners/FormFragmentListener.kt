/*
 * Click callbacks for five actions: new form, student list, attendance, add lesson and add class,
 * each given the clicked View.
 */
package com.torvavia.teachernotebook.common.listeners

import android.view.View

interface FormFragmentListener {
    fun onAddNewForm(view: View)
    fun onStudentListClicked(view: View)
    fun onAttandanceButtonClicked(view: View)
    fun onAddLesson(view: View)
    fun onAddClass(view: View)
}
