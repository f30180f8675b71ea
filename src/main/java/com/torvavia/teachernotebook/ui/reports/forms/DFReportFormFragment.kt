/*
 * Shows a dialog that requests one Excel or PDF report for a form, using the form ID and form type
 * from the fragment arguments and a period ID from shared preferences. A button click hands these
 * to the reports view model, which returns a LiveData result, and the clicked icon is swapped for
 * a spinner while the request runs. On success the parent fragment's controller navigates to the
 * reports screen. On failure both icons come back.
 */
package com.torvavia.teachernotebook.ui.reports.forms

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.helpers.ReportData
import com.torvavia.teachernotebook.databinding.DfCreateReportBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.ReportFactory
import com.torvavia.teachernotebook.ui.reports.ReportsViewModel
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.setOnSingleClickListener
import com.torvavia.teachernotebook.util.toast
import com.torvavia.teachernotebook.util.visible
import javax.inject.Inject

class DFReportFormFragment : DialogFragment() {

    @Inject
    lateinit var factory: ReportFactory
    private lateinit var viewModel: ReportsViewModel
    private var _binding: DfCreateReportBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is cleared in
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var preferencesHelper: SharedPreferencesHelper

    /**
     * These stay null when the dialog has no arguments, and then neither button gets a click
     * handler.
     */
    private var formID : Long? = null
    private var formType  : Int? = null

    private fun createExcel(formID : Long, formType : Int, periodID : Long) {
        binding.imgExcel.gone()
        binding.spinKitExcel.visible()
        val data = ReportData(formID, periodID, 1)
        // A formType of 1 selects the form-1 request, and any other value selects the form-2
        // request. The third ReportData value is 1 here and 2 in createPdf, which is the only
        // difference between the two paths.
        val response = if (formType == 1){
            viewModel.getForm1SingleReport(data)
        } else
            viewModel.getForm2SingleReport(data)

        observeCreate(response)
    }

    private fun createPdf(formID : Long, formType : Int, periodID : Long) {
        binding.imgPdf.gone()
        binding.spinKitPdf.visible()
        val data = ReportData(formID, periodID, 2)
        val response = if (formType == 1){
            viewModel.getForm1SingleReport(data)
        } else
            viewModel.getForm2SingleReport(data)
        observeCreate(response)
    }

    /**
     * Observes on the view lifecycle so updates stop once the view is destroyed. On failure both
     * buttons are reset, since either one may have started the request.
     */
    private fun observeCreate(liveData: MutableLiveData<CheckOperation>) {
        liveData.observe(viewLifecycleOwner) {
            if (Util.checkIt(requireContext(), it)) {
                requireContext().toast("Rapor başarıyla oluşturuldu.")
                val direction = DFReportFormFragmentDirections.actionDFReportFragmentToReportsFragment()
                // If there is no parent fragment or it has no view, the toast still shows but no
                // navigation happens.
                parentFragment?.view?.apply {
                    Navigation.findNavController(this).navigate(direction)
                }
            } else {
                binding.spinKitExcel.gone()
                binding.spinKitPdf.gone()
                binding.imgExcel.visible()
                binding.imgPdf.visible()
            }
        }
    }

    private fun setViewModel() {
        // Injection must fill factory before it is used below. The view model is scoped to the
        // hosting activity, so other fragments of that activity share it.
        MyApp.getApp()?.getReportComponent()?.inject(this)
        val fragmentActivity = this.activity ?: throw Exception("Invalid activity")
        viewModel = ViewModelProvider(fragmentActivity, factory)[ReportsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Removes the title bar and makes the window background transparent so only the inflated
        // layout is drawn.
        dialog?.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        _binding = DfCreateReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preferencesHelper = SharedPreferencesHelper(requireContext())

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        binding.layoutBoxReport.setTitle("Rapor Oluştur")
        binding.layoutBoxReport.cancelBox.setOnClickListener { dismiss() }

        arguments?.let {
            // Bundle getters return 0 for a missing key, so a bundle without these entries gives
            // formID 0 and formType 0, not null.
            formID = it.getLong("formID")
            formType  = it.getInt("formType")
        }

        // Click handlers are attached only when the period ID, form ID and form type are all
        // present.
        preferencesHelper.periodID?.let { periodID ->
            formID?.let { formID ->
                formType?.let { formType ->
                    binding.btnExcel.setOnSingleClickListener {
                        createExcel(formID, formType, periodID.toLong())
                    }
                    binding.btnPdf.setOnSingleClickListener {
                        createPdf(formID, formType, periodID.toLong())
                    }

                }
            }
        }

    }

}
