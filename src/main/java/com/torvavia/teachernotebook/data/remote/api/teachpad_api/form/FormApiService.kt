/*
 * Wraps FormApi so callers can make form requests without building Retrofit themselves. The
 * constructor injects the api field through a Dagger component. Each method then forwards its
 * arguments unchanged and returns the api's Single or Completable as is, so the subscriber chooses
 * the scheduler and handles any errors.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.form

import com.torvavia.teachernotebook.data.models.Form
import com.torvavia.teachernotebook.di.remote.form.DaggerFormApiComponent

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class FormApiService {

    @Inject
    lateinit var api: FormApi

    init {
        // Because this runs in the constructor, the lateinit api is set before any method can read
        // it. A new component is created for every service instance.
        DaggerFormApiComponent.create().inject(this)
    }

    fun getAll(id: Long): Single<List<Form>> {

        return api.getAll(id)

    }


    fun getById(id: Long): Single<Form> {

        return api.getById(id)

    }


    fun insert(item: Form): Completable {

        return api.insert(item)

    }


    fun insertAll(vararg items: Form): Completable {

        return api.insertAll(*items)

    }


    fun update(item: Form): Completable {

        return api.update(item)

    }


    fun updateAll(vararg items: Form): Completable {

        return api.updateAll(*items)

    }


    fun delete(item: Form): Completable {

        return api.delete(item)

    }


    fun deleteById(id: Long): Completable {

        return api.deleteById(id)

    }


    fun deleteAll(): Completable {

        return api.deleteAll()

    }


    fun insertForm1ValueWithFormID(formID: Long, periodID: Long): Completable {

        return api.insertForm1ValueWithFormID(formID, periodID)

    }


}
