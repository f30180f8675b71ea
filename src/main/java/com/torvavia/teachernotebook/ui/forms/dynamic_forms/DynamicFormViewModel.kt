/*
 * Turns remote dynamic-form data into view objects and publishes them to the UI through LiveData.
 * Reads go through DynamicFormApiService on the io scheduler, and results land on the main thread
 * in dynamicAllData, markTypeDefaultList and markTypeUserList. setDynamicValues maps a list of
 * DynamicColumn into titles and value columns, built with the layout helpers from the util
 * package, and publishes them in dynamicViewResult. Writes are handed to CompleteHelper, which
 * reports each outcome as LiveData<CheckOperation>. The view model's own subscriptions are held in
 * one CompositeDisposable that onCleared clears, and CompleteHelper is given that same composite.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicAllData
import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicColumn
import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicStudentValue
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkTypesData
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIcon
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableNumeric
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableText
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.WritableNumeric
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.WritableText
import com.torvavia.teachernotebook.classes.dynamic_forms.views.DynamicFormValues
import com.torvavia.teachernotebook.classes.dynamic_forms.views.DynamicFormValuesColumn
import com.torvavia.teachernotebook.classes.dynamic_forms.views.DynamicViewValueResult
import com.torvavia.teachernotebook.classes.helpers.CompleteHelper
import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.formui.FormTitle
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApiService
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote
import com.torvavia.teachernotebook.util.addDynamicIcon
import com.torvavia.teachernotebook.util.addDynamicSelectableNumeric
import com.torvavia.teachernotebook.util.addDynamicSelectableText
import com.torvavia.teachernotebook.util.addDynamicWritableNumeric
import com.torvavia.teachernotebook.util.addFormTitle
import com.torvavia.teachernotebook.util.addVerticalColumn

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class DynamicFormViewModel(
    private val context: Context,
    private val remoteStudents: StudentRepositoryRemote,
    private val dynamicApi: DynamicFormApiService,
    private val remoteRandomStudent: RandomStudentRepositoryRemote
) : ViewModel() {

    /**
     * Created lazily on first use. It holds every subscription that this class adds itself.
     */
    private val disposable by lazy {
        CompositeDisposable()
    }

    /**
     * Receives the same composite that onCleared clears, so both share one lifetime.
     */
    private val completeHelper by lazy {
        CompleteHelper(context, disposable)
    }

    /**
     * Set only when getAllData succeeds. A failed request leaves the previous value in place.
     */
    val dynamicAllData = MutableLiveData<DynamicAllData>()

    /**
     * Holds the titles and value columns built by setDynamicValues. It is set to null when that
     * Single errors, so observers must handle null.
     */
    val dynamicViewResult = MutableLiveData<DynamicViewValueResult>()

    /**
     * Filled by getMarkType. The entries are in the append order used by setMarkTypeDefaultList,
     * and the value is null after a failed request.
     */
    val markTypeDefaultList = MutableLiveData<List<MarkType>>()

    val markTypeUserList = MutableLiveData<List<MarkType>>()

    val selectedMarkTypeDefaultPosition = MutableLiveData<Int>()

    val selectedMarkTypeUserPosition = MutableLiveData<Int>()

    val selectableNumericDefault = MutableLiveData<SelectableNumeric>()

    val selectableTextDefault = MutableLiveData<SelectableText>()

    val selectableIconDefault = MutableLiveData<SelectableIcon>()


    /**
     * The !! operators throw NullPointerException when a column has no id or no name. The position
     * is the column's index in the list passed to setDynamicTitle, and it ties the title to its
     * value column.
     */
    private fun addForm2Tittle(title: DynamicColumn, position: Int): FormTitle {
        val id: Long = title.id!!
        val name = title.name!!
        return FormTitle(
            id,
            name,
            addFormTitle(context, title.size, "${title.name}"),
            position
        )
    }

    /**
     * A null or empty list returns an empty list. Otherwise every student value becomes one
     * DynamicFormValues that carries its index in the list. For example, type 2 with size 40 and
     * two values gives entries 0 and 1, each built by addDynamicSelectableNumeric from value.point
     * and 40.
     */
    private fun addFormValuesList(
        dynamicList: List<DynamicStudentValue>?,
        size: Int,
        type: Int
    ): List<DynamicFormValues> {
        val list = ArrayList<DynamicFormValues>()
        if (dynamicList != null && dynamicList.isNotEmpty()) {
            dynamicList.forEachIndexed { i, value ->
                list.add(
                    DynamicFormValues(
                        value,
                        // 1 writable numeric, 2 selectable numeric, 3 writable text, 4 selectable text, 5 selectable icon
                        when (type) {
                            // Types 1 and 2 read value.point, types 3 and 4 read value.text, and
                            // type 5 reads value.icon.
                            1 -> addDynamicWritableNumeric(
                                context,
                                value.point,
                                size
                            )
                            2 -> addDynamicSelectableNumeric(
                                context,
                                value.point,
                                size
                            )
                            3 -> addDynamicSelectableText(
                                context,
                                value.text,
                                size
                            )
                            4 -> addDynamicSelectableText(
                                context,
                                value.text,
                                size
                            )
                            5 -> addDynamicIcon(
                                context,
                                value.icon,
                                size
                            )
                            else -> addDynamicSelectableText(
                                context,
                                "",
                                size
                            )
                        },
                        i

                    )
                )
            }
        }
        return list
    }

    /**
     * The type field is assigned on the same MarkType objects that MarkTypesData holds before they
     * are appended, so the source lists see the new codes too.
     */
    private fun addMarkTypeList(list: List<MarkType>, type: Int, markList: ArrayList<MarkType>) {
        list.forEach {
            it.type = type
            markList.add(it)
        }
    }

    /**
     * Bundles the title position, the value cells, a vertical column view of the same size and the
     * type code, so the view can match the column to its title.
     */
    private fun addValuesColumn(
        dynamicList: List<DynamicStudentValue>?,
        size: Int,
        type: Int,
        titlePostion: Int
    ): DynamicFormValuesColumn {
        return DynamicFormValuesColumn(
            titlePostion,
            addFormValuesList(dynamicList, size, type),
            addVerticalColumn(context, size),
            type
        )
    }

    /**
     * Every column gets a title, but only columns with a non-empty student list get a value
     * column. The value list can therefore be shorter than the title list and is matched by
     * titlePostion, not by index. For example, columns A (3 values), B (empty) and C (2 values)
     * give titles 0, 1, 2 and value columns 0 and 2. A null list yields an error Single instead.
     */
    private fun setDynamicTitle(dynamicList: List<DynamicColumn>?): Single<DynamicViewValueResult> {
        val list = ArrayList<FormTitle>()
        val list1 = ArrayList<DynamicFormValuesColumn>()
        if (dynamicList != null) {
            dynamicList.forEachIndexed { i, dynamicColumn ->
                val studentList = dynamicColumn.studentValueList
                list.add(addForm2Tittle(dynamicColumn, i))
                if (studentList != null && studentList.isNotEmpty()) {
                    list1.add(
                        addValuesColumn(
                            dynamicColumn.studentValueList,
                            dynamicColumn.size,
                            dynamicColumn.type,
                            i
                        )
                    )
                }
            }
            return Single.just(DynamicViewValueResult(list, list1))
        }
        return Single.error(NullPointerException("dynamicList is null"))
    }

    /**
     * Entries are appended by group in the order writable numeric (1), writable text (3),
     * selectable numeric (2), selectable text (4), selectable icon (5). List positions follow that
     * order rather than the numeric codes, and a null group is skipped.
     */
    private fun setMarkTypeDefaultList(data: MarkTypesData) {
        val list = ArrayList<MarkType>()
        data.defaultWritableNumericList?.let { it ->
            addMarkTypeList(it, 1, list)
        }
        data.defaultWritableTextList?.let { it ->
            addMarkTypeList(it, 3, list)
        }
        data.defaultSelectableNumericList?.let { it ->
            addMarkTypeList(it, 2, list)
        }
        data.defaultSelectableTextList?.let { it ->
            addMarkTypeList(it, 4, list)
        }
        data.defaultSelectableIconList?.let { it ->
            addMarkTypeList(it, 5, list)
        }
        markTypeDefaultList.value = list
    }

    /**
     * Uses the same group order and type codes as the default list, but reads the user-side lists.
     */
    private fun setMarkTypeUserList(data: MarkTypesData) {
        val list = ArrayList<MarkType>()
        data.userWritableNumericList?.let { it ->
            addMarkTypeList(it, 1, list)
        }
        data.userWritableTextList?.let { it ->
            addMarkTypeList(it, 3, list)
        }
        data.userSelectableNumericList?.let { it ->
            addMarkTypeList(it, 2, list)
        }
        data.userSelectableTextList?.let { it ->
            addMarkTypeList(it, 4, list)
        }
        data.userSelectableIconList?.let { it ->
            addMarkTypeList(it, 5, list)
        }
        markTypeUserList.value = list
    }

    /**
     * Each write is handed to CompleteHelper, and the outcome is read from the returned
     * CheckOperation LiveData. This class adds nothing to the request.
     */
    fun changeStudentIconValue(studentValue: DynamicStudentValue): MutableLiveData<CheckOperation> {
        return completeHelper.complete(
            dynamicApi.changeStudentIconValue(studentValue)
        )
    }

    fun changeStudentNumericValue(studentValue: DynamicStudentValue): MutableLiveData<CheckOperation> {
        return completeHelper.complete(
            dynamicApi.changeStudentNumericValue(studentValue)
        )
    }

    fun changeStudentTextValue(studentValue: DynamicStudentValue): MutableLiveData<CheckOperation> {
        return completeHelper.complete(
            dynamicApi.changeStudentTextValue(studentValue)
        )
    }

    /**
     * The type code selects which mark-type group the id is deleted from.
     */
    fun deleteMarkType(type: Int, id: Long): MutableLiveData<CheckOperation> {
        return completeHelper.complete(dynamicApi.deleteMarkType(type, id))
    }

    /**
     * Loads the data for one class, form and period. The request runs on the io scheduler and the
     * result is delivered on the main thread, which setting LiveData.value requires.
     */
    fun getAllData(classID: Long, formID: Long, periodID: Long) {
        disposable.add(
            dynamicApi.getAll(classID, formID, periodID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<DynamicAllData?>() {
                    override fun onSuccess(dynamicData: DynamicAllData) {
                        dynamicAllData.value = dynamicData
                    }

                    override fun onError(e: Throwable) {
                        // Errors are only logged, so observers of dynamicAllData get no signal on
                        // failure.
                        Log.e("Error", "" + e.localizedMessage)
                    }
                })
        )
    }

    /**
     * On success, the default list is published before the user list.
     */
    fun getMarkType() {
        disposable.add(
            dynamicApi.getMarkType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<MarkTypesData?>() {
                    override fun onSuccess(data: MarkTypesData) {
                        Log.e("MarkType", "" + data)
                        setMarkTypeDefaultList(data)
                        setMarkTypeUserList(data)
                    }

                    override fun onError(e: Throwable) {
                        Log.e("Error", "" + e.localizedMessage)
                        // Both lists are set to null on failure, so observers can tell a failed
                        // load from an empty one.
                        markTypeDefaultList.value = null
                        markTypeUserList.value = null
                    }
                })
        )
    }

    /**
     * count is passed through to the API together with the column.
     */
    fun insertColumn(
        dynamicColumn: DynamicColumn,
        count: Int
    ): MutableLiveData<CheckOperation> {
        return completeHelper.complete(
            dynamicApi.insertColumn(
                dynamicColumn,
                count
            )
        )
    }

    fun insertSelectableIcon(selectableIcon: SelectableIcon): MutableLiveData<CheckOperation> {
        return completeHelper.complete(
            dynamicApi.insertSelectableIcon(
                selectableIcon
            )
        )
    }

    fun insertSelectableNumeric(selectableNumeric: SelectableNumeric): MutableLiveData<CheckOperation> {
        return completeHelper.complete(
            dynamicApi.insertSelectableNumeric(
                selectableNumeric
            )
        )
    }

    fun insertSelectableText(selectableText: SelectableText): MutableLiveData<CheckOperation> {
        return completeHelper.complete(
            dynamicApi.insertSelectableText(
                selectableText
            )
        )
    }

    fun insertWritableNumeric(writableNumeric: WritableNumeric): MutableLiveData<CheckOperation> {
        return completeHelper.complete(
            dynamicApi.insertWritableNumeric(
                writableNumeric
            )
        )
    }

    fun insertWritableText(writableText: WritableText): MutableLiveData<CheckOperation> {
        return completeHelper.complete(
            dynamicApi.insertWritableText(
                writableText
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes every subscription still in the composite, so callbacks of unfinished
        // requests no longer write to the LiveData fields.
        disposable.clear()
    }

    /**
     * setDynamicTitle runs right here on the caller's thread, before subscribeOn applies.
     * subscribeOn only affects the already-built Single, and an exception thrown during mapping,
     * such as one from the !! in addForm2Tittle, propagates to the caller instead of reaching
     * onError.
     */
    fun setDynamicValues(dynamicList: List<DynamicColumn>?) {
        disposable.add(
            setDynamicTitle(dynamicList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<DynamicViewValueResult?>() {
                    override fun onSuccess(result: DynamicViewValueResult) {
                        dynamicViewResult.value = result
                    }

                    override fun onError(e: Throwable) {
                        dynamicViewResult.value = null
                    }
                })
        )
    }

    companion object {
        /**
         * Inside a companion object, this refers to the companion itself, so the value is the
         * companion's simple name.
         */
        @JvmField
        val TAG = this::class.java.simpleName
    }
}
