/*
 * Second curriculum step: reads the chosen class from its arguments and loads that class's grouped
 * lessons through the activity-scoped CurriculumViewModel. The lessons appear in a single-column
 * list, with a search dialog over all of them. onViewCreated fixes the order: arguments first,
 * then view model, step view, observer and finally the load request. A list tap and a search pick
 * both go through showCurriculumStep3, which forwards lesson ID, lesson name and class name to the
 * next destination.
 */
package com.torvavia.teachernotebook.ui.curriculums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.ExpCurriculumLessonAdapter
import com.torvavia.teachernotebook.common.listeners.CurriculumLessonListener
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumLessons
import com.torvavia.teachernotebook.databinding.DfSelectLessonCurriculumBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.CurriculumFactory
import com.torvavia.teachernotebook.searchs.CurriculumLessonSearchDialogCompat
import com.torvavia.teachernotebook.searchs.CurriculumLessonsSearchable
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.setConfig
import com.torvavia.teachernotebook.util.visible
import com.vinay.stepview.models.Step
import javax.inject.Inject

class SelectLessonForCurriculum : Fragment(),
    CurriculumLessonListener  {
    private var _binding: DfSelectLessonCurriculumBinding? = null
    private val binding: DfSelectLessonCurriculumBinding
        get() = _binding!!
    private lateinit var viewModel: CurriculumViewModel
    /**
     * Filled from arguments; stays null if the fragment has none, and then no lessons are
     * requested.
     */
    private var classId : Long? = null
    private var  className: String? = null
    @Inject
    lateinit var factory: CurriculumFactory
    private fun initUI(){
        refreshUI()
        binding.swipeCurriculumLesson.setOnRefreshListener {
            // The spinner is cleared at once; new data reaches the screen only through
            // observeLessonList.
            binding.swipeCurriculumLesson.isRefreshing = false
            refreshUI()
        }
    }
    private fun initViewModel(){
        MyApp.app?.curriculumComponent?.inject(this)

        viewModel = activity?.let {
            ViewModelProvider(it, factory).get(CurriculumViewModel::class.java)
        } ?: throw Exception("Invalid activity")
    }
    private fun observeLessonList(){
        viewModel.curriculumLessonList.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the loading animation stays visible and any earlier
            // list remains.
            it?.let {
                // A new adapter is built on every emission instead of updating the old one; each
                // top-level element is a group whose items hold the lessons.
                val adapter = ExpCurriculumLessonAdapter(it,this)
                binding.rvLessonCurriculum.apply {
                    layoutManager = GridLayoutManager(requireContext(),1)
                    this.adapter = adapter
                }
                val searchList = ArrayList<CurriculumLessonsSearchable>()
                // Flattens the groups into one search list; for example, groups of 3 and 4 lessons
                // give 7 entries, and a lesson present in two groups appears twice.
                for (i in it) {
                    for (j in i.items)
                        searchList.add(
                            CurriculumLessonsSearchable(
                                j.lessonID,
                                j.lessonName
                            )
                        )
                }
                binding.layoutContent.visible()
                binding.loadingAnim.gone()
                // The listener is replaced on each emission, so search always uses the latest
                // list.
                binding.btnSearch.setOnClickListener { searchDialog(searchList) }
            }
        }
    }
    private fun refreshUI(){
        classId?.apply {
            // 0 is the fallback getValuesFromBundle stores when classID is absent, so no request
            // is made for it.
            if (this != 0L)
            viewModel.getLessonList(this)
        }
    }

    private fun searchDialog(lessonList: ArrayList<CurriculumLessonsSearchable>) {
        CurriculumLessonSearchDialogCompat(
            requireContext(),  "$className Derslerinde Ara",
            "Dersin adını buraya yazın...",
            null, lessonList
        ) { searchDialog, item, _ ->
            item?.let { showCurriculumStep3(it.lessonID!!, it.lessonName!!) }
            // Runs whether or not an item was picked; a null item only closes the dialog, a
            // non-null one navigates first.
            searchDialog.dismiss()
        }.show()
    }
    private fun getValuesFromBundle(){
        arguments?.apply {
            // When a key is absent, getLong falls back to 0 and getString to an empty string.
            classId = getLong("classID",0L)
            className = getString("className","")
        }
    }
    private fun setStepView(){
        val stepList = ArrayList<Step>()
        // The first step shows the chosen class name, marked completed, instead of a fixed label.
        stepList.add(Step(className ?: "", Step.State.COMPLETED))
        stepList.add(Step("Ders Seçin", Step.State.CURRENT))
        stepList.add(Step("Kazanım Ekleyin"))

        binding.horizontalStepView.setSteps(stepList)
        binding.horizontalStepView.setConfig()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DfSelectLessonCurriculumBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onLessonClicked(curriculumLesson: CurriculumLessons) {

        showCurriculumStep3(curriculumLesson.lessonID,curriculumLesson.lessonName!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getValuesFromBundle()
        // Must come after getValuesFromBundle and before initUI, since refreshUI needs both
        // classId and viewModel.
        initViewModel()
        setStepView()
        observeLessonList()
        initUI()
    }
    private fun showCurriculumStep3(id: Long?, lessonName: String){
        activity?.apply {
            // A null ID skips navigation without any message.
            if (id != null) {
                // className is passed along so the next step can show it.
                val bundle = bundleOf("lessonID" to id,"lessonName" to lessonName,"className" to className)
                Navigation.findNavController(this,R.id.fragment).navigate(R.id.curriculumStep3,bundle)
            }
        }
    }
}
