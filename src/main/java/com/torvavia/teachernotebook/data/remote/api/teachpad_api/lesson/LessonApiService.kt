/*
 * Builds its own Dagger component on creation to inject LessonApi. Each call is then forwarded
 * with the same arguments, and the API's Single or Completable is returned unchanged, so nothing
 * reaches the network until it is subscribed.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson

import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.di.remote.lesson.DaggerLessonApiComponent
import javax.inject.Inject

class LessonApiService {
    init {
        DaggerLessonApiComponent.create().inject(this)
    }

    @Inject
    lateinit var api: LessonApi

    fun insert(item: Lesson) = api.insert(item)

    /**
     * The spread operator passes the vararg array on, so all lessons go in a single insertAll
     * request.
     */
    fun insertAll(vararg items: Lesson) = api.insertAll(*items)

    fun update(item: Lesson) = api.update(item)

    fun updateAll(vararg items: Lesson) = api.updateAll(*items)

    fun delete(item: Lesson) = api.delete(item)

    fun deleteAll() = api.deleteAll()

    fun getAll(id: Long) = api.getAll(id)

    fun getById(id: Long) = api.getById(id)

    fun deleteById(id: Long) = api.deleteById(id)
}
