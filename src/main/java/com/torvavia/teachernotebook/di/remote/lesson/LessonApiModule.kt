/*
 * Provides one LessonApi, made by apiBuilder() from BaseApiService, and one LessonApiService for
 * each component instance.
 */
package com.torvavia.teachernotebook.di.remote.lesson

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LessonApiModule : BaseApiService<LessonApi>() {
    override fun getApi(): Class<LessonApi> = LessonApi::class.java

    @Provides
    @Singleton
    fun providesLessonApi(): LessonApi = apiBuilder()

    /**
     * Created with its constructor, so Dagger fills no fields here; the component's inject does
     * that separately.
     */
    @Provides
    @Singleton
    fun providesLessonApiService(): LessonApiService = LessonApiService()
}
