/*
 * Backs a screen that shows form titles as header views, with one column of per-student value
 * views under each title, and sends edits of titles, values, students and random picks to remote
 * repositories. Reads such as refreshData and getForm2Titles run on background schedulers and post
 * their result, or null on failure, to LiveData on the main thread. setUpForm2Values then turns
 * the loaded titles and students into FormTitle and FormValuesColumn objects that hold freshly
 * built views. Each write goes through a checkOperation overload and returns a LiveData of
 * CheckOperation, which reports whether the device was online, whether the call succeeded and, for
 * inserts, the new id. Every subscription is held in one CompositeDisposable that is cleared in
 * onCleared.
 */
package com.torvavia.teachernotebook.ui.forms.form2

import android.content.Context
import android.util.Log
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.db.helper.StudentDetail
import com.torvavia.teachernotebook.data.db.helper.StudentForm2Detail
import com.torvavia.teachernotebook.data.formui.Form2ValueResult
import com.torvavia.teachernotebook.data.formui.FormTitle
import com.torvavia.teachernotebook.data.formui.FormValues
import com.torvavia.teachernotebook.data.formui.FormValuesColumn
import com.torvavia.teachernotebook.data.models.Form2Title
import com.torvavia.teachernotebook.data.models.Form2Value
import com.torvavia.teachernotebook.data.models.RandomStudent
import com.torvavia.teachernotebook.data.models.helpers.Form2AllData
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.repository.form2title.Form2TitlesRepositoryRemote
import com.torvavia.teachernotebook.repository.form2value.Form2ValueRepositoryRemote
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote
import com.torvavia.teachernotebook.repository.student.BaseStudentRepository
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote
import com.torvavia.teachernotebook.util.Connectivity
import com.torvavia.teachernotebook.util.SingleLiveEvent
import com.torvavia.teachernotebook.util.addFormTitle
import com.torvavia.teachernotebook.util.addFormValueEditText
import com.torvavia.teachernotebook.util.addFormValueImage
import com.torvavia.teachernotebook.util.addVerticalColumn
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmField

/**
 * The context is used both to build the title and value views and to check connectivity before
 * each write.
 */
class Form2ViewModel(private val context: Context,
                     private val remoteStudents: StudentRepositoryRemote,
                     private val remoteForm2Titles: Form2TitlesRepositoryRemote,
                     private val remoteForm2Values: Form2ValueRepositoryRemote,
                     private val remoteRandomStudent: RandomStudentRepositoryRemote): ViewModel() {

    companion object {
        @JvmField
        val TAG: String = this::class.java.simpleName
    }

    /**
     * Holds every subscription started here, including ones whose returned LiveData nobody
     * observes, so that onCleared can dispose them all at once.
     */
    private val disposable = CompositeDisposable()
    /**
     * Set by getAllData: the loaded data on success, null on failure.
     */
    val form2Data = SingleLiveEvent<Form2AllData?>()
    /**
     * Set by setUpForm2Values: the built headers and columns, or null from its error path.
     */
    val studentForm2Result = SingleLiveEvent<Form2ValueResult?>()
    /**
     * Receives the value fetched by getForm2StudentValue; the LiveData that call returns carries
     * only status, so the data itself arrives here.
     */
    val studentForm2Value = SingleLiveEvent<Form2Value>()
    val titleInserted = SingleLiveEvent<Boolean>()
    /**
     * Receives the detail fetched by getStudentDetail, alongside that call's status LiveData.
     */
    val studentDetail = SingleLiveEvent<StudentDetail?>()
    val form2ValueUpdater = MutableLiveData<Form2Value>()
    val selectedRandomStudent = MutableLiveData<StudentForm2Detail>()
    /**
     * Receives the student fetched by getRandomStudent.
     */
    val randomStudent = SingleLiveEvent<RandomStudent>()


    /**
     * form2titleID is asserted non-null, so a title without an id throws NullPointerException here
     * and aborts the whole build in setForm2Title.
     */
    private fun addForm2Tittle(title: Form2Title, position: Int): FormTitle{
        val formTitle = FormTitle(title.form2titleID!!,
                title.form2Title,
                addFormTitle(context, 1,"${title.form2Title}"),position)
        return formTitle
    }


    /**
     * Makes one value view per student that has a value, tagged with the student's row index. With
     * students A, B, C and values only for A and C, the result holds two entries, at positions 0
     * and 2. A null or empty student list gives an empty list.
     */
    private fun addFormValuesList(studentArrayList: List<StudentForm2Detail>?, form2ValueList: List<Form2Value>,formType: Int): List<FormValues>{
        val formValues: MutableList<FormValues> = mutableListOf()
        if(studentArrayList!=null){
            if(studentArrayList.isNotEmpty()){
                var coutner: Int = 0
                studentArrayList.forEach { studentForm2Detail ->
                    val value: Form2Value? = form2ValueList.find {
                        it.studentID == studentForm2Detail.studentID }
                    value?.let { f2v ->
                        val formValuesView: LinearLayout = if(formType==3)
                            addFormValueEditText(context, f2v.point, 1)
                        else
                            addFormValueImage(context, f2v.point, 1)
                        formValues.add(FormValues(f2v,formValuesView, coutner))
                    }
                    // The counter advances for every student, even one without a value, so
                    // positions stay aligned with student rows and gaps are left as they are.
                    coutner+=1
                }
            }
        }
        return formValues
    }

    /**
     * The column is tagged with the title's position so it can be matched to the header built with
     * the same index.
     */
    private fun addValuesColumn(studentArrayList: List<StudentForm2Detail>?, form2ValueList: List<Form2Value>, titlePostion: Int,formType: Int): FormValuesColumn{
        val valuesColumn = FormValuesColumn(titlePostion, addFormValuesList(studentArrayList, form2ValueList,formType),
                addVerticalColumn(context, 1))
        return valuesColumn
    }

    /**
     * Uses disposableCompleteObserver, so a failed point change reports its message with the
     * "Hata:" prefix. The other writes report the bare message.
     */
    private fun changePointInDatabase(form2Value: Form2Value): MutableLiveData<CheckOperation> {
        return disposableCompleteObserver(remoteForm2Values.update(form2Value))
    }


    /**
     * When connected, returns the given LiveData unchanged. Otherwise it returns a new one that
     * already holds a result with connect and success both false.
     */
    private fun checkOperation(operation: MutableLiveData<CheckOperation>) : MutableLiveData<CheckOperation>{
        var op = MutableLiveData<CheckOperation>()
        if(Connectivity.isConnected(context)){
            op = operation
        } else {
            val checkOperation = CheckOperation()
            checkOperation.connect = false
            checkOperation.success = false
            // The value is set directly, so this path must run on the main thread, where the
            // public methods are expected to be called.
            op.value = checkOperation
        }
        return op
    }

    // Writes are only started when online.
    private fun checkOperation(operation: () -> MutableLiveData<CheckOperation>) : MutableLiveData<CheckOperation> =
        if (Connectivity.isConnected(context)) operation() else checkOperation(MutableLiveData())

    /**
     * Turns a Completable into a LiveData that stays empty until the work ends and then holds one
     * CheckOperation with connect true. Schedulers.single() is one shared thread, so work from
     * this and the other single-scheduled helpers runs one job at a time, in subscription order.
     */
    private fun disposableCompletable(completable: Completable): MutableLiveData<CheckOperation> {
        val c: MutableLiveData<CheckOperation> = MutableLiveData()
        disposable.add(completable
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: DisposableCompletableObserver(){
                    override fun onComplete() {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = true
                        c.value = checkOperation
                    }

                    override fun onError(e: Throwable) {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = false
                        // The error message is passed without a prefix, unlike the other helpers.
                        checkOperation.errorMessage = e.localizedMessage
                        c.value = checkOperation
                    }

                })
        )
        return c
    }


    /**
     * Identical to disposableCompletable except for the "Hata:" prefix on the error message; only
     * changePointInDatabase uses it.
     */
    private fun disposableCompleteObserver(completable: Completable): MutableLiveData<CheckOperation> {
        val c: MutableLiveData<CheckOperation> = MutableLiveData()
        disposable.add(completable
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: DisposableCompletableObserver(){
                    override fun onComplete() {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = true
                        c.value = checkOperation
                    }

                    override fun onError(e: Throwable) {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = false
                        checkOperation.errorMessage = "Hata:"+e.localizedMessage
                        c.value = checkOperation
                    }
                })
        )
        return c
    }


    /**
     * Reports the status of a single-value fetch and also publishes the fetched value through the
     * shared studentForm2Value field.
     */
    private fun disposableGetForm2Value(single: Single<Form2Value>): MutableLiveData<CheckOperation> {
        val c: MutableLiveData<CheckOperation> = MutableLiveData()
        disposable.add(single
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: DisposableSingleObserver<Form2Value>(){
                    override fun onSuccess(t: Form2Value) {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = true
                        // c is set before studentForm2Value, and LiveData notifies active
                        // observers at once. An observer of c that reads studentForm2Value there
                        // still sees the previous value.
                        c.value = checkOperation
                        studentForm2Value.value = t
                    }

                    override fun onError(e: Throwable) {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = false
                        checkOperation.errorMessage = "Hata-getform2val:"+e.localizedMessage
                        c.value = checkOperation
                    }

                })
        )
        return c
    }

    private fun disposableGetRandomStudent(single: Single<RandomStudent>): MutableLiveData<CheckOperation> {
        val c: MutableLiveData<CheckOperation> = MutableLiveData()
        disposable.add(single
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: DisposableSingleObserver<RandomStudent>() {
                override fun onSuccess(randomStudent: RandomStudent) {
                    val checkOperation = CheckOperation()
                    checkOperation.connect = true
                    checkOperation.success = true
                    c.value = checkOperation
                    // The qualifier is needed because the parameter name shadows the randomStudent
                    // field.
                    this@Form2ViewModel.randomStudent.value = randomStudent
                }

                override fun onError(e: Throwable) {
                    val checkOperation = CheckOperation()
                    checkOperation.connect = true
                    checkOperation.success = false
                    checkOperation.errorMessage = "Hata-random:"+e.localizedMessage
                    c.value = checkOperation
                }

            })
        )
        return c
    }

    /**
     * Same pattern as the other fetch helpers: status goes to c, and the detail goes to the shared
     * studentDetail field.
     */
    private fun disposableGetStudentDetail(single: Single<StudentDetail>): MutableLiveData<CheckOperation> {
        val c: MutableLiveData<CheckOperation> = MutableLiveData()
        disposable.add(single
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: DisposableSingleObserver<StudentDetail>(){
                    override fun onSuccess(t: StudentDetail) {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = true
                        c.value = checkOperation
                        studentDetail.value = t
                    }

                    override fun onError(e: Throwable) {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = false
                        checkOperation.errorMessage = "Hata Student Detail:"+e.localizedMessage
                        c.value = checkOperation
                    }
                })
        )
        return c
    }

    /**
     * Reports an insert's outcome; both insertForm2Title and insertRandomStudent use it.
     */
    private fun disposableInsertObserver(completable: Single<InsertResult>) : MutableLiveData<CheckOperation> {
        val c: MutableLiveData<CheckOperation> = MutableLiveData()
        disposable.add(completable
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: DisposableSingleObserver<InsertResult>(){
                    override fun onSuccess(inser: InsertResult) {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = true
                        // The new row's id from the insert result is kept on this result object,
                        // next to the success flag.
                        checkOperation.id = inser.id
                        c.value = checkOperation
                    }

                    override fun onError(e: Throwable) {
                        val checkOperation = CheckOperation()
                        checkOperation.connect = true
                        checkOperation.success = false
                        checkOperation.errorMessage = "Hata Insert:"+e.localizedMessage
                        c.value = checkOperation
                    }

                })
        )
        return c
    }



    /**
     * This read has no connectivity check and runs on the io scheduler. The three ids are logged
     * at error level on every call.
     */
    private fun getAllData(classID: Long, formID: Long, periodID: Long, repositoryStudents: BaseStudentRepository,formType: Int){
        Log.e("ClassID", "$classID")
        Log.e("formID", "$formID")
        Log.e("periodID", "$periodID")
        disposable.add(repositoryStudents.getAllForForm2(classID, formID, periodID,formType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Form2AllData>(){
                    override fun onSuccess(form2Data: Form2AllData) {
                        this@Form2ViewModel.form2Data.value = form2Data
                    }

                    override fun onError(e: Throwable) {
                        // Null is the only failure signal, so observers of form2Data must handle
                        // it.
                        this@Form2ViewModel.form2Data.value = null
                    }
                })
        )
    }




    /**
     * Every title gets a header, but only titles with a non-empty value list get a column. With
     * titles T0 (3 values), T1 (none) and T2 (2 values), the result has three headers and two
     * columns, at positions 0 and 2.
     */
    private fun setForm2Title(studentArrayList: List<StudentForm2Detail>?,list: List<Form2Title>,formType: Int) : Single<Form2ValueResult>{
        val form2value: MutableList<FormTitle> = mutableListOf()
        val form2Values: MutableList<FormValuesColumn> = mutableListOf()
        var i = 0
        for(form2Title: Form2Title in list){
            val values = form2Title.valueList
            form2value.add(addForm2Tittle(form2Title, i))
            if(values!=null){
                if(values.isNotEmpty()){
                    form2Values.add(addValuesColumn(studentArrayList,values, i,formType))
                }
            }
            // i advances for every title, so a column's position always equals the index of its
            // header.
            i++
        }
        // Single.just wraps a result that is already built, so all views are created on the
        // calling thread before subscribeOn has any effect.
        return Single.just(Form2ValueResult(form2value, form2Values))
    }

    /**
     * As with every write here, when offline the returned LiveData already holds the failed result
     * and the repository call is never made.
     */
    fun changePoint(form2Value: Form2Value) : MutableLiveData<CheckOperation>{

        return checkOperation { changePointInDatabase(form2Value) }
    }


    /**
     * Status only; the random picks for the form are cleared by the repository call.
     */
    fun clearAllRandom(formID: Long) : MutableLiveData<CheckOperation>{

        return checkOperation { disposableCompletable(remoteRandomStudent.clearAllRandom(formID)) }
    }


    /**
     * Uses the unprefixed error message of disposableCompletable.
     */
    fun deleteForm2Title(titleID: Long): MutableLiveData<CheckOperation> {

        return checkOperation { disposableCompletable(remoteForm2Titles.deleteById(titleID)) }
    }

    fun deleteStudent(studentID: Long): MutableLiveData<CheckOperation> {

        return checkOperation { disposableCompletable(remoteStudents.deleteById(studentID)) }
    }

    /**
     * When connected, the returned LiveData carries the fetch status, and the value itself arrives
     * in studentForm2Value.
     */
    fun getForm2StudentValue(studentID: Long, form2TitleID: Long): MutableLiveData<CheckOperation> {

        return checkOperation(disposableGetForm2Value(remoteForm2Values.getForm2StudentValue(studentID, form2TitleID)))
    }

    /**
     * Returns a new event object on each call, so every caller observes only its own request.
     * There is no connectivity check, and null signals failure.
     */
    fun getForm2Titles(formID: Long, periodID: Long): SingleLiveEvent<List<Form2Title>?>{
        val f2t = SingleLiveEvent<List<Form2Title>?>()
        disposable.add(
                remoteForm2Titles.getAll(formID, periodID)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object :DisposableSingleObserver<List<Form2Title>>(){
                            override fun onSuccess(form2Titles: List<Form2Title>) {
                                f2t.value = form2Titles
                            }

                            // On error f2t is set to null, so an observer waiting on it is
                            // told of the failure.
                            override fun onError(e: Throwable) {
                                f2t.value = null
                            }
                        })
        )
        return f2t
    }


    /**
     * When connected, the status comes back here, and the student arrives in the randomStudent
     * field.
     */
    fun getRandomStudent(formID: Long) : MutableLiveData<CheckOperation>{

        return checkOperation(disposableGetRandomStudent(remoteRandomStudent.getRandomStudent(formID)))
    }

    /**
     * When connected, the status comes back here, and the detail arrives in studentDetail.
     */
    fun getStudentDetail(studentID: Long): MutableLiveData<CheckOperation> {
        return checkOperation(disposableGetStudentDetail(remoteStudents.getStudentDetail(studentID)))
    }

    /**
     * A failure is only logged, so the returned LiveData then never receives a value.
     */
    fun getStudentForm2Average(studentID: Long, formID: Long, periodID: Long,formType: Int): MutableLiveData<StudentForm2Detail> {
        val data: MutableLiveData<StudentForm2Detail> = MutableLiveData()
        disposable.add(
            remoteStudents.getStudentForm2Average(studentID, formID, periodID,formType)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: DisposableSingleObserver<StudentForm2Detail>(){
                    override fun onSuccess(average: StudentForm2Detail) {
                        data.value = average

                    }

                    override fun onError(e: Throwable) {
                        Log.e("Hata Average","${e.localizedMessage}")
                    }

                })
        )
        return data
    }

    /**
     * The default value goes to the repository along with the title. On success, the new title's
     * id can be read from the returned CheckOperation.
     */
    fun insertForm2Title(form2Title: Form2Title,defaultValue: Int) : MutableLiveData<CheckOperation>{

        return checkOperation { disposableInsertObserver(remoteForm2Titles.insertWithDefault(form2Title,defaultValue)) }
    }

    fun insertRandomStudent(randomStudent: RandomStudent): MutableLiveData<CheckOperation> {

        // On success, the id of the inserted row is available in the returned CheckOperation.
        return checkOperation { disposableInsertObserver(remoteRandomStudent.insert(randomStudent)) }
    }


    /**
     * Clearing disposes every pending subscription, so no callback sets a LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun refreshData(classID: Long, formID: Long, periodID: Long,formType: Int){
        // remoteStudents is passed as the BaseStudentRepository, and the result arrives in
        // form2Data.
        getAllData(classID, formID, periodID, remoteStudents,formType)
    }

    /**
     * An exception while building, such as a title with a null id, is thrown to the caller here
     * before this chain exists, so it never reaches onError.
     */
    fun setUpForm2Values(studentArrayList: List<StudentForm2Detail>?,list: List<Form2Title>,formType: Int){
        disposable.add(
                setForm2Title(studentArrayList,list,formType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object: DisposableSingleObserver<Form2ValueResult>(){
                            override fun onSuccess(result: Form2ValueResult) {
                                studentForm2Result.value = result
                            }

                            override fun onError(e: Throwable) {
                                // Null is published so an observer can tell the build failed.
                                studentForm2Result.value = null
                            }

                        })
        )
    }


    /**
     * The title id and point go to the repository's updateAllValue in one call; only the
     * completion status comes back.
     */
    fun updateAllValue(titleID: Long, point: Int) : MutableLiveData<CheckOperation>{

        return checkOperation { disposableCompletable(remoteForm2Values.updateAllValue(titleID, point)) }
    }

    /**
     * Status only; the repository receives the whole RandomStudent object.
     */
    fun updateRandomStudent(randomStudent: RandomStudent) : MutableLiveData<CheckOperation>{

        return checkOperation { disposableCompletable(remoteRandomStudent.update(randomStudent)) }
    }

    /**
     * Only the name is sent with the id; the returned LiveData reports status without the new
     * name.
     */
    fun updateTitle(titleID: Long, titleName: String): MutableLiveData<CheckOperation> {

        return checkOperation { disposableCompletable(remoteForm2Titles.updateName(titleID, titleName)) }
    }


}
