/*
 * Singleton Dagger component over LessonApiModule that injects members into LessonApiService and
 * LessonRepositoryRemote instances handed to its inject methods.
 */
package com.torvavia.teachernotebook.di.remote.lesson

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote

import dagger.Component

import javax.inject.Singleton

@Component(modules = [LessonApiModule::class])
@Singleton
interface LessonApiComponent {
    fun inject(lessonApiService: LessonApiService)
    fun inject(lessonRepositoryRemote: LessonRepositoryRemote)
}
