/*
 * Pairs one Form2Value with the LinearLayout for its point count and a student position index.
 */
package com.torvavia.teachernotebook.data.formui

import android.widget.LinearLayout
import com.torvavia.teachernotebook.data.models.Form2Value

data class FormValues(
    var form2Value: Form2Value,
    var pointCountLayout: LinearLayout,
    var studentPosition: Int
)
