/*
 * Pairs the FormTitle list with the column list, and each column holds the values for its
 * students.
 */
package com.torvavia.teachernotebook.classes.dynamic_forms.views

import com.torvavia.teachernotebook.data.formui.FormTitle

data class DynamicViewValueResult(
    var titleList: List<FormTitle>,
    var columnList: List<DynamicFormValuesColumn>
)
