/*
 * Dialog that renames an existing Form whose id and pos come from the fragment arguments.
 * Arguments are read first so getFormDetail can query by formID. When the form arrives, the field
 * is filled and the save button writes the edited name into that Form and passes it with pos to
 * updateForm. The dialog closes once Util.checkIt accepts the result.
 */
package com.torvavia.teachernotebook.ui.forms.forms_main

import android.os.Bundle
import android.view.View
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.Form
import com.torvavia.teachernotebook.databinding.DfEditFormBinding
import com.torvavia.teachernotebook.ui.base.BaseSharedDialogFragment
import com.torvavia.teachernotebook.util.Util

class DFEditForm : BaseSharedDialogFragment<FormsViewModel, DfEditFormBinding>(
    DfEditFormBinding::inflate
) {

    /**
     * Starts at 0 rather than null, so the lookup in getFormDetail runs even without arguments.
     */
    private var formID: Long? = 0
    private var pos = 0

    override fun getViewModel(): Class<FormsViewModel> {
        return FormsViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewProperties()
        initUI()
    }

    private fun initUI() {
        // Order matters: getFormDetail reads formID, which this call fills.
        setFormUUID()
        getFormDetail()
    }

    private fun setViewProperties() {
        binding.layoutBox.setTitle(getString(R.string.edit_list))
        binding.layoutBox.cancelBox.setOnClickListener {
            dismiss()
        }
    }

    private fun getFormDetail() {
        formID?.let {
            viewModel.getFormDetail(it).observe(viewLifecycleOwner){form ->
                if (form != null) setEditText(form)
            }
        }
    }

    private fun setEditText(form: Form) {
        binding.etForm.setText(form.formName)
        binding.btnEditForm.setOnClickListener {
            // The name is written into the loaded object itself before it is sent to updateForm.
            form.formName = binding.etForm.text.toString()
            saveForm(form)
        }
    }

    private fun saveForm(form: Form) {

        viewModel.updateForm(form, pos).observe(viewLifecycleOwner){result ->
            if (Util.checkIt(requireContext(), result)){
                Util.dialogClose(dialog)
            }
        }
    }

    private fun setFormUUID() {
        arguments?.let {
            // Missing keys fall back to 0 for both values.
            formID = it.getLong("formID", 0)
            pos = it.getInt("pos", 0)
        }
    }
}
