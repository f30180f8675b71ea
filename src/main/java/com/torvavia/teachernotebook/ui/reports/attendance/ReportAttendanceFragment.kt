/*
 * Shows a school's attendance reports filtered by the class picked in a spinner, and offers
 * delete, download and share actions for each report. onCreate injects the factory and fetches an
 * activity-scoped ReportsViewModel. onViewCreated prepares the views and starts observing.
 * onResume asks the view model to load data for the saved school ID, and each emission refills the
 * class spinner. Picking a class filters the report list into the RecyclerView and saves that
 * class ID. A successful delete reloads the data, which runs the same spinner and filter path
 * again.
 */
package com.torvavia.teachernotebook.ui.reports.attendance

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.ListAdapterReports
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterClasses
import com.torvavia.teachernotebook.common.listeners.ReportItemListener
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.helpers.Report
import com.torvavia.teachernotebook.databinding.FragmentReportsAttendanceBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.ReportFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.ui.reports.ReportsViewModel
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.makeDeleteAlert
import com.torvavia.teachernotebook.util.toast
import com.torvavia.teachernotebook.util.visible
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import javax.inject.Inject

class ReportAttendanceFragment : Fragment(), ReportItemListener {

    /**
     * Filled by reportComponent.inject in setViewModel, which must run before ViewModelProvider
     * reads this field.
     */
    @Inject
    lateinit var factory: ReportFactory

    private lateinit var viewModel: ReportsViewModel
    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter below
     * throws outside that window.
     */
    private var _binding: FragmentReportsAttendanceBinding? = null
    private lateinit var rvAdapter: ListAdapterReports
    lateinit var preferencesHelper: SharedPreferencesHelper
    private lateinit var classesSpinnerAdapter: ArrayAdapterClasses
    private val binding get() = _binding!!


    /**
     * Nothing happens when the class list is null or empty, so the loading indicator stays visible
     * and the content stays hidden.
     */
    private fun observeAllData() {
        viewModel.reportAllAttendanceData.observe(viewLifecycleOwner) {
            it?.let {
                it.classList?.let { classList ->
                    if (classList.isNotEmpty()) {
                        setClassNotEmpty()
                        setClassesSpinnerAdapter(classList, it.reportList)
                    }
                }
            }
        }
    }

    /**
     * The deletion result is observed on the view lifecycle; only a result accepted by
     * Util.checkIt shows the toast and triggers a reload.
     */
    private fun onDeleteClicked(report: Report) {
        viewModel.deleteAttendance(report).observe(viewLifecycleOwner) {
            if (Util.checkIt(requireContext(), it)) {
                requireContext().toast("Başarıyla silindi")
                val schoolID = preferencesHelper.getSchoolID()
                if (schoolID != null) {
                    // Reloading emits new data to observeAllData, which rebuilds the spinner and
                    // refilters the list without the deleted report.
                    viewModel.getAllAttendanceData(schoolID.toLong())
                }
            }
        }
    }

    /**
     * Appends the report's path to a fixed base, passes it through ServerAddress.of and opens the
     * returned address with an ACTION_VIEW intent.
     */
    private fun onDownloadClicked(url: String) {
        val urls = com.torvavia.teachernotebook.util.ServerAddress.of("https://files.example/v2/reports/$url")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urls))
        startActivity(intent)
    }

    /**
     * Shares the same address as plain text, and the chooser title shows the report name above the
     * prompt string.
     */
    private fun onShareClicked(url: String, name: String) {
        val urls = com.torvavia.teachernotebook.util.ServerAddress.of("https://files.example/v2/reports/$url")
        ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain")
            .setChooserTitle("$name:\n${getString(R.string.choose_share_method)}")
            .setText(urls)
            .startChooser()
    }

    private fun setClassNotEmpty() {
        binding.loadingProgress.gone()
        binding.layoutContent.visible()
    }

    /**
     * Called on every emission, so the listener is reinstalled each time and captures that
     * emission's reportList for later filtering.
     */
    private fun setClassesSpinnerAdapter(
        classList: List<Classes>,
        reportList: List<Report>?
    ) {
        classesSpinnerAdapter.updateAllList(classList)
        val spinner = binding.classSpinner.spinner
        spinner.adapter = classesSpinnerAdapter
        // Restores the saved class. With a saved ID of 7 and class IDs [3, 7, 9], position 1 is
        // selected. If no class matches, the spinner keeps its current position. If several match,
        // the last match wins because the loop does not stop early.
        preferencesHelper.classID?.let { classID ->
            classList.forEachIndexed { index, classes ->
                if (classID.toLong() == classes.classID) {
                    spinner.setSelection(index)
                }
            }
        }
        spinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                pos: Int,
                id: Long
            ) {
                // A null view is ignored, so no filtering or saving happens for that callback.
                view?.let {
                    val selectedClassID = classList[pos].classID
                    setReports(selectedClassID, reportList)
                    if (selectedClassID != null) {
                        preferencesHelper.saveClassID(selectedClassID)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        // Moves the spinner from the status 0 set in setSpinners to status 2 once classes are
        // loaded.
        binding.classSpinner.setStatus(2)
    }

    private fun setRecyclerViewAdapter() {
        val rvStudents = binding.rvReports
        rvAdapter = ListAdapterReports(this)
        rvStudents.layoutManager = LinearLayoutManager(requireContext())
        rvStudents.adapter = rvAdapter
    }

    private fun setReportEmpty() {
        Log.e("Empty", "setReportEmpty")
        binding.rvReports.gone()
        binding.tvEmptyReport.visible()
    }

    private fun setReportNotEmpty() {
        binding.tvEmptyReport.gone()
        binding.rvReports.visible()
    }

    /**
     * Filters by class ID. With report class IDs [3, 7, 7] and a selected class of 7, two rows are
     * submitted and shown. With no matches, an empty list is submitted and the empty message is
     * shown.
     */
    internal fun setReports(
        selectedClassID: Long?,
        reportList: List<Report>?
    ) {
        if (selectedClassID != null && reportList != null) {
            val newList = reportList.filter {
                it.classID == selectedClassID
            }
            rvAdapter.submitList(newList)
            if (newList.isNotEmpty()) {
                Log.e("RaporListesi", "..$newList")
                setReportNotEmpty()
            } else {
                Log.e("RaporListesi", "empty")
                setReportEmpty()
            }
        } else {
            // When either input is null, no list is submitted, so the adapter keeps its previous
            // rows behind the empty message.
            setReportEmpty()
        }
    }

    private fun setSpinners() {
        binding.classSpinner.setStatus(0)
        binding.classSpinner.tvLabel.text = getString(R.string.title_class)
        binding.classSpinner.tvEmpty.text = getString(R.string.add_class_spinner)
    }

    /**
     * The provider is keyed on the activity, so fragments in the same activity share one
     * ReportsViewModel. With no activity attached, an exception is thrown.
     */
    private fun setViewModel() {
        MyApp.app?.reportComponent?.inject(this)
        activity?.let {
            viewModel = ViewModelProvider(it, factory)[ReportsViewModel::class.java]
        } ?: throw Exception("Invalid activity")
    }

    private fun showReportCreate() {
        view?.let {
            Navigation.findNavController(it).navigate(R.id.createAttendanceReportsFragment)
        }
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
        _binding = FragmentReportsAttendanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // itself lives on.
        _binding = null
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted AppCompat APIs, hence the lint suppression.
     * They are used here so the popup can force its item icons to show.
     */
    @SuppressLint("RestrictedApi")
    override fun onItemClicked(anchor: View, report: Report) {
        // Wrapping the context with PopupMenuListView applies that style to the inflated menu and
        // its popup.
        val menuWrapper =
            ContextThemeWrapper(requireContext(), R.style.PopupMenuListView)
        val menuBuilder = MenuBuilder(menuWrapper)
        val inflater = MenuInflater(menuWrapper)
        inflater.inflate(R.menu.report_item_menu, menuBuilder)
        val optionMenuHelper = MenuPopupHelper(menuWrapper, menuBuilder, anchor)
        optionMenuHelper.setForceShowIcon(true)
        menuBuilder.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                return when (item.itemId) {
                    R.id.reportDelete -> {
                        // Deletion waits for the confirmation dialog; its confirm action dismisses
                        // the dialog and then starts the delete.
                        SweetAlertDialog(requireContext()).makeDeleteAlert(getString(R.string.report_delete_alert)) {
                            it.dismissWithAnimation()
                            onDeleteClicked(report)
                        }
                        true
                    }
                    R.id.reportDownload -> {
                        onDownloadClicked(report.url)
                        true
                    }
                    R.id.reportShare -> {
                        onShareClicked(report.url, report.name)
                        true
                    }
                    else -> false
                }
            }

            override fun onMenuModeChange(menu: MenuBuilder) {
            }
        })
        optionMenuHelper.show()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the create-report screen picks up new
        // reports. Without a saved school ID, no request is made.
        preferencesHelper.getSchoolID()?.let {
            viewModel.getAllAttendanceData(it.toLong())
        }
        (activity as MainActivity?)?.let {
            it.enableBackArrow(false)
            it.showInterstitialAds()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here and not in onCreate, yet still before onResume, which reads the school ID
        // from it.
        preferencesHelper = SharedPreferencesHelper(requireContext())
        setSpinners()
        setRecyclerViewAdapter()
        // The spinner adapter has to exist before observeAllData starts, because the observer
        // passes classes into it.
        classesSpinnerAdapter =
            ArrayAdapterClasses(requireContext(), 0, arrayListOf())
        observeAllData()
        binding.btnCreateReport.setOnClickListener {
            showReportCreate()
        }
    }
}
