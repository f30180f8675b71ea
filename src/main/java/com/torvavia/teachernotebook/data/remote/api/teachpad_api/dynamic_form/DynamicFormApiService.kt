/*
 * Wraps DynamicFormApi with one forwarding method per endpoint, so screens use this class rather
 * than Retrofit. A Dagger component fills the api field during construction. Each method passes
 * its arguments through in the same order and returns the API's stream untouched. Scheduling,
 * subscription and error handling stay with the caller.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form

import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicAllData
import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicColumn
import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicStudentValue
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkTypesData
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIcon
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableNumeric
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableText
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.WritableNumeric
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.WritableText
import com.torvavia.teachernotebook.di.remote.dynamic_form.DaggerDynamicFormApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class DynamicFormApiService {
    /**
     * Dagger sets this field in init. Reading it before injection would throw, but init runs
     * during construction, before outside code can call a method.
     */
    @Inject
    lateinit var api: DynamicFormApi

    init {
        // Creates a fresh component for each service instance and injects api from it. Without
        // this call api stays unset and every method would throw.
        DaggerDynamicFormApiComponent.create().inject(this)
    }

    fun insertColumn(dynamicColumn: DynamicColumn, count: Int): Completable {
        return api.insertColumn(dynamicColumn, count)
    }

    /**
     * The arguments are forwarded by position into path segments of the same order, so classID,
     * formID and periodID must not be swapped.
     */
    fun getAll(classID: Long, formID: Long, periodID: Long): Single<DynamicAllData> {
        return api.getAll(classID, formID, periodID)
    }

    /**
     * The three change methods forward the same body type to three different endpoints, so the
     * method chosen is what selects the server-side handling.
     */
    fun changeStudentIconValue(studentValue: DynamicStudentValue): Completable {
        return api.changeStudentIconValue(studentValue)
    }

    fun changeStudentNumericValue(studentValue: DynamicStudentValue): Completable {
        return api.changeStudentNumericValue(studentValue)
    }

    fun changeStudentTextValue(studentValue: DynamicStudentValue): Completable {
        return api.changeStudentTextValue(studentValue)
    }

    fun insertSelectableText(selectableText: SelectableText): Completable {
        return api.insertSelectableText(selectableText)
    }

    fun insertSelectableIcon(selectableIcon: SelectableIcon): Completable {
        return api.insertSelectableIcon(selectableIcon)
    }

    fun insertSelectableNumeric(selectableNumeric: SelectableNumeric): Completable {
        return api.insertSelectableNumeric(selectableNumeric)
    }

    fun insertWritableText(writableText: WritableText): Completable {
        return api.insertWritableText(writableText)
    }

    fun insertWritableNumeric(writableNumeric: WritableNumeric): Completable {
        return api.insertWritableNumeric(writableNumeric)
    }

    fun getMarkType(): Single<MarkTypesData> {
        return api.getMarkType()
    }

    /**
     * type is an Int and id a Long, and both go into the path unchanged; for example, type 2 and
     * id 40 become deleteMarkType/2/40.
     */
    fun deleteMarkType(type: Int, id: Long): Completable {
        return api.deleteMarkType(type, id)
    }
}
