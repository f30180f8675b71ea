/*
 * Draws a random student from a form's student list, records the draw through Form2ViewModel,
 * shows the student's name and image, can speak the name, and lets the teacher view and change
 * that student's value for a chosen title. Arguments give the form id, the form type and a
 * Form2AllData parcel whose students are copied into randomStudentList. getRandomStudent picks
 * among entries whose randomID is null, and insertRandomStudent stores the draw and posts the
 * student to viewModel.selectedRandomStudent. That observer fills the views, builds the title
 * spinner and binds the cancel action. Once every student has been drawn, clearAllRandom resets
 * the stored and local draws and draws again.
 */
package com.torvavia.teachernotebook.ui.random_students

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterForm2Titles
import com.torvavia.teachernotebook.data.db.helper.StudentForm2Detail
import com.torvavia.teachernotebook.data.models.Form2Title
import com.torvavia.teachernotebook.data.models.Form2Value
import com.torvavia.teachernotebook.data.models.RandomStudent
import com.torvavia.teachernotebook.data.models.helpers.Form2AllData
import com.torvavia.teachernotebook.databinding.DfRandom2Binding
import com.torvavia.teachernotebook.ui.base.BaseSharedDialogFragment
import com.torvavia.teachernotebook.ui.forms.form2.Form2ViewModel
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.changeFormValueImage
import com.torvavia.teachernotebook.util.circleProgress
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.loadImage
import com.torvavia.teachernotebook.util.setSize
import com.torvavia.teachernotebook.util.visible
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class DFRandomStudent2 : BaseSharedDialogFragment<Form2ViewModel, DfRandom2Binding>
    (DfRandom2Binding::inflate) {

    /**
     * Holds this round's candidates; a null randomID means the student has not been drawn yet.
     * insertRandomStudent, updateStudentInLocalList and clearAllLocalList change the entries in
     * place.
     */
    private var randomStudentList : ArrayList<StudentForm2Detail>? = null

    /**
     * setFormUUID overwrites this with the "formID" argument, or 0L when the key is absent.
     */
    private var formUUID: Long? = 0
    /**
     * 2 selects the tappable value image, and any other value selects the numeric editor; a
     * missing "formType" argument yields 0.
     */
    private var formType: Int = 2
    private var form2AllData: Form2AllData?=null
    private var titleList: List<Form2Title>? = null
    /**
     * Taken from the observed selected student; getForm2Value does nothing while this is null.
     */
    private var selectedStudentID: Long? = null

    /**
     * One-shot flag: set on each new selection so the voice handling in setStudentValue runs once
     * per draw, then cleared there.
     */
    private var voiceActive: Boolean = false

    /**
     * Kept so setFormUUID, which runs from onViewCreated, can skip the automatic draw when the
     * dialog is recreated from saved state.
     */
    private var savedInstanceState: Bundle? = null

    override fun getViewModel(): Class<Form2ViewModel> = Form2ViewModel::class.java

    /**
     * Assigned in initUI; setVoice and setForm2TitleSpinner read it, so they must not run before
     * initUI.
     */
    lateinit var preferencesHelper: SharedPreferencesHelper

    /**
     * Engine for the most recently spoken name; setTTS replaces it on each call.
     */
    private var ttsStudentName: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState

    }

    override fun onStart() {
        super.onStart()

        // Sizing is done in onStart, when the dialog window exists; the two fractions are passed
        // to the setSize extension.
        dialog?.window?.setSize(0.9f,0.8f)

    }

    override fun onStop() {
        super.onStop()
        // Stops speech when the dialog stops, so a name is not read out after the dialog is
        // hidden.
        ttsStudentName?.let {
            it.stop()
            it.shutdown()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initUI may start the first draw before the observer is registered; selectedRandomStudent
        // is LiveData, so a value set earlier is still delivered once observing begins.
        setLayoutBox()
        initUI()

        observeSelectedRandomStudent()
    }

    private fun initUI() {
        // Created before setFormUUID and the observers, whose callbacks read the voice and title
        // preferences.
        preferencesHelper = SharedPreferencesHelper(requireContext())
        setFormUUID()
        observeForm2Values()
        setOnClicks()
    }

    private fun setOnClicks() {
        binding.btnNext.setOnClickListener {
               // Turns the progress display on; insertRandomStudent turns it off with false when
               // the insert result arrives.
               binding.btnImage.circleProgress(requireContext(),true,binding.btnNext)
               getRandomStudent()
        }
    }

    private fun setLayoutBox() {
        binding.layoutBox.setTitle(getString(R.string.caps_random_student))

        binding.layoutBox.cancelBox.setOnClickListener {
            dismiss()
        }


    }

    private fun setVisibilities(){
        binding.layoutForm2Spinner.visible()

        // Only one of the two value layouts is shown, chosen by formType.
        if (formType == 2){
            binding.layoutForm2Value.visible()
        } else {
            binding.layoutForm3Value.visible()
        }
    }

    private fun setTTS(strStudentName: String) {

        // A new engine is made for every spoken name, after the previous one is shut down.
        // onStop stops and shuts down the latest one.
        ttsStudentName?.let {
            it.stop()
            it.shutdown()
        }
        // The init callback runs asynchronously; on any status other than ERROR it sets the
        // default locale and speaks with QUEUE_FLUSH, which drops speech still queued on this
        // engine.
        ttsStudentName = TextToSpeech(activity) {
            if (ttsStudentName != null) {
                if (it != TextToSpeech.ERROR) {
                    ttsStudentName!!.language = Locale.getDefault()
                    // API 21 and above use the overload taking a Bundle and an utterance id; older
                    // versions use the deprecated overload taking a map.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ttsStudentName!!.speak(
                            strStudentName,
                            TextToSpeech.QUEUE_FLUSH,
                            null,
                            null
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        ttsStudentName!!.speak(strStudentName, TextToSpeech.QUEUE_FLUSH, null,)
                    }
                }
            }
        }

    }

    @SuppressLint("DefaultLocale")
    private fun setVoice(studentName: String) {

        // When the preference is null, nothing runs: no speech, and the volume button's listener
        // is not rebound.
        val activeVoice = preferencesHelper.randomVoice
        // The name is lowercased with the default locale before it is spoken and before the volume
        // handlers capture it.
        val studentNameInLowerCase = studentName.lowercase(Locale.getDefault())

        activeVoice?.let {
            if (it){

                setTTS(studentNameInLowerCase)

                // Voice-on state also rebinds the volume button to turn the voice off for this
                // same name.
                setVoiceOn(studentNameInLowerCase)

            } else {
                //Ses Kapalı ise
                setVoiceOff(studentNameInLowerCase)
            }
        }
    }

    /**
     * setVoiceOn and setVoiceOff each persist the choice and rebind layoutVolume to the opposite
     * action, so the button alternates; turning the voice on always goes through alertVoiceON.
     */
    private fun setVoiceOn(studentNameInLowerCase: String) {

        // Persisted so setVoice reads this state on the next draw.
        preferencesHelper.saveRandomVoice(true)

        binding.layoutBox.volume.setImageResource(R.drawable.ic_volume_up)
        binding.layoutBox.tvRandomVolume.setText(R.string.volume_mute)

        binding.layoutBox.layoutVolume.setOnClickListener {
            setVoiceOff(studentNameInLowerCase)
        }

    }

    private fun setVoiceOff(studentNameInLowerCase: String) {
        preferencesHelper.saveRandomVoice(false)

        binding.layoutBox.volume.setImageResource(R.drawable.ic_volume_off)
        binding.layoutBox.tvRandomVolume.setText(R.string.volume_open)

        binding.layoutBox.layoutVolume.setOnClickListener {
            alertVoiceON(studentNameInLowerCase)
        }
    }

    /**
     * Asks for confirmation before turning the voice on; confirming speaks the current name at
     * once and switches to the on state.
     */
    private fun alertVoiceON(studentNameInLowerCase: String) {
        SweetAlertDialog(
            requireActivity(),
            SweetAlertDialog.WARNING_TYPE
        ).setTitleText(requireContext().getString(R.string.warning))
            .setContentText(getString(R.string.alert_voice))
            .setConfirmText(getString(R.string.volume_open))
            .setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()
                setTTS(studentNameInLowerCase)
                setVoiceOn(studentNameInLowerCase)
            }
            .setCancelText(getString(R.string.no))
            .setCancelClickListener { sDialog ->
                sDialog.dismissWithAnimation()
            }
            .show()
    }

    /**
     * Asks for confirmation with fixed texts; on a successful update it posts TriggerMethod(1) on
     * the default EventBus and closes the dialog through Util.dialogClose.
     */
    private fun cancelRandomStudent(randomStudent: RandomStudent) {
        SweetAlertDialog(
            requireActivity(),
            SweetAlertDialog.WARNING_TYPE
        ).setTitleText(requireContext().getString(R.string.warning))
            .setContentText("Rastgele çağrılan bu öğrenci iptal edilecek. Devam edilsin mi?")
            .setConfirmText("Evet")
            .setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()
                // The update result is observed with the fragment itself as lifecycle owner, not
                // the view lifecycle.
                viewModel.updateRandomStudent(randomStudent).observe(this) { operation ->
                    if (Util.checkIt(requireContext(), operation)) {
                        EventBus.getDefault().post(EventBusHelper.TriggerMethod(1))
                        Util.dialogClose(dialog)
                    }
                }
            }
            .setCancelText("Hayır")
            .setCancelClickListener { sDialog ->
                sDialog.dismissWithAnimation()
            }
            .show()
    }

    private fun observeSelectedRandomStudent(){

        // The order matters: voiceActive is set before setStudentValue so the name is voiced, and
        // selectedStudentID is set before setFormTitleValue because a spinner selection calls
        // getForm2Value, which needs that id.
        viewModel.selectedRandomStudent.observe(viewLifecycleOwner){selectedRandomStudent ->
            if (selectedRandomStudent!=null) {

                voiceActive = true
                setStudentValue(selectedRandomStudent)
                selectedStudentID = selectedRandomStudent.studentID
                setFormTitleValue()
                // Keeps the candidate list in step with the selected object, so its randomID
                // excludes it from later draws.
                updateStudentInLocalList(selectedRandomStudent)
                // Rebound for each selection so cancelling targets the current randomID; with a
                // null randomID the click does nothing.
                binding.layoutBox.cancelRandom.setOnClickListener {
                    // A randomCount of 0 takes the stored call back.
                    selectedRandomStudent.randomID?.let { randomID ->
                        cancelRandomStudent(RandomStudent(randomID, selectedRandomStudent.studentID, formUUID, 0))
                    }
                }
            }
        }

    }

    /**
     * Shows the drawn student from the list item's studentImage, hides the loading animation and
     * applies the voice setting once.
     */
    private fun setStudentValue(selectedRandomStudent: StudentForm2Detail?) {
        selectedRandomStudent?.let {
            binding.random2StudentName.text = it.studentName
            binding.imgRandomStudent.loadImage(it.studentImage)

            binding.loadingAnim.gone()
            binding.layoutRandom.visible()

            if (voiceActive) {
                setVoice(selectedRandomStudent.studentName.toString())
                voiceActive = false
            }
        }

    }

    /**
     * Fills the same views from viewModel.studentDetail, then loads titles through
     * observeForm2Titles instead of the titleList taken from the arguments.
     */
    private fun observeStudentDetail() {
        viewModel.studentDetail.observe(this@DFRandomStudent2){studentDetail ->
            if (studentDetail!=null) {
                binding.random2StudentName.text = studentDetail.studentName
                binding.imgRandomStudent.loadImage(studentDetail.studentImageUri)
                binding.loadingAnim.gone()
                binding.layoutRandom.visible()

                observeForm2Titles()

                if (voiceActive) {
                    setVoice(studentDetail.studentName.toString())
                    voiceActive = false
                }
            }

        }
    }

    /**
     * With null arguments nothing is read and no draw starts.
     */
    private fun setFormUUID() {
        arguments?.let {
            formUUID = it.getLong("formID",0L)
            formType = it.getInt("formType",0)
            form2AllData = it.getParcelable("form2Data")

            form2AllData?.let {
                Log.e("Random2","${it.studentList}")
                // A new list is filled with the parcel's student objects, so the draw state is
                // kept on those shared objects.
                randomStudentList = ArrayList()
                it.studentList?.let { studentList ->
                    randomStudentList?.addAll(studentList)
                }
                titleList = it.titleList
            }

            // The automatic draw runs only on a fresh creation, not after recreation.
            if (savedInstanceState==null){
                getRandomStudent()
            }

        }

    }
    private fun observeForm2Values() {
        // Each delivered value goes to the image toggle for form type 2 and to the numeric editor
        // otherwise.
        viewModel.studentForm2Value.observe(viewLifecycleOwner){ form2Value ->
            Log.e("Form2Value","${form2Value}")

            if (formType == 2) {
                changeForm2ValueImage(form2Value)
            } else {
                changeForm3EditText(form2Value)
            }

        }
    }

    /**
     * Replaces every entry whose studentID matches; set on an existing index does not change the
     * list's size, so iterating while replacing is allowed.
     */
    private fun updateStudentInLocalList(updatedStudent: StudentForm2Detail) {
        randomStudentList?.let {
            it.forEachIndexed { index, studentForm2Detail ->
                if(studentForm2Detail.studentID == updatedStudent.studentID){
                    it[index] = updatedStudent
                }
            }
        }
    }

    /**
     * With a null or empty titleList, no spinner is built and setVisibilities is not called.
     */
    private fun setFormTitleValue() {
        titleList?.let {
            if (it.isNotEmpty()){
                setForm2TitleSpinner(it)
                setVisibilities()
            }
        }
    }

    private fun observeForm2Titles() {

        // Titles load only when both the saved periodID and formUUID are non-null.
        preferencesHelper.periodID?.let { periodID ->

            formUUID?.let { formID ->
                viewModel.getForm2Titles(formID,periodID).observe(this)
                {list ->
                    list?.let {

                        Log.e("Form2List","${it}")

                        if (it.isNotEmpty()){
                            setForm2TitleSpinner(it)
                            setVisibilities()
                        }
                    }
                }
            }

        }
    }

    private fun setForm2TitleSpinner(list: List<Form2Title>) {

        // A new adapter is built on every call, replacing the previous one.
        val form2TitleAdapter = ArrayAdapterForm2Titles(requireContext(), 0, list)



        binding.spnForm2Title.adapter = form2TitleAdapter

        // Restores the saved title by position; for title ids [5, 7, 9] and saved id 7 the loop
        // selects index 1. If ids repeat, the last match wins.
        preferencesHelper.form2TitleID?.let { savedForm2TitleID ->

            var get3Index = 0
            for (i in list) {
                if (savedForm2TitleID == i.form2titleID) {
                    binding.spnForm2Title.setSelection(get3Index)
                }
                get3Index++
            }
        }

        // Android calls onItemSelected for the initial selection as well, so the value loads
        // without a tap; each selection saves the title id and requests the student's value.
        binding.spnForm2Title.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val formID = list[p2].form2titleID
                    formID?.let {
                        preferencesHelper.saveForm2TitleID(it)
                        getForm2Value(it)
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }


    }


    /**
     * The result is only checked here; the value itself arrives through studentForm2Value,
     * observed in observeForm2Values.
     */
    fun getForm2Value(titleID: Long) {
        selectedStudentID?.let {
            viewModel.getForm2StudentValue(it,titleID).observe(this) { operation ->
                Util.checkIt(requireContext(), operation)
            }
        }
    }


    private fun changeForm2ValueImage(form2Value: Form2Value) {
        Log.e("Value","${form2Value.point}")

        // The image is chosen from the point by the changeFormValueImage extension.
        binding.imgForm2Value.changeFormValueImage(form2Value.point)
        setLayoutForm2Value(form2Value)
    }


    /**
     * Each tap moves the point to Util.nextForm2Value and saves it; the listener is rebound on
     * every refresh to the latest Form2Value object.
     */
    private fun setLayoutForm2Value(form2Value: Form2Value) {

        binding.layoutForm2Value.setOnClickListener {

            Log.e("OnClic","${form2Value}")

            form2Value.point = Util.nextForm2Value(form2Value.point)
            updateForm2Value(form2Value)
        }


    }
    private fun changeForm3EditText(form2Value: Form2Value) {

        Log.e("changeForm3EditText","${form2Value.point}")

        // The editor shows the stored point for the selected title.
        binding.etRandomForm3Value.setText(form2Value.point.toString())

        if (binding.etRandomForm3Value.text.toString().isEmpty()) {
            Toast.makeText(activity,"Not girişi için sayısal bir değer girin",Toast.LENGTH_SHORT).show()
            return
        } else {

            binding.layoutForm3Save.setOnClickListener {
                // Text that is not an integer is ignored on save, with no message shown.
                val newValue = binding.etRandomForm3Value.text.toString().toIntOrNull()
                newValue?.let {
                    form2Value.point = it
                    binding.animSave.playAnimation()
                    updateForm2Value(form2Value)
                }
            }

        }

    }

    /**
     * After a successful save, form2ValueUpdater publishes the value to its observers, and the
     * image is redrawn for form type 2; the numeric editor keeps its typed text.
     */
    private fun updateForm2Value(form2Value: Form2Value) {
        viewModel.changePoint(form2Value).observe(viewLifecycleOwner) {operation ->
            if (Util.checkIt(requireContext(),operation)){
                viewModel.form2ValueUpdater.value = form2Value

                if (formType == 2) {
                    changeForm2ValueImage(form2Value)
                }
            }
        }
    }

    /**
     * Draws only among students not yet drawn: with 3 students of whom 2 have a randomID, the
     * remaining one is picked. When all have been drawn, the round is reset; an empty list does
     * nothing and a null list shows a toast.
     */
    private fun getRandomStudent() {

            if (randomStudentList!=null){
                val eligibleStudents = randomStudentList!!.filter { it.randomID == null }

                if (eligibleStudents.isNotEmpty()){
                    val randomNumber = eligibleStudents.random()
                    insertRandomStudent(randomNumber)
                } else if (randomStudentList!!.isNotEmpty()){
                    clearAllRandom()
                }
            } else {
                Util.showToast(requireContext(),"Liste bulunamadı!",0)
            }

    }
    /**
     * randomCount is 1 for a draw; the cancel path sends 0 for the same student and form.
     */
    private fun insertRandomStudent(student: StudentForm2Detail) {
        val randomStudent = RandomStudent(studentID = student.studentID,
            formID = formUUID , randomCount = 1)

        viewModel.insertRandomStudent(randomStudent).observe(viewLifecycleOwner){operation ->

            binding.btnImage.circleProgress(requireContext(),false,binding.btnNext)
            if (Util.checkIt(requireContext(),operation)) {
                // The returned id is written into the same object held in randomStudentList, which
                // is what excludes this student from the next draw. The progress shown on btnNext
                // is turned off when the insert result arrives.
                operation.id?.let {
                    student.randomID = it.toLong()

                    // Posting the student triggers observeSelectedRandomStudent, which shows it.
                    viewModel.selectedRandomStudent.value = student

                }
            }
        }

    }



    /**
     * Mirrors the stored reset locally so every student is eligible again.
     */
    private fun clearAllLocalList(){

        randomStudentList?.let { studentList ->
            for (student in studentList) {
                student.randomID = null
            }
        }
    }

    /**
     * Clears the form's stored draws, notifies EventBus listeners, resets local randomIDs and
     * draws again; because every randomID is now null, the new draw picks from the full list.
     */
    private fun clearAllRandom(){

            formUUID?.let { formID ->

                viewModel.clearAllRandom(formID).observe(viewLifecycleOwner) {operation ->
                    if (Util.checkIt(requireContext(),operation)){
                        EventBus.getDefault().post(EventBusHelper.TriggerMethod(1))

                        clearAllLocalList()
                        getRandomStudent()
                    }
                }
            }

    }

}
