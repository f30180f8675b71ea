/*
 * Builds CurriculumViewModel for ViewModelProvider from the injected Context and the curriculum,
 * classes and lesson repositories.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.curriculum.CurriculumRepositoryRemote
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote
import com.torvavia.teachernotebook.ui.curriculums.CurriculumViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance of this factory holds the repositories, and every CurriculumViewModel it
 * creates shares them.
 */
@Singleton
class CurriculumFactory @Inject constructor(private val context: Context, private val remoteCurriculum: CurriculumRepositoryRemote, private val remoteClasses: ClassesRepositoryRemote, private val remoteLesson: LessonRepositoryRemote) :
    ViewModelProvider.Factory {
    /**
     * The arguments are positional, so they must follow CurriculumViewModel's constructor order:
     * context, curriculum, classes, lesson. modelClass is not consulted.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CurriculumViewModel(context, remoteCurriculum, remoteClasses, remoteLesson) as T
    }
}
