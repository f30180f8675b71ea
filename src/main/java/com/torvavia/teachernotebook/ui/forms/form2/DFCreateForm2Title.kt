/*
 * A dialog that adds a new column title to a form, reading the form ID and form type from its
 * navigation arguments. Type 2 forms show layoutForm2; any other type shows layoutForm3, where the
 * next and previous buttons cycle a default value shown as an icon, or a number can be typed
 * instead. On save, the name is checked, a typed number may replace the cycled value, and the view
 * model inserts the title. On success the dialog sets titleInserted and closes. initUI must run
 * before any click, since it creates preferencesHelper and loads the arguments.
 */
package com.torvavia.teachernotebook.ui.forms.form2

import android.os.Bundle
import android.view.View
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.Form2Title
import com.torvavia.teachernotebook.databinding.DfCreateForm2TitleBinding
import com.torvavia.teachernotebook.ui.base.BaseSharedDialogFragment
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.visible

class DFCreateForm2Title : BaseSharedDialogFragment<Form2ViewModel, DfCreateForm2TitleBinding>(DfCreateForm2TitleBinding::inflate) {

    override fun getViewModel(): Class<Form2ViewModel> = Form2ViewModel::class.java

    /**
     * A value of 0 means no form ID arrived, and in that case addForm2Title closes the dialog
     * without inserting anything.
     */
    private var formUUID: Long = 0
    /**
     * Stays 2 when the argument is absent; only exactly 2 selects layoutForm2.
     */
    private var formType: Int = 2
    /**
     * Cycles among -1, 1, 2 and 3 through the buttons and is passed to insertForm2Title for every
     * form type.
     */
    private var defaultValue: Int = -1
    private lateinit var preferencesHelper: SharedPreferencesHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutBox.setTitle(getString(R.string.caps_add_column))
        binding.layoutBox.getCancelBox().setOnClickListener { dismiss() }
        initUI()
    }


    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())
        // Has to run before the formType check below, or the layout would always be chosen from
        // the default of 2.
        setArguments()
        binding.btnSave.setOnClickListener { saveForm2Title() }
        binding.btnNext.setOnClickListener { setImageNext() }
        binding.btnPrev.setOnClickListener { setImagePrew() }
        if (formType == 2) {
            binding.layoutForm2.visible()
            binding.layoutForm3.gone()
        } else {
            binding.layoutForm3.visible()
            binding.layoutForm2.gone()
        }
    }


    private fun saveForm2Title() {
            val form2titleName = binding.etForm2Title.text.toString()
            // An empty name keeps the dialog open and sets an error on the field instead of
            // saving.
            if (form2titleName.isEmpty()) {
                binding.etForm2Title.requestFocus()
                binding.etForm2Title.error =
                    "L\u00fctfen s\u00fctuna ge\u00e7erli bir isim yaz\u0131n\u0131z"
            }else {
                // For non-type-2 forms a typed number overrides the cycled value, so typing "5"
                // makes defaultValue 5. Text that isn't an integer leaves the cycled value in
                // place.
                if (formType != 2) setForm3Default()
                addForm2Title(form2titleName)
            }
    }


    private fun setForm3Default() {
        if (binding.etForm2Value.text!!.isNotEmpty()) {
            val form2value = binding.etForm2Value.text.toString().toIntOrNull()
            if (form2value != null) defaultValue = form2value
        }
    }

    // Cycles the default value forward: -1 -> 1 -> 2 -> 3 -> -1
    private fun setImageNext() {
        // A value outside these four cases, such as a typed 5, matches no branch, so both the
        // value and the icon stay unchanged.
        when(defaultValue) {
            -1 -> {
                defaultValue = 1
                binding.imgSwt.setImageResource(R.drawable.ic_form2_minus)
            }
            1 -> {
                defaultValue = 2
                binding.imgSwt.setImageResource(R.drawable.ic_form2_half_plus)
            }
            2 -> {
                defaultValue = 3
                binding.imgSwt.setImageResource(R.drawable.ic_form2_question_mark)
            }
            3 -> {
                defaultValue = -1
                binding.imgSwt.setImageResource(R.drawable.ic_form2_plus)
            }
        }
    }
    // Cycles the default value backward: -1 -> 3 -> 2 -> 1 -> -1
    private fun setImagePrew() {
        when(defaultValue) {
            -1 -> {
                defaultValue = 3
                binding.imgSwt.setImageResource(R.drawable.ic_form2_question_mark)
            }
            1 -> {
                defaultValue = -1
                binding.imgSwt.setImageResource(R.drawable.ic_form2_plus)
            }
            2 -> {
                defaultValue = 1
                binding.imgSwt.setImageResource(R.drawable.ic_form2_minus)
            }
            3 -> {
                defaultValue = 2
                binding.imgSwt.setImageResource(R.drawable.ic_form2_half_plus)
            }
        }
    }

    private fun setArguments() {
        // Each key is checked on its own, so a missing key keeps that field's default.
        arguments.let { bundle ->
            if (bundle != null) {
                if (bundle.containsKey("formID")) {
                    formUUID = DFCreateForm2TitleArgs.fromBundle(bundle).formID
                }
                if (bundle.containsKey("formType")) {
                    formType = DFCreateForm2TitleArgs.fromBundle(bundle).formType
                }
            }
        }
    }


        private fun addForm2Title(title: String) {
            // If getPeriodID yields null, nothing is inserted and the dialog stays open.
            preferencesHelper.getPeriodID()?.toLong()?.let { periodID ->
                if (formUUID != 0L) {
                    val form2Title = Form2Title(null, formUUID, periodID, title, 0)
                    // The result is observed with the view lifecycle. Once Util.checkIt accepts
                    // it, titleInserted is set to true for other observers of the view model
                    // before the dialog closes.
                    viewModel.insertForm2Title(form2Title,defaultValue).observe(viewLifecycleOwner) {
                        if (Util.checkIt(requireContext(),it)) {
                            viewModel.titleInserted.value = true
                            Util.dialogClose(dialog)
                        }
                    }
                }else {
                    Util.dialogClose(dialog)
                }
            }
        }
}
