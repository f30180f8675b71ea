/*
 * Shows a dialog for editing an existing student. The student ID from the arguments is fetched
 * through StudentViewModel, and the observed result fills the form. The class list for the saved
 * school ID fills a spinner, whose pick is kept in classID. Pressing the edit button validates the
 * name and number, copies the form onto the same Student object, and then either saves at once or,
 * when the picked class differs, asks for confirmation first. A successful update posts two
 * EventBus triggers and closes the dialog, while failed validation, a failed save or a cancelled
 * confirmation switch the button's progress state off again.
 */
package com.torvavia.teachernotebook.ui.forms.students

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterClasses
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.databinding.DfEditStudentBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.StudentFactory
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.isValidate
import com.torvavia.teachernotebook.util.loadImage
import com.torvavia.teachernotebook.util.makeDeleteAlert
import com.torvavia.teachernotebook.util.progress
import com.torvavia.teachernotebook.util.setSize
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class DFEditStudent : DialogFragment() {

    private lateinit var viewModel: StudentViewModel
    private lateinit var preferencesHelper: SharedPreferencesHelper
    private lateinit var classesSpinnerAdapter: ArrayAdapterClasses


    /**
     * Filled by the student component in onCreateView, which must happen before the ViewModel is
     * built, since reading an unset lateinit throws.
     */
    @Inject
    lateinit var factory: StudentFactory

    /**
     * Holds the class picked in the spinner and stays null until a selection with a view and a
     * non-null class ID arrives; editStudent compares it with the student's class.
     */
    var classID: Long? = null
    private var _binding: DfEditStudentBinding? = null
    /**
     * Throws once _binding is cleared in onDestroyView, so callbacks that may run later use
     * _binding instead.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before content is set, which is why this runs here
        // rather than after the view exists.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        val component = MyApp.app?.studentComponent
        component?.inject(this)

        viewModel = ViewModelProvider(this, factory)[StudentViewModel::class.java]
        _binding = DfEditStudentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart because DialogFragment shows its dialog in super.onStart.
        dialog?.window?.setSize(0.9f, 0.9f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())
        // Starts empty and is filled when the class list is observed.
        classesSpinnerAdapter = ArrayAdapterClasses(requireContext(), 0, arrayListOf())
        binding.layoutBox.apply {
            cancelBox.setOnClickListener {
                Util.dialogClose(dialog)
            }

        }
        // setStudent must run first, because getStudentDetail reads the studentID it sets.
        setStudent()
        getStudentDetail()
        observeStudentDetail()
        refreshClasses()
        observeClassList()

    }

    private fun observeClassList() {
        viewModel.classesList.observe(viewLifecycleOwner) {
            it?.let { classesList ->
                setClassesSpinnerAdapter(classesList)
            }
        }
    }


    private fun observeStudentDetail() {
        viewModel.studentDetail.observe(viewLifecycleOwner) { student ->

                // Without a student to edit the dialog is closed
                student?.let { studentDetail ->
                    setEditText(studentDetail)
                    binding.loadingAnimSpin?.gone()
                } ?: Util.dialogClose(dialog)


        }
    }

    private fun getStudentDetail() {
        // With no arguments studentID stays null, nothing is requested and the form is never
        // filled.
        studentID?.let {
            viewModel.getStudentDetail(it)

        }
    }

    private var studentID: Long? = null
    private fun setStudent() {
        this.arguments?.let {
            // A missing key yields 0 rather than null, so any arguments bundle leads to a request,
            // for ID 0 if absent.
            studentID = it.getLong("studentID", 0)
        }
    }


    private fun setEditText(student: Student) {


        binding.etStudentName.setText(student.studentName)
        binding.etStudentNumber.setText(student.studentNumber)
        binding.etDadName.setText(student.fatherName)
        binding.etMomName.setText(student.motherName)

        student.fatherName?.let {
            binding.etDadName.setText(it)
        }
        student.motherName?.let {
            binding.etMomName.setText(it)
        }
        // Phones are written only when non-null, leaving the field empty otherwise.
        student.fatherPhone?.let {
            binding.etDadPhone.setText(it)

        }
        student.motherPhone?.let {
            binding.etMomPhone.setText(it)

        }
        binding.imgStudent.loadImage(student.studentImage)



        // Reset on every observed student, so the click always edits the most recently delivered
        // object.
        binding.btnEditStudent.setOnClickListener {
            // Progress starts before validation, so each failing branch below has to switch it
            // off.
            binding.btnEditStudent.progress(requireContext(), true)
            editStudent(student)
        }

    }

    private fun alertClassDifferent(student: Student, classID: Long) {
        val message = String.format(
            getString(R.string.alert_change_class),
            student.studentName
        )
        // Distinguishes a dismiss after confirming from a cancel; after confirming, progress stays
        // on while the save runs.
        var confirmed = false
        SweetAlertDialog(requireContext()).apply {
            setOnDismissListener {
                // Dismissal can arrive after the view is destroyed, hence the null-safe binding.
                if (!confirmed) _binding?.btnEditStudent?.let { btn -> btn.progress(btn.context, false) }
            }
        }.makeDeleteAlert(message) {
            confirmed = true


            student.classID = classID
            // Marks the student as moved to another class alongside the new class ID.
            student.differentClass = 1
            saveStudent(student)

            it.dismissWithAnimation()


        }


    }

    private fun editStudent(student: Student) {


        // Name is checked first; if it fails, the number is not validated at all.
        if (binding.etStudentName.isValidate(getString(R.string.empty_student_name))) {

            if (binding.etStudentNumber.isValidate(getString(R.string.empty_student_number))) {

                // Mutates the observed Student in place; name and number are always overwritten,
                // but an emptied optional field keeps its old value, e.g. a stored father name
                // stays after the field is cleared.
                student.apply {
                    studentName = binding.etStudentName.text.toString()
                    studentNumber = binding.etStudentNumber.text.toString()
                    if (binding.etDadName.text.toString().isNotEmpty()) {
                        fatherName = binding.etDadName.text.toString()
                    }
                    if (binding.etMomName.text.toString().isNotEmpty()) {
                        motherName = binding.etMomName.text.toString()
                    }
                    if (binding.etMomPhone.text.toString().isNotEmpty()) {
                        motherPhone = binding.etMomPhone.text.toString()
                    }
                    if (binding.etDadPhone.text.toString().isNotEmpty()) {
                        fatherPhone = binding.etDadPhone.text.toString()
                    }

                }
                // Example: student in class 3 and spinner on 5 asks for confirmation; spinner on
                // 3, or no pick at all, saves directly.
                classID?.let { classId ->

                    if (student.classID != classId) {
                        alertClassDifferent(student, classId)

                    } else {

                        saveStudent(student)

                    }
                } ?: run {
                    saveStudent(student)
                }


            } else {
                binding.btnEditStudent.progress(requireContext(), false)
            }


        } else {
            binding.btnEditStudent.progress(requireContext(), false)
        }

    }

    private fun saveStudent(student: Student) {
        Log.e("Student", "" + student)
        // Each save registers a new observer tied to the view lifecycle, so results arriving after
        // the view is gone are dropped.
        viewModel.updateStudent(student).observe(viewLifecycleOwner) {
            if (Util.checkIt(requireContext(), it)) {
                // Both events are posted before the dialog closes.
                EventBus.getDefault().post(EventBusHelper.TriggerMethod(1))
                EventBus.getDefault().post(EventBusHelper.TriggerMethod(10))

                Util.dialogClose(dialog)

            } else {
                binding.btnEditStudent.progress(requireContext(), false)
            }
        }
    }

    private fun refreshClasses() {
        // Without a saved school ID no classes load and the spinner stays empty.
        preferencesHelper.schoolID?.let {
            viewModel.refreshClasses(it)

        }
    }
    private fun setClassesSpinnerAdapter(list: List<Classes>) {
        classesSpinnerAdapter.updateAllList(list)
        binding.spinnerClasses.apply {
            adapter = classesSpinnerAdapter
            // Preselects the class stored in preferences, not the student's own class; if several
            // entries match, the last one wins.
            preferencesHelper.classID?.let { classID ->

                list.forEachIndexed { index, classes ->
                    classes.classID?.let {
                        if (classID == it) {
                            setSelection(index)
                        }
                    }
                }
            }

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Callbacks without a view are ignored, and an entry with a null class ID
                    // leaves the previous classID in place.
                    view?.let {
                        list[position].classID?.let {
                            classID = it
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not retained.
        _binding = null
    }





}
