/*
 * Ties a column's LinearLayout and its list of value entries to a title position.
 */
package com.torvavia.teachernotebook.data.formui

import android.widget.LinearLayout

data class FormValuesColumn(
    var titlePosition: Int,
    var valueList : List<FormValues>,
    var layout: LinearLayout
)
