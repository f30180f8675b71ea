/*
 * Progress callback carrying a step number and flags for an empty school list and an empty title.
 */
package com.torvavia.teachernotebook.common.listeners

interface Form2LoadingInterface {
    fun form2LoadingListener(step:Int, isSchoolListEmpty: Boolean, isTitleEmpty: Boolean)
}
