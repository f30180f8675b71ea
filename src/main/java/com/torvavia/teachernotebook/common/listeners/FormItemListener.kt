/*
 * Form row callbacks: name and report taps pass the Form, while the settings tap passes its
 * layout, form ID and position.
 */
package com.torvavia.teachernotebook.common.listeners

import android.widget.LinearLayout
import com.torvavia.teachernotebook.data.models.Form

interface FormItemListener {
    fun onNameClicked(form: Form)
    fun onReportClicked(form: Form)
    fun onSettingClicked(layoutSetting: LinearLayout, formID: Long, pos: Int)

}
