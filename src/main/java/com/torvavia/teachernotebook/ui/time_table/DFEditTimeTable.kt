/*
 * Shows a dialog that edits the start and end time of an existing timetable entry. The entry's ID,
 * its start and end in minutes since midnight, and its week day come in as fragment arguments.
 * They are split back into hours and minutes to preset the pickers. On save, the picker values are
 * turned into minutes again and passed to WeekDayViewModel.updateTimeTable. When Util.checkIt
 * accepts the result, the code posts an EventBus trigger that depends on the week day and closes
 * the dialog.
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
import com.torvavia.teachernotebook.databinding.DfEditTimeTableBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.WeekDayFactory
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class DFEditTimeTable :DialogFragment(){

    private var binding: DfEditTimeTableBinding? = null

    private lateinit var viewModel: WeekDayViewModel
    private lateinit var preferencesHelper: SharedPreferencesHelper
    @Inject lateinit var factory: WeekDayFactory

    /**
     * Stays 0 when no "timeTableID" argument is given, and in that case saving does nothing.
     */
    private var timeTableID = 0L
    /**
     * Start and end are minutes since midnight taken from the arguments and are only used to
     * preset the pickers.
     */
    private var startTime = 0
    private var endTime = 0
    private var weekOfDay: Int = 0


    /**
     * Called from onViewCreated after the arguments are read, so setTimePicker gets the stored
     * times and not the 0 defaults.
     */
    private fun initUI() {

        setTimePicker(startTime,endTime)
        binding!!.btnSave.setOnClickListener {
            // Clearing focus commits any value still being typed into a picker's text field before
            // the values are read.
            binding!!.timePickerStart.clearFocus()
            binding!!.timePickerEnd.clearFocus()
            val sTimeHour: Int
            val sTimeMin: Int
            val eTimeHour: Int
            val eTimeMin: Int
            // The hour and minute properties exist from API 23; older devices use the deprecated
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
            // For example, 10:05 becomes 10*60+5 = 605 minutes.
            val startTimeCal = sTimeHour*60+ sTimeMin
            val endTimeCal = eTimeHour*60+ eTimeMin
            saveTimeTable(startTimeCal, endTimeCal)
        }

    }

    private fun saveTimeTable(startTime: Int, endTime: Int) {
            // Without a valid ID there is nothing to update, so the click is ignored and the
            // dialog stays open.
            if (timeTableID!=0L){
                // The observer is tied to viewLifecycleOwner, so it goes away with the dialog's
                // view.
                viewModel.updateTimeTable(timeTableID,startTime,endTime).observe(viewLifecycleOwner){
                    if (Util.checkIt(requireContext(), it!!)) {
                        // Week day 0 posts trigger 2 and any other day posts trigger 3, the same
                        // choice the create dialog makes.
                        if (weekOfDay==0){
                            EventBus.getDefault().post(EventBusHelper.TriggerMethod(2))
                        }else{
                            EventBus.getDefault().post(EventBusHelper.TriggerMethod(3))
                        }
                        Util.dialogClose(dialog)
                    }
                }
            }

    }

    /**
     * They split minutes since midnight, so 555 gives hour 9 and minute 15.
     */
    private fun getHour(value:Int):Int{ return value/60 }
    private fun getMin(value:Int):Int{ return value%60 }

    private fun setTimePicker(startTime: Int,endTime:Int){
        // The listener is set before the values are written. If setting the start picker fires it
        // and moves the end picker to start plus 40, the stored end written after it still wins.
        setTimePickersConfig()

        val shour= getHour(startTime)
        val smin= getMin(startTime)
        val ehour= getHour(endTime)
        val emin = getMin(endTime)

        // The hour and minute setters need API 23; the else branch uses the deprecated currentHour
        // and currentMinute setters.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M ) {
            binding!!.timePickerStart.hour = shour
            binding!!.timePickerStart.minute = smin
            binding!!.timePickerEnd.hour = ehour
            binding!!.timePickerEnd.minute = emin
        }else{
            binding!!.timePickerStart.currentHour = shour
            binding!!.timePickerStart.currentMinute = smin
            binding!!.timePickerEnd.currentHour = ehour
            binding!!.timePickerEnd.currentMinute = emin
        }
    }

    private fun setTimePickersConfig(){
        binding!!.timePickerStart.setIs24HourView(true)
        binding!!.timePickerEnd.setIs24HourView(true)

        // The end picker follows the start picker with a 40 minute lesson length
        binding!!.timePickerStart.setOnTimeChangedListener(TimePicker.OnTimeChangedListener { view, hour, minute ->
            val timeCal = hour*60+minute
            // Worked example: a start of 13:50 is 830 minutes, plus 40 gives 870, which becomes 14
            // hours and 30 minutes.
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
        // Injection must happen before the view model is built, because the factory is a lateinit
        // field that is only set here.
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
                // The title feature has to be removed before the dialog's content is set, so it is
                // done during view creation.
                window.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        binding = DfEditTimeTableBinding.inflate(inflater,container,false)




        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; binding!! used after this throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferencesHelper = SharedPreferencesHelper(requireContext())

        arguments?.let {
            // Missing keys fall back to 0, which leaves the entry ID at 0 and turns saving into a
            // no-op.
            timeTableID = it.getLong("timeTableID",0L)
            startTime = it.getInt("startTime",0)
            endTime = it.getInt("endTime",0)
            weekOfDay = it.getInt("weekOfDay",0)


        }

        binding!!.layoutBox.setTitle(getString(R.string.caps_edit_time_table))

        binding!!.layoutBox.cancelBox.setOnClickListener { this.dismiss() }

        // Called last because it reads the fields set above and needs the binding.
        initUI()

    }

}
