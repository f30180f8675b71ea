/*
 * Runs the third step of adding a curriculum: it shows the lesson being worked on, lists the
 * school's other class-and-lesson pairs with check boxes, and saves the chosen links. Arguments
 * supply the class and lesson names for the step header and the lesson ID that each saved record
 * points to. The school and current lesson IDs come from shared preferences. The activity-scoped
 * view model loads the pair list, which the observer splits into the current lesson and the rows
 * shown in the recycler. Check box callbacks keep lessonUUIDList up to date, and the button turns
 * that list into records and navigates to the curriculum screen on success.
 */
package com.torvavia.teachernotebook.ui.curriculums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterCurriculumClassAndLesson
import com.torvavia.teachernotebook.common.listeners.CurriculumClassAndLessonListener
import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson
import com.torvavia.teachernotebook.data.models.UsersCurriculums
import com.torvavia.teachernotebook.databinding.FragmentCurriculumAddStep3Binding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.CurriculumFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.progress
import com.torvavia.teachernotebook.util.setConfig
import com.torvavia.teachernotebook.util.visible
import com.vinay.stepview.models.Step
import javax.inject.Inject

class CurriculumStep3 : Fragment(), CurriculumClassAndLessonListener{


    private lateinit var rvAdapter: RecyclerAdapterCurriculumClassAndLesson

    private lateinit var viewModel: CurriculumViewModel
    private lateinit var preferencesHelper : SharedPreferencesHelper

    private var _binding: FragmentCurriculumAddStep3Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that window
     * throws because of the non-null assertion.
     */
    private val binding get() = _binding!!

    @Inject lateinit var factory: CurriculumFactory

    private var lessonID : Long? = null
    private var lessonName : String? = null
    private var className : String? = null

    /**
     * Selected lesson IDs, kept free of duplicates by the contains checks in the observer and in
     * onCheckedChange; the current lesson is added once the list arrives.
     */
    private val lessonUUIDList:ArrayList<Long> by lazy {
        ArrayList()
    }


    /**
     * Builds one UsersCurriculums per selected lesson, all pointing at the lessonID argument, so
     * selections 5 and 8 with argument 3 send (5, 3) and (8, 3) in one call. When no arguments
     * were given, lessonID stays null and no records are built.
     */
    private fun addNewCurriculum() {
        val curriculumList = arrayListOf<UsersCurriculums>()
        lessonUUIDList.forEach { selectedLessonUUID->
            lessonID?.let {
                curriculumList.add(
                    UsersCurriculums(
                        lessonID = selectedLessonUUID,
                        curriculumLessonID = it
                    )
                )
            }
        }
        viewModel.addAllCurriculum(*curriculumList.toTypedArray()).observe(viewLifecycleOwner,{
            // The progress indicator is stopped on every result; navigation happens only when
            // Util.checkIt returns true.
            progress(binding.btnAddCurriculum ,requireContext(),false)
            if(Util.checkIt(requireContext(),it)){
                showCurriculumFragment()
            }
        })
    }

    private fun getAllContentList() {
    }

    private fun getClassList() {
        // No request is made when the preferences hold no school ID, so the list stays empty.
        preferencesHelper.schoolID?.let {
            viewModel.getClassAndLessonList(it)
        }
    }

    private fun initUI() {
        // The adapter is created first because the observer writes to rvAdapter, and the step view
        // depends on setArgument having already run.
        setRecyclerViewAdapter()
        setStepView()
        observeClassAndLessonList()
        getClassList()
        getAllContentList()
        binding.btnAddCurriculum.setOnClickListener {
            progress(binding.btnAddCurriculum ,requireContext(),true)
            addNewCurriculum()
        }
    }


    private fun initViewModel() {
        // Injection has to run before the provider reads factory; using the activity as owner
        // shares one view model instance with other fragments of that activity.
        MyApp.app?.curriculumComponent?.inject(this)
        viewModel = ViewModelProvider(
            activity ?: throw Exception("Invalid activity"),
            factory
        )[CurriculumViewModel::class.java]
    }
    private fun observeClassAndLessonList() {
        // Entries whose lessonID matches the saved lesson fill the header and are preselected, and
        // the rest go to the recycler. With three entries and one match, two rows show and the
        // copy label is visible, since the size check also counts the matching entry.
        preferencesHelper.lessonID?.let { lessonID ->
            viewModel.classAndLessonList.observe(viewLifecycleOwner, {
                val classAndLessonList = arrayListOf<ClassAndLesson>()
                it?.let { allClassAndLessons ->
                    if(allClassAndLessons.isNotEmpty()) {
                        allClassAndLessons.forEach { classAndLesson ->
                            if(classAndLesson.lessonID == lessonID){
                                binding.tvCurrentClass.text = "${classAndLesson.className}/${classAndLesson.lessonName}"
                                if (!lessonUUIDList.contains(classAndLesson.lessonID)) {
                                    lessonUUIDList.add(classAndLesson.lessonID)
                                }
                            } else {
                                classAndLessonList.add(classAndLesson)
                            }
                        }
                    }
                    if(allClassAndLessons.size>1){
                        visible(binding.tvWannaCopyLabel)
                    } else {
                        gone(binding.tvWannaCopyLabel)
                    }
                }
                rvAdapter.updateAllList(classAndLessonList)
            })
        }

    }

    private fun setArgument() {
        // Missing keys fall back to 0 and empty strings, but without a bundle all three fields
        // stay null.
        arguments?.let {
            lessonID = it.getLong("lessonID",0)
            lessonName = it.getString("lessonName","")
            className = it.getString("className","")
        }
    }

    private fun setRecyclerViewAdapter() {
        binding.rvClassAndLesson.apply {
            rvAdapter =
                RecyclerAdapterCurriculumClassAndLesson(
                    arrayListOf(),
                    this@CurriculumStep3
                )
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rvAdapter
        }
    }

    private fun setStepView() {
        // The class and lesson from the earlier steps are marked completed and the third entry is
        // current; null names show as empty labels.
        val stepList = arrayListOf<Step>()
        stepList.add(Step(className?:"",Step.State.COMPLETED))
        stepList.add(Step(lessonName?:"",Step.State.COMPLETED))
        stepList.add(Step("Kazanım Ekleyin",Step.State.CURRENT))
        binding.horizontalStepView.setSteps(stepList)
        binding.horizontalStepView.setConfig()
    }

    private fun showCurriculumFragment() {
        val actionSecondstepsToThirdsteps = CurriculumStep3Directions.actionCurriculumStep3ToCurriculumFragment()
        view?.let {
            Navigation.findNavController(it).navigate(actionSecondstepsToThirdsteps)
        }
    }


    override fun onCheckedChange(view:View,classUUID: Long, lessonUUID: Long) {
        // Only lessonUUID is used: checking adds it once and unchecking removes it, so repeated
        // events leave the list unchanged.
        if((view as CheckBox).isChecked){
            if(!lessonUUIDList.contains(lessonUUID)) {
                lessonUUIDList.add(lessonUUID)
            }
        } else {
            if(lessonUUIDList.contains(lessonUUID)) {
                lessonUUIDList.remove(lessonUUID)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViewModel()
        _binding = FragmentCurriculumAddStep3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view tree.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Assumes the host is MainActivity; any other activity makes the cast throw.
        activity?.let {
            (it as MainActivity).enableBackArrow(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferencesHelper = SharedPreferencesHelper(requireContext())

        setArgument()
        initUI()

    }
}
