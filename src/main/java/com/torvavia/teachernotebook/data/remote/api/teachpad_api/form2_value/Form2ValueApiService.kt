/*
 * Wraps Form2ValueApi so callers can simply construct it. Each instance builds its own Dagger
 * component in init, which fills api. Every method then forwards its arguments unchanged and
 * returns the API's lazy Rx type.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_value

import com.torvavia.teachernotebook.data.models.Form2Value
import com.torvavia.teachernotebook.di.remote.form2_value.DaggerForm2ValueApiComponent
import javax.inject.Inject

class Form2ValueApiService {
    init {
        DaggerForm2ValueApiComponent.create().inject(this)
    }

    /**
     * This is lateinit with no initializer, so the value injected by the init block is kept; that
     * block runs in the constructor before any method can be called.
     */
    @Inject
    lateinit var api: Form2ValueApi

    fun insert(item: Form2Value) = api.insert(item)

    fun insertAll(vararg items: Form2Value) = api.insertAll(*items)

    fun update(item: Form2Value) = api.update(item)

    fun updateAll(vararg items: Form2Value) = api.updateAll(*items)

    fun delete(item: Form2Value) = api.delete(item)

    fun deleteAll() = api.deleteAll()

    fun getAll(id: Long) = api.getAll(id)

    fun getById(id: Long) = api.getById(id)

    fun updateAllValue(titleID: Long, point: Int) = api.updateAllValue(titleID, point)

    /**
     * The arguments keep the API's order: point first, then the id sent as form2valueID.
     */
    fun updatePosPoint(point: Int, form2ValuesUUID: Long) =
        api.updatePosPoint(point, form2ValuesUUID)

    fun deleteById(id: Long) = api.deleteById(id)

    fun getForm2StudentValue(studentID: Long, form2TitleUUID: Long) = api.getForm2StudentValue(studentID, form2TitleUUID)
}
