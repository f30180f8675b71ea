/*
 * Declares the Lesson repository contract as RxJava streams, with lesson lists scoped to a class
 * ID.
 */
package com.torvavia.teachernotebook.repository.lesson

import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseLessonRepository {
    abstract fun delete(lesson: Lesson): Completable

    abstract fun deleteAll(): Completable

    abstract fun deleteById(lessonID: Long): Completable

    abstract fun getById(lessonID: Long): Single<Lesson>

    abstract fun getAll(classID: Long): Single<List<Lesson>>

    /**
     * Unlike the other writes, insert emits an InsertResult rather than only completing, so
     * callers can read back what the insert reported.
     */
    abstract fun insert(lesson: Lesson): Single<InsertResult>

    abstract fun insertAll(vararg lessons: Lesson): Completable

    abstract fun update(lesson: Lesson): Completable

    abstract fun updateAll(vararg lessons: Lesson): Completable
}
