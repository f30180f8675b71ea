/*
 * The same three no-argument callbacks as the first form, plus one for adding a column.
 */
package com.torvavia.teachernotebook.common.listeners.fab_listener

interface FabForm2Listener {

    fun onRandomStudent()

    fun onActivityEokul()

    fun onStudentCreate()

    fun onAddColumn()
}
