/*
 * Shows a dialog that adds a period to a school picked from a spinner. initUI asks the view model
 * to reload the schools and observes its school list. Each non-empty list rebuilds the spinner,
 * preselects the school whose ID is stored in preferences, and installs a listener that records
 * the picked ID. The add button checks the name, inserts a Period for the recorded ID and, once
 * the insert result passes Util.checkIt, closes the dialog and reloads the schools.
 */
package com.torvavia.teachernotebook.ui.main

import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.lifecycle.MutableLiveData

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterSchools
import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Period
import com.torvavia.teachernotebook.data.models.School
import com.torvavia.teachernotebook.databinding.DfCreatePeriodBinding
import com.torvavia.teachernotebook.ui.base.BaseSharedDialogFragment
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.visible

class DFCreatePeriod :
    BaseSharedDialogFragment<SchoolInfoViewModel, DfCreatePeriodBinding>(
        DfCreatePeriodBinding::inflate
    ) {
    /**
     * Starts at null, so savePeriod inserts nothing until the spinner reports a selection. Only
     * onItemSelected replaces it.
     */
    private var selectedSchoolID: Long? = null
    /**
     * Created in initUI before observeSchools runs, so setSchoolSpinner can read the stored school
     * ID from it.
     */
    private lateinit var preferencesHelper: SharedPreferencesHelper

    override fun getViewModel(): Class<SchoolInfoViewModel> {
        return SchoolInfoViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutBox.run {
            setTitle(getString(R.string.caps_add_period))
            cancelBox.setOnClickListener { dismiss() }
        }

        initUI()
    }

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())

        // schoolList is observed with viewLifecycleOwner, so updates that arrive after the view is
        // destroyed are not delivered.
        viewModel.refreshSchools()
        observeSchools()

        binding.btnAddPeriod.setOnClickListener {
            savePeriod()
        }
    }

    /**
     * Builds a Period with a null first field and the fixed value 1, using the given school ID and
     * name; the returned LiveData delivers the outcome of the insert.
     */
    private fun insertPeriod(periodName: String, schoolID: Long): MutableLiveData<CheckOperation> {
        return viewModel.insertPeriod(Period(null, schoolID, periodName, 1, null))
    }

    private fun observeSchools() {
        viewModel.schoolList.observe(viewLifecycleOwner) {
            it?.let { setSchoolSpinner(it) }
        }
    }

    private fun savePeriod() {
        val periodName = binding.etPeriod.text.toString()
        // An empty name only focuses the field and shows an error, and nothing is inserted. Text
        // made only of spaces is not empty and passes this check.
        if (periodName.isEmpty()) {
            binding.etPeriod.run {
                requestFocus()
                error = getString(R.string.alert_empty_period)
            }
        } else {
            // With no school picked, for example after an empty school list where the spinner
            // stays hidden, the click does nothing and shows no message.
            selectedSchoolID?.let { _schoolID ->
                insertPeriod(periodName, _schoolID).observe(viewLifecycleOwner) {
                    if (Util.checkIt(requireContext(), it)) {
                        Util.dialogClose(dialog)
                        viewModel.refreshSchools()
                    }
                }
            }
        }
    }

    /**
     * Runs on every schoolList emission and replaces both the adapter and the listener; an empty
     * list leaves the spinner untouched and not shown.
     */
    private fun setSchoolSpinner(schoolList: List<School>) {
        if (schoolList.isNotEmpty()) {
            binding.spinnerSchools.visible()
            val adapterSchools = ArrayAdapterSchools(requireContext(), 0, schoolList)
            binding.spinnerSchools.let { spinner ->
                spinner.adapter = adapterSchools

                // With stored ID 7 and schools with IDs 3, 7 and 9, setSelection(1) is called.
                // With no stored ID or no match, the spinner keeps its default position.
                val select = preferencesHelper.schoolID
                select?.let { itSelectedSchool ->
                    schoolList.forEachIndexed { index, school ->
                        school.schoolID.let { itIndexSchoolID ->
                            if (itSelectedSchool == itIndexSchoolID) {
                                spinner.setSelection(index)
                            }
                        }
                    }
                }

                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // position indexes the same list the adapter was built from, so
                        // schoolList[position] is the school shown at that row.
                        selectedSchoolID = schoolList[position].schoolID
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }
            }
        }
    }

}
