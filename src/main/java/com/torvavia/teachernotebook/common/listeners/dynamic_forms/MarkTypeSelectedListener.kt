/*
 * Selection callbacks for three kinds of value: an icon option object, a text option object, or a
 * plain Float for numeric choices. Implementers get whichever one matches the selected kind.
 */
package com.torvavia.teachernotebook.common.listeners.dynamic_forms

import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIconOptions
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableTextOptions

interface MarkTypeSelectedListener {
    fun onSelectableIconSelected(selectableIconOptions: SelectableIconOptions)
    fun onSelectableTextSelected(selectableTextOptions: SelectableTextOptions)
    fun onSelectableNumericSelected(numericSelectedValue:Float)
}
