/*
 * Groups DynamicFormValues entries into one column that has its own LinearLayout, a title position
 * and an integer type code.
 */
package com.torvavia.teachernotebook.classes.dynamic_forms.views

import android.widget.LinearLayout

data class DynamicFormValuesColumn(
    var titlePosition: Int,
    var valueList: List<DynamicFormValues>,
    var layout: LinearLayout,
    var type:Int,
)
