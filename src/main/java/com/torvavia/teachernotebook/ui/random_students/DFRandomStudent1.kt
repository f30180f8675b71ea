/*
 * A dialog fragment that picks a random student from a list passed in its arguments, records the
 * pick through the shared Form1ViewModel, and lets the teacher adjust that student's positive and
 * negative counts. setFormUUID reads the form id and the student list, and getRandomStudent then
 * chooses among students whose randomID is null. insertRandomStudent stores the pick, and the
 * picked student reaches the observer in onViewCreated through selectedRandomStudent, which fills
 * the view and may speak the name. Once every student carries a randomID, the stored picks for the
 * form are cleared and a new round begins.
 */
package com.torvavia.teachernotebook.ui.random_students

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.helper.ItemChanged
import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value
import com.torvavia.teachernotebook.data.models.Form1Value
import com.torvavia.teachernotebook.data.models.RandomStudent
import com.torvavia.teachernotebook.databinding.DfRandom1Binding
import com.torvavia.teachernotebook.ui.base.BaseSharedDialogFragment
import com.torvavia.teachernotebook.ui.forms.form1.Form1ViewModel
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.circleProgress
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.loadImage
import com.torvavia.teachernotebook.util.setSize
import com.torvavia.teachernotebook.util.visible
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import java.util.Locale

class DFRandomStudent1: BaseSharedDialogFragment<Form1ViewModel, DfRandom1Binding>(DfRandom1Binding::inflate) {
    override fun getViewModel(): Class<Form1ViewModel> {
        return Form1ViewModel::class.java
    }
    /**
     * Students handed in through the arguments; a non-null randomID marks one already picked in
     * the current round, and the list stays null until setFormUUID finds a "studentList" array.
     */
    private var randomStudentList: ArrayList<StudentForm1Value>? = null
    private lateinit var preferencesHelper: SharedPreferencesHelper

    /**
     * Kept from onCreate so setFormUUID can skip the automatic first pick when the fragment is
     * recreated from saved state.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Form id from the "formID" argument, 0 when absent; used when clearing picks, creating
     * RandomStudent rows and saving Form1Value records.
     */
    private var formUUID: Long? = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setSize(this,0.9f,0.8f)
        }
    }
    override fun onStop() {
        super.onStop()
        // Stopping and shutting down the engine here ends speech once the dialog is no longer
        // visible.
        ttsStudentName?.apply {
            stop()
            shutdown()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutBox.setTitle(getString(R.string.caps_random_student))
        binding.layoutBox.cancelBox.setOnClickListener {
            dismiss()
        }
        initUI()

        // Each non-null student emitted here, including the one published by insertRandomStudent,
        // is shown and passed to setVoice, because voiceActive is set to true just before it is
        // checked.
        viewModel.selectedRandomStudent.observe(viewLifecycleOwner){
            if (it !=null){
                voiceActive = true
                binding.layoutForm1Value.visible()
                binding.loadingAnim.gone()
                setForm1Value(it)
                if (voiceActive){
                    setVoice(it)
                    voiceActive=false
                }
            }
        }
    }

    private fun clearAllLocalList() {
        // Clears every local pick mark so the next getRandomStudent sees the whole list as
        // unpicked again.
        randomStudentList?.forEach { if (it.randomID !=null){
            it.randomID=null
        } }
    }

    private fun clearAllRandom(){
        // Runs only when formUUID is non-null; after a successful clear, the local marks are reset
        // and a new pick is made at once, which starts the next round.
        formUUID?.let { formUUID->
            viewModel.clearAllRandom(formUUID).observe(viewLifecycleOwner){
                if (Util.checkIt(requireContext(),it)){
                    clearAllLocalList()
                    getRandomStudent()
                }
            }
        }
    }

    private fun getRandomStudent() {
        randomStudentList?.let { rsList1 ->
            val rsList2 = rsList1.filter { element ->
                element.randomID==null
            }
            // With 30 students of whom 29 are marked, one remains and is chosen; with all 30
            // marked, the filtered list is empty and clearAllRandom restarts the round; an empty
            // list does nothing.
            if (rsList2.isNotEmpty()) {
                val rs = rsList2.random()
                insertRandomStudent(rs)
            }else if (rsList1.isNotEmpty()) clearAllRandom()
        } ?: run {
            Util.showToast(requireContext(), "Liste bulunamadı!", 0)
        }
    }

    private fun initUI() {
        preferencesHelper= SharedPreferencesHelper(requireContext())
        setFormUUID()
    }

    private fun insertRandomStudent(student: StudentForm1Value) {
        // The pick is built from the student's id and the current formUUID, with both nullable
        // fields left as null.
        val random=RandomStudent(
        null,
        student.studentID,
        formUUID,
        1,
        null)
        viewModel.insertRandomStudent(random).observe(viewLifecycleOwner){
            // The progress started by the Next button is stopped as soon as the insert result
            // arrives, whether the insert succeeded or not.
            circleProgress(
                binding.btnImage,
                requireContext(),
                false,
                binding.btnNext
            )
            if (Util.checkIt(requireContext(),it)){
                // Only an insert that returns an id marks the student, publishes it through
                // selectedRandomStudent and writes it back to the local list, so it is excluded
                // from later picks.
                it.id?.let { randomID->
                    student.randomID = randomID
                    viewModel.selectedRandomStudent.value=student
                    updateStudentInLocalList(student)
                }
            }
        }
    }

    /**
     * Replaced on each setTTS call and released in onStop.
     */
    private var ttsStudentName: TextToSpeech? = null
    private fun alertVoiceON(studentName: String) {
        SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
            .setTitleText(requireContext().getString(R.string.warning))
            .setContentText(getString(R.string.alert_voice))
            .setConfirmText(getString(R.string.volume_open))
            .setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()
                // Confirming speaks the current name right away and switches the volume control to
                // its on state.
                setTTS(studentName)
                setVoiceOn(studentName)
            }
            .setCancelText(getString(R.string.no))
            .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
            .show()
    }

    private fun cancelRandomStudent(randomID: Long) {
        SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
            .setTitleText(getString(R.string.warning))
            .setContentText("Rastgele çağrılan bu öğrenci iptal edilecek. Devam edilsin mi?")
            .setConfirmText("Evet")
            .setConfirmClickListener { sDialog ->

                sDialog.dismissWithAnimation()
                // On success the whole dialog is closed through Util.dialogClose rather than
                // moving on to another pick.
                viewModel.cancelRandom(randomID).observe(viewLifecycleOwner){
                    if(Util.checkIt(requireContext(),it)){
                        Util.dialogClose(dialog)
                    }
                }
            }
            .setCancelText("Hayır")
            .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
            .show()
    }

    /**
     * Called for each new pick and after each count change; the listeners are rebound every time
     * so they act on the form1Value instance shown now.
     */
    private fun setForm1Value(form1Value: StudentForm1Value){
        binding.random1StudentName.text = form1Value.studentName
        binding.random1PosCount.text = (form1Value.posCount?.toInt() ?: 0).toString()
        binding.random1NegCount.text = (form1Value.negCount?.toInt() ?: 0).toString()
        binding.btnPos.setOnClickListener {
            updateValue(form1Value,true,false)
        }
        binding.imgStudent.loadImage(form1Value.studentImage)
        // A long press lowers the count and a short press raises it; the same pairing applies to
        // the negative button below.
        binding.btnPos.setOnLongClickListener {
            updateValue(form1Value,true,true)
            true
        }
        binding.btnNeg.setOnClickListener {
            updateValue(form1Value,false,false)
        }
        binding.btnNeg.setOnLongClickListener {
            updateValue(form1Value,false,true)
            true
        }
        binding.btnNext.setOnClickListener{
            // The progress shown here is cleared in insertRandomStudent when the insert result
            // arrives.
            circleProgress(
                binding.btnImage,
                requireContext(),
                true,
                binding.btnNext
            )
            getRandomStudent()
        }
        // Cancelling does nothing unless the shown student has a randomID.
        binding.layoutBox.cancelRandom.setOnClickListener {
            form1Value.randomID?.let { randomID->
                cancelRandomStudent(randomID)
            }
        }
    }

    private fun setTTS(strStudentName: String) {
        // The previous engine is shut down before a new one is made; the init callback speaks once
        // the engine is ready, and QUEUE_FLUSH drops anything still queued.
        ttsStudentName?.shutdown()
        ttsStudentName=TextToSpeech(activity) { status ->
            ttsStudentName?.let {
                if (status != TextToSpeech.ERROR) {
                    it.language = Locale.getDefault()
                    // On Lollipop and later the four-argument speak is used, and on older versions
                    // the three-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        it.speak(strStudentName, TextToSpeech.QUEUE_FLUSH, null, null)
                    } else {
                        it.speak(strStudentName, TextToSpeech.QUEUE_FLUSH, null)
                    }
                }
            }
        }
    }

    private var voiceActive = false

    @SuppressLint("DefaultLocale")
    private fun setVoice(studentForm1Value: StudentForm1Value) {
        // A null preference leaves the voice control unchanged and speaks nothing; a null name is
        // spoken as an empty string after lowercasing.
        val randomVoice = preferencesHelper.randomVoice
        val studentName = studentForm1Value.studentName?.lowercase(Locale.getDefault()) ?: ""
        randomVoice?.let {
            if (it) {
                setTTS(studentName)
                setVoiceOn(studentName)
            }
            else {
                setVoiceOff(studentName)
            }
        }
    }

    private fun setVoiceOn(studentName: String) {
        // Saving true here makes later picks speak automatically through setVoice, and the
        // control's next tap turns the voice off.
        preferencesHelper.saveRandomVoice(true)
        binding.layoutBox.volume.setImageResource(R.drawable.ic_volume_up)
        binding.layoutBox.tvRandomVolume.setText(R.string.volume_mute)
        binding.layoutBox.layoutVolume.setOnClickListener {
            setVoiceOff(studentName)
        }
    }

    private fun setVoiceOff(studentName: String) {
        preferencesHelper.saveRandomVoice(false)
        binding.layoutBox.volume.setImageResource(R.drawable.ic_volume_off)
        binding.layoutBox.tvRandomVolume.setText(R.string.volume_open)
        // Turning the voice back on goes through the confirmation in alertVoiceON instead of
        // switching directly.
        binding.layoutBox.layoutVolume.setOnClickListener {
            alertVoiceON(studentName)

        }
    }

    /**
     * Counts are read as 0 when null; for example, posCount 2 with a short press becomes 3, while
     * negCount 0 with a long press becomes -1 and is then clamped to 0.
     */
    private fun updateValue(form1Value: StudentForm1Value, isPos: Boolean, isLong: Boolean){
        val periodID = preferencesHelper.periodID

        var posCount = form1Value.posCount?.toInt() ?: 0
        var negCount = form1Value.negCount?.toInt() ?: 0
        if (isPos){
            if(isLong){
                posCount--
            }else {
                posCount++
            }
        }else{
            if(isLong){
                negCount--
            }else {
                negCount++
            }
        }
        // Counts never go below zero, so repeated long presses on a zero count save zero again.
        if (posCount <= 0) posCount=0
        if (negCount <= 0) negCount=0
        val form1Value1 = Form1Value(
            form1Value.form1valueID,formUUID,periodID,form1Value.studentID,
            posCount,negCount,
            )
        // The local object is changed before the save result arrives; on success the returned id
        // is stored, the list entry is replaced and the view is rebound.
        form1Value.posCount=posCount
        form1Value.negCount=negCount
        form1Value.formID=formUUID
        form1Value.periodID=periodID
        viewModel.insertOrUpdate(form1Value1).observe(viewLifecycleOwner){
            if (Util.checkIt(requireContext(), it)){
                it.id?.let { form1valueID->
                    form1Value.form1valueID = form1valueID
                    updateStudentInLocalList(form1Value)
                    setForm1Value(form1Value)
                }
                Log.e("Gelen Öğrenci",""+it.id)
            }
        }
    }

    private fun updateStudentInLocalList(student: StudentForm1Value) {
        // mapIndexed is used only for its side effects: every entry with a matching studentID is
        // replaced and reported with its index.
        randomStudentList?.mapIndexed { index, studentForm1Value ->
            if (studentForm1Value.studentID==student.studentID){
                randomStudentList?.set(index,student)
                changeItem(index,student)
            }
        }
    }
    /**
     * Publishes the position and new value on the shared view model, where other observers of
     * changeItem receive it.
     */
    private fun changeItem(pos: Int, form1Value: StudentForm1Value) {
        val itemChanged=ItemChanged()
        itemChanged.pos = pos
        itemChanged.form1Value=form1Value
        viewModel.changeItem.value=itemChanged
    }

    private fun setFormUUID() {
        arguments?.apply {
            formUUID = getLong("formID",0)
            getParcelableArray("studentList")?.let { stdList->
                randomStudentList=ArrayList()
                // Each element is cast to StudentForm1Value; an element of any other Parcelable
                // type throws ClassCastException.
                stdList.mapTo(randomStudentList!!) { it as StudentForm1Value }
                // The first pick is made automatically only on a fresh start, not when the
                // fragment is recreated from saved state.
                if (savedInstanceState==null)
                    getRandomStudent()
            }
        }
    }
}
