/*
 * Shows attendance for the students of the class saved in shared preferences on one selected date,
 * and lets the teacher record each student's state and add, edit or delete students. The
 * activity-scoped view model's studentList LiveData feeds the RecyclerView adapter, and
 * refreshStudents asks the view model to reload for the period and class IDs in preferences and
 * for selectedDateMilis. The date comes from the DatePickerDialog or from the view model's
 * selectDate LiveData, or defaults to today, and each change sets selectedDateMilis before a
 * reload. Inserts and deletes return LiveData whose CheckOperation result triggers another reload
 * when it passes Util.checkIt, and EventBus trigger 1 does the same. initUI must create
 * preferencesHelper before setDatePicker runs, because setDatePicker already calls
 * refreshStudents.
 */
package com.torvavia.teachernotebook.ui.forms.attendance

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterAttendance
import com.torvavia.teachernotebook.common.listeners.AttendanceFragmentListener
import com.torvavia.teachernotebook.common.listeners.AttendanceItemListener
import com.torvavia.teachernotebook.common.popups.PopupAttendance
import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Attendance
import com.torvavia.teachernotebook.data.models.helpers.StudentAttendance
import com.torvavia.teachernotebook.databinding.FragmentAttendanceBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.AttendanceFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.visible
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements both listener interfaces so that the data binding layout and the adapter rows route
 * their clicks back to this fragment.
 */
class AttendanceFragment :
    Fragment(),
    AttendanceFragmentListener,
    AttendanceItemListener {

    private var _binding: FragmentAttendanceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AttendanceViewModel
    private lateinit var rvAdapter: RecyclerAdapterAttendance
    private lateinit var preferencesHelper: SharedPreferencesHelper
    /**
     * Holds the selected day in milliseconds, which is local midnight when it is set by
     * setCalendar; 0 means no date yet, and refreshStudents then does nothing.
     */
    private var selectedDateMilis: Long = 0

    /**
     * Filled from the navigation arguments and shown in the toolbar title in onResume.
     */
    private var className: String = ""
    private var lessonName: String = ""

    @Inject
    lateinit var factory: AttendanceFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered here and unregistered in onDetach, so events keep arriving while the view is
        // destroyed and recreated.
        EventBus.getDefault().register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // Injection must run before the next line, because ViewModelProvider needs factory.
        MyApp.app?.attendanceComponent?.inject(this)
        activity?.let {
            // Scoped to the activity, so the same view model instance and its LiveData outlive
            // this fragment's views.
            viewModel = ViewModelProvider(it, factory).get(AttendanceViewModel::class.java)
            retainInstance = true
        } ?: run {
            throw Exception("Invalid activity")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as MainActivity?)?.showInterstitialAds()
        _binding = FragmentAttendanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        setArguments()
        rvAdapter = RecyclerAdapterAttendance(ArrayList(), this)
        preferencesHelper = SharedPreferencesHelper()
        binding.setListener(this)
        val rvAttendance: RecyclerView = binding.rvAttendance
        rvAttendance.layoutManager = LinearLayoutManager(requireContext())
        rvAttendance.adapter = rvAdapter
        setDatePicker()
        // The spinner is stopped at once. Glide's disk cache is cleared on a background thread, as
        // Glide requires, while the reload starts right away.
        binding.swipeStudentList.setOnRefreshListener {
            binding.swipeStudentList.isRefreshing = false
            clearGlideDiskCache()
            refreshStudents()
        }

        observeStudent()
        observeSelectDate()
        observeRefresh()
    }

    private fun observeRefresh() {
        // refresh works as a one-shot flag: true triggers a reload and is reset to false, and the
        // observer then receives that false and ignores it.
        viewModel.refresh.observe(viewLifecycleOwner, { it ->
            if (it != null) {
                if (it) {
                    refreshStudents()
                    viewModel.refresh.value = false
                }
            }
        })
    }

    private fun observeSelectDate() {
        // The date is consumed and reset to null so that a later view with a new
        // viewLifecycleOwner does not apply the same date again; the null it then receives is
        // filtered out by let.
        viewModel.selectDate.observe(viewLifecycleOwner, { millis ->
            Log.e("OnDate", "observe out:${millis}")
            millis?.let {
                selectDate(it)
                Log.e("OnDate", "observe:${it}")
                viewModel.selectDate.value = null
            }
        })
    }

    private fun observeStudent() {
        // Both a null and an empty list show the empty layout. The adapter is updated only for a
        // non-empty list, so its old rows stay in it, hidden.
        viewModel.studentList.observe(viewLifecycleOwner, { studentList ->
            studentList?.let {
                if (it.isNotEmpty()) {
                    studentListNotEmpty(it)
                } else {
                    studentListEmpty()
                }
            } ?: run {
                studentListEmpty()
            }
        })
    }

    private fun refreshStudents() {
        // The stored IDs are converted with toLong; if either getter returns null, or no date has
        // been chosen, no reload is requested.
        val periodID: Long? = preferencesHelper.getPeriodID()?.toLong()
        val classID: Long? = preferencesHelper.getClassID()?.toLong()
        if (periodID != null && classID != null) {
            if (selectedDateMilis != 0L) {
                Log.e("Seçilen tarih", "" + selectedDateMilis)
                viewModel.refreshStudents(periodID, classID, selectedDateMilis)
            }
        }
    }

    private fun clearGlideDiskCache() {
        Thread {
            Glide.get(requireActivity()).clearDiskCache()
        }.start()
    }

    /**
     * Formats the date as two-digit day, two-digit month and four-digit year separated by dots. It
     * then rebinds the picker so it opens on this date, and reloads.
     */
    private fun selectDate(dateMilis: Long) {
        selectedDateMilis = dateMilis
        val sdf: DateFormat = SimpleDateFormat("dd.MM.yyyy")
        val cal = Calendar.getInstance()
        cal.timeInMillis = dateMilis
        val picked = sdf.format(cal.time)
        binding.tvSelectedDate.text = picked
        showDatePickerDialog(cal)
        refreshStudents()
    }

    private fun setArguments() {
        val bundle = arguments
        if (bundle != null) {
            className = bundle.getString("className", "")
            lessonName = bundle.getString("lessonName", "")
        }
    }

    /**
     * Builds a Calendar at local midnight, either for today or for the given day. month is
     * zero-based, as DatePicker supplies it, so January is 0. As a side effect it stores
     * selectedDateMilis and reloads.
     */
    private fun setCalendar(dayOfMonth: Int, month: Int, year: Int, isToday: Boolean): Calendar {
        val cal = Calendar.getInstance()
        lateinit var y: Number
        lateinit var m: Number
        lateinit var d: Number
        if (isToday) {
            y = cal.get(Calendar.YEAR)
            m = cal.get(Calendar.MONTH)
            d = cal.get(Calendar.DAY_OF_MONTH)
        } else {
            y = year
            m = month
            d = dayOfMonth
        }
        cal[Calendar.YEAR] = y.toInt()
        cal[Calendar.MONTH] = m.toInt()
        cal[Calendar.DAY_OF_MONTH] = d.toInt()
        // The time fields are zeroed so every pick of the same day gives the same
        // selectedDateMilis, which updateAttendance stores as the attendance date.
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0

        selectedDateMilis = cal.timeInMillis
        Log.e("Calendar", "" + cal.timeInMillis)
        refreshStudents()

        return cal
    }

    private fun setDatePicker() {
        val sdf: DateFormat = SimpleDateFormat("dd.MM.yyyy")
        // A date already chosen is kept; otherwise the zeros are placeholders that are ignored
        // because isToday is true.
        val cal = if (selectedDateMilis != 0L) {
            // A date kept from an earlier view, for example while retainInstance holds the
            // fragment, is reused and reloaded. setCalendar in the other branch reloads by itself.
            Calendar.getInstance().apply { timeInMillis = selectedDateMilis }.also { refreshStudents() }
        } else {
            setCalendar(0, 0, 0, true)
        }
        val today = sdf.format(cal.time)
        binding.tvSelectedDate.text = today
        showDatePickerDialog(cal)
    }

    private fun showCreateStudentDialog() {
        view?.let {
            val action =
                AttendanceFragmentDirections.actionAttendanceFragmentToDFCreateStudent()
            Navigation.findNavController(it).navigate(action)
        }
    }

    /**
     * Nothing is shown here. The method replaces tvSelectedDate's click listener so that the next
     * tap opens a picker preset to cal; each pick calls it again so the picker opens on the latest
     * date.
     */
    private fun showDatePickerDialog(cal: Calendar) {
        binding.tvSelectedDate.setOnClickListener {
            val datePicker: DatePickerDialog = DatePickerDialog(requireContext(), { view, year, month, dayOfMonth ->
                onDatePicked(view, year, month, dayOfMonth)
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
            // Only the labels are custom; passing the dialog itself as the button listener keeps
            // DatePickerDialog's own handling, which delivers the chosen date on the positive
            // button.
            datePicker.setButton(DialogInterface.BUTTON_POSITIVE, "Seç", datePicker)
            datePicker.setButton(DialogInterface.BUTTON_NEGATIVE, "İptal", datePicker)
            datePicker.show()
        }
    }

    private fun onDatePicked(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val sdf: DateFormat = SimpleDateFormat("dd.MM.yyyy")
        // isToday is false, so the picked values are used; the DatePicker view argument is not
        // read.
        val cal = setCalendar(dayOfMonth, month, year, false)
        val picked = sdf.format(cal.time)
        binding.tvSelectedDate.text = picked
        showDatePickerDialog(cal)
    }

    private fun showEditStudentDialog(studentID: Long) {
        view?.let {
            val action =
                AttendanceFragmentDirections.actionAttendanceFragmentToDFEditStudent()
            action.setStudentID(studentID)
            Navigation.findNavController(it).navigate(action)
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted AppCompat APIs, hence the lint suppression;
     * they make it possible to force icons in the popup.
     */
    @SuppressLint("RestrictedApi")
    private fun showStudentPopupMenu(id: Long, name: String, view: View) {
        val wrapper: Context = ContextThemeWrapper(requireContext(), R.style.PopupMenuListView)
        val menuBuilder = MenuBuilder(wrapper)
        val inflater = MenuInflater(wrapper)
        inflater.inflate(R.menu.fragment_forms_main_tablayout_menu, menuBuilder)
        val helper = MenuPopupHelper(wrapper, menuBuilder, view)
        helper.setForceShowIcon(true)
        menuBuilder.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                // Returning true marks the item as handled, and any other item returns false to
                // the menu.
                when (item.itemId) {
                    R.id.menuFragmentFormMainTitleDelete -> {
                        alertDeleteStudent(id, name)
                        return true
                    }
                    R.id.menuFragmentFormMainTitleEdit -> {
                        showEditStudentDialog(id)
                        return true
                    }
                    else -> return false
                }
            }

            override fun onMenuModeChange(menu: MenuBuilder) {}
        })
        helper.show()
    }

    private fun alertDeleteStudent(studentID: Long, studentName: String) {
        // The student name is put into the format string resource; confirming deletes the student
        // and then closes the dialog.
        val text = String.format(getString(R.string.alert_delete_student), studentName)
        val sa = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
        sa.setTitleText(sa.context.getString(R.string.alert))
        sa.setCancelable(true)
        sa.setContentText(text)
        sa.setConfirmText(getString(R.string.yes))
        sa.setCancelText(getString(R.string.no))
        sa.setConfirmClickListener {
            deleteStudent(studentID)
            it.dismissWithAnimation()
        }
        sa.setCancelClickListener {
            it.dismissWithAnimation()
        }
        sa.show()
    }

    private fun deleteStudent(studentID: Long) {
        // Each call observes the new LiveData returned by the view model, and deleteStudentResult
        // reloads the list only when Util.checkIt accepts the result.
        viewModel.deleteStudent(studentID)
            .observe(viewLifecycleOwner, { it -> deleteStudentResult(it) })
    }

    private fun deleteStudentResult(it: CheckOperation) {
        if (Util.checkIt(requireContext(), it)) {
            refreshStudents()
        }
    }

    private fun studentListEmpty() {
        binding.loadingAnimAttendance.gone()
        binding.layoutAttendance.gone()
        binding.layoutEmptyAttendance.visible()
    }

    private fun studentListNotEmpty(studentList: List<StudentAttendance>) {
        rvAdapter.updateAllList(studentList)
        binding.loadingAnimAttendance.gone()
        binding.layoutEmptyAttendance.gone()
        binding.layoutAttendance.visible()
    }

    private fun updateAttendance(studentID: Long, state: Int) {
        val periodID = preferencesHelper.getPeriodID()?.toLong()
        periodID?.let {
            // The record takes the period from preferences, the student, selectedDateMilis and the
            // state chosen in the popup; nothing is saved when no period ID is stored.
            val attendance = Attendance(null, periodID, studentID, selectedDateMilis, state)
            viewModel.insertAttendance(attendance)
                .observe(viewLifecycleOwner, { it -> updateAttendanceResult(it) })
        }
    }

    private fun updateAttendanceResult(it: CheckOperation) {
        if (Util.checkIt(requireContext(), it)) {
            refreshStudents()
        }
    }

    /**
     * EventBus subscriber; under EventBus's default mode it runs on the posting thread, and only
     * triggerNumber 1 reloads, while other numbers are ignored.
     */
    @Subscribe
    fun eventBusUpdateStudentList(event: EventBusHelper.TriggerMethod) {
        event.apply {
            if (triggerNumber == 1) {
                refreshStudents()
            }
        }
    }

    override fun onStudentClicked(pos: Int) {
        view?.let {
            // The adapter position, not a student ID, is passed as the argument to the detail
            // screen.
            val action =
                AttendanceFragmentDirections.actionAttendanceFragmentToDFAttendanceStudentDetail(
                    pos
                )
            Navigation.findNavController(it).navigate(action)
        }
    }

    override fun onStudentAdd(view: View) {
        showCreateStudentDialog()
    }

    override fun onStudentAddEokul(view: View) {
        // The NavController is found from the clicked view, whereas the other navigation methods
        // use the fragment's view and skip navigation when it is null.
        val action =
            AttendanceFragmentDirections.actionAttendanceFragmentToDFSelectSchoolForEokul()
        Navigation.findNavController(view).navigate(action)
    }

    override fun onStudentLongClicked(studentID: Long, studentName: String, layout: LinearLayout) {
        showStudentPopupMenu(studentID, studentName, layout)
    }

    override fun onValueClicked(view: View, studentID: Long) {
        // The popup's callback passes the chosen state, which is saved at once; a new popup is
        // created on each click and shown only if its tooltip is not already showing.
        val attendance = PopupAttendance(requireContext()) {
            updateAttendance(studentID, it)
        }
        if (!attendance.isTooltipShown) {
            attendance.showToolTip(view)
        }
    }

    override fun onFloatActionButtonClicked(view: View) {
        Util.showToast(requireContext(), "float", 0)
    }

    override fun onResume() {
        super.onResume()
        // The title is rebuilt on every resume from the class label and className; the cast throws
        // if the host activity is not MainActivity.
        activity?.let {
            (it as MainActivity).run {
                enableBackArrow(true)
                setToolbarTitle("${getString(R.string.class_label)} $className", "", false)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Matches the registration in onAttach.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view, since retainInstance can keep this fragment alive
        // longer than its views.
        _binding = null
    }
}
