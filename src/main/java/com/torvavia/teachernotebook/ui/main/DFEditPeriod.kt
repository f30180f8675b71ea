/*
 * A dialog that renames a school period whose id comes from SharedPreferencesHelper rather than
 * from arguments. onCreateView injects and builds the view model before inflating. onViewCreated
 * sets the title and the cancel handler, then initUI observes the period and setEditText fills the
 * field and wires the edit button. The button checks for a non-empty name, writes it into the
 * loaded Period, and savePeriod posts an EventBus trigger and closes the dialog once Util.checkIt
 * accepts the result.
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
import com.torvavia.teachernotebook.databinding.DfEditPeriodBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.SchoolInfoFactory
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class DFEditPeriod : DialogFragment() {

    @Inject
    lateinit var factory: SchoolInfoFactory

    private lateinit var viewModel: SchoolInfoViewModel

    private var _binding: DfEditPeriodBinding? = null

    private val binding get() = _binding!!

    private lateinit var preferencesHelper: SharedPreferencesHelper

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())
        // With a null id nothing is observed, so the field stays empty and the edit button gets no
        // handler.
        val periodID = preferencesHelper.getPeriodID()

        periodID?.let {
            // A null period closes the dialog; each non-null emission refills the field and
            // replaces the button handler.
            viewModel.getPeriodDetail(it).observe(viewLifecycleOwner) { periodModel ->
                periodModel?.let {
                    setEditText(it)
                } ?: dismiss()
            }
        }
    }

    private fun savePeriod(data: Period) {
        // Observed against the view lifecycle, so closing the dialog stops further delivery.
        viewModel.updatePeriod(data).observe(viewLifecycleOwner) { operation ->
            if (Util.checkIt(requireContext(), operation)) {
                EventBus.getDefault().post(EventBusHelper.TriggerMethod(6))
                Util.dialogClose(dialog)
            }
        }
    }

    private fun setEditText(periodDetail: Period) {
        binding.etPeriod.setText(periodDetail.periodName)

        // Empty input focuses the field and shows an inline error instead of saving; otherwise the
        // loaded object is mutated in place and passed to savePeriod.
        binding.btnEditPeriod.setOnClickListener {
            val periodName = binding.etPeriod.text.toString()

            if (periodName.isEmpty()) {
                binding.etPeriod.requestFocus()
                binding.etPeriod.error = getString(R.string.alert_empty_period)
            } else {
                periodDetail.periodName = periodName
                savePeriod(periodDetail)
            }

        }
    }

    private fun setViewModel() {
        MyApp.app?.schoolInfoComponent?.inject(this)
        viewModel = ViewModelProvider(this, factory).get(SchoolInfoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before the view is returned because requestFeature must precede content being set
        // on the window.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        setViewModel()
        _binding = DfEditPeriodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view reference; any binding access after this point throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutBox.setTitle(getString(R.string.edit_period))
        // Cancel closes through the same helper as the success path but saves nothing.
        binding.layoutBox.cancelBox.setOnClickListener {
            Util.dialogClose(dialog)
        }
        initUI()
    }
}
