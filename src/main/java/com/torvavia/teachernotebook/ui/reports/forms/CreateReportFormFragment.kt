/*
 * Drives a three-step picker (class, then that class's lessons, then that lesson's forms) and asks
 * the shared ReportsViewModel to build a PDF or Excel report for the chosen form. Data arrives
 * once through the observed reportAllData. Each selection filters the next list by ID, then
 * rebuilds that spinner's adapter and listener, so choices cascade downward. Any empty or missing
 * list sets status 1 on the spinners below it and hides the report buttons. The view model is
 * obtained in onCreate; the preferences helper and adapters are set up in onViewCreated, before
 * the observed data can reach them.
 */
package com.torvavia.teachernotebook.ui.reports.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterClasses
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterForms
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterLessons
import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Form
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.helpers.ReportAllData
import com.torvavia.teachernotebook.data.models.helpers.ReportData
import com.torvavia.teachernotebook.databinding.FragmentCreateReportsBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.ReportFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.ui.reports.ReportsViewModel
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.toast
import com.torvavia.teachernotebook.util.visible
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util

import javax.inject.Inject

/**
 * The view model is activity-scoped, and the saved class and period IDs come from
 * SharedPreferencesHelper.
 */
class CreateReportFormFragment : Fragment() {

    /**
     * Filled by reportComponent in setViewModel, which must run before the factory is read.
     */
    @Inject
    lateinit var factory: ReportFactory
    private lateinit var viewModel: ReportsViewModel

    private var _binding: FragmentCreateReportsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; touching it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var preferencesHelper: SharedPreferencesHelper

    /**
     * Created once in setSpinners and reused; each selection refills them through updateAllList
     * instead of creating new adapters.
     */
    private lateinit var classesSpinnerAdapter: ArrayAdapterClasses
    private lateinit var lessonSpinnerAdapter: ArrayAdapterLessons
    private lateinit var formSpinnerAdapter: ArrayAdapterForms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCreateReportsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        activity?.let {
            (it as MainActivity).run {
                enableBackArrow(true)
                showInterstitialAds()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())
        // Observing before setSpinners works because LiveData only delivers to a
        // viewLifecycleOwner once it is STARTED, which is after onViewCreated returns and the
        // adapters exist.
        observeAllData()
        setSpinners()
    }

    private fun observeAllData() {
        viewModel.reportAllData.observe(viewLifecycleOwner) {
            // A null payload is reported as a connection error, while a null or empty class list
            // is treated as "no classes".
            it?.let { data ->
                data.classList?.let { list ->
                    if (list.isNotEmpty()) {
                        setClassesSpinnerAdapter(data)
                    } else {
                        setClassEmpty()
                    }
                } ?: setClassEmpty()
            } ?: run {
                requireContext().toast(getString(R.string.connection_error))
            }
        }
    }

    private fun setClassEmpty() {
        binding.classSpinner.setStatus(1)
        binding.lessonSpinner.setStatus(1)
        setFormEmpty()
    }

    /**
     * The class list is captured by the listener, so positions reported by the spinner index
     * straight into it.
     */
    private fun setClassesSpinnerAdapter(allData: ReportAllData) {
        allData.classList?.let { list ->
            classesSpinnerAdapter.updateAllList(list)
            binding.classSpinner.spinner.run {
                adapter = classesSpinnerAdapter
                // Restore the last saved class selection
                preferencesHelper.getClassID()?.let { classID ->
                    list.forEachIndexed { index, item ->
                        item.classID?.let { id ->
                            if (classID == id) {
                                // If several items share the saved ID, the last match wins; if
                                // none match, the spinner keeps its default position.
                                setSelection(index)
                            }
                        }
                    }
                }
                // The listener is attached after setSelection, but a Spinner still reports its
                // current item once it lays out, so the restored class cascades into the lesson
                // spinner.
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        v: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Callbacks with a null view are ignored. A class without an ID clears
                        // everything below it.
                        v?.let {
                            list[position].classID?.let {
                                setLessonSpinnerAdapter(it, allData)
                                // Saving here means the next visit reselects this class.
                                preferencesHelper.saveClassID(it)
                            } ?: setLessonEmpty()
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }
            }
            binding.classSpinner.setStatus(2)
        }
    }

    /**
     * Clears lessons and, through setFormEmpty, forms and buttons too.
     */
    fun setLessonEmpty() {
        binding.lessonSpinner.setStatus(1)
        setFormEmpty()
    }

    fun setLessonSpinnerAdapter(classID: Long, allData: ReportAllData) {
        allData.lessonList?.let { lessonList ->
            val list = arrayListOf<Lesson>()
            // Filters lessons to the chosen class, e.g. lessons with classIDs 3, 5, 3 and classID
            // 3 give a two-item list in the same order.
            lessonList.forEach { lesson ->
                if (lesson.classID == classID){
                    list.add(lesson)
                }
            }

            if(list.isNotEmpty()){
                lessonSpinnerAdapter.updateAllList(list)
                binding.lessonSpinner.spinner.run {
                    adapter = lessonSpinnerAdapter
                    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            v: View?,
                            position: Int,
                            id: Long
                        ) {
                            v?.let {
                                // A lesson without an ID is ignored, so the form spinner keeps
                                // whatever it showed before.
                                list[position].lessonID?.let { lessonID ->
                                    setFormSpinnerAdapter(lessonID, allData)
                                }
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {}
                    }
                }
                binding.lessonSpinner.setStatus(2)
            }else{
                setLessonEmpty()
            }
        }?:setLessonEmpty()
    }

    private fun setFormEmpty() {
        binding.formSpinner.setStatus(1)
        // Hiding the buttons stops a report from being requested for a form that is no longer
        // shown.
        binding.layoutButtons.gone()
    }

    fun setFormSpinnerAdapter(lessonID: Long, allData: ReportAllData) {
        allData.formList?.let { formList ->
            val list = arrayListOf<Form>()
            formList.forEach { form ->
                if (form.lessonID == lessonID){
                    list.add(form)
                }
            }
            // Returning early leaves the previous form adapter in place, but status 1 and the
            // hidden buttons replace it visually.
            if (list.isEmpty()) { setFormEmpty(); return }

            formSpinnerAdapter.updateAllList(list)
            binding.formSpinner.spinner.run {
                adapter = formSpinnerAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        v: View?,
                        position: Int,
                        id: Long
                    ) {
                        v?.let {
                            val formID = list[position].formID
                            // The form type is passed along to decide which view-model call builds
                            // the report.
                            val formType = list[position].formType
                            setButtons(formID,formType)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }
            }
            binding.formSpinner.setStatus(2)
        } ?: setFormEmpty()
    }

    /**
     * Listeners are replaced on every form selection, so each click uses the form shown at that
     * moment. If no period ID is stored, the buttons become visible but no new listeners are
     * attached.
     */
    fun setButtons(formID:Long?, type: Int){
        formID?.let {
            binding.layoutButtons.visible()
            preferencesHelper.getPeriodID()?.let { period ->
                binding.btnPdf.setOnClickListener {
                    createPdf(formID,type,period)
                }
                binding.btnExcel.setOnClickListener {
                    createExcel(formID,type,period)
                }
            }
        }
    }

    /**
     * The icon is swapped for a progress view until observeCreate reports the outcome.
     */
    private fun createPdf(formID:Long,formType:Int,periodID:Long){
        binding.imgPdf.gone()
        binding.spinKitPdf.visible()
        // The third argument is 2 here and 1 in createExcel, and it is the only difference between
        // the two requests.
        val reportData = ReportData(formID,periodID,2)
        // Type 1 uses the Form1 endpoint, and every other value falls through to Form2.
        val liveData = if(formType ==1){
            viewModel.getForm1SingleReport(reportData)
        }else{
            viewModel.getForm2SingleReport(reportData)
        }
        observeCreate(liveData)
    }

    private fun createExcel(formID:Long,formType:Int,periodID:Long){
        binding.imgExcel.gone()
        binding.spinKitExcel.visible()
        val reportData = ReportData(formID,periodID,1)
        val liveData = if(formType ==1){
            viewModel.getForm1SingleReport(reportData)
        }else{
            viewModel.getForm2SingleReport(reportData)
        }
        observeCreate(liveData)
    }

    private fun observeCreate(liveData:MutableLiveData<CheckOperation>){
        // Each click creates and observes a new LiveData tied to the view lifecycle, so a result
        // that arrives after the view is destroyed is not delivered.
        liveData.observe(viewLifecycleOwner) {
            // Util.checkIt decides success from the CheckOperation. On success the user leaves
            // this screen for reportsFragmentMain.
            if (Util.checkIt(requireContext(), it)) {
                requireContext().toast(getString(R.string.report_created))
                view?.let { view ->
                    Navigation.findNavController(view)
                        .navigate(R.id.reportsFragmentMain)
                }
            } else {
                // Both buttons are reset whichever one was pressed, since only one result is
                // observed per click.
                binding.spinKitPdf.gone()
                binding.imgPdf.visible()
                binding.spinKitExcel.gone()
                binding.imgExcel.visible()
            }
        }
    }

    private fun setSpinners() {
        classesSpinnerAdapter =
            ArrayAdapterClasses(requireContext(), 0, arrayListOf())
        lessonSpinnerAdapter =
            ArrayAdapterLessons(requireContext(), 0, arrayListOf())
        formSpinnerAdapter =
            ArrayAdapterForms(requireContext(), 0, arrayListOf())
        binding.run {
            classSpinner.apply {
                // Every spinner starts at status 0 until data arrives and moves it to 1 (empty) or
                // 2 (filled).
                setStatus(0)
                tvLabel.text = getString(R.string.choose_class)
                tvEmpty.text = getString(R.string.add_class_spinner)
            }

            lessonSpinner.apply {
                setStatus(0)
                tvLabel.text = getString(R.string.choose_lesson)
                tvEmpty.text = getString(R.string.add_lesson_spinner)
            }

            formSpinner.apply {
                setStatus(0)
                tvLabel.text = getString(R.string.choose_form)
                tvEmpty.text = getString(R.string.add_form)
            }
        }
    }

    private fun setViewModel() {
        // If MyApp.app or reportComponent is null, injection is skipped and reading factory below
        // throws UninitializedPropertyAccessException.
        MyApp.app?.reportComponent?.inject(this)
        activity?.run {
            // Keying the provider on the activity makes this fragment share one ReportsViewModel
            // instance with other fragments of that activity.
            viewModel = ViewModelProvider(this, factory)[ReportsViewModel::class.java]
        } ?: throw Exception("Invalid activity")
    }

}
