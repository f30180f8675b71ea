/*
 * Gives callers Form2TitleApi requests without building Retrofit themselves. The constructor
 * injects the api through a Dagger component. Each method passes its arguments straight to the
 * matching api method and returns that Single or Completable untouched. No caching, retry or
 * threading is added here, so callers pick schedulers and handle errors when they subscribe.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title

import com.torvavia.teachernotebook.data.models.Form2Title
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.models.helpers.StudentForm2Value
import com.torvavia.teachernotebook.di.remote.form2_title.DaggerForm2TitleApiComponent

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class Form2TitleApiService {


    @Inject
    lateinit var api: Form2TitleApi

    init {
        // This runs during construction, so the lateinit api is assigned before any method can
        // touch it. A new component is built for every service instance.
        DaggerForm2TitleApiComponent.create().inject(this)
    }

    fun getAll(formID: Long, periodID: Long): Single<List<Form2Title>> {

        return api.getAll(formID, periodID)
    }

    fun getAllWithForm2Values(formID: Long, periodID: Long): Single<List<StudentForm2Value>> {

        return api.getAllWithForm2Values(formID, periodID)
    }

    fun getById(id: Long): Single<Form2Title> {

        return api.getById(id)
    }

    fun insert(item: Form2Title): Completable {

        return api.insert(item)
    }

    fun insertAll(vararg items: Form2Title): Completable {

        // The spread operator passes the caller's array on as the api's vararg; without it, the
        // array would not match the Form2Title parameter type.
        return api.insertAll(*items)
    }

    fun insertWithDefault(item: Form2Title, defaultValue: Int): Single<InsertResult> {

        return api.insertWithDefault(item, defaultValue)
    }

    fun update(item: Form2Title): Completable {

        return api.update(item)
    }

    fun updateAll(vararg items: Form2Title): Completable {

        return api.updateAll(*items)
    }

    fun delete(item: Form2Title): Completable {

        return api.delete(item)
    }

    fun deleteById(id: Long): Completable {

        return api.deleteById(id)
    }

    fun deleteAll(): Completable {

        return api.deleteAll()
    }

    fun updateName(titleID: Long, titleName: String): Completable {

        return api.updateName(titleID, titleName)
    }

}
