/*
 * Implements the Form contract by passing every call straight to an injected FormApiService and
 * returning that service's Single or Completable unchanged. This class adds no threading, caching,
 * retry or error handling, so callers get whatever behaviour the service's streams have. The
 * service field is set during construction.
 */
package com.torvavia.teachernotebook.repository.form

import com.torvavia.teachernotebook.data.models.Form
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form.FormApiService
import com.torvavia.teachernotebook.di.remote.form.DaggerFormApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FormRepositoryRemote: BaseFormRepository() {
    @Inject
    lateinit var apiService: FormApiService
    init {
        // Each instance builds its own Dagger component and fills the lateinit apiService here.
        // Without this call, the first method would throw UninitializedPropertyAccessException.
        DaggerFormApiComponent.create().inject(this)
    }
    override fun getAll(lessonID: Long): Single<List<Form>> {
        return apiService.getAll(lessonID)
    }

    override fun getById(formID: Long): Single<Form> {
        return apiService.getById(formID)
    }

    override fun insert(form: Form): Completable {
        return apiService.insert(form)
    }

    override fun insertAll(vararg forms: Form): Completable {
        // The spread operator forwards the vararg array as separate arguments, so zero forms
        // passes an empty vararg through unchanged.
        return apiService.insertAll(*forms)
    }

    override fun update(form: Form): Completable {
        return apiService.update(form)
    }

    override fun updateAll(vararg forms: Form): Completable {
        return apiService.updateAll(*forms)
    }

    override fun delete(form: Form): Completable {
        return apiService.delete(form)
    }

    override fun deleteById(formID: Long): Completable {
        return apiService.deleteById(formID)
    }

    override fun deleteAll(): Completable {
        return apiService.deleteAll()
    }

    /**
     * This operation is not part of the base contract, so callers must hold the concrete type to
     * use it.
     */
    fun insertForm1ValueWithFormID(formID: Long, periodID: Long): Completable{
        return apiService.insertForm1ValueWithFormID(formID, periodID)
    }


}
