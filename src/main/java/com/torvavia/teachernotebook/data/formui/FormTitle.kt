/*
 * Links a title's ID and name to its TextView and an integer position.
 */
package com.torvavia.teachernotebook.data.formui

import android.widget.TextView

data class FormTitle(
    var titleID: Long,
    var titleName: String,
    var textView: TextView,
    var position: Int
)
