/*
 * Callbacks that each receive the clicked View for one of three fragment actions.
 */
package com.torvavia.teachernotebook.common.listeners.dynamic_forms

import android.view.View

interface DynamicFragmentListener {
    fun onStudentAdd(view:View)
    fun onStudentAddEokul(view:View)
    fun onFloatActionButtonClicked(view:View)
}
