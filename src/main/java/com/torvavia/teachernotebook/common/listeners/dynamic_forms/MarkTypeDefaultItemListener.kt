/*
 * Callback that reports a clicked default item by its Int position.
 */
package com.torvavia.teachernotebook.common.listeners.dynamic_forms

interface MarkTypeDefaultItemListener {
    fun onMarkTypeDefaultClicked(pos:Int)
}
