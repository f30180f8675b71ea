/*
 * Shows the students of the class, lesson and period stored in shared preferences as a list. It
 * sends each create, edit, image, detail and delete action either to a navigation destination or
 * to the view model. Once the view exists, initUI builds the adapter and preferences helper, asks
 * for a load and observes the view model's LiveData, which switches between the list layout and
 * the empty layout. Pull-to-refresh, the view model's insert flag, a successful delete and an
 * EventBus trigger numbered 1 each reload the list. The view model is taken from the activity's
 * scope, so it outlives this fragment's view.
 */
package com.torvavia.teachernotebook.ui.forms.student_list

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterStudentList
import com.torvavia.teachernotebook.common.listeners.StudentListFragmentListener
import com.torvavia.teachernotebook.common.listeners.StudentListItemListener
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.databinding.FragmentStudentListBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.StudentListFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.visible
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StudentListFragment: Fragment(), StudentListFragmentListener, StudentListItemListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws a NullPointerException
     * if it is read outside that window.
     */
    private var _binding: FragmentStudentListBinding? = null
    private val getBinding get() = _binding!!
    /**
     * Injected in onCreateView, and it must be set before the view model is created from it.
     */
    @Inject lateinit var factory: StudentListFactory
    private lateinit var viewModel: StudentListViewModel
    private lateinit var rvAdapter: RecyclerAdapterStudentList
    private lateinit var preferencesHelper: SharedPreferencesHelper
    /**
     * className and lessonName are filled from the arguments in setArguments and stay empty when
     * those keys are absent; they feed the toolbar title and the detail navigation.
     */
    private var className: String = ""
    private var lessonName: String = ""

    @SuppressLint("RestrictedApi")
    private fun showStudentPopupMenu(studentID: Long, studentName: String, view: View) {
        val wrapper = ContextThemeWrapper(requireContext(), R.style.PopupMenuListView)
        val popupMenu = MenuBuilder(wrapper)
        val inflater = MenuInflater(wrapper)
        inflater.inflate(R.menu.fragment_forms_main_tablayout_menu, popupMenu)
        val popupMenuHelper = MenuPopupHelper(wrapper, popupMenu, view)
        // MenuBuilder and MenuPopupHelper are restricted AppCompat APIs, hence the SuppressLint;
        // forcing icons makes the menu entries show their icons.
        popupMenuHelper.setForceShowIcon(true)

        popupMenu.setCallback(object : MenuBuilder.Callback {
            override fun onMenuModeChange(menu: MenuBuilder) {

            }

            // Returning true marks the edit or delete item as handled; any other item id returns
            // false.
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                when(item.itemId) {
                    R.id.menuFragmentFormMainTitleEdit -> {
                        showEditStudentDialog(studentID)
                        return true
                    }

                    R.id.menuFragmentFormMainTitleDelete -> {
                        alertDeleteStudent(studentID,studentName)
                        return true
                    }
                    else -> return false
                }
            }
        })

        popupMenuHelper.show()

    }

    private fun showCreateStudentDialog() {
        // The navigation is skipped when the fragment has no view, since the nav controller is
        // looked up from it.
        view?.let {
            val action = StudentListFragmentDirections.actionStudentListFragmentToDFCreateStudent()
            Navigation.findNavController(it).navigate(action)
        }
    }

    private fun showEditStudentDialog(studentID: Long) {
        view?.let {
            // The edit dialog gets the student id as a navigation argument.
            val action = StudentListFragmentDirections.actionStudentListFragmentToDFEditStudent().apply {
                setStudentID(studentID)
            }
            Navigation.findNavController(it).navigate(action)
        }
    }

    private fun initUI() {
        // Arguments are read here, before onResume builds the toolbar title from them.
        setArguments()
        // The adapter starts with an empty list and gets this fragment as its item listener.
        rvAdapter = RecyclerAdapterStudentList(ArrayList(),this)
        preferencesHelper = SharedPreferencesHelper()

        getBinding.apply {
            listener = this@StudentListFragment
            rvStudentList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = rvAdapter
            }

            swipeStudentList.setOnRefreshListener {
                // The spinner is stopped at once; the list and empty layouts come from the
                // observers, not from this flag.
                swipeStudentList.isRefreshing = false
                refreshStudents()
            }
        }

        // The load is requested before observing; LiveData hands its latest value to an observer
        // when it becomes active, so the result still reaches the UI.
        refreshStudents()
        observeStudent()
        observeStudentInsert()
    }

    private fun observeStudentInsert() {
        viewModel.studentInserted.observe(viewLifecycleOwner,{
            // Only a true value triggers a reload; false is ignored.
            if (it) {
                refreshStudents()
            }
        })
    }

    private fun refreshStudents() {
        // The IDs are read fresh on every refresh, so a change in preferences is picked up. If any
        // of the three is null, no request is made and the current list stays on screen.
        val periodID = preferencesHelper.getPeriodID()
        val classID = preferencesHelper.getClassID()
        val lessonID = preferencesHelper.getLessonID()

        if (periodID != null && classID != null && lessonID != null) {
            viewModel.refreshStudents(classID.toLong(),lessonID.toLong(),periodID.toLong())
        }
    }

    private fun observeStudent() {
        viewModel.studentList.observe(viewLifecycleOwner, {
            // A null list and an empty list both end in the empty layout.
            if (it != null) {
                if (it.isNotEmpty()) {
                    studentListNotEmpty(it)
                } else {
                    studentListEmpty()
                }
            } else {
                studentListEmpty()
            }
        })
    }

    private fun studentListEmpty() {
        getBinding.apply {
            loadingAnimStudentList.gone()
            layoutStudentList.gone()
            layoutEmptyStudentList.visible()
        }
    }

    private fun studentListNotEmpty(studentList: List<Student>) {
        // The adapter's data is replaced with the full new list before the list layout is shown.
        rvAdapter.updateAllList(studentList)

        getBinding.apply {
            loadingAnimStudentList.gone()
            layoutEmptyStudentList.gone()
            layoutStudentList.visible()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration spans onAttach to onDetach, which is longer than the view's life, so events
        // can arrive before initUI has run.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun eventBusUpdateStudentList(triggerMethod: EventBusHelper.TriggerMethod) {
        val triggerNumber = triggerMethod.triggerNumber
        // Only trigger number 1 reloads. The isInitialized checks stop an early event from
        // touching the lateinit view model or helper before they are set.
        if (triggerNumber == 1 && ::viewModel.isInitialized && ::preferencesHelper.isInitialized) {
            refreshStudents()
        }
    }

    private fun setArguments() {
        arguments?.let {
            // A missing key gives an empty string rather than null.
            className = it.getString("className","")
            lessonName = it.getString("lessonName","")
        }
    }

    override fun onPause() {
        super.onPause()
        Log.e("Form1Fragment","OnPause")
    }

    private fun alertDeleteStudent(studentID: Long, studentName: String) {
        val mainMessage = getString(R.string.alert_delete_student)
        // The student's name is filled into the format slot of the alert_delete_student text.
        val secondaryMessage = String.format(mainMessage,studentName)

        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).apply {
            setTitleText(context.getString(R.string.alert))
            setCancelable(true)
            setContentText(secondaryMessage)
            setConfirmText(getString(R.string.yes))
            setCancelText(getString(R.string.no))
            // Confirm deletes the student and then dismisses the dialog; cancel only dismisses it.
            setConfirmClickListener {
                deleteStudent(studentID)
                it.dismissWithAnimation()
            }
            setCancelClickListener {
                it.dismissWithAnimation()
            }
            show()
        }
    }

    private fun deleteStudent(studentID: Long) {
        // Each delete observes a new LiveData from the view model; Util.checkIt judges the result,
        // and the list reloads only when it passes.
        viewModel.deleteStudent(studentID).observe(viewLifecycleOwner, {
            if (Util.checkIt(requireContext(),it)) {
                refreshStudents()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.apply {
            enableBackArrow(true)
            // With className "9A", the title reads as the class label followed by "9A", and the
            // lesson label with lessonName becomes the subtitle.
            setToolbarTitle("${getString(R.string.class_label)} $className","${getString(R.string.lesson_label)} $lessonName", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fills the factory field; this must happen before ViewModelProvider uses it below.
        MyApp.app?.studentListComponent?.inject(this)

        // With no activity, no view model can be made, so an exception is thrown instead of
        // returning a view.
        activity?.let {
            viewModel = ViewModelProvider(it, factory).get(StudentListViewModel::class.java)
            _binding = FragmentStudentListBinding.inflate(inflater,container,false)
            return getBinding.root
        } ?: throw Exception("Invalid activity")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be released while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // A retained instance survives configuration changes, so fields such as className and the
        // lateinit references keep their values.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Tapping a student's image opens the image editor for that student id.
     */
    override fun onImageClicked(studentID: Long) {
        view?.let {
            val action = StudentListFragmentDirections.actionStudentListFragmentToDFEditImage().apply {
                setStudentID(studentID)
            }
            Navigation.findNavController(it).navigate(action)
        }
    }

    override fun onStudentAdd(view: View) {
        showCreateStudentDialog()
    }

    override fun onStudentAddEokul(view: View) {
        // Unlike the other handlers, the nav controller is found from the clicked view rather than
        // the fragment's view.
        val action = StudentListFragmentDirections.actionStudentListFragmentToDFSelectSchoolForEokul()
        Navigation.findNavController(view).navigate(action)
    }

    override fun onStudentClicked(studentID: Long, layout: LinearLayout) {
        view?.let {
            val action = StudentListFragmentDirections.actionStudentListFragmentToDFStudentDetailMain().apply {
                setStudentID(studentID)
                // The detail screen gets both the student id and the current class name.
                setClassName(this@StudentListFragment.className)
            }
            Navigation.findNavController(it).navigate(action)
        }

    }

    override fun onStudentLongClicked(studentID: Long, studentName: String, layout: LinearLayout) {
        // The popup menu is anchored to the long-pressed row's layout.
        showStudentPopupMenu(studentID,studentName,layout)
    }

}
