/*
 * Shows a dialog with one student's attendance record at a time, taken from the student list of an
 * AttendanceViewModel that the dialog shares with its host activity. onCreate injects the factory
 * and gets that view model. onViewCreated sets up the close and next buttons and the adapter, then
 * observes the student list. Each non-empty list it receives is stored and drawn by setStudent,
 * and the next button cycles through the students. Adapter callbacks either delete an entry and
 * request a refresh, or publish a selected date and close the dialog.
 */
package com.torvavia.teachernotebook.ui.forms.attendance

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.ListAdapterAttendanceDetail
import com.torvavia.teachernotebook.common.listeners.StudentAttendanceItemListener
import com.torvavia.teachernotebook.data.models.Attendance
import com.torvavia.teachernotebook.data.models.helpers.StudentAttendance
import com.torvavia.teachernotebook.databinding.DfStudentAttendanceBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.AttendanceFactory
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.loadImage
import com.torvavia.teachernotebook.util.visible
import javax.inject.Inject

/**
 * The dialog passes itself to the adapter as the listener, so taps on rows arrive in
 * onDeleteClicked and onDateClicked.
 */
class DFAttendanceStudentDetail : DialogFragment(),StudentAttendanceItemListener {
    private var _binding: DfStudentAttendanceBinding? = null
    /**
     * The !! makes any access outside the span from onCreateView to onDestroyView throw a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AttendanceViewModel
    private var studentList: List<StudentAttendance>? = null
    private lateinit var rvAdapter: ListAdapterAttendanceDetail
    /**
     * This is the index of the student on screen. It starts from the arguments and goNextStudent
     * moves it.
     */
    private var studentPos = 0
    /**
     * It stays 0 until a non-empty list arrives, so the next button does nothing before then.
     */
    private var studentListSize = 0
    private lateinit var preferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var factory: AttendanceFactory

    /**
     * A value of 1 adds 1 and a value of 2 adds 0.5, while other values add nothing. For example,
     * values [1, 2, 2, 3] give 2.0.
     */
    private fun calculateTotalAttendance(attendanceList: List<Attendance>): Float{
        var result = 0.0f
        for(it in attendanceList){
            when(it.attendanceValue){
                1 -> result += 1f
                2 -> result += 0.5f
            }
        }
        return result
    }
    private fun initUI(){
        binding.imgCancel.setOnClickListener {
                dismiss()
        }
        preferencesHelper = SharedPreferencesHelper(requireContext())
        // If there are no arguments, the position stays 0 and the first student is shown.
        arguments?.let {
            studentPos = it.getInt("studentPosition")
        }
        setRecyclerViewAdapter()

        // Null or empty emissions are ignored, so whatever was drawn before stays on screen.
        viewModel.studentList.observe(viewLifecycleOwner) { list ->
            if (list != null && list.isNotEmpty()){
                studentList = list
                studentListSize = list.size
                setStudent()
            }
        }

        binding.btnNext.setOnClickListener{
            goNextStudent()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setStudent(){
        studentList?.let { list ->
            val student = list[studentPos]
            binding.imgStudent.loadImage(student.studentImage)
            binding.tvStudentName.text = student.studentName
            if(student.totalAttendance != null){
                val attendanceValue = calculateTotalAttendance(student.totalAttendance!!)
                // Whole totals are shown without a decimal part
                if (attendanceValue % 1.0f == 0.0f){
                    binding.tvTotalCount.text = "Toplam Devamsızlık: ${attendanceValue.toInt()}"
                }else{
                    binding.tvTotalCount.text = "Toplam Devamsızlık: $attendanceValue"
                }

                if (student.totalAttendance!!.isNotEmpty()){
                    binding.rvAttendanceDetail.visible()
                    binding.tvEmptyAttendance.gone()
                    // When the list is null or empty, the adapter is not updated. The recycler is
                    // hidden and the empty message is shown in its place.
                    rvAdapter.submitList(student.totalAttendance!!)
                }else{
                    binding.rvAttendanceDetail.gone()
                    binding.tvEmptyAttendance.visible()
                }
            }else{
                binding.rvAttendanceDetail.gone()
                binding.tvEmptyAttendance.visible()
            }
        }
    }

    private fun goNextStudent(){
        if (studentListSize > 0){
            // The position wraps around. With 3 students it goes 0, 1, 2, 0.
            if (studentPos < (studentListSize-1)){
                studentPos += 1
            }else{
                studentPos = 0
            }
            setStudent()
        }
    }

    private fun setRecyclerViewAdapter(){
        binding.rvAttendanceDetail.apply {
            rvAdapter = ListAdapterAttendanceDetail(this@DFAttendanceStudentDetail)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rvAdapter
        }
    }

    private fun setViewModel(){
        // Field injection fills factory. If MyApp.app or its component is null, injection is
        // skipped and reading the lateinit factory on the next line throws.
        MyApp.app?.getAttendanceComponent()?.inject(this)
        activity?.let {
            // The view model is scoped to the activity, so the dialog gets the same instance as
            // other callers using that activity with this factory.
            val vm = ViewModelProvider(it, factory)[AttendanceViewModel::class.java]
            if (vm != null){
                viewModel = vm
            }else{
                throw Exception("Invalid activity")
            }
        } ?: throw Exception("Invalid activity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is set here so it is ready when initUI runs from onViewCreated.
        setViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The transparent background and missing title leave only the inflated layout visible.
        // requestFeature has to run before content is added to the window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        _binding = DfStudentAttendanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDeleteClicked(attendance: Attendance) {
        // The result is observed on the view lifecycle. When Util.checkIt returns true, refresh is
        // set on the shared view model.
        viewModel.deleteAttendance(attendance).observe(viewLifecycleOwner){checkOperation ->
            if (Util.checkIt(requireContext(),checkOperation)){
                viewModel.refresh.value = true
            }
        }
    }

    override fun onDateClicked(date: Long) {
        // The chosen date goes to the shared view model before the dialog closes.
        viewModel.selectDate.value = date
        dismiss()
    }
}
