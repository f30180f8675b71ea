/*
 * Implements the Form1Value contract as a thin pass-through. Every call goes straight to an
 * injected Form1ValueApiService, and that service's stream is returned untouched, with no
 * scheduling, caching or error mapping added here. Two further operations outside the base
 * contract are also exposed: a per-student lookup and an insert-or-update. Callers can reach these
 * only through this concrete type.
 */
package com.torvavia.teachernotebook.repository.form1value

import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value
import com.torvavia.teachernotebook.data.models.Form1Value
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.Form1ValueApiService
import com.torvavia.teachernotebook.di.remote.form1_value.DaggerForm1ValueApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class Form1ValueRepositoryRemote: BaseForm1ValueRepository() {
    @Inject
    lateinit var apiService: Form1ValueApiService
    init{
       // Injection runs on every construction with a fresh component. The lateinit apiService must
       // be set before any method is called, or access throws
       // UninitializedPropertyAccessException.
       DaggerForm1ValueApiComponent.create().inject(this)
    }
    override fun getAll(formID: Long, periodID: Long): Single<List<Form1Value>> {
        return apiService.getAll(formID, periodID)
    }

    override fun getById(form1valueID: Long): Single<Form1Value> {
       return apiService.getById(form1valueID)
    }

    override fun insert(form1Value: Form1Value): Single<InsertResult> {
        return apiService.insert(form1Value)
    }

    override fun insertAll(vararg form1Values: Form1Value): Completable {
        // Spreading the vararg passes each value as its own argument. An empty call forwards an
        // empty argument list.
        return apiService.insertAll(*form1Values)
    }

    override fun updateNegCount(form1ValuesID: Long): Completable {
        return apiService.updateNegCount(form1ValuesID)
    }

    override fun updatePosCount(form1ValuesID: Long): Completable {
        return apiService.updatePosCount(form1ValuesID)
    }

    override fun update(form1Value: Form1Value): Completable {
        return apiService.update(form1Value)
    }

    override fun updateAll(vararg form1Values: Form1Value): Completable {
        return apiService.updateAll(*form1Values)
    }

    override fun delete(form1Value: Form1Value): Completable {
        return apiService.delete(form1Value)
    }

    override fun deleteById(form1valueID: Long): Completable {
        return apiService.deleteById(form1valueID)
    }

    override fun deleteAll(): Completable {
        return apiService.deleteAll()
    }

    /**
     * The lookup takes three keys in order: student, form, then period. It returns a
     * StudentForm1Value from the service.
     */
    fun getForm1StudentValue(studentID: Long, formID: Long, periodID: Long): Single<StudentForm1Value>{
        return apiService.getForm1StudentValue(studentID,formID,periodID)
    }

    /**
     * Unlike insert, which shares this return type, the choice between inserting and updating is
     * left entirely to the service call.
     */
    fun insertOrUpdate(form1Value: Form1Value): Single<InsertResult>{
        return apiService.insertOrUpdate(form1Value)
    }
}
