/*
 * Single callback handing over the selected ClassAndLesson.
 */
package com.torvavia.teachernotebook.common.listeners

import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson

interface TimeTableLessonSelectedListener {

    fun onLessonClicked(classAndLesson: ClassAndLesson)
}
