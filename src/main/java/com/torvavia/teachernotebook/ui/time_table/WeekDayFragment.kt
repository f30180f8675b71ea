/*
 * Lists weekday timetables for one school and lets the user open, add to, create or delete them
 * through navigation dialogs and a confirmation snackbar. The school ID comes from the fragment
 * arguments. The injected factory yields an activity-scoped WeekDayViewModel whose weekDayList
 * fills a RecyclerAdapterWeekDay, while isLoadingWeekDay swaps a loading animation for the list.
 * While the fragment is resumed, EventBus events from other screens trigger reloads or in-place
 * row updates. When localTimeTable reports a change, both home-screen widget providers are told to
 * redraw.
 */
package com.torvavia.teachernotebook.ui.time_table

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterWeekDay
import com.torvavia.teachernotebook.common.listeners.TimeTableListener
import com.torvavia.teachernotebook.data.models.TimeTable
import com.torvavia.teachernotebook.databinding.FragmentWeekdayBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.WeekDayFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.visible
import com.torvavia.teachernotebook.widgets.WidgetTimeTable
import com.torvavia.teachernotebook.widgets.WidgetTimeTable2
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WeekDayFragment : Fragment() {

    @Inject
    lateinit var factory: WeekDayFactory
    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment's view and is
     * shared with any fragment of the same activity that asks for this class.
     */
    private lateinit var viewModel: WeekDayViewModel

    private var _binding: FragmentWeekdayBinding? = null
    private val binding get() = _binding!!

    private lateinit var rvAdapter: RecyclerAdapterWeekDay

    /**
     * Stays 0 when the fragment has no arguments, and loads then run with 0.
     */
    private var schoolID: Long = 0L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Must run before inflation and onViewCreated, because viewModel is used there and depends
        // on factory being injected first.
        initViewModel()
        _binding = FragmentWeekdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initViewModel() {
        // factory is lateinit, so this injection has to happen before the provider call below
        // reads it.
        MyApp.app?.weekDayComponent?.inject(this)
        activity?.let {
            viewModel = ViewModelProvider(it, factory).get(WeekDayViewModel::class.java)
        } ?: throw Exception("Invalid activity")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register call in onResume, so the subscriber methods below receive
        // events only while resumed; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        //register eventBus
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //show ads
        (activity as MainActivity?)?.showInterstitialAds()
        // Must come before refreshWeekDays, which needs the school ID.
        setSchoolID()
        // The adapter starts empty; rows arrive later through weekDayList.
        rvAdapter = RecyclerAdapterWeekDay(arrayListOf(), object : TimeTableListener {

            //When clicking a timetable, it goes to the update fragment.
            override fun onClicked(timeTable: TimeTable) {

                activity?.let { it ->
                    val bundle = bundleOf(
                        "timeTableID" to timeTable.timeTableID,
                        "weekOfDay" to timeTable.isWeekDay,
                        "startTime" to timeTable.startTime,
                        "endTime" to timeTable.endTime
                    )

                    // The view with id fragment in the activity must host the NavController; the
                    // bundle carries the fields the edit dialog needs.
                    Navigation.findNavController(it, R.id.fragment)
                        .navigate(R.id.DFEditTimeTable, bundle)
                }
            }

            // A tap on an empty slot passes that slot's timetable ID, day ID and order to the
            // add-lesson dialog.
            override fun onEmptyLayoutClicked(timeTableID: Long, timeTableDayID: Long, dayOrder: Int) {

                activity?.let {
                    val bundle = bundleOf("timeTableID" to timeTableID, "timeTableDayID" to timeTableDayID, "dayOrder" to dayOrder)
                    Navigation.findNavController(it, R.id.fragment)
                        .navigate(R.id.DFAddLessonTimeTable, bundle)
                }
            }

            override fun onLongClicked(timeTable: TimeTable, position: Int) {
                // Nothing is deleted here; deletion waits for the snackbar's yes action.
                showSnackBar(view, timeTable, position)
            }
        })

        // The load starts before the observers attach; LiveData hands its latest value to a new
        // observer, so a result that arrives first is not lost.
        viewModel.refreshWeekDays(schoolID, 0)
        setRecyclerView()
        observeTimeTable()
        observeIsLoading()
        observeLocalTimeTable()

        //Go to create time table fragment.
        binding.createTimeTable.setOnClickListener {

            activity?.let {
                // The create dialog gets the same weekOfDay value 0 that this fragment passes to
                // refreshWeekDays.
                val bundle = bundleOf("weekOfDay" to 0)
                Navigation.findNavController(it, R.id.fragment)
                    .navigate(R.id.DFCreateTimeTable, bundle)
            }
        }
    }

    private fun observeLocalTimeTable() {
        viewModel.localTimeTable.observe(viewLifecycleOwner, Observer { hasChanged ->
            if (hasChanged) {
                updateWidget()
                updateWidget2()
            }
        })
    }

    private fun observeTimeTable() {

        viewModel.weekDayList.observe(viewLifecycleOwner, Observer { weekDays ->
            if (weekDays != null) {
                rvAdapter.updateList(weekDays)
            }
        })
    }

    private fun observeIsLoading() {

        viewModel.isLoadingWeekDay.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                binding.loadingAnim.visible()
                binding.layoutWeekDay.gone()
            } else {
                binding.loadingAnim.gone()
                binding.layoutWeekDay.visible()
            }
        })
    }

    @Subscribe
    fun eventBusInsertTimeTable(triggerMethod: EventBusHelper.TriggerMethod) {

        // Only trigger number 2 reloads the list; other trigger numbers are ignored here.
        if (triggerMethod.triggerNumber == 2) {
            viewModel.refreshWeekDays(schoolID, 0)
        }
    }

    @Subscribe
    fun eventBusUpdateTimeTable(updateTimeTableDay: EventBusHelper.UpdateTimeTableDay) {
        // Replaces a single row at the given position without reloading.
        rvAdapter.updateTimeTable(updateTimeTableDay.timeTable, updateTimeTableDay.position)
    }

    @Subscribe
    fun eventBusUpdateTimeTableDay(timeTableDay: EventBusHelper.SetTimeTableDay) {
        // The row is updated locally first, then the view model is asked for all timetables of
        // this school again.
        rvAdapter.updateItem(timeTableDay.timeTableDay)
        viewModel.getAllTimeTable(schoolID)
    }

    private fun setSchoolID() {
        arguments?.let {
            // Defaults to 0 when the key is missing.
            schoolID = it.getLong("schoolID", 0L)
        }
    }

    private fun setRecyclerView() {
        binding.rvWeekDay.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rvAdapter
        }
    }

    private fun deleteTimeTable(timeTable: TimeTable, position: Int) {

        // Each delete subscribes a fresh observer to the returned LiveData, bound to the view
        // lifecycle.
        viewModel.deleteTimeTable(timeTable).observe(viewLifecycleOwner, Observer { isCompleted ->

            if (Util.checkIt(requireContext(), isCompleted))
                // The position was captured at long-click time; the row is removed only when
                // Util.checkIt accepts the result.
                rvAdapter.deleteItem(position)
        })
    }

    private fun showSnackBar(view: View, timeTable: TimeTable, position: Int) {

        val snackBar = Snackbar.make(
            view, // Parent view
            R.string.wanna_delete_time, // Message to show
            Snackbar.LENGTH_LONG
        ) // How long to display the message.

        // The snackbar is restyled with a primary-colour background and white message text, found
        // through the material snackbar_text id.
        val snack = snackBar.view
        snack.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        val tv = snack.findViewById<TextView>(R.id.snackbar_text)
        tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))

        // If the user does not tap yes before LENGTH_LONG expires, the snackbar closes and nothing
        // is deleted.
        snackBar.setAction(
            R.string.yes // YES CALL
        ) {
            //delete
            deleteTimeTable(timeTable, position)
        }
        snackBar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        snackBar.show()
    }

    //Update the widget when the timetable changes.
    private fun updateWidget() {

        activity?.let {

            val intent = Intent(requireContext(), WidgetTimeTable::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE

            // Collects the IDs of every placed WidgetTimeTable; the array is empty when none is
            // placed.
            val ids = AppWidgetManager.getInstance(it)
                .getAppWidgetIds(ComponentName(it, WidgetTimeTable::class.java))

            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            // The ACTION_APPWIDGET_UPDATE broadcast with those IDs makes the provider redraw them.
            it.sendBroadcast(intent)
        }
    }

    //Update the widget when the timetable changes.
    private fun updateWidget2() {

        activity?.let {

            val intent = Intent(requireContext(), WidgetTimeTable2::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE

            // WidgetTimeTable2 has its own ComponentName and set of IDs, so it needs a separate
            // broadcast.
            val ids = AppWidgetManager.getInstance(it)
                .getAppWidgetIds(ComponentName(it, WidgetTimeTable2::class.java))
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            it.sendBroadcast(intent)
        }
    }
}
