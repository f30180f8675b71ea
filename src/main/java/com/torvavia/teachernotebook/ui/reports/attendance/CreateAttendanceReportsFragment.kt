/*
 * Builds an attendance report request from a date range, a class and a day filter, and asks the
 * shared ReportsViewModel to produce it as a PDF or an Excel file. The class list arrives through
 * the view model's reportAllData observer and fills the class spinner. That spinner's selection is
 * kept in selectedClassID and saved to preferences. The date pickers set startDate and endDate,
 * the day-type spinner sets dayType, and the two buttons run createReport. createReport checks
 * every input before saveData sends a ReportAttendanceData and watches its result, and on success
 * the user is sent to the main reports screen.
 */
package com.torvavia.teachernotebook.ui.reports.attendance

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterClasses
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.helpers.Report
import com.torvavia.teachernotebook.data.models.helpers.ReportAttendanceData
import com.torvavia.teachernotebook.databinding.FragmentCreateAttendanceReportsBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.ReportFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.ui.reports.ReportsViewModel
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.toast
import com.torvavia.teachernotebook.util.visible
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

class CreateAttendanceReportsFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so binding throws if it
     * is read outside that window, for example from a late callback.
     */
    private var _binding: FragmentCreateAttendanceReportsBinding? = null
    private val binding get() = _binding!!
    /**
     * Start and end of the range in epoch milliseconds at local midnight; each stays null until a
     * date is picked in setDateDialog.
     */
    private var startDate: Long? = null
    private var endDate: Long? = null
    /**
     * Set only by the class spinner listener; while it is null, createReport returns without any
     * message.
     */
    private var selectedClassID: Long? = null
    /**
     * One-based position of the day-type spinner; the value 4 means the user picks single weekdays
     * from the checkboxes.
     */
    private var dayType = 1
    private lateinit var viewModel: ReportsViewModel

    @Inject
    lateinit var factory: ReportFactory
    private lateinit var preferencesHelper: SharedPreferencesHelper
    private lateinit var classesSpinnerAdapter: ArrayAdapterClasses

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())
        setSpinners()
        // The adapter must exist before observeAllData runs, because the observer passes class
        // lists to it.
        classesSpinnerAdapter = ArrayAdapterClasses(requireContext(), 0, arrayListOf())
        binding.tvStartDate.setOnClickListener {
            setDateDialog(start = true)
        }
        binding.tvEndDate.setOnClickListener {
            setDateDialog(start = false)

        }
        observeAllData()

    }

    private fun setViewModel() {
        // Injection has to happen before factory is read on the next line. The view model is
        // scoped to the activity, so other fragments of the same activity share its state.
        MyApp.app?.reportComponent?.inject(this)
        viewModel = activity?.let { ViewModelProvider(it, factory).get(ReportsViewModel::class.java) }
            ?: throw Exception("Invalid activity")

    }

    private fun needEndDate() {
    }

    private fun observeAllData() {
        // Null data and an empty class list are ignored, so the class spinner keeps the empty
        // state set in setSpinners.
        viewModel.reportAllData.observe(viewLifecycleOwner) {
            it?.let { list ->
                list.classList?.let { classes ->
                    if (classes.isNotEmpty())
                        setClassesSpinnerAdapter(classes, list.reportList)
                }
            }
        }
    }

    private fun setSpinnerDayTypeListener() {
        binding.spinnerDayType.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // A null view is skipped; otherwise dayType becomes position + 1 in both
                    // branches.
                    if (view != null)
                        when (position) {
                            // The fourth option lets the user pick individual weekdays
                            3 -> {
                                dayType = position + 1
                                binding.layoutDayList.visible()
                            }
                            else -> {
                                // Hiding the list also clears every checkbox, so weekdays ticked
                                // earlier don't reappear when option four is chosen again.
                                binding.layoutDayList.gone()
                                resetDayList()
                                dayType = position + 1
                            }
                        }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }

            }
    }

    private fun setSpinners() {
        binding.classSpinner.setStatus(0)
        binding.classSpinner.tvLabel.text = "Sınıf Seçin"
        binding.classSpinner.tvEmpty.text = getString(R.string.add_class_spinner)

        binding.spinnerDayType.setStatus(2)
        binding.spinnerDayType.tvLabel.text = "Seçenekler"
        val adapterFormType = ArrayAdapter(
            requireContext(),
            R.layout.spinner_form_type,
            R.id.textViewFormTypeSpinner,
            resources.getStringArray(R.array.spinnerDayType)
        )
        binding.spinnerDayType.spinner.adapter = adapterFormType
        setSpinnerDayTypeListener()
        binding.btnPdf.setOnClickListener {
            createReport(isPDF = true)
        }
        binding.btnExcel.setOnClickListener {
            createReport(isPDF = false)
        }

    }

    private fun resetDayList() {
        binding.monday.isChecked = false
        binding.tuesday.isChecked = false
        binding.thursday.isChecked = false
        binding.wednesday.isChecked = false
        binding.friday.isChecked = false
        binding.saturday.isChecked = false
        binding.sunday.isChecked = false
    }

    private fun createReport(isPDF: Boolean) {
        // Type code carried in ReportAttendanceData: 2 for PDF, 1 for Excel.
        val type = if (isPDF) 2 else 1
        if (startDate != null) {
            if (endDate != null) {
                // Equal dates pass because both are local midnight, so a one-day report is
                // allowed.
                if (startDate!! <= endDate!!) {
                    val c = Calendar.getInstance()
                    c.timeInMillis = startDate!!
                    // The range may span at most six calendar months. With a start of 31 August,
                    // Calendar clamps the limit to the last day of February, so an end of 1 March
                    // is rejected.
                    c.add(Calendar.MONTH, 6)
                    if (endDate!! <= c.timeInMillis) {
                        // Without a saved period or a selected class, the method returns silently
                        // and shows no toast.
                        val periodId = preferencesHelper.periodID?.toLong() ?: return
                        val classId = selectedClassID ?: return
                        when (dayType) {
                            4 -> {
                                // Days are numbered Monday 1 through Sunday 7, unlike
                                // Calendar.DAY_OF_WEEK, where Sunday is 1.
                                val list = arrayListOf<Int>()
                                if (binding.monday.isChecked) list.add(1)
                                if (binding.tuesday.isChecked) list.add(2)
                                if (binding.wednesday.isChecked) list.add(3)
                                if (binding.thursday.isChecked) list.add(4)
                                if (binding.friday.isChecked) list.add(5)
                                if (binding.saturday.isChecked) list.add(6)
                                if (binding.sunday.isChecked) list.add(7)
                                if (list.isNotEmpty()) {
                                    saveData(type, classId, periodId, list, isPDF)
                                } else {
                                    toast(requireContext(), "Lütfen en az bir gün seçin!")
                                }
                            }
                            else -> {
                                // No weekday list is sent for any other day type.
                                saveData(type, classId, periodId, null, isPDF)
                            }
                        }
                    } else {
                        toast(
                            requireContext(),
                            "Lütfen bitiş tarihini 6 aydan daha az bir tarih seçiniz!"
                        )
                    }
                } else {
                    toast(requireContext(), "Bitiş tarihi başlangıç tarihinden büyük olmalı")
                }
            } else {
                toast(requireContext(), "Lütfen bir bitiş tarihi belirleyin...!")
            }
        } else {
            toast(requireContext(), "Lütfen bir başlangıç tarihi belirleyin!")
        }
    }

    private fun saveData(
        type: Int,
        classID: Long,
        periodID: Long,
        dayOfWeek: ArrayList<Int>?,
        isPDF: Boolean
    ) {
        // The pressed button's icon is swapped for a progress spinner until the result arrives.
        if (isPDF) {
            binding.imgPdf.gone()
            binding.spinKitPdf.visible()
        } else {
            binding.imgExcel.gone()
            binding.spinKitExcel.visible()
        }
        // startDate and endDate are non-null here because createReport checked them. Each call
        // registers a new observer on the returned LiveData.
        viewModel.getAttendanceReport(
            ReportAttendanceData(
                type,
                startDate!!,
                endDate!!,
                classID,
                periodID,
                dayType,
                dayOfWeek
            )
        ).observe(viewLifecycleOwner) {
            // Navigation happens only when Util.checkIt accepts the result, and reportType 1 is
            // passed to reportsFragmentMain.
            if (Util.checkIt(requireContext(), it)) {
                view?.let { v ->
                    Navigation.findNavController(v).navigate(
                        R.id.reportsFragmentMain,
                        Bundle().also { b -> b.putInt("reportType", 1) }
                    )
                }
            }
            // The icon is restored whatever the result, so after a failed request the user can
            // press the button again.
            if (isPDF) {
                binding.imgPdf.visible()
                binding.spinKitPdf.gone()
            } else {
                binding.imgExcel.visible()
                binding.spinKitExcel.gone()
            }

        }
    }

    private fun setDateDialog(start: Boolean) {
        Log.e("SetDialog", "istart: $start")
        val calendar = Calendar.getInstance()
        // The dialog opens on today's date.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->
                val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
                val selectedCalendar = setCalendar(dayOfMonth, monthOfYear, year)
                val date = dateFormat.format(selectedCalendar.time)
                if (start) {
                    binding.tvStartDate.text = date
                    startDate = selectedCalendar.timeInMillis
                } else {
                    binding.tvEndDate.text = date
                    endDate = selectedCalendar.timeInMillis
                }
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // DatePickerDialog itself handles these button clicks. The labels change, and the positive
        // button still delivers the picked date to the callback above.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Seç", datePickerDialog)
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "İptal", datePickerDialog)
        datePickerDialog.show()
    }

    /**
     * monthOfYear from the picker is zero-based, as Calendar.MONTH expects. The time fields are
     * cleared so every picked day maps to local midnight and the range checks compare whole days.
     */
    private fun setCalendar(dayOfMonth: Int, month: Int, year: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    private fun setClassesSpinnerAdapter(b: List<Classes>, reportList: List<Report>?) {
        classesSpinnerAdapter.updateAllList(b)
        binding.classSpinner.spinner.adapter = classesSpinnerAdapter

        // Preselect the class that was saved last time
        preferencesHelper.classID?.toLong()?.let {
            // Walks the list to find the saved class ID and selects its index; if none matches,
            // the spinner stays on its first item.
            var selection = 0
            b.forEach { item ->
                item.classID?.let { id ->
                    if (it == id) {
                        binding.classSpinner.spinner.setSelection(selection)
                    }
                }
                selection += 1
            }

        }
        // This listener is what copies a selection into selectedClassID and saves it, so a
        // preselected class counts only once the spinner reports it.
        binding.classSpinner.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (view != null) {
                        selectedClassID = b[position].classID
                        selectedClassID?.let {
                            preferencesHelper.saveClassID(it)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }

            }

        binding.classSpinner.setStatus(2)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the view model is ready before initUI observes it.
        setViewModel()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentCreateAttendanceReportsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Needs the host to be MainActivity. Each time the screen resumes, it hides the back arrow
        // and shows an interstitial ad.
        activity?.let {
            (it as MainActivity).apply {
                enableBackArrow(false)
                showInterstitialAds()
            }
        }
    }
}
