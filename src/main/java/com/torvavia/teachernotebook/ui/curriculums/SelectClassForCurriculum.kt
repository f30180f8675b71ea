/*
 * Shows the first curriculum step: a two-column grid of classes from the activity-scoped
 * CurriculumViewModel, with a step indicator marking class selection as current. onCreateView
 * injects the factory and gets the view model. onViewCreated then wires the adapter, step view and
 * observer and asks the view model to load classes. The observer fills the grid when data arrives.
 * Tapping a class passes its ID and name in a bundle to the lesson-selection destination.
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
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.ListAdapterCurriculumClasses
import com.torvavia.teachernotebook.common.listeners.CurriculumClassListener
import com.torvavia.teachernotebook.databinding.DfSelectClassCurriculumBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.CurriculumFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.setConfig
import com.torvavia.teachernotebook.util.visible
import com.vinay.stepview.models.Step
import javax.inject.Inject

class SelectClassForCurriculum : Fragment(),
    CurriculumClassListener {
    private var _binding: DfSelectClassCurriculumBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: DfSelectClassCurriculumBinding
        get() = _binding!!
    private lateinit var viewModel: CurriculumViewModel
    private lateinit var rvAdapter : ListAdapterCurriculumClasses

    private var lessonUUID: String = "null"

    @Inject
    lateinit var factory: CurriculumFactory

    private fun initUI(){
        // The adapter must exist before observeClassList registers, because LiveData can deliver a
        // stored list at once and the observer writes into rvAdapter.
        setRcViewAdapter()
        setStepView()
        observeClassList()
        refreshUI()

        binding.swipeCurriculumClass.setOnRefreshListener {
            // The pull-to-refresh spinner is cleared immediately; reloaded data reaches the screen
            // only through the observer, not through this callback.
            binding.swipeCurriculumClass.isRefreshing = false
            refreshUI()
        }
    }
    private fun initViewModel(){
        MyApp.app?.curriculumComponent?.inject(this)

        // Scoped to the activity, so fragments of the same activity that request
        // CurriculumViewModel share one instance and its LiveData.
        viewModel = activity?.let {
            ViewModelProvider(it, factory).get(CurriculumViewModel::class.java)
        } ?: throw Exception("Invalid activity")
    }
    private fun observeClassList(){
        viewModel.curriculumClassesList.observe(viewLifecycleOwner) {
            // A null value is treated as a failed load: the grid, step view and loading animation
            // stay as they were and only a toast is shown.
            if (it != null){
                rvAdapter.submitList(it)
                binding.horizontalStepView.visible()
                binding.rvClass.visible()
                binding.loadingAnim.gone()

            }else{
                Util.showToast(requireContext(),"Şu an sunuculara ulaşılamıyor. Lütfen daha sonra tekrar deneyin!",0)
            }
        }
    }
    private fun refreshUI(){
        viewModel.getCurriculumClassList()
    }
    private fun setRcViewAdapter(){
        binding.rvClass.apply {
            rvAdapter = ListAdapterCurriculumClasses(this@SelectClassForCurriculum)
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = rvAdapter
        }
    }
    private fun setStepView(){
        val stepList = ArrayList<Step>()
        stepList.add(Step("Sınıf Seçin", Step.State.CURRENT))
        stepList.add(Step("Ders Seçin"))
        stepList.add(Step("Kazanım Ekleyin"))

        binding.horizontalStepView.setSteps(stepList)
        binding.horizontalStepView.setConfig()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initViewModel()
        _binding = DfSelectClassCurriculumBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }
    override fun onClassClicked(classID: Long, className: String) {
        activity?.apply {
            val bundle = bundleOf(
                "classID" to classID,
                "className" to className
            )
            // The keys classID and className are read by getValuesFromBundle in the lesson screen,
            // so both sides must use the same names.
            Navigation.findNavController(this,R.id.fragment).navigate(R.id.DFSelectLessonForCurriculum,bundle)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }
    override fun onResume() {
        super.onResume()
        // Assumes the host is MainActivity; under any other activity this cast throws
        // ClassCastException.
        activity?.apply {
            (this as MainActivity).enableBackArrow(true)
        }
    }
}
