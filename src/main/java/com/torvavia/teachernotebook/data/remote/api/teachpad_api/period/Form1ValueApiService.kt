/*
 * Lets callers construct an object over Form1ValueApi. The init block has a freshly created Dagger
 * component inject api. Each method then passes its arguments straight through and returns
 * whatever the API call returns. The class sits in the period package but uses the API from the
 * form1_value package.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.period

import com.torvavia.teachernotebook.data.models.Form1Value
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form1_value.Form1ValueApi
import com.torvavia.teachernotebook.di.remote.form1_value.DaggerForm1ValueApiComponent
import javax.inject.Inject

class Form1ValueApiService {
    init {
        DaggerForm1ValueApiComponent.create().inject(this)
    }

    @Inject
    lateinit var api: Form1ValueApi

    fun insertOrUpdate(form1Value: Form1Value) = api.insertOrUpdate(form1Value)

    fun insert(item: Form1Value) = api.insert(item)

    fun insertAll(vararg items: Form1Value) = api.insertAll(*items)

    fun update(item: Form1Value) = api.update(item)

    fun updateAll(vararg items: Form1Value) = api.updateAll(*items)

    fun delete(item: Form1Value) = api.delete(item)

    fun deleteAll() = api.deleteAll()

    /**
     * Unlike the other getAll methods, this one takes two ids and passes them in the order formID,
     * then periodID.
     */
    fun getAll(formID: Long, periodID: Long) = api.getAll(formID, periodID)

    fun getById(id: Long) = api.getById(id)

    fun updatePosCount(form1ValuesID: Long) = api.updatePosCount(form1ValuesID)

    fun updateNegCount(form1ValuesID: Long) = api.updateNegCount(form1ValuesID)

    fun deleteById(id: Long) = api.deleteById(id)

    /**
     * The arguments are passed in the order student, form, period. That order must match the API's
     * parameters, because all three are Long and a swap would still compile.
     */
    fun getForm1StudentValue(
        studentID: Long, formID: Long,
        periodID: Long,
    ) = api.getForm1StudentValue(studentID,formID,periodID)
}
