/*
 * Runs the main screen for the selected school. It shows a school spinner and a period spinner,
 * whose choices are kept in shared preferences, plus a grid of classes and the timetable for
 * today's weekday. onCreateView injects the factory and gets a SchoolInfoViewModel scoped to the
 * activity. onViewCreated then calls init, which wires the click listeners, asks the view model
 * for schools and starts observing its LiveData. Picking a school saves its id and reloads
 * periods, classes and the timetable, and the observers switch between list views and empty-state
 * views as the results arrive. Popup menus, confirmation dialogs and navigation actions handle
 * create, edit and delete, while EventBus triggers posted elsewhere ask this screen to reload.
 */
package com.torvavia.teachernotebook.ui.main

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.ListAdapterClasses
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterTimeTableMain
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterPeriods
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterSchools
import com.torvavia.teachernotebook.common.helper.DayDetails
import com.torvavia.teachernotebook.common.listeners.ClassItemListener
import com.torvavia.teachernotebook.common.listeners.TimeTableMainListener
import com.torvavia.teachernotebook.data.CheckOperation
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.Period
import com.torvavia.teachernotebook.data.models.School
import com.torvavia.teachernotebook.data.models.TimeTableDayOrder
import com.torvavia.teachernotebook.databinding.FragmentSchoolInfoBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.SchoolInfoFactory
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.makeDeleteAlert
import com.torvavia.teachernotebook.util.visible
import com.torvavia.teachernotebook.widgets.WidgetTimeTable
import com.torvavia.teachernotebook.widgets.WidgetTimeTable2
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType

/**
 * Serves as the callback target for both the class grid adapter (ClassItemListener) and the
 * timetable adapter (TimeTableMainListener); both adapters are built with this fragment passed in.
 */
class MainFragment : Fragment(), ClassItemListener, TimeTableMainListener {

    /**
     * Set by the schoolInfoComponent at the start of onCreateView. It must be in place before
     * ViewModelProvider runs there, or the lateinit access throws.
     */
    @Inject
    lateinit var factory: SchoolInfoFactory

    /**
     * Built once in init from the weekday at that moment. Its dayOrder is what every
     * refreshTimeTable call in this fragment passes, so the timetable shows the day on which the
     * view was created.
     */
    lateinit var dayDetails: DayDetails
    /**
     * Created in init. It holds the selected school, period, class and lesson ids plus the guide
     * and notification flags that the popups, dialogs and event handler read back.
     */
    lateinit var preferencesHelper: SharedPreferencesHelper
    /**
     * Scoped to the activity through ViewModelProvider(activity, factory), so the same instance
     * outlives this fragment's view.
     */
    lateinit var viewModel: SchoolInfoViewModel
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSchoolInfoBinding? = null
    /**
     * Throws if used outside the window in which _binding is set, so only view-lifecycle code
     * should touch it.
     */
    private val binding get() = _binding!!


    /**
     * Holds a Calendar.DAY_OF_WEEK value, from 1 for Sunday to 7 for Saturday, which
     * Util.getDayDetail turns into a name and an order.
     */
    private var day = 0
    /**
     * Replaced with a new instance by setRecyclerViewAdapter on every non-empty class list.
     */
    private lateinit var rvAdapter: ListAdapterClasses
    /**
     * Replaced with a new instance by setTimeTableViewAdapter on every non-empty timetable.
     */
    private lateinit var rvTimeTableAdapter: RecyclerAdapterTimeTableMain


    //guide
    private var isSchoolGuideShow = false

    //region init  for oncreate

    private fun init() {
        //region simple initialize
        preferencesHelper = SharedPreferencesHelper(requireContext())
        day = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        dayDetails = Util.getDayDetail(requireContext(), day)
        // Inserts the day name into the timetable title format string, so a day name of "Monday"
        // fills the format's placeholder with that name.
        val timeTable = String.format(resources.getString(R.string.caps_time_table), dayDetails.dayName)
        // Lowercases the day name so it reads inside a sentence in the empty-timetable message.
        val emptyTimeTable = String.format(resources.getString(R.string.empty_time_table_for_day),
            dayDetails.dayName.lowercase())

        //endregion

        //region ui and widget initialize
        binding.spnPeriod.tvAdd.text = getString(R.string.add_period)
        binding.tvTimeTableTitle.text = timeTable
        binding.tvEmptyTimeTable.text = emptyTimeTable
        //endregion

        //region observe and single shoots
        setClickListeners()
        // Asks for schools before observing. LiveData hands its latest value to an observer when
        // it becomes active, so the result is not lost by this order.
        viewModel.refreshSchools()
        // Every observer below uses viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered again on the next init.
        observeSchool()
        observePeriod()
        observeClasses()
        observeTimeTableDayList()
        observeLocalTimeTable()
        //endregion

        // region swipe refresh
        binding.swipeSchoolInfo.setOnRefreshListener {
            // Stops the pull-to-refresh indicator at once instead of waiting for data; the reload
            // then runs in the background through the observers.
            binding.swipeSchoolInfo.isRefreshing = false
            updateUI()
        }
        // endregion
    }

//endregion

    //region observe functions for live data

    private fun observeClasses() {
        viewModel.classesList.observe(viewLifecycleOwner) {
            // A null list and an empty list both lead to the empty-class state.
            if (!it.isNullOrEmpty()) {
                visible(binding.rvClass)
                gone(binding.btnEmptyClass)
                // Builds a fresh adapter first, because the list size picks the column count.
                setRecyclerViewAdapter(it.size)
                // submitList hands the list to the ListAdapter, which works out the row changes
                // itself.
                rvAdapter.submitList(it)
            } else {
                setClassUIEmpty()
            }
        }
    }

    private fun observeLocalTimeTable() {
        viewModel.localTimeTable.observe(viewLifecycleOwner) {
            // Only a true value pushes updates to the two home-screen widgets; false is ignored.
            if (it) {
                updateWidget()
                updateWidget2()
            }
        }
    }

    private fun observePeriod() {
        viewModel.periodList.observe(viewLifecycleOwner) {
            // The tip dialog appears only when the stored flag is exactly false. A null flag skips
            // it, and each period emission re-shows it until its confirm button stores true.
            val isShowed = preferencesHelper.notification
            if (isShowed != null && !isShowed) {
                alertNotification()
            }
            // A null list clears the spinner's adapter, while an empty list is handled inside
            // setPeriodSpinner by showing the add text.
            if (it != null) {
                setPeriodSpinner(it)
            } else {
                binding.spnPeriod.spinner.adapter = null
            }
        }
    }

    private fun observeSchool() {
        viewModel.schoolList.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
                setUISchoolEmpty()
            } else {
                // Fills the spinner before switching the views, so the spinner is never shown
                // without an adapter.
                setSchoolSpinner(list)
                setUISchoolInNotEmpty()
            }
        }
    }

    private fun observeTimeTableDayList() {
        viewModel.timeTableDayList.observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty() || checkTimeTableIsNull(items)) {
                gone(binding.rvTimeTable)
                visible(binding.tvEmptyTimeTable)
            } else {
                visible(binding.rvTimeTable)
                gone(binding.tvEmptyTimeTable)
                // The adapter starts with an empty ArrayList and is then filled by updateAllList.
                setTimeTableViewAdapter()
                rvTimeTableAdapter.updateAllList(items)
            }
            // This, setClassUIEmpty and setUISchoolEmpty each hide the loading animation, so
            // whichever result arrives first reveals the layout.
            gone(binding.loadingAnimSchoolInfo)
            visible(binding.layoutSchoolInfo)
        }
    }

    //endregion

    // region setUi  functions for live data
    private fun setTimeTableViewAdapter() {
        rvTimeTableAdapter = RecyclerAdapterTimeTableMain(ArrayList(), this@MainFragment)
        // Four columns per row.
        binding.rvTimeTable.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvTimeTable.adapter = rvTimeTableAdapter
    }

    private fun setRecyclerViewAdapter(count: Int) {
        // An adapter is built only when the class-guide flag is stored. The flag goes to the
        // adapter, which reports back through onGuideShowed.
        val isGuideClass = preferencesHelper.guideClass
        if (isGuideClass != null) {
            rvAdapter = ListAdapterClasses(this@MainFragment, isGuideClass)
            // Fewer than four classes get a single column, so 3 classes give 1 column and 4 give
            // 2.
            binding.rvClass.layoutManager = if (count < 4) {
                GridLayoutManager(requireContext(), 1)
            } else {
                GridLayoutManager(requireContext(), 2)
            }
            binding.rvClass.adapter = rvAdapter
        }
    }

    private fun setSchoolSpinner(list: List<School>) {
        // Builds a new adapter from this list on every school emission.
        val adapter = ArrayAdapterSchools(requireContext(), 0, list)
        val sp = binding.spnSchool.spinner
        sp.adapter = adapter
        // The counter advances for every school, including those with a null id, so it stays equal
        // to the adapter position.
        var i = 0
        val id = preferencesHelper.schoolID
        if (id != null) {
            for (school in list) {
                // Selects the school whose id matches the stored one. With no match, the spinner
                // keeps its default position.
                if (school.schoolID != null && id == school.schoolID) {
                    sp.setSelection(i)
                }
                i++
            }
        }
        // The listener is attached after the selection is restored. This listener is the only
        // place in this fragment that loads periods, classes and the timetable, and Spinner also
        // reports the initial selection, so loading begins once the spinner lays out.
        sp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (list[position].schoolID != null) {
                    val schoolId = list[position].schoolID
                    // Saving the id lets the next school list restore the same choice and lets the
                    // popup menus and refreshClasses act on it.
                    preferencesHelper.saveSchoolID(schoolId!!)
                    viewModel.refreshPeriods(schoolId)
                    viewModel.refreshClasses(schoolId)
                    // Uses the dayOrder computed in init, so the timetable stays on the day the
                    // view was created.
                    viewModel.refreshTimeTable(schoolId, dayDetails.dayOrder)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    private fun setPeriodSpinner(list: List<Period>) {
        // An empty period list shows the add text in place of the spinner.
        if (list.isEmpty()) {
            gone(binding.spnPeriod.spinner)
            visible(binding.spnPeriod.tvAdd)
        } else {
            gone(binding.spnPeriod.tvAdd)
            visible(binding.spnPeriod.spinner)
            val adapter = ArrayAdapterPeriods(requireContext(), 0, list)
            val sp = binding.spnPeriod.spinner
            sp.adapter = adapter
            val id = preferencesHelper.periodID
            if (id != null) {
                // Counts every period, including those with a null id, so the counter matches the
                // adapter position.
                var i = 0
                for (period in list) {
                    if (period.periodID != null) {
                        if (id == period.periodID) {
                            sp.setSelection(i)
                        }
                    }
                    i++
                }
            }
            // Selecting a period only stores its id; nothing here is reloaded for a period change.
            sp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    if (list[position].periodID != null) {
                        val periodId = list[position].periodID
                        preferencesHelper.savePeriodID(periodId!!)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
    }

    /**
     * Used when there are no schools. The period spinner is hidden too, since periods belong to a
     * school.
     */
    private fun setUISchoolEmpty() {
        gone(binding.spnSchool.spinner)
        gone(binding.spnPeriod.spinner)
        visible(binding.spnSchool.tvAdd)
        visible(binding.spnPeriod.tvAdd)
        // Every add entry point goes to school creation while no school exists.
        binding.spnSchool.tvAdd.setOnClickListener { showCreateSchoolDialog() }
        binding.spnPeriod.tvAdd.setOnClickListener { showCreateSchoolDialog() }
        binding.btnEmptyClass.setOnClickListener { showCreateSchoolDialog() }
        binding.btnAddClass.setOnClickListener { showCreateSchoolDialog() }
        binding.btnEmptyClass.text = "Henüz okul ve dönem eklenmemiş, okul eklemek için tıklayın"
        gone(binding.loadingAnimSchoolInfo)
        visible(binding.layoutSchoolInfo)
        // Also hides the class grid and shows the empty-class button, because no school means no
        // classes.
        setClassUIEmpty()
        // Offers the school guide, which shows at most once per install and once per fragment
        // instance.
        showSchoolGuide()
    }

    /**
     * Points the add buttons back at class creation and the period add text at period creation,
     * replacing the listeners set while no school existed. The period spinner's own visibility is
     * left to setPeriodSpinner.
     */
    private fun setUISchoolInNotEmpty() {
        visible(binding.spnSchool.spinner)
        gone(binding.spnSchool.tvAdd)
        binding.btnEmptyClass.setOnClickListener { showCreateClassDialog() }
        binding.btnAddClass.setOnClickListener { showCreateClassDialog() }
        binding.btnEmptyClass.text = "Henüz sınıf eklenmemiş, sınıf eklemek için tıklayın"
        binding.spnPeriod.tvAdd.setOnClickListener { showCreatePeriodDialog() }
    }

    /**
     * Also reveals the layout, because this can be the first result to arrive.
     */
    private fun setClassUIEmpty() {
        gone(binding.rvClass)
        visible(binding.btnEmptyClass)
        gone(binding.loadingAnimSchoolInfo)
        visible(binding.layoutSchoolInfo)
    }

    //endregion

    //region setOnclickListeners
    private fun setClickListeners() {
        // Sets the first listeners; setUISchoolEmpty and setUISchoolInNotEmpty later replace some
        // of them depending on the school state.
        binding.spnSchool.tvAdd.setOnClickListener { showCreateSchoolDialog() }
        binding.spnPeriod.tvAdd.setOnClickListener { }
        // The numbers 1 and 2 choose the school menu and the period menu inside showPopupMenu.
        binding.spnSchool.btnPopup.setOnClickListener { view -> showPopupMenu(1, view) }
        binding.spnPeriod.btnPopup.setOnClickListener { view -> showPopupMenu(2, view) }
        binding.btnAddClass.setOnClickListener { showCreateClassDialog() } //Ekle butonu
        // Tapping the empty-timetable text opens the timetable screen.
        binding.tvEmptyTimeTable.setOnClickListener {showTimeTable()}    // ders çizelgesi boş yazısı
    }
    //endregion

    //region navigating for another fragments

    private fun showLessonList(view: View, classID: Long) {
        val directions = MainFragmentDirections.actionSchoolInfoToLessonList()
        // The class id travels as a Safe Args argument on the generated directions.
        directions.setClassID(classID)
        Navigation.findNavController(view).navigate(directions)
    }

    private fun showCreateClassDialog() {
        val directions = MainFragmentDirections.actionSchoolInfoToCreateClass()
        // view?.let skips navigation when the fragment no longer has a view.
        view?.let { Navigation.findNavController(it).navigate(directions) }
    }

    private fun showEditClassDialog(view: View, classID: Long) {
        val directions = MainFragmentDirections.actionSchoolInfoToEditClass()
        directions.setClassID(classID)
        Navigation.findNavController(view).navigate(directions)
    }

    private fun showCreateSchoolDialog() {
        val directions = MainFragmentDirections.actionSchoolInfoToDFCreateSchool()
        view?.let { Navigation.findNavController(it).navigate(directions) }
    }

    private fun showCreatePeriodDialog() {
        val directions = MainFragmentDirections.actionSchoolInfoToCreatePeriod()
        view?.let { Navigation.findNavController(it).navigate(directions) }
    }

    private fun showTimeTable() {
        val directions = MainFragmentDirections.actionSchoolInfoToTimeTable()
        view?.let { Navigation.findNavController(it).navigate(directions) }
    }

    private fun showEditSchoolDialog() {
        val directions = MainFragmentDirections.actionSchoolInfoToEditSchool()
        view?.let { Navigation.findNavController(it).navigate(directions) }
    }

    private fun showEditPeriodDialog() {
        val directions = MainFragmentDirections.actionSchoolInfoToEditPeriod()
        view?.let { Navigation.findNavController(it).navigate(directions) }
    }

    /**
     * Reached from onClassClicked after the class and lesson ids have been stored for the target
     * screen.
     */
    private fun showCurriculum(view: View) {
        val directions = MainFragmentDirections.actionSchoolInfoFragmentToCurriculumFragment()
        Navigation.findNavController(view).navigate(directions)
    }

    //endregion

    //region popup implement and popup listeners
    @SuppressLint("RestrictedApi")
    private fun showPopupMenu(which: Int, view: View) {//1 2
        // MenuBuilder and MenuPopupHelper are restricted appcompat APIs, hence the lint
        // suppression; they are used so the menu icons can be forced visible.
        val context = requireContext()
        // Wraps the context in the popup style so the menu takes that theme.
        val wrapper = ContextThemeWrapper(context, R.style.PopupMenuListView)

        val popupMenu = MenuBuilder(wrapper)
        MenuInflater(wrapper).inflate(R.menu.crud_popup_menu, popupMenu)
        val menuPopupHelper = MenuPopupHelper(wrapper, popupMenu, view)
        menuPopupHelper.setForceShowIcon(true)
        popupMenu.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                // Reads the stored ids when an item is chosen, not when the menu opens, so they
                // reflect the latest spinner selection.
                val schoolID = preferencesHelper.schoolID
                val periodID = preferencesHelper.periodID

                when (item.itemId) {
                    R.id.menu_popup_add -> {
                        when (which) {
                            1 -> showCreateSchoolDialog()
                            2 -> {
                                // A stored school id of 0 means no school is selected, which
                                // deleteSchool writes after a delete. A null id does not trigger
                                // the alert.
                                if (schoolID != null && schoolID == 0L) {
                                    alertEmptySchool()
                                } else {
                                    showCreatePeriodDialog()
                                }
                            }
                        }
                        // Returns true to tell the menu the selection was handled.
                        return true
                    }
                    R.id.menu_popup_delete -> when (which) {
                        1 -> {
                            if (schoolID != null && schoolID == 0L) {
                                alertEmptySchool()
                            } else {
                                alertDeleteSchool()
                            }
                            return true
                        }
                        // For the period menu, the school is checked before the period. For
                        // example, school 5 with period 0 shows the empty-period alert, and school
                        // 0 shows the empty-school alert whatever the period is.
                        2 -> {
                            if (schoolID != null && schoolID == 0L) {
                                alertEmptySchool()
                            } else if (periodID != null && periodID == 0L) {
                                alertEmptyPeriod()
                            } else {
                                alertDeletePeriod()
                            }
                            return true
                        }
                        else -> return true
                    }
                    R.id.menu_popup_edit -> when (which) {
                        1 -> {
                            if (schoolID != null && schoolID == 0L) {
                                alertEmptySchool()
                            } else {
                                showEditSchoolDialog()
                            }
                            return true
                        }
                        2 -> {
                            if (schoolID != null && schoolID == 0L) {
                                alertEmptySchool()
                            } else if (periodID != null && periodID == 0L) {
                                alertEmptyPeriod()
                            } else {
                                showEditPeriodDialog()
                            }
                            return true
                        }
                        else -> return true
                    }
                }
                // Item ids not listed here return false, leaving the event unhandled.
                return false
            }

            override fun onMenuModeChange(menu: MenuBuilder) {}
        })
        menuPopupHelper.show()
    }

    @SuppressLint("RestrictedApi")
    private fun showPopupClassesMenu(view: View, classID: Long) {
        val context = requireContext()
        val wrapper = ContextThemeWrapper(context, R.style.PopupMenuListView)

        val popupMenu = MenuBuilder(wrapper)
        MenuInflater(wrapper).inflate(R.menu.crud_class_list_popup_menu, popupMenu)
        val menuPopupHelper = MenuPopupHelper(wrapper, popupMenu, view)
        menuPopupHelper.setForceShowIcon(true)
        popupMenu.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.menu_class_list_popup_edit -> {
                        // The clicked row's view is passed on so navigation can find the
                        // controller from it.
                        showEditClassDialog(view, classID)
                        return true
                    }
                    R.id.menu_class_list_popup_delete -> {
                        alertDeleteClass(classID)
                        return true
                    }
                    R.id.menu_class_list_popup_lessons -> {
                        showLessonList(view, classID)
                        return true
                    }
                }
                return false
            }

            override fun onMenuModeChange(menu: MenuBuilder) {}
        })
        menuPopupHelper.show()
    }

    //endregion

    //region object methods for interfaces
    override fun onClassClicked(view: View, timeTableDay: TimeTableDayOrder) {
        // Both ids must be present; tapping a slot with no class or lesson does nothing.
        if (timeTableDay.classID != null && timeTableDay.lessonID != null) {
            // The curriculum screen reads the class and lesson ids from preferences rather than
            // from navigation arguments.
            preferencesHelper.saveClassID(timeTableDay.classID!!)
            preferencesHelper.saveLessonID(timeTableDay.lessonID!!)
            showCurriculum(view)
        }
    }

    /**
     * Lets the class adapter store the class-guide flag once it has shown its own guide.
     */
    override fun onGuideShowed(isShow: Boolean) {
        preferencesHelper.saveGuideClass(isShow)
    }

    override fun onNameClicked(view: View) {
        // The row must hold the class id as decimal text in tvClassesUUID, because toLong throws
        // on anything else.
        val classIdF = view.findViewById<TextView>(R.id.tvClassesUUID).text.toString().toLong()
        preferencesHelper.saveClassID(classIdF)
        // Navigates from binding.root instead of the clicked row; the class id reaches the next
        // screen through preferences.
        Navigation.findNavController(binding.root).navigate(MainFragmentDirections.actionSchoolInfoToList())
    }

    override fun onPopupClicked(view: View) {
        // Reads the same id text as onNameClicked, then opens the class popup anchored on the row.
        val classIdF = view.findViewById<TextView>(R.id.tvClassesUUID).text.toString().toLong()
        showPopupClassesMenu(view, classIdF)
    }
    //endregion

    //region guide setup
    private fun classGuide() {
        // Points the guide at the add-class button and closes it on a tap anywhere.
        val target = binding.btnAddClass
        val guideView = GuideView.Builder(requireContext())
            .setTitle("Sınıf Ekle")
            .setContentText("Okul ve dönem ekledikten sonra bu butona basarak \n" +
                    "sınıf ekleyebilirsiniz.")
            .setTargetView(target)
            .setDismissType(DismissType.anywhere)
            .build()
        guideView.show()
    }

    private fun schoolGuide() {
        // Anchors the guide on the school spinner's popup button.
        val target = binding.spnSchool.btnPopup
        if (target != null) {
            val guideView = GuideView.Builder(requireContext())
                .setTitle("Okul ve Dönem Ekle")
                .setContentText("Bu simgelere tıklayarak okul ve dönem ekleyebilir,\n" +
                        "düzenleyebilir veya silebilirsiniz. ")
                .setTargetView(target)
                .setDismissType(DismissType.anywhere)
                .build()
            guideView.show()
        }
    }

    private fun showClassGuide() {
        // A null flag never shows the guide, and it is marked shown right after showing so it
        // appears once.
        val isShowed = preferencesHelper.guideClass
        if (isShowed != null && !isShowed) {
            classGuide()
            preferencesHelper.saveGuideClass(true)
        }
    }

    private fun showSchoolGuide() {
        // The preference keeps the guide to once per install, and isSchoolGuideShow keeps it to
        // once per fragment instance, since setUISchoolEmpty runs on every empty school list.
        val isShowed = preferencesHelper.guideSchool
        if (isShowed != null) {
            if (!isSchoolGuideShow && !isShowed) {
                schoolGuide()
                isSchoolGuideShow = true
                preferencesHelper.saveGuideSchool(true)
            }
        }
    }

    //endregion

    //region delete functions for database operations
    private fun deleteSchool(school: School) {
        // Util.checkIt decides from the CheckOperation whether the delete went through before
        // anything else happens.
        viewModel.deleteSchool(school).observe(viewLifecycleOwner) { checkOperation: CheckOperation? ->
            if (Util.checkIt(requireContext(), checkOperation!!)) {
                // Sets both ids to 0, the value the popup menus treat as nothing selected.
                preferencesHelper.saveSchoolID(0L)
                preferencesHelper.savePeriodID(0L)
                // Reloading schools rebuilds the spinner, whose selection callback then reloads
                // periods, classes and the timetable.
                viewModel.refreshSchools()
            }
        }
    }

    private fun deletePeriod(period: Period) {
        viewModel.deletePeriod(period).observe(viewLifecycleOwner) { checkOperation: CheckOperation? ->
            if (Util.checkIt(requireContext(), checkOperation!!)) {
                // A successful delete reloads schools so the selection callback runs again and the
                // period spinner is rebuilt.
                viewModel.refreshSchools()
            }
        }
        // The stored period id is set to 0 when the delete is requested.
        preferencesHelper.savePeriodID(0L)
    }

    private fun deleteClass(classes: Classes) {
        viewModel.deleteClass(classes).observe(viewLifecycleOwner) { checkOperation: CheckOperation? ->
            if (Util.checkIt(requireContext(), checkOperation!!)) {
                // Reloads both the classes and today's timetable, since the deleted class may have
                // had slots in it.
                refreshClasses()
                val schoolId = preferencesHelper.schoolID
                if (schoolId != null) {
                    viewModel.refreshTimeTable(schoolId, dayDetails.dayOrder)
                }
            }
        }
    }
    //endregion

    //region alerts for delete
    private fun alertNotification() {
        // Shown from the period observer while the notification flag is false. Touches and back
        // presses cannot close it, and only the confirm button stores the flag.
        val sweetAlertDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.CUSTOM_IMAGE_TYPE)
        sweetAlertDialog.setCustomImage(R.drawable.ic_step_1)
        sweetAlertDialog.setTitleText("Biliyor muydunuz?")
        sweetAlertDialog.setCancelable(false)
        sweetAlertDialog.setCanceledOnTouchOutside(false)
        sweetAlertDialog.setContentText("www.notdefteri.example adresinden giriş yaparak excel ile toplu öğrenci listenizi veya öğrenci fotoğraflarınızı ekleyebilirsiniz. ")
        sweetAlertDialog.setConfirmText("Tamam")
        sweetAlertDialog.setConfirmClickListener { sDialog: SweetAlertDialog ->
            sDialog.dismissWithAnimation()
            preferencesHelper.saveNotification(true)
        }
        sweetAlertDialog.setCancelClickListener { sDialog: SweetAlertDialog -> sDialog.dismissWithAnimation() }
        sweetAlertDialog.show()
        // The button is looked up after show(), once the dialog has built its layout. setPadding
        // takes raw pixels.
        val confirmButton = sweetAlertDialog.findViewById<Button>(R.id.confirm_button)
        confirmButton.setPadding(53, 0, 53, 0)
        confirmButton.setBackgroundResource(R.drawable.button_orange_rounded_selector)
    }

    private fun alertEmptySchool() {
        // The user can dismiss this alert. Confirming goes straight to school creation.
        val sweetAlertDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
        sweetAlertDialog.setTitleText(getString(R.string.alert))
        sweetAlertDialog.setCancelable(true)
        sweetAlertDialog.setContentText(resources.getString(R.string.alert_create_school))
        sweetAlertDialog.setConfirmText(getString(R.string.yes))
        sweetAlertDialog.setCancelText(getString(R.string.no))
        sweetAlertDialog.setConfirmClickListener { dialog: SweetAlertDialog ->
            dialog.dismissWithAnimation()
            showCreateSchoolDialog()
        }
        sweetAlertDialog.setCancelClickListener { d: SweetAlertDialog -> d.dismissWithAnimation() }
        sweetAlertDialog.show()
    }

    private fun alertEmptyPeriod() {
        // Same as the empty-school alert, except confirming opens period creation.
        val sweetAlertDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
        sweetAlertDialog.setTitleText(getString(R.string.alert))
        sweetAlertDialog.setCancelable(true)
        sweetAlertDialog.setContentText(resources.getString(R.string.alert_create_period))
        sweetAlertDialog.setConfirmText(getString(R.string.yes))
        sweetAlertDialog.setCancelText(getString(R.string.no))
        sweetAlertDialog.setConfirmClickListener { dialog: SweetAlertDialog ->
            dialog.dismissWithAnimation()
            showCreatePeriodDialog()
        }
        sweetAlertDialog.setCancelClickListener { d: SweetAlertDialog -> d.dismissWithAnimation() }
        sweetAlertDialog.show()
    }

    private fun alertDeleteSchool() {
        val id = preferencesHelper.schoolID
        // Only a positive stored id is looked up, so 0 and null do nothing.
        if (id != null && id > 0) {
            // Waits for the school record so its name can go into the warning; deletion starts
            // only from the confirm button.
            viewModel.getSchoolDetail(id).observe(this) { school: School? ->
                if (school != null) {
                    val deleteSchoolWarn: String = String.format(resources.getString(R.string.alert_delete_school), school.schoolName)
                    val sweetAlertDialog = SweetAlertDialog(requireContext())
                    makeDeleteAlert(sweetAlertDialog, deleteSchoolWarn) { dialog: SweetAlertDialog ->
                        dialog.dismissWithAnimation()
                        deleteSchool(school)
                    }
                }
            }
        }
    }

    private fun alertDeletePeriod() {
        val id = preferencesHelper.periodID
        if (id != null) {
            // A stored id of 0 means no period is selected, so nothing happens.
            if (id != 0L) {
                viewModel.getPeriodDetail(id).observe(viewLifecycleOwner) { period: Period? ->
                    if (period != null) {
                        // Puts the period name into the delete warning format.
                        val message: String = String.format(resources.getString(R.string.alert_delete_period), period.periodName)
                        val sweetAlertDialog = SweetAlertDialog(requireContext())
                        makeDeleteAlert(sweetAlertDialog, message) { dialog: SweetAlertDialog ->
                            dialog.dismissWithAnimation()
                            deletePeriod(period)
                        }
                    }
                }
            }
        }
    }

    private fun alertDeleteClass(claId: Long) {
        // Looks up the class so its name can lead the warning text.
        viewModel.getClassesDetail(claId).observe(viewLifecycleOwner) { classes: Classes? ->
            if (classes != null) {
                // The class name is joined with the shared warning string by a space, not by a
                // format placeholder.
                val message: String = classes.className + " " + getString(R.string.alert_delete_class)
                val sweetAlertDialog = SweetAlertDialog(requireContext())
                makeDeleteAlert(sweetAlertDialog, message) { dialog: SweetAlertDialog ->
                    dialog.dismissWithAnimation()
                    deleteClass(classes)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers for events on attach, before any view exists. That is why the handler checks
        // that viewModel and preferencesHelper have been set.
        EventBus.getDefault().register(this)
    }
    //endregion

    // region using eventbus  methods

    override fun onDetach() {
        super.onDetach()
        // Unregisters on detach to match the registration in onAttach.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called by EventBus for each TriggerMethod posted while this fragment is registered.
     */
    @Subscribe
    fun eventBusUpdateStudentList(updateModel: EventBusHelper.TriggerMethod) {
        // Trigger 6 reloads schools and offers the class guide. Trigger 7 reloads classes. Other
        // numbers, and events before the view is first created, are ignored.
        if (!::viewModel.isInitialized || !::preferencesHelper.isInitialized) return
        when (updateModel.triggerNumber) {
            6 -> {
                viewModel.refreshSchools()
                showClassGuide()
            }
            7 -> {
                refreshClasses()
            }
        }
    }

    private fun refreshClasses() {
        // A null or -1 stored school id skips the reload.
        val schoolID = preferencesHelper.schoolID
        if (schoolID != null) {
            if (schoolID != -1L) {
                viewModel.refreshClasses(schoolID)
            }
        }
    }

    //endregion

    fun updateUI() {
        // The reload cascades through the school observer and the spinner selection to the
        // periods, classes and timetable.
        viewModel.refreshSchools()
    }

    // region lifecycle methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //init injection component and viewmodel itself
        MyApp.getApp()?.schoolInfoComponent?.inject(this@MainFragment)
        activity?.let {
            // Scoped to the activity, so this view model instance is shared with anything else
            // that uses the same activity and factory.
            viewModel = ViewModelProvider(it, factory)[SchoolInfoViewModel::class.java]
            _binding = FragmentSchoolInfoBinding.inflate(inflater, container, false)
            return binding.root
        }
        // Reached only when the fragment has no activity.
        throw Exception("Invalid activity")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs init only after the view exists, because init needs both the binding and
        // viewLifecycleOwner.
        init()
    }

    override fun onResume() {
        super.onResume()

        // The host must be MainActivity, or the cast throws. On every resume, the back arrow is
        // hidden and showInterstitialAds is called.
        activity?.let { fragActivity ->
            (fragActivity as MainActivity).also {
                it.enableBackArrow(false)
                it.showInterstitialAds()
            }
        }
    }

//endregion

    // region widget methods
    private fun updateWidget() {
        activity?.let {
            // Sends an explicit ACTION_APPWIDGET_UPDATE broadcast to the provider with the ids of
            // all its placed widgets, which makes the provider refresh them.
            val intent = Intent(requireContext(), WidgetTimeTable::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            val widgetManager = AppWidgetManager.getInstance(it)
            // An empty id array means no widget of this kind is placed.
            val ids = widgetManager.getAppWidgetIds(ComponentName(it, WidgetTimeTable::class.java))
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            it.sendBroadcast(intent)
        }
    }

    private fun updateWidget2() {
        activity?.let {
            // Does the same for the second widget provider.
            val intent = Intent(requireContext(), WidgetTimeTable2::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            val widgetManager = AppWidgetManager.getInstance(it)
            val ids = widgetManager.getAppWidgetIds(ComponentName(it, WidgetTimeTable2::class.java))
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            it.sendBroadcast(intent)
        }
    }
    //endregion

    // region check methods
    private fun checkTimeTableIsNull(items: List<TimeTableDayOrder>): Boolean {
        // Starts as true, so an empty list also counts as empty.
        var isNull = true
        for (item in items) {
            // Any slot with a class makes the result false. For example, slots with classIDs
            // [null, 4] return false.
            if (item.classID != null) {
                isNull = false
            }
        }
        return isNull
    }
    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept alive; the observers
        // bound to viewLifecycleOwner have already stopped.
        _binding = null
    }
}
