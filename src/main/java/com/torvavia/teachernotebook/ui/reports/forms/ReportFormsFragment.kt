/*
 * Shows the saved reports of the class picked in a spinner and lets the user open, share or delete
 * each one. Data flows from ReportsViewModel.reportAllData into the class spinner, and each
 * spinner selection filters the full report list into the RecyclerView adapter. The fragment must
 * be set up in order: the view model is injected in onCreate, the helpers and adapters are built
 * in onViewCreated, and data is requested in onResume. A deletion requests the data again, so the
 * spinner and the list are rebuilt from the new result.
 */
package com.torvavia.teachernotebook.ui.reports.forms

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
import com.torvavia.teachernotebook.databinding.FragmentReportsBinding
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

class ReportFormsFragment : Fragment(), ReportItemListener {
    /**
     * Holds the view binding only from onCreateView until onDestroyView, so code that reads
     * binding must run while the view exists.
     */
    private var _binding: FragmentReportsBinding? = null

    @Inject
    lateinit var factory: ReportFactory
    private val binding get() = _binding!!
    private lateinit var viewModel: ReportsViewModel
    /**
     * Created in onViewCreated, which runs before onResume and before any observer callback that
     * reads it.
     */
    lateinit var preferencesHelper: SharedPreferencesHelper
    private lateinit var rvAdapter: ListAdapterReports
    private lateinit var classesSpinnerAdapter: ArrayAdapterClasses
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted AppCompat classes, hence the lint
     * suppression; the popup is anchored to the tapped row and shows the report_item_menu entries
     * with their icons.
     */
    @SuppressLint("RestrictedApi")
    override fun onItemClicked(anchor: View, b: Report) {

        // Wrapping the context applies the PopupMenuListView style to the popup.
        val wrapper = ContextThemeWrapper(requireContext(), R.style.PopupMenuListView)
        val menuBuilder = MenuBuilder(wrapper)
        MenuInflater(wrapper).inflate(R.menu.report_item_menu, menuBuilder)
        // creating popup menu
        val menuPopupHelper = MenuPopupHelper(wrapper, menuBuilder, anchor)
        menuPopupHelper.setForceShowIcon(true)
        //when menu item is selected
        menuBuilder.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                //when menu item is selected of menuBuilder
                return when (item.itemId) {
                    R.id.reportDownload -> {
                        onDownloadClicked(b.url)
                        true
                    }
                    R.id.reportShare -> {
                        onShareClicked(b.url, b.name)
                        true
                    }
                    // Delete only happens after the user confirms the alert; the dialog is
                    // dismissed before the request starts.
                    R.id.reportDelete -> {
                        SweetAlertDialog(requireContext()).makeDeleteAlert(getString(R.string.report_delete_alert)) {
                            it.dismissWithAnimation()
                            onDeleteClicked(b)
                        }
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            override fun onMenuModeChange(menu: MenuBuilder) {}
        })
        menuPopupHelper.show()
    }

    /**
     * Lifecycle-bound to the view, so updates stop after onDestroyView; when the class list is
     * null or empty the loading indicator stays and the content layout stays hidden.
     */
    private fun observeAllData() {
        viewModel.reportAllData.observe(viewLifecycleOwner) {
            if (it != null) {

                if (!it.classList.isNullOrEmpty()) {

                    setClassNotEmpty()
                    setClassesSpinnerAdapter(it.classList, it.reportList)
                }
            }


        }

    }

    /**
     * Observes the delete result; only when Util.checkIt accepts it is a toast shown and all data
     * reloaded, which fires observeAllData again and rebuilds the spinner and list; with no saved
     * school ID nothing is reloaded.
     */
    private fun onDeleteClicked(report: Report) {

        viewModel.delete(report).observe(viewLifecycleOwner) {
            if (Util.checkIt(requireContext(), it)) {
                requireContext().toast("Ba\u015far\u0131yla silindi")
                preferencesHelper.schoolID?.let { schoolID ->
                    viewModel.getAllData(schoolID)
                }
            }
        }

    }

    /**
     * Opens the report URL (server address joined with the report's url) with whichever app
     * handles ACTION_VIEW.
     */
    private fun onDownloadClicked(url: String) {
        val urlString = com.torvavia.teachernotebook.util.ServerAddress.of("https://reports.example/v2/reports/") + url // URL to call
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(urlString)
        startActivity(intent)
    }

    /**
     * Shares the same URL as plain text through a chooser whose title is the report name, a
     * newline, then the localized prompt.
     */
    private fun onShareClicked(url: String, name: String) {
        val urlString = com.torvavia.teachernotebook.util.ServerAddress.of("https://reports.example/v2/reports/") + url
        val msg = getString(R.string.choose_share_method)
        ShareCompat.IntentBuilder(this.requireActivity())
            .setType("text/plain")
            .setChooserTitle("$name:\n$msg")
            .setText(urlString)
            .startChooser()
    }

    private fun setClassNotEmpty() {
        binding.loadingProgress.gone()
        binding.layoutContent.visible()
    }

    /**
     * Receives the classes and every report at once; filtering per class happens later in
     * setReports, so the list is not requested again when the selection changes.
     */
    private fun setClassesSpinnerAdapter(
        classes: List<Classes>,
        allReports: List<Report>?,
    ) {
        classesSpinnerAdapter.updateAllList(classes)

        binding.classSpinner.spinner.apply {
            adapter = classesSpinnerAdapter

            // Restores the saved class: for saved ID 9 and classes with IDs [5, 9] the spinner is
            // set to index 1; if IDs repeat, the last match wins, and with no match the selection
            // is left unchanged.
            preferencesHelper.classID?.let {
                classes.onEachIndexed { i, s ->
                    s.classID?.let { id ->
                        if (it == id) {
                            setSelection(i)
                        }
                    }
                }
            }

            onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }

                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        p3: Long
                    ) {

                        // A null view skips the update, so the list and the saved class only
                        // change for a selection that has a row view.
                        view?.let { _ ->
                            val selectedClassID = classes[position].classID
                            setReports(selectedClassID, allReports)
                            selectedClassID?.let {
                                // Persisting the ID makes the block above reselect this class the
                                // next time data arrives.
                                preferencesHelper.saveClassID(it)
                            }

                        }
                    }
                }
        }
        binding.classSpinner.setStatus(2)
    }

    /**
     * Must run before any setReports call, because setReports uses rvAdapter; this fragment is
     * passed as the ReportItemListener for row taps.
     */
    private fun setRecyclerViewAdapter() {
        binding.rvReports.apply {
            rvAdapter = ListAdapterReports(this@ReportFormsFragment)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rvAdapter
        }
    }

    private fun setReportEmpty() {
        binding.rvReports.gone()
        binding.tvEmptyReport.visible()
    }

    private fun setReportNotEmpty() {
        binding.tvEmptyReport.gone()
        binding.rvReports.visible()
    }

    /**
     * Keeps only reports whose classID equals the selected one; for example, reports with class
     * IDs [5, 9, 5] and selection 5 give two rows; a null class or null list shows the empty
     * message.
     */
    internal fun setReports(selectedClassID: Long?, allReports: List<Report>?) {
        if (selectedClassID != null && allReports != null) {

            // sınıfa göre filtreleme kısmı
            val filterList = ArrayList<Report>()
            allReports.forEach { rep ->

                if (rep.classID == selectedClassID) filterList.add(rep)

            }
            // filtrelenmiş liste listedeki rapora düşürülür
            rvAdapter.submitList(filterList)
            // The empty message and the list are shown in turn, so exactly one of them is visible
            // after each filter.
            if (filterList.isNotEmpty()) {
                Log.e("RaporListesi", "..$filterList")
                setReportNotEmpty()
            } else {
                Log.e("RaporListesi", "empty")
                setReportEmpty()
            }


        } else {
            setReportEmpty()
        }
    }

    private fun setSpinners() {
        binding.classSpinner.setStatus(0)
        binding.classSpinner.tvLabel.text = getString(R.string.title_class)
        binding.classSpinner.tvEmpty.text = getString(R.string.add_class_spinner)
    }

    /**
     * Injection has to come before ViewModelProvider, because the factory field is filled by
     * inject; the model is scoped to the activity, and having no activity throws.
     */
    private fun setViewModel() {
        MyApp.app?.reportComponent?.inject(this)
        activity?.let {
            viewModel =
                ViewModelProvider(it, factory)[ReportsViewModel::class.java]
        } ?: throw Exception("Invalid activity")

    }

    /**
     * Navigates to the create screen only while the fragment still has a view.
     */
    private fun showReportCreate() {
        view?.let {
            Navigation.findNavController(it)
                .navigate(R.id.createReportFormFragment)
        }

    }

    /**
     * Requests fresh data each time the fragment resumes, for example after returning from the
     * create screen, and asks MainActivity to hide the back arrow and show an interstitial ad.
     */
    override fun onResume() {
        super.onResume()
        preferencesHelper.schoolID?.let {
            viewModel.getAllData(it)
        }
        activity?.let {
            (it as MainActivity).apply {
                enableBackArrow(false)
                showInterstitialAds()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferencesHelper = SharedPreferencesHelper(requireContext())
        setSpinners()
        setRecyclerViewAdapter()

        // Built before observeAllData, because the observer's first callback calls updateAllList
        // on this adapter.
        classesSpinnerAdapter = ArrayAdapterClasses(
            requireContext(),
            0,
            ArrayList()
        )
        observeAllData()
        binding.btnCreateReport.setOnClickListener { showReportCreate() }

    }

}
