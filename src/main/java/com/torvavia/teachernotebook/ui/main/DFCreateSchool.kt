/*
 * Shows a dialog that creates a school together with its first period. It obtains
 * SchoolInfoViewModel on its own: onCreateView injects the factory through the app component,
 * builds the view model, and then inflates the binding, which onDestroyView clears. On save it
 * checks both names and inserts the school. Only after that insert succeeds with an ID does it
 * store the ID and insert the period under it. A successful period insert stores the period ID,
 * posts an EventBus trigger with 6, and closes the dialog.
 */
package com.torvavia.teachernotebook.ui.main

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.Period
import com.torvavia.teachernotebook.data.models.School
import com.torvavia.teachernotebook.databinding.DfCreateSchoolBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.SchoolInfoFactory
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class DFCreateSchool :
    DialogFragment() {
    private var _binding: DfCreateSchoolBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: SchoolInfoFactory
    /**
     * Assigned in initUI; saveSchool writes the new school and period IDs through it.
     */
    lateinit var preferencesHelper: SharedPreferencesHelper

    private lateinit var viewModel: SchoolInfoViewModel

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())

        binding.btnSave.setOnClickListener { saveSchool() }
    }

    private fun insertSchool(schoolName: String) =
        viewModel.insertSchool(School(null, schoolName, 1, null))

    private fun insertPeriod(periodName: String, schoolID: Long) =
        viewModel.insertPeriod(Period(null, schoolID, periodName, 1, null))

    private fun saveSchool() {
        // Only the first empty field is flagged. The school is checked before the period, so if
        // both are empty only the school field gets the error and focus.
        var isError = false
        val schoolName = binding.etSchool.text.toString()
        val periodName = binding.etPeriod.text.toString()

        if (schoolName.isEmpty()) {
            isError = true
            binding.etSchool.run {
                requestFocus()
                error = getString(R.string.alert_empty_lesson)
            }
        } else if (periodName.isEmpty()) {
            isError = true
            binding.etPeriod.run {
                requestFocus()
                error = getString(R.string.alert_empty_period)
            }
        }

        if (!isError) {
            // The inserts are chained because the period needs the school ID returned here. If the
            // period insert then fails, the school stays inserted and its ID stays saved.
            insertSchool(schoolName).observe(viewLifecycleOwner) {
                if (Util.checkIt(requireContext(), it)) {
                    // A result that passes the check but has a null id stops the chain, and the
                    // dialog stays open.
                    it.id?.let { schoolID ->
                        preferencesHelper.saveSchoolID(schoolID)

                        insertPeriod(periodName, schoolID).observe(viewLifecycleOwner) {
                            if (Util.checkIt(requireContext(), it)) {
                                it.id?.let { periodID ->
                                    preferencesHelper.savePeriodID(periodID)
                                    EventBus.getDefault().post(EventBusHelper.TriggerMethod(6))
                                    Util.dialogClose(dialog)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setViewModel() {
        // Injection must run before the factory is read on the next line. If MyApp.app or its
        // component is null, inject is skipped and reading the uninitialized factory throws.
        MyApp.app?.schoolInfoComponent?.inject(this)
        viewModel = ViewModelProvider(this, factory)[SchoolInfoViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Window changes happen before any content is set, because requestFeature throws if called
        // after content has been added.
        dialog?.run {
            window?.run {
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background shows.
                setBackgroundDrawable(ColorDrawable(0))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        setViewModel()

        _binding = DfCreateSchoolBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutBox.apply {
            setTitle(getString(R.string.caps_add_school))

            cancelBox.setOnClickListener { dismiss() }
        }
        initUI()
    }
}
