/*
 * Callbacks for user items: a click reports the Int position, while edit and delete receive the
 * MarkType itself.
 */
package com.torvavia.teachernotebook.common.listeners.dynamic_forms

import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType

interface MarkTypeUserItemListener {
    fun onMarkTypeUserClicked(pos:Int)
    fun onMarkTypeEdit(markType: MarkType)
    fun onMarkTypeDelete(markType: MarkType)
}
