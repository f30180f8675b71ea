/*
 * Shows a dialog for editing one student's text value in one dynamic-form column, then saving it
 * and moving on to the next student, wrapping back to the first after the last. Three view-model
 * streams feed it: mark types (filtered into a local list), the full form data (student names and
 * images, plus column values), and the rendered form views (whose cells are patched after a save).
 * studentPos is the shared cursor that indexes the student list, the column's value list and the
 * rendered cells alike, so all three must be aligned by position. Each save writes through the
 * view model, updates the visible cell, advances the cursor and redraws both the student header
 * and the value field.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicAllData
import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicStudentValue
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType
import com.torvavia.teachernotebook.classes.dynamic_forms.views.DynamicFormValues
import com.torvavia.teachernotebook.classes.dynamic_forms.views.DynamicFormValuesColumn
import com.torvavia.teachernotebook.classes.dynamic_forms.views.DynamicViewValueResult
import com.torvavia.teachernotebook.databinding.ChangeStudentWtBinding
import com.torvavia.teachernotebook.ui.base.BaseSharedDialogFragment
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.loadImage
import com.torvavia.teachernotebook.util.loadProgress

class ChangeStudentST : BaseSharedDialogFragment<DynamicFormViewModel, ChangeStudentWtBinding>(
    ChangeStudentWtBinding::inflate
) {
    private lateinit var preferencesHelper: SharedPreferencesHelper

    /**
     * Index of the student being edited; read from the arguments and advanced by goNextStudent.
     */
    private var studentPos: Int = 0

    /**
     * Column index into dynamicList and columnList; Bundle.getInt yields 0 when the key is absent,
     * so this is non-null whenever arguments exist.
     */
    private var titlePos: Int? = null

    /**
     * Collects only mark types whose type is 4, appended from both the default and user lists as
     * each emits.
     */
    private val markTypeList: ArrayList<MarkType> by lazy { arrayListOf() }

    /**
     * Wraps around: with studentListSize 3 and studentPos 2, the check 2 < 2 fails and the
     * position resets to 0; with a size of 0 it also stays at 0.
     */
    private fun goNextStudent() {
        when {
            studentPos < studentListSize - 1 -> {
                studentPos += 1
            }
            else -> {
                studentPos = 0
            }
        }
        // Both redraws read studentPos, so it must change first.
        Log.e("Student Next", "" + studentPos)
        setStudentDetail()
        setValueDetail()
    }

    override fun getViewModel(): Class<DynamicFormViewModel> {
        return DynamicFormViewModel::class.java
    }

    private var selectedStudentValue: DynamicStudentValue? = null

    override fun onStart() {
        super.onStart()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the keyboard hidden when the dialog opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        arguments?.let {
            studentPos = it.getInt("studentPosition")
            titlePos = it.getInt("titlePosition")
        }
        // Observers are registered before the click listener so data can arrive before any save.
        observeAllMarkTypes()
        observeDynamicAllData()
        observeDynamicViewResult()
        binding.btnNext.setOnClickListener {
            saveStudentValue()
        }
        initUI()
    }

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())
    }


    private fun observeAllMarkTypes() {
        Log.e("Default", "observeAllMarkTypes")
        viewModel.markTypeDefaultList.observe(viewLifecycleOwner) { dataSet ->
            dataSet?.let {
                it.forEach {
                    if (it.type == 4) {
                        markTypeList.add(it)
                    }
                }
            }
            Log.e("Default", "size" + markTypeList.size)
        }

        viewModel.markTypeUserList.observe(viewLifecycleOwner) { dataSet ->
            dataSet?.let {
                dataSet.forEach {
                    if (it.type == 4) {
                        markTypeList.add(it)
                    }
                }
            }
            Log.e("User", "size" + markTypeList.size)
        }

    }

    private var dynamicAllData: DynamicAllData? = null

    private fun observeDynamicAllData() {
        viewModel.dynamicAllData.observe(viewLifecycleOwner) { allData ->
            if (allData != null) {
                dynamicAllData = allData
                Log.e("All Data", "allData->" + allData)
                // Only the header is refreshed here; the value field is filled when
                // dynamicViewResult arrives or the student changes.
                setStudentDetail()
            }
        }
    }

    private var dynamicViewResult: DynamicViewValueResult? = null

    private fun observeDynamicViewResult() {
        viewModel.dynamicViewResult.observe(viewLifecycleOwner) { viewResult ->
            if (viewResult != null) {
                dynamicViewResult = viewResult
                setValueDetail()
            }
        }
    }


    private fun saveStudentValue() {
        // Nothing is saved until setValueDetail has selected a value for the current student.
        if (selectedStudentValue == null) return
        binding.apply {
            // Progress stays visible until the view model's result emits.
            imgNext.loadProgress(requireContext(), true, btnNext)
        }
        selectedStudentValue?.let { studentValue ->
            studentValue.text = binding.etStudentValue.text.toString()
            // The edited text is written onto the selected value object itself before it is passed
            // to the view model.
            viewModel.changeStudentTextValue(studentValue).observe(viewLifecycleOwner) {
                // Patches the rendered cell while studentPos still points at the saved student;
                // calling goNextStudent first would write into the next student's cell.
                setValueView(binding.etStudentValue.text.toString())
                goNextStudent()
                binding.apply {
                    imgNext.loadProgress(requireContext(), false, btnNext)
                }
            }
        }
    }

    /**
     * Set only by setStudentDetail; until form data arrives it stays 0 and goNextStudent keeps the
     * position at 0.
     */
    private var studentListSize: Int = 0
    private fun setStudentDetail() {
        val studentData = dynamicAllData
        studentData?.let { data ->
            data.studentList?.let { studentList ->
                studentListSize = studentList.size
                // Out-of-range positions leave the previous name and image on screen.
                if (studentList.size > studentPos) {
                    val student = studentList[studentPos]
                    student.studentName?.let { name ->
                        binding.tvStudentName.text = name
                    }
                    binding.imgStudent.loadImage(student.studentImage)
                }
            }
        }
    }

    /**
     * Requires dynamicAllData and titlePos; otherwise the title, field and selectedStudentValue
     * are left unchanged.
     */
    private fun setValueDetail() {
        val markData = dynamicAllData
        markData?.let { data ->
            titlePos?.let { position ->
                val columnData = data.dynamicList?.get(position)
                columnData?.let { column ->
                    column.name?.let { name ->
                        binding.tvTitle.text = name
                    }
                    Log.e("Student Pos__", "" + studentPos)
                    column.studentValueList?.let { values ->
                        val studentValue = values[studentPos]
                        selectedStudentValue = studentValue
                        studentValue?.let { value ->
                            binding.etStudentValue.setText(value.text)
                            binding.etStudentValue.clearFocus()
                            markTypeList.forEach {
                                Log.e("MarkType", "name" + it.name)
                                Log.e("MarkType", "id" + it.id)
                                Log.e("MarkType", "st" + value.selectableID)
                                if (it.id == value.selectableID) {
                                    Log.e("Seçilen", "" + it.name)

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each column view holds one DynamicFormValues item per student, and its first child is taken
     * as the TextView showing the value.
     */
    private fun setValueView(text: String) {
        dynamicViewResult?.let { result ->
            titlePos?.let { position ->
                val columnList = result.columnList[position] as DynamicFormValuesColumn
                if (columnList.valueList.size > studentPos) {
                    val dynamicFormValuesItem = columnList.valueList[studentPos] as DynamicFormValues

                    val tvValue = dynamicFormValuesItem.layout.getChildAt(0) as? TextView
                    tvValue?.text = text
                }
            }
        }
    }
}
