/*
 * Steps through the students of a dynamic form one at a time, showing each student's name and
 * image, the title of the chosen column and that student's value in an editable field. Two
 * view-model streams feed it: dynamicAllData fills the header and the value field, and
 * dynamicViewResult holds the on-screen table whose cells are patched after saving. Pressing next
 * writes the edited text into the selected value and sends it through the view model. It then
 * updates the matching table cell, advances to the next student and reloads both the header and
 * the value. studentPos and titlePos form the shared cursor that every step reads.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicAllData
import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicStudentValue
import com.torvavia.teachernotebook.classes.dynamic_forms.views.DynamicFormValues
import com.torvavia.teachernotebook.classes.dynamic_forms.views.DynamicFormValuesColumn
import com.torvavia.teachernotebook.classes.dynamic_forms.views.DynamicViewValueResult
import com.torvavia.teachernotebook.databinding.ChangeStudentWtBinding
import com.torvavia.teachernotebook.ui.base.BaseSharedDialogFragment
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.loadImage
import com.torvavia.teachernotebook.util.loadProgress

class ChangeStudentWT :
    BaseSharedDialogFragment<DynamicFormViewModel, ChangeStudentWtBinding>(
        ChangeStudentWtBinding::inflate
    ) {

    /**
     * Index into both studentList and studentValueList; it is set from the arguments and advanced
     * by goNextStudent.
     */
    private var studentPos: Int = 0
    /**
     * Index into dynamicList and into the view result's columnList, choosing which column is being
     * edited.
     */
    private var titlePos : Int? = null
    private lateinit var preferencesHelper: SharedPreferencesHelper
    private var dynamicAllData: DynamicAllData?=null
    /**
     * The value object shown in the edit field; saveStudentValue mutates its text before sending
     * it.
     */
    private var selectedStudentValue: DynamicStudentValue? = null
    /**
     * Cached in setStudentDetail so goNextStudent knows where to wrap; it stays 0 until student
     * data arrives.
     */
    private var studentListSize : Int =0
    private var dynamicViewResult: DynamicViewValueResult? = null


    override fun getViewModel(): Class<DynamicFormViewModel> {
        return DynamicFormViewModel::class.java
    }

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the keyboard closed when the dialog opens, even though the value field is
        // editable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        arguments?.let {
            // Missing keys read as 0, so both positions fall back to the first student and the
            // first column.
            studentPos = it.getInt("studentPosition")
            titlePos = it.getInt("titlePosition")
        }
        observeDynamicAllData()
        observeDynamicViewResult()
        initUI()
        binding.btnNext.setOnClickListener {
            saveStudentValue()
        }
    }

    private fun saveStudentValue() {
        // The progress state is turned off in the observer, after the change result comes back,
        // or at once when no value is selected and nothing is sent.
        binding.imgNext.loadProgress(requireContext(),true,binding.btnNext)
        selectedStudentValue?.apply {
            text = binding.etStudentValue.text.toString()
            // Each emission of the returned LiveData patches the table cell, advances the cursor
            // and ends the progress state.
            viewModel.changeStudentTextValue(this).observe(viewLifecycleOwner) {
                setValueView(binding.etStudentValue.text.toString())
                goNextStudent()
                binding.imgNext.loadProgress(requireContext(),false,binding.btnNext)
            }
        } ?: binding.imgNext.loadProgress(requireContext(),false,binding.btnNext)
    }

    private fun setValueView(changedText: String){
        dynamicViewResult?.apply {
            if (titlePos!=null){
                // The cell is found by column, then by student row; its layout must hold a
                // TextView as its first child, otherwise the safe cast yields null and nothing
                // changes.
                var column = columnList[titlePos!!] as DynamicFormValuesColumn
                if (column.valueList.size>studentPos){
                    ((column.valueList[studentPos] as DynamicFormValues).layout.getChildAt(0) as? TextView)?.apply {
                        text = changedText
                    }
                }
            }
        }
    }

    // Moves to the next student, wrapping around to the first one after the last
    private fun goNextStudent() {
        // With 3 students, position 1 becomes 2 and position 2 wraps to 0; with an empty list the
        // bound is -1, so the position stays 0.
        studentPos = if (studentPos < studentListSize-1) {
            ++studentPos
        } else {
            0
        }
        Log.e("Student Next",""+studentPos)
        setStudentDetail()
        setValueDetail()
    }

    private fun observeDynamicAllData() {
        viewModel.dynamicAllData.observe(viewLifecycleOwner) { allData ->
            allData?.let {
                dynamicAllData = it
                Log.e("All Data","allData->"+it)
                // Only the header is refreshed here; the title and value fill in when the view
                // result arrives or when moving to the next student.
                setStudentDetail()
            }
        }
    }
    private fun observeDynamicViewResult() {
        viewModel.dynamicViewResult.observe(viewLifecycleOwner) { allData ->
            allData?.let {
                dynamicViewResult = it
                setValueDetail()
            }
        }
    }

    private fun setStudentDetail(){
        dynamicAllData?.apply {
            studentList?.let {
                studentListSize = it.size
                // A position past the end of the list leaves the previous name and image on
                // screen.
                if (it.size>studentPos){
                    it[studentPos].apply {
                        studentName?.apply {
                            binding.tvStudentName.text = this
                        }
                        binding.imgStudent.loadImage(studentImage)
                    }
                }
            }
        }
    }

    private fun setValueDetail(){
        dynamicAllData?.apply {
            titlePos?.apply {
                if (dynamicList!=null) {
                    dynamicList?.get(this)?.apply {
                        name?.apply {
                            binding.tvTitle.text = this
                        }
                        Log.e("Student Pos","" + studentPos)
                        studentValueList?.apply {
                            // Kept so that the next save writes into the same object whose text is
                            // shown.
                            selectedStudentValue = this[studentPos]
                            this[studentPos]?.apply {
                                binding.etStudentValue.setText(text)
                                binding.etStudentValue.clearFocus()
                            }
                        }
                    }
                }
            }
        }
    }
}
