/*
 * Gives callers the class endpoints through a ClassesApi that Dagger injects at construction. Each
 * method passes its arguments straight through and returns the interface's Single or Completable
 * untouched, so subscribing is what sends the request.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes

import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.di.remote.classes.DaggerClassesApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ClassesApiService {

    @Inject lateinit var api: ClassesApi

    init {
        // A new component is created for each service instance, and injection must finish here
        // before any method uses api.
        DaggerClassesApiComponent.create().inject(this)
    }

    fun getAll(id: Long): Single<List<Classes>> {
        return api.getAll(id)
    }

    fun getById(classID: Long): Single<Classes>{
        return api.getById(classID)
    }

    fun insert(item: Classes): Single<InsertResult>{
        return api.insert(item)
    }

    fun insertAll(vararg items: Classes): Completable{
        // The items are spread again so the interface receives the same array.
        return api.insertAll(*items)
    }

    fun update(item: Classes): Completable{
        return api.update(item)
    }

    fun updateAll(vararg items: Classes): Completable{
        return api.updateAll(*items)
    }

    fun delete(item: Classes): Completable{
        return api.delete(item)
    }

    /**
     * The String id is passed through without conversion.
     */
    fun deleteById(id: String): Completable{
        return api.deleteById(id)
    }

    fun deleteAll(): Completable{
        return api.deleteAll()
    }

    fun getClassAndLessonList(schoolID: Long): Single<List<ClassAndLesson>>{
        return api.getClassAndLessonList(schoolID)
    }

}
