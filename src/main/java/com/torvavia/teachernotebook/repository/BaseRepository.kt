/*
 * Generic contract for fetching items by a string id and changing them, with each call returned as
 * an RxJava Single or Completable.
 */
package com.torvavia.teachernotebook.repository

import io.reactivex.Completable
import io.reactivex.Single

interface BaseRepository<T> {
    fun getById(id: String): Single<T>
    fun delete(item: T): Completable
    fun deleteById(id: String): Completable
    fun deleteAll(): Completable
    fun insert(item: T): Completable
    fun update(item: T): Completable
}
