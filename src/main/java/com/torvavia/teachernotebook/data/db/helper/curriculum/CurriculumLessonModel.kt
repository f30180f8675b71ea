package com.torvavia.teachernotebook.data.db.helper.curriculum

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

//TODO: Remove Expandable dependency from data package
class CurriculumLessonModel(
    curriculumLessonCategory: String?,
    curriculumLessonList: List<CurriculumLessons>?
) : ExpandableGroup<CurriculumLessons>(curriculumLessonCategory, curriculumLessonList)
