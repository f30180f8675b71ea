/*
 * Shows a dialog where the user picks a start and an end time for a new timetable entry on one
 * week day and saves it through WeekDayViewModel. Both pickers hold times as hours and minutes,
 * and these are turned into minutes since midnight before the entry is built. After the insert the
 * code posts an EventBus trigger and closes the dialog, but only if Util.checkIt accepts the
 * result. The setup runs in order: injection and the view model in onCreate, the binding in
 * onCreateView, then the arguments, the preferences and the listeners in onViewCreated.
 */
package com.torvavia.teachernotebook.ui.time_table

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.TimeTable
import com.torvavia.teachernotebook.databinding.DfCreateTimeTableBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.WeekDayFactory
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class DFCreateTimeTable :DialogFragment(){

    private var binding: DfCreateTimeTableBinding? = null

    private lateinit var viewModel: WeekDayViewModel
    private lateinit var preferencesHelper: SharedPreferencesHelper
    @Inject lateinit var factory: WeekDayFactory

    /**
     * Read from the "weekOfDay" argument and 0 when none is given; it is stored on the new entry
     * and also picks which EventBus trigger is posted.
     */
    private var weekOfDay: Int = 0


    /**
     * Needs a live binding, so it is only called from onViewCreated.
     */
    private fun initUI() {

        setTimePicker()
        binding!!.btnSave.setOnClickListener {
            // Clearing focus commits any value still being typed into a picker's text field before
            // the values are read.
            binding!!.timePickerStart.clearFocus()
            binding!!.timePickerEnd.clearFocus()
            var sTimeHour: Int
            var sTimeMin: Int
            var eTimeHour: Int
            var eTimeMin: Int
            // The hour and minute properties exist from API 23; older devices need the deprecated
            // currentHour and currentMinute.
            if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M ) {
                sTimeHour = binding!!.timePickerStart.hour
                sTimeMin = binding!!.timePickerStart.minute
                eTimeHour = binding!!.timePickerEnd.hour
                eTimeMin = binding!!.timePickerEnd.minute
            }else{
                sTimeHour= binding!!.timePickerStart.currentHour
                sTimeMin = binding!!.timePickerStart.currentMinute
                eTimeHour = binding!!.timePickerEnd.currentHour
                eTimeMin = binding!!.timePickerEnd.currentMinute
            }
            // Times are stored as minutes since midnight, so 09:15 becomes 9*60+15 = 555.
            val startTimeCal = sTimeHour*60+ sTimeMin
            val endTimeCal = eTimeHour*60+ eTimeMin
            saveTimeTable(startTimeCal,endTimeCal)
        }

    }

    private fun saveTimeTable(startTime: Int, endTime: Int) {

        // The save is silently dropped when no school ID is stored or it is 0, and the dialog
        // stays open.
        val schoolID: Long = preferencesHelper.getSchoolID() ?: return
        if (schoolID == 0L) return
        val timeTableModel = TimeTable(null,schoolID, startTime, endTime, weekOfDay, 1, null)
            // Observing with viewLifecycleOwner ties the observer to the dialog's view, so it is
            // removed when the view is destroyed.
            viewModel.insertTimeTable(timeTableModel).observe(viewLifecycleOwner) {
                if (Util.checkIt(requireContext(), it!!)){
                    // Week day 0 posts trigger 2 and any other day posts trigger 3; the dialog
                    // closes only after Util.checkIt returns true.
                    if (weekOfDay==0){
                        EventBus.getDefault().post(EventBusHelper.TriggerMethod(2))
                    }else{
                        EventBus.getDefault().post(EventBusHelper.TriggerMethod(3))
                    }
                    Util.dialogClose(dialog)
                }
            }
        }



    private fun setTimePicker(){
        binding!!.timePickerStart.setIs24HourView(true)
        binding!!.timePickerEnd.setIs24HourView(true)
        // The end picker follows the start picker with a 40 minute lesson length
        binding!!.timePickerStart.setOnTimeChangedListener(TimePicker.OnTimeChangedListener { view, hour, minute ->
            val timeCal = hour*60+minute
            // Worked example: a start of 08:30 is 510 minutes, plus 40 gives 550, which is split
            // into 9 hours and 10 minutes.
            val newTime = timeCal+40
            val newHour: Int = newTime/60
            val newMin: Int = newTime%60
                if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M ){
                    binding!!.timePickerEnd.hour = newHour
                    binding!!.timePickerEnd.minute = newMin
                }else{
                    binding!!.timePickerEnd.currentHour = newHour
                    binding!!.timePickerEnd.currentMinute = newMin
                }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory must be injected before the next line uses it; if the app or its component
        // is null, the lateinit factory stays unset and reading it throws.
        MyApp.getApp()?.getWeekDayComponent()?.inject(this)
        viewModel = ViewModelProvider(this, factory)[WeekDayViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (dialog!=null){
            val window = dialog!!.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature has to run before the dialog's content is set, which is why it is
                // done here and not in onViewCreated.
                window.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        binding = DfCreateTimeTableBinding.inflate(inflater,container,false)




        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding once the view is gone; any binding!! access after this point
        // throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here so it exists before saveTimeTable can run from the save button.
        preferencesHelper = SharedPreferencesHelper(requireContext())

        arguments?.let {
            weekOfDay = it.getInt("weekOfDay",0)
        }

        binding!!.layoutBox.setTitle(getString(R.string.caps_add_time_table))
        binding!!.layoutBox.cancelBox.setOnClickListener { this.dismiss() }

        // Runs last so the pickers are set up after the arguments and title are in place.
        initUI()

    }
}
