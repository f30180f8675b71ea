/*
 * Shows one school's weekend timetable in a RecyclerView and turns row taps into navigation to the
 * edit, add-lesson and create dialogs. On view creation it reads the school ID, builds the
 * adapter, asks the activity-scoped WeekDayViewModel to load weekend entries, then observes the
 * list and the loading flag. Deleting a row goes through a confirmation Snackbar and removes the
 * row only after the returned status passes Util.checkIt. EventBus events reach this fragment only
 * between onResume and onPause.
 */
package com.torvavia.teachernotebook.ui.time_table

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterWeekEnd
import com.torvavia.teachernotebook.common.listeners.TimeTableListener
import com.torvavia.teachernotebook.data.models.TimeTable
import com.torvavia.teachernotebook.databinding.FragmentWeekendBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.WeekDayFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.visible

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WeekEndFragment : Fragment() {
    @Inject
    lateinit var factory: WeekDayFactory

    private lateinit var viewModel: WeekDayViewModel
    private var _binding: FragmentWeekendBinding? = null
    private val binding: FragmentWeekendBinding
        get() = _binding!!

    private var schoolID: Long = 0
    private lateinit var rvAdapter: RecyclerAdapterWeekEnd

    private fun initViewModel() {
        // Injection has to run before factory is read below. Because the ViewModel is scoped to
        // the activity, other fragments of that activity get the same instance.
        MyApp.app?.weekDayComponent?.inject(this)
        activity?.let {
            viewModel = ViewModelProvider(it, factory).get(WeekDayViewModel::class.java)
        } ?: throw Exception("Invalid activity")
    }

    private fun observeTimeTable() {
        // Observing with viewLifecycleOwner stops updates once the view and binding are gone. A
        // null list keeps the rows already shown.
        viewModel.weekEndList.observe(viewLifecycleOwner) { listTimeTable ->
            if (listTimeTable != null)
                rvAdapter.updateList(listTimeTable)

        }
    }

    private fun observeIsLoading() {
        viewModel.isLoadingWeekEnd.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.loadingAnim.visible()
                binding.layoutWeekEnd.gone()
            } else {
                binding.loadingAnim.gone()
                binding.layoutWeekEnd.visible()

            }
        }
    }

    private fun setRecyclerView() {
        binding.rvWeekEnd.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWeekEnd.adapter = rvAdapter
    }

    private fun setSchoolID() {
        // If there are no arguments or no key, schoolID stays 0.
        arguments?.let { schoolID = it.getLong("schoolID", 0L) }
    }

    private fun showSnackBar(view: View, timeTable: TimeTable, position: Int) {
        // Nothing is deleted unless the user taps the action. The position is the one captured at
        // long-click time.
        Snackbar.make(view, R.string.wanna_delete_time, Snackbar.LENGTH_LONG).apply {
            this.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            this.view.findViewById<TextView>(R.id.snackbar_text)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            setAction(R.string.yes) {
                deleteTimeTable(timeTable, position)
            }
            setActionTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            show()
        }
    }

    private fun deleteTimeTable(timeTable: TimeTable, position: Int) {
        // Each delete observes its own LiveData. The row at the captured position is removed only
        // when checkIt accepts the status.
        viewModel.deleteTimeTable(timeTable).observe(viewLifecycleOwner) { status ->
            if (Util.checkIt(requireContext(), status)) {
                rvAdapter.deleteItem(position)
            }
        }
    }

    @Subscribe
    fun eventBusUpdateTimeTable(helper: EventBusHelper.TriggerMethod) {
        // Only trigger 3 reloads. Any other trigger number is ignored.
        when (helper.triggerNumber) {
            3 -> viewModel.refreshWeekEnds(schoolID, 1)
        }
    }

    @Subscribe
    fun eventBusUpdateTimeTableDay(helper: EventBusHelper.SetTimeTableEnd) {
        // The event's row is patched in place first, then the full timetable for the school is
        // requested again.
        rvAdapter.updateItem(helper.timeTableDay)
        viewModel.getAllTimeTable(schoolID)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViewModel()
        // The cast assumes the host activity is MainActivity, and the ad is requested every time
        // the view is created.
        activity?.let { (it as MainActivity).showInterstitialAds() }
        _binding = FragmentWeekendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSchoolID()
        // The adapter must exist before setRecyclerView and observeTimeTable read the lateinit
        // field.
        rvAdapter = RecyclerAdapterWeekEnd(arrayListOf(), object : TimeTableListener {
            override fun onClicked(timeTable: TimeTable) {
                activity?.let {
                    val bundle = bundleOf(
                        "timeTableID" to timeTable.timeTableID,
                        "weekOfDay" to timeTable.isWeekDay,
                        "startTime" to timeTable.startTime,
                        "endTime" to timeTable.endTime
                    )
                    it.findNavController(R.id.fragment).navigate(R.id.DFEditTimeTable, bundle)
                }
            }

            override fun onEmptyLayoutClicked(
                timeTableID: Long,
                timeTableDayID: Long,
                dayOrder: Int
            ) {
                activity?.let {
                    val bundle = bundleOf(
                        "timeTableID" to timeTableID,
                        "timeTableDayID" to timeTableDayID,
                        "dayOrder" to dayOrder
                    )
                    it.findNavController(R.id.fragment)
                        .navigate(R.id.DFAddLessonTimeTable, bundle)
                }
            }

            override fun onLongClicked(timeTable: TimeTable, position: Int) {
                // Here view is onViewCreated's parameter, used as the Snackbar anchor.
                showSnackBar(view, timeTable, position)
            }
        })

        // Loading starts before the observers attach. LiveData hands the latest value to a new
        // observer, so an early result is not lost.
        viewModel.refreshWeekEnds(schoolID, 1)
        setRecyclerView()
        observeTimeTable()
        observeIsLoading()
        binding.createTimeTable.setOnClickListener {
            activity?.let {
                val bundle = bundleOf(
                    "weekOfDay" to 1
                )
                it.findNavController(R.id.fragment).navigate(R.id.DFCreateTimeTable, bundle)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the views be released. Any later binding access fails on the
        // !! getter.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps subscriber calls away from a paused
        // fragment.
        EventBus.getDefault().register(this)
    }
}
