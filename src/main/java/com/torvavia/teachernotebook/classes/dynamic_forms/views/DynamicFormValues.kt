/*
 * Bundles one student's form value with the LinearLayout that shows it and the student's position;
 * all three fields can be reassigned.
 */
package com.torvavia.teachernotebook.classes.dynamic_forms.views

import android.widget.LinearLayout
import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicStudentValue

data class DynamicFormValues(
    var formValue: DynamicStudentValue,
    var layout: LinearLayout,
    var studentPosition: Int
)
