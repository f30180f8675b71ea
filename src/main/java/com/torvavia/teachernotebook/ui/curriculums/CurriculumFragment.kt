/*
 * Shows a teacher's curriculum as a pager of cards, chosen through two linked spinners for class
 * and lesson. Loading runs as a chain on the shared view model: the stored school ID refreshes
 * classes, the class list fills the class spinner, picking a class refreshes lessons, and picking
 * a lesson refreshes the curriculum. Each list arrives through a LiveData observer bound to the
 * view lifecycle. The chosen class and lesson IDs are saved to preferences so the next load can
 * select them again. Deleting asks for confirmation, removes the curriculum of the last selected
 * lesson and then reloads everything from the classes.
 */
package com.torvavia.teachernotebook.ui.curriculums

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterClasses
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterLessons
import com.torvavia.teachernotebook.common.adapters.viewpager_adapters.ViewPagerAdapterCurriculums
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.CurriculumContents
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.databinding.FragmentCurriculumBinding
import com.torvavia.teachernotebook.databinding.FragmentStudentGradesBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.CurriculumFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.visible
import com.torvavia.teachernotebook.views.ShadowTransformer
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import java.util.Calendar
import javax.inject.Inject

class CurriculumFragment: Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding reads it with !!, so using
     * views outside that window throws.
     */
    private var _binding: FragmentCurriculumBinding? = null

    private lateinit var bindingStudentGrades: FragmentStudentGradesBinding

    private val binding get() = _binding!!

    private lateinit var preferencesHelper: SharedPreferencesHelper

    private lateinit var classesSpinnerAdapter: ArrayAdapterClasses

    private lateinit var lessonSpinnerAdapter: ArrayAdapterLessons

    @Inject
    lateinit var factory: CurriculumFactory

    private lateinit var viewModel: CurriculumViewModel

    /**
     * Kept from onCreateView; when it is non-null, setViewPager restores the saved page instead of
     * choosing the page for today.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Set only when the lesson spinner reports a selection with a non-null lessonID;
     * deleteCurriculum uses it and shows an error toast while it is still null.
     */
    private var selectedLessonID: Long? = null


    /**
     * Builds a cancelable warning dialog; only the confirm button calls deleteCurriculum, and both
     * buttons close the dialog with an animation.
     */
    private fun alertDeleteCurriculum() {
        val sweetAlertDialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
        sweetAlertDialog.titleText = sweetAlertDialog.context.getString(R.string.alert)
        sweetAlertDialog.setCancelable(true)
        sweetAlertDialog.contentText = getString(R.string.wanna_delete_curriculum)
        sweetAlertDialog.confirmText = getString(R.string.yes)
        sweetAlertDialog.cancelText = getString(R.string.no)

        sweetAlertDialog.setConfirmClickListener { sDialog ->

            deleteCurriculum()

            sDialog.dismissWithAnimation()

        }

        sweetAlertDialog.setCancelClickListener { sDialog ->
            sDialog.dismissWithAnimation()

        }

        sweetAlertDialog.show()

    }


    /**
     * Used when the class list is null or empty. It puts both spinners into status 1 and sends
     * taps on their empty layouts to showAddClass and showAddLesson.
     */
    private fun classIsEmpty(){

        binding.classSpinner.setStatus(1)
        binding.lessonSpinner.setStatus(1)

        binding.classSpinner.layoutEmpty.setOnClickListener {
            showAddClass()
        }
        binding.lessonSpinner.layoutEmpty.setOnClickListener {
            showAddLesson()
        }

    }


    /**
     * The deletion result is observed on the view lifecycle. When Util.checkIt accepts it, the
     * chain reloads from the classes, which runs the class, lesson and curriculum observers again.
     */
    private fun deleteCurriculum(){

        selectedLessonID?.let { lessonID ->
            viewModel.deleteCurriculum(lessonID).observe(viewLifecycleOwner) {

                if (Util.checkIt(requireContext(), it)) {
                    getAllClasses()
                }

            }

        }?: kotlin.run {
            Util.showToast(requireContext(), "Bir hata oluştu", Toast.LENGTH_SHORT)
        }

    }


    /**
     * Converts 2 dp to pixels: with a density of 2.0 this returns 4.0. The result goes to the
     * pager adapter.
     */
    private fun dpToPixels(context: Context): Float {
        return 2 * context.resources.displayMetrics.density
    }

    /**
     * A missing school ID or an ID of 0 starts no refresh, so the class observer receives nothing
     * new.
     */
    private fun getAllClasses() {

        preferencesHelper.getSchoolID()?.let {
            if (it != 0L)
                viewModel.refreshClasses(it.toLong())
        }

    }

    /**
     * Adapters are created before the observers that fill them, and setSpinners sets status 0
     * before any list arrives. Refreshing before observing works because LiveData hands its latest
     * value to an observer once it becomes active.
     */
    private fun initUI(){
        preferencesHelper = SharedPreferencesHelper()

        lessonSpinnerAdapter = ArrayAdapterLessons(requireContext(), 0, arrayListOf())
        classesSpinnerAdapter = ArrayAdapterClasses(requireContext(), 0, arrayListOf())

        setSpinners()

        getAllClasses()

        observeClasses()

        observeLesson()

        observeCurriculum()

    }

    /**
     * Injection must come first so factory is set. The view model is scoped to the activity, so
     * its lists outlive this fragment's views. With no activity, an exception is thrown.
     */
    private fun initViewModel(){

        MyApp.app?.curriculumComponent?.inject(this)

        activity?.let {
            viewModel = ViewModelProvider(it, factory).get(CurriculumViewModel::class.java)
        } ?:throw Exception("Invalid activity")

    }

    /**
     * A null list and an empty list both lead to classIsEmpty.
     */
    private fun observeClasses() {
        viewModel.classesList.observe(viewLifecycleOwner) { classList ->

            classList?.let {
                if (it.isNotEmpty()){
                    setClassesSpinner(it)

                }else{
                    classIsEmpty()
                }

            }?: kotlin.run {
                classIsEmpty()
            }


        }
    }

    /**
     * Each new list rebuilds the pager with position -1, which lets setViewPager pick the starting
     * page. A null list leaves the loading animation visible.
     */
    private fun observeCurriculum() {
        viewModel.curriculumList.observe(viewLifecycleOwner) { curriculumList ->

            curriculumList?.let { list ->
                setViewPager(list, -1)

                binding.loadingAnimCurriculums.gone()

                binding.viewPagerCurriculums.visible()

            }


        }
    }

    /**
     * A null lesson list detaches the adapter. An empty list is still passed on and gives a
     * spinner with no items.
     */
    private fun observeLesson() {
        viewModel.lessonList.observe(viewLifecycleOwner) { lessonList ->

            lessonList?.let {
                setLessonSpinner(it)
            } ?: kotlin.run {
                binding.lessonSpinner.spinner.adapter = null
            }

        }
    }

    /**
     * Selects the class stored in preferences by matching its ID. If several entries match, the
     * last index wins; if none match, the spinner keeps its default position.
     */
    private fun setClassesSpinner(list: List<Classes>) {

        classesSpinnerAdapter.updateAllList(list)

        binding.classSpinner.spinner.adapter = classesSpinnerAdapter

        preferencesHelper.getClassID()?.let {
            val classID = it.toLong()


            list.forEachIndexed { index, classes ->
                if (classes.classID != null && classID == classes.classID){

                    binding.classSpinner.spinner.setSelection(index)

                }

            }
        }

        // The listener reads from the list passed to this call, so that list must match what the
        // adapter holds. A selection with a non-null view and classID loads that class's lessons
        // and saves the ID.
        binding.classSpinner.spinner.onItemSelectedListener =  object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                view?.let {
                    list[position].classID?.let {
                        viewModel.refreshLessons(it)
                        preferencesHelper.saveClassID(it)
                    }

                }

            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }
        binding.classSpinner.setStatus(2)
    }

    /**
     * Mirrors setClassesSpinner for lessons: the saved lesson ID is selected by matching, with the
     * last match winning.
     */
    private fun setLessonSpinner(list: List<Lesson>) {

        lessonSpinnerAdapter.updateAllList(list)

        val savedLessonID = preferencesHelper.getLessonID()

        val spinner = binding.lessonSpinner.spinner

        spinner.adapter = lessonSpinnerAdapter

        savedLessonID?.let {
            val lessonID = it.toLong()

            list.forEachIndexed { index, lesson ->
                if (lesson.lessonID != null && lessonID == lesson.lessonID){

                    spinner.setSelection(index)

                }

            }
        }

        // Unlike the class listener, this one does not check the view for null. Each selection
        // refreshes the curriculum, saves the lesson ID and remembers it for deletion.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                list[position].lessonID?.let {
                    viewModel.refreshCurriculum(it)
                    preferencesHelper.saveLessonID(it)

                    selectedLessonID = it
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }

        binding.lessonSpinner.setStatus(2)

    }

    /**
     * Puts both spinners into status 0 and sets their labels and empty-state texts before any data
     * is loaded.
     */
    private fun setSpinners(){

        binding.classSpinner.setStatus(0)
        binding.classSpinner.tvLabel.text = getString(R.string.title_class)
        binding.classSpinner.btnAdd.setOnClickListener {
        }
        binding.classSpinner.tvEmpty.text = getString(R.string.add_class_spinner)

        binding.lessonSpinner.setStatus(0)
        binding.lessonSpinner.tvLabel.text = getString(R.string.title_lesson)
        binding.lessonSpinner.btnAdd.setOnClickListener {
        }
        binding.lessonSpinner.tvEmpty.text = getString(R.string.add_lesson_spinner)

    }

    /**
     * Replaces the adapter on every call and attaches a ShadowTransformer with scaling on; up to
     * three pages on each side stay loaded offscreen.
     */
    private fun setViewPager(curriculumContentsList: List<CurriculumContents>, position: Int){

        binding.viewPagerCurriculums.adapter = null

        val adapter =  ViewPagerAdapterCurriculums(childFragmentManager, dpToPixels(requireContext()),curriculumContentsList)

        val mCardShadowTransformer =  ShadowTransformer(binding.viewPagerCurriculums, adapter)
        mCardShadowTransformer.enableScaling(true)

        binding.viewPagerCurriculums.adapter = adapter
        binding.viewPagerCurriculums.setPageTransformer(true, mCardShadowTransformer)
        binding.viewPagerCurriculums.offscreenPageLimit = 3

        // Only a negative position with a non-empty list moves the pager; otherwise the page stays
        // wherever the new adapter leaves it.
        if (position < 0 && curriculumContentsList.isNotEmpty()) {

            val currentTime = Calendar.getInstance().timeInMillis
            var viewPagerIndex = 0

            // startDay and endDay are compared with the current time as epoch milliseconds. A
            // missing endDay gives 0, so that entry never matches, and the last matching entry
            // wins. Example: startDay 1000 and endDay 5000 accept times from 1001 up to 259204999.
            curriculumContentsList.forEachIndexed { index, curriculumContents ->
                val startTime = curriculumContents.startDay?.toLong()?: 0
                // An entry stays current until three days after its end day
                val endTime = curriculumContents.endDay?.toLong()?.plus(259200000) ?: 0L

                // The +1 leaves the exact start instant out of the range.
                if (currentTime >= (startTime + 1) && currentTime < (endTime)){
                     viewPagerIndex = index
                }

            }

            // A saved bundle takes precedence over today's page, with 0 used when the key is
            // absent.
            savedInstanceState?.let {
                binding.viewPagerCurriculums.currentItem = it.getInt("currentItem", 0)
            }?: kotlin.run {
                binding.viewPagerCurriculums.currentItem = viewPagerIndex
            }

        }

    }


    private fun showAddClass(){

    }

    private fun showAddLesson(){

    }

    /**
     * Clears items left by other fragments before adding this screen's menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        menu.clear()
        inflater.inflate(R.menu._curriculum_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViewModel()

        // Stored for setViewPager, which runs later when the curriculum list arrives.
        this.savedInstanceState = savedInstanceState

        _binding = FragmentCurriculumBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Saves the current page only while the view exists; the key matches the one setViewPager
     * reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        _binding?.let {
            outState.putInt("currentItem", it.viewPagerCurriculums.currentItem)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null

    }

    /**
     * The delete action only opens the confirmation. The result of super is returned for every
     * item, including delete.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId){

            R.id.action_delete ->{
                alertDeleteCurriculum()
            }

        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The options menu is requested on each resume. The cast expects the host to be MainActivity,
     * whose back arrow is turned off here.
     */
    override fun onResume() {
        super.onResume()

        setHasOptionsMenu(true)

        activity?.let {
            (it as MainActivity).enableBackArrow(false)
        }

    }

    /**
     * initUI runs here because the binding only exists after onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }


}
