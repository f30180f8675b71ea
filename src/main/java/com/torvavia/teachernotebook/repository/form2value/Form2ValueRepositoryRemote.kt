/*
 * Implements the Form2Value repository by passing every call unchanged to a Form2ValueApiService
 * and returning that service's Single or Completable as is. A Dagger component fills in the
 * service while the object is being built. After that, any method can use it. Two queries beyond
 * the base contract let callers fetch one student's value for a title and send one point value for
 * a whole title.
 */
package com.torvavia.teachernotebook.repository.form2value

import com.torvavia.teachernotebook.data.models.Form2Value
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_value.Form2ValueApiService
import com.torvavia.teachernotebook.di.remote.form2_value.DaggerForm2ValueApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class Form2ValueRepositoryRemote : BaseForm2ValueRepository() {
    @Inject
    lateinit var apiService: Form2ValueApiService

    /**
     * Injection has to finish here, because apiService is lateinit and reading it before it is set
     * throws UninitializedPropertyAccessException.
     */
    init {
        DaggerForm2ValueApiComponent.create().inject(this)
    }

    override fun delete(form2Value: Form2Value): Completable = apiService.delete(form2Value)

    override fun deleteAll(): Completable = apiService.deleteAll()

    override fun deleteById(form2ValueID: Long): Completable = apiService.deleteById(form2ValueID)

    override fun getAll(titleID: Long): Single<List<Form2Value>> =
        apiService.getAll(titleID)

    override fun getById(form2ValueID: Long): Single<Form2Value> =
        apiService.getById(form2ValueID)

    override fun insert(form2Value: Form2Value): Completable = apiService.insert(form2Value)

    /**
     * The spread operator passes the vararg array on as separate arguments to the service.
     */
    override fun insertAll(vararg form2Values: Form2Value): Completable =
        apiService.insertAll(*form2Values)

    override fun update(form2Value: Form2Value): Completable = apiService.update(form2Value)

    override fun updateAll(vararg form2Values: Form2Value): Completable =
        apiService.updateAll(*form2Values)

    override fun updatePosPoint(form2ValuesPosPoint: Int, form2ValuesID: Long): Completable =
        apiService.updatePosPoint(form2ValuesPosPoint, form2ValuesID)

    fun getForm2StudentValue(studentID: Long, form2TitleID: Long): Single<Form2Value> =
        apiService.getForm2StudentValue(studentID, form2TitleID)

    fun updateAllValue(titleID: Long, point: Int): Completable =
        apiService.updateAllValue(titleID, point)
}
