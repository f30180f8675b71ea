/*
 * Callback interface with one method that receives a checked state as a Boolean.
 */
package com.torvavia.teachernotebook.common.listeners.dynamic_forms

interface DefaultValueListener {
    fun onCheckedNull(isChecked: Boolean)
}
