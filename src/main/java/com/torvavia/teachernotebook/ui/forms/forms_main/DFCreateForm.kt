/*
 * Dialog that takes a list name and a type from a spinner, then inserts a Form for the lesson id
 * kept in shared preferences through FormsViewModel. The view is set up first, then initUI creates
 * the preferences helper before saving becomes possible. The dialog closes only after Util.checkIt
 * accepts the insert result.
 */
package com.torvavia.teachernotebook.ui.forms.forms_main

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.Form
import com.torvavia.teachernotebook.databinding.DfCreateFormBinding
import com.torvavia.teachernotebook.ui.base.BaseSharedDialogFragment
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util

class DFCreateForm : BaseSharedDialogFragment<FormsViewModel, DfCreateFormBinding>(
    DfCreateFormBinding::inflate
) {

    private lateinit var preferencesHelper: SharedPreferencesHelper

    override fun getViewModel(): Class<FormsViewModel> {
        return FormsViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewProperties()
        initUI()
    }

    private fun initUI() {
        // Created before the save listener is attached, because addForm reads lessonID from it and
        // a lateinit that was never set would throw.
        preferencesHelper = SharedPreferencesHelper(requireContext())
        binding.btnSave.setOnClickListener {
            saveSchool()
        }
        setSpinner()
    }

    private fun setViewProperties() {
        binding.layoutBox.setTitle(getString(R.string.caps_add_list))
        binding.layoutBox.cancelBox.setOnClickListener {
            dismiss()
        }
    }

    private fun saveSchool() {
        // Only an exactly empty name is rejected. The error is shown on the field and the dialog
        // stays open.
        if (binding.etForm.text.toString().isEmpty()) {
            binding.etForm.requestFocus()
            binding.etForm.error = "Lütfen listeye geçerli bir isim yazınız"
        } else {
            addForm()
        }
    }

    private fun addForm() {

        val selectedClass = preferencesHelper.lessonID

        // Spinner position to form type id; unknown positions fall back to 1
        val lFormType = when (binding.spnFormType.selectedItemPosition) {
            1 -> 2
            2 -> 3
            3 -> 5
            else -> 1
        }

        // With no stored lesson id, nothing is inserted and the dialog stays open without a
        // message.
        selectedClass?.let { lessonID ->
            val form = Form(
                lessonID = lessonID.toLong(),
                formName = binding.etForm.text.toString(),
                formType = lFormType
            )

            // Observing with viewLifecycleOwner ties the callback to the dialog's view lifetime.
            viewModel.insertForm(form).observe(viewLifecycleOwner) {
                if (Util.checkIt(requireContext(), it)) {
                    Util.dialogClose(dialog)
                }
            }
        }
    }

    private fun setSpinner() {
        val spinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_form_type,
            R.id.textViewFormTypeSpinner,
            resources.getStringArray(R.array.spinnerFormType)
        )
        binding.spnFormType.adapter = spinnerAdapter
    }
}
