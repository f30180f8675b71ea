/*
 * Groups a form's title entries and its value columns into one mutable holder.
 */
package com.torvavia.teachernotebook.data.formui

data class Form2ValueResult(
    var titleList: MutableList<FormTitle>,
    var columnList: MutableList<FormValuesColumn>
)
