/*
 * Fulfils the Lesson repository contract by handing each call straight to a LessonApiService and
 * returning its Completable or Single unchanged. The service field is set in the constructor by a
 * newly created Dagger component. Each instance therefore builds its own component.
 */
package com.torvavia.teachernotebook.repository.lesson

import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService
import com.torvavia.teachernotebook.di.remote.lesson.DaggerLessonApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class LessonRepositoryRemote : BaseLessonRepository() {
    @Inject
    lateinit var apiService: LessonApiService

    init {
        DaggerLessonApiComponent.create().inject(this)
    }

    override fun delete(lesson: Lesson): Completable = apiService.delete(lesson)

    override fun deleteAll(): Completable = apiService.deleteAll()

    override fun deleteById(lessonID: Long): Completable = apiService.deleteById(lessonID)

    override fun getById(lessonID: Long): Single<Lesson> = apiService.getById(lessonID)

    override fun getAll(classID: Long): Single<List<Lesson>> = apiService.getAll(classID)

    /**
     * The InsertResult Single comes straight from the service, with no mapping or error handling
     * added here.
     */
    override fun insert(lesson: Lesson): Single<InsertResult> = apiService.insert(lesson)

    /**
     * Spreading the vararg array sends the same lessons to the service as separate arguments, in
     * the same order.
     */
    override fun insertAll(vararg lessons: Lesson): Completable = apiService.insertAll(*lessons)

    override fun update(lesson: Lesson): Completable = apiService.update(lesson)

    override fun updateAll(vararg lessons: Lesson): Completable = apiService.updateAll(*lessons)
}
