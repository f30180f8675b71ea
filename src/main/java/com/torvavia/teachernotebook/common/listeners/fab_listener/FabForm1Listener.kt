/*
 * Three no-argument callbacks: picking a random student, creating a student, and an activity
 * action.
 */
package com.torvavia.teachernotebook.common.listeners.fab_listener

interface FabForm1Listener {

    fun onRandomStudent()

    fun onActivityEokul()

    fun onStudentCreate()
}
