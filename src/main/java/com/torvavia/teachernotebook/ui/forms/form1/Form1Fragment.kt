/*
 * Shows the students of one class for a form, each with a positive and a negative counter, and
 * saves counter changes through Form1ViewModel. The view model is set up in onCreateView, and
 * initUI runs in onViewCreated. initUI takes the form id from the arguments and the class and
 * period ids from preferences, then calls refreshStudents, whose results reach the adapter through
 * the studentList observer. A counter tap goes through updateValue, then an insert or update call,
 * then changeItem, then the changeItem LiveData, and finally rvAdapter.updateItem. EventBus is
 * registered from onAttach to onDetach so other screens can ask for a reload.
 */
package com.torvavia.teachernotebook.ui.forms.form1

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.float_button_adapters.FabAdapterForm1
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterForm1
import com.torvavia.teachernotebook.common.helper.ItemChanged
import com.torvavia.teachernotebook.common.listeners.Form1FragmentListener
import com.torvavia.teachernotebook.common.listeners.Form1ItemListener
import com.torvavia.teachernotebook.common.listeners.fab_listener.FabForm1Listener
import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value
import com.torvavia.teachernotebook.data.models.Form1Value
import com.torvavia.teachernotebook.databinding.FragmentForm1Binding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.Form1Factory
import com.torvavia.teachernotebook.ui.eokul.EokulActivity
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.toast
import com.torvavia.teachernotebook.util.visible
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the fragment-level listener (data binding buttons) and the item-level listener (row
 * and counter clicks) for RecyclerAdapterForm1.
 */
class Form1Fragment : Fragment(), Form1FragmentListener, Form1ItemListener {
    private var _binding: FragmentForm1Binding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; any access
     * outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Filled in by setViewModel through form1Component; it must be set before the
     * ViewModelProvider call that reads it.
     */
    @Inject
    lateinit var factory: Form1Factory
    private lateinit var viewModel: Form1ViewModel

    private lateinit var rvAdapter: RecyclerAdapterForm1
    private lateinit var preferencesHelper: SharedPreferencesHelper
    /**
     * These ids start at 0, not null, so refreshStudents runs even before preferences or arguments
     * replace them.
     */
    private var classUUID: Long? = 0
    private var periodUUID: Long? = 0
    private var formUUID: Long? = 0
    private var className = ""
    private var lessonName = ""
    private var formName = ""


    /**
     * Asks for confirmation first; only the confirm button deletes, and cancel or back just
     * dismisses the dialog.
     */
    private fun alertDeleteStudent(studentID: Long, studentName: String) {
        val message = String.format(getString(R.string.alert_delete_student), studentName)

        val pDialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
        pDialog.titleText = pDialog.context.getString(R.string.alert)
        pDialog.setCancelable(true)
        pDialog.contentText = message
        pDialog.confirmText = getString(R.string.yes)
        pDialog.cancelText = getString(R.string.no)
        pDialog.setConfirmClickListener { sweetAlertDialog ->
            deleteStudent(studentID)
            sweetAlertDialog.dismissWithAnimation()
        }
        pDialog.setCancelClickListener { it -> it.dismissWithAnimation() }
        pDialog.show()
    }

    /**
     * Does nothing when the id is null. Otherwise it writes the stored id back into the row item,
     * so the next tap on that row takes the update path instead of inserting again. It then
     * publishes the position and item for observeValueUpdate to redraw.
     */
    private fun changeItem(form1ValueID: Long?, pos: Int, form1Value: StudentForm1Value) {
        form1ValueID?.let {
            form1Value.form1valueID = form1ValueID
            val changed = ItemChanged()
            changed.pos = pos
            changed.form1Value = form1Value
            viewModel.changeItem.value = changed
        }
    }


    private fun clearGlideDiskCache() {
        // Glide only allows the disk cache to be cleared off the main thread, so this runs on a
        // throwaway background thread.
        Thread {
            Glide.get(requireActivity()).clearDiskCache()
        }.start()
    }

    private fun deleteStudent(studentID: Long) {
        // Reloads the list only when Util.checkIt accepts the result of the delete.
        viewModel.deleteStudent(studentID).observe(viewLifecycleOwner) {
            if (Util.checkIt(requireContext(), it))
                refreshStudents()
        }
    }

    private fun initUI() {
        // Must come first, because formName is read right after from the arguments it parses.
        setArguments()
        binding.tvFormName.text = formName
        rvAdapter = RecyclerAdapterForm1(arrayListOf(), this)
        preferencesHelper = SharedPreferencesHelper()
        binding.listener = this
        arguments?.let {
            // Overrides the default of 0 with the form id passed through the navigation arguments.
            formUUID = Form1FragmentArgs.fromBundle(it).formID
        }
        binding.btnRandom.setOnClickListener {
            showRandomDialog()
        }

        // Must run before refreshStudents, because the class and period ids it loads are the query
        // keys.
        setSharedPreferences()
        binding.rvForm1.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rvAdapter
            addOnScrollListener(onScrollListener())
        }

        binding.swipeForm1.setOnRefreshListener {
            // Stops the spinner right away; the list reload happens in the background and fills
            // the view through the observers.
            binding.swipeForm1.isRefreshing = false
            clearGlideDiskCache()
            refreshStudents()
        }

        // The observers are registered after this call but still see its result, because LiveData
        // hands its current value to a new active observer.
        refreshStudents()
        observeStudent()
        observeValueUpdate()
        observeRefresh()
        observeStudentInsert()
        observerRandomStudent()
        setFabButton()
    }

    private fun observeRefresh() {
        // Replaces the whole adapter list with the list emitted after a random pick.
        viewModel.afterRandomStudent.observe(viewLifecycleOwner) {
            it?.let {
                rvAdapter.updateAllList(it)
            }
        }
    }

    private fun observeStudent() {
        viewModel.studentList.observe(viewLifecycleOwner) {
            it?.let {
                if (it.isNotEmpty()) {
                    // Logs the full list at error level on every emission.
                    Log.e("Student List", "form1" + it)
                    studentListNotEmpty(it)
                } else studentListEmpty()
            } ?: studentListEmpty()
        }
    }

    private fun observeStudentInsert() {
        viewModel.studentInserted.observe(viewLifecycleOwner) {
            // Only a true emission triggers a reload.
            if (it)
                refreshStudents()
        }
    }

    private fun observeValueUpdate() {
        viewModel.changeItem.observe(viewLifecycleOwner) {
            it?.let {
                it.form1Value?.let { form1vlue ->
                    rvAdapter.updateItem(it.pos, form1vlue)
                }
            }
        }
    }

    private fun observerRandomStudent() {
        // Reloads on every emission, whatever the value is.
        viewModel.selectedRandomStudent.observe(viewLifecycleOwner) {
            refreshStudents()
        }
    }

    private fun onScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A 5 px margin keeps small jitter from toggling the button; for example, dy = 3
                // changes nothing, while dy = 12 hides it.
                if (dy > 5) //check for scroll down
                {
                    binding.fabForm1.hide()
                }
                if (dy < -5) {
                    binding.fabForm1.show()
                }
            }

        }
    }

    private fun refreshStudents() {
        // Queries only when all three ids are non-null; the zero defaults still pass this check.
        periodUUID?.let { periodID ->
            classUUID?.let { classID ->
                formUUID?.let { formID ->
                    viewModel.refreshStudents(classID, formID, periodID)
                }
            }
        }
    }

    private fun setArguments() {
        arguments?.let {
            // A missing key gives an empty string, so the toolbar shows just the label.
            className = it.getString("className", "")
            lessonName = it.getString("lessonName", "")
            formName = it.getString("formName", "")
        }
    }

    private fun setFabButton() {
        // With cover enabled and a transparent colour, the speed-dial menu opens without visibly
        // dimming the content behind it.
        binding.fabForm1.setContentCoverColour(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        binding.fabForm1.setContentCoverEnabled(true)

        val fabForm1Adapter = FabAdapterForm1(object : FabForm1Listener {
            override fun onActivityEokul() {
                val eokulIntent = Intent(requireContext(), EokulActivity::class.java)
                // NO_HISTORY keeps EokulActivity out of the back stack once the user leaves it.
                eokulIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                startActivity(eokulIntent)
            }

            override fun onRandomStudent() {
                showRandomDialog()
            }

            override fun onStudentCreate() {
                showCreateStudentDialog()
            }
        })
        binding.fabForm1.setSpeedDialMenuAdapter(fabForm1Adapter)
    }

    private fun setSharedPreferences() {
        classUUID = preferencesHelper.getClassID()
        periodUUID = preferencesHelper.getPeriodID()
    }

    private fun setViewModel() {
        // The safe calls mean a null app or component skips injection, and the factory access
        // below then throws an uninitialized-property error.
        MyApp.app?.form1Component?.inject(this)
        // Scoped to the activity, so the same Form1ViewModel instance outlives this fragment's
        // view and is shared with any other fragment of that activity that requests it.
        viewModel =
            ViewModelProvider(activity ?: throw Exception("Invalid activity"), factory).get(
                Form1ViewModel::class.java
            )
    }

    private fun showEditStudentDialog(studentID: Long) {
        view?.let {
            val action = Form1FragmentDirections.actionForm1FragmentToDFEditStudent()
            action.studentID = studentID
            Navigation.findNavController(it).navigate(action)
        }
    }

    private fun showRandomDialog() {
        // Needs at least one loaded student. The current adapter list is copied into the
        // navigation arguments as an array.
        if (rvAdapter.list.size > 0) {
            formUUID?.let { idform ->
                view?.let {
                    val action = Form1FragmentDirections.actionForm1FragmentToDFRandomStudent1()
                    action.formID = idform
                    action.studentList = rvAdapter.list.toTypedArray()
                    Navigation.findNavController(it).navigate(action)
                }
            }
        } else
            requireContext().toast("Lütfen öncelikle sınıfa öğrenci ekleyin")
    }

    /**
     * MenuBuilder and MenuPopupHelper are library-restricted APIs, hence the lint suppression.
     * They are used so the popup can force icons to show next to the items.
     */
    @SuppressLint("RestrictedApi")
    private fun showStudentPopupMenu(studentID: Long, studentName: String, view: View) {
        val wrapper = ContextThemeWrapper(requireContext(), R.style.PopupMenuListView)
        val menuBuilder = MenuBuilder(wrapper)
        val inflater = MenuInflater(wrapper)
        inflater.inflate(R.menu.fragment_forms_main_tablayout_menu, menuBuilder)

        val optionsMenu = MenuPopupHelper(wrapper, menuBuilder, view)
        optionsMenu.setForceShowIcon(true)
        menuBuilder.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(
                menu: MenuBuilder,
                item: MenuItem
            ): Boolean {
                // Returning true marks the item as handled; unknown ids return false so the
                // default handling continues.
                return when (item.itemId) {
                    R.id.menuFragmentFormMainTitleDelete -> {
                        alertDeleteStudent(studentID, studentName)
                        true
                    }

                    R.id.menuFragmentFormMainTitleEdit -> {
                        showEditStudentDialog(studentID)
                        true
                    }
                    else -> false
                }
            }

            override fun onMenuModeChange(menu: MenuBuilder) {
            }
        })
        optionsMenu.show()
    }

    private fun studentListEmpty() {
        binding.loadingAnimForm1.gone()
        binding.layoutForm1.gone()
        binding.layoutEmptyForm1.visible()
        // Empties the adapter's backing list so that showRandomDialog sees size 0 afterwards.
        rvAdapter.list.clear()
    }

    private fun studentListNotEmpty(studentList: List<StudentForm1Value>) {
        rvAdapter.updateAllList(studentList)
        binding.loadingAnimForm1.gone()
        binding.layoutEmptyForm1.gone()
        binding.layoutForm1.visible()
    }


    /**
     * A tap raises the chosen counter and a long press lowers it, with null counts read as 0. Both
     * counters are floored at 0. Example: posCount 1, long press, gives 0; a second long press
     * gives -1, which is clamped back to 0.
     */
    private fun updateValue(
        form1Value: StudentForm1Value,
        pos: Int,
        isPositive: Boolean,
        isLong: Boolean
    ) {
        var posCount = if (form1Value.posCount == null) 0 else form1Value.posCount!!.toInt()
        var negCount = if (form1Value.negCount == null) 0 else form1Value.negCount!!.toInt()

        if (isPositive) {
            if (isLong)
                posCount--
            else
                posCount++
        } else {
            if (isLong)
                negCount--
            else
                negCount++
        }
        if (posCount <= 0) posCount = 0
        if (negCount <= 0) negCount = 0

        // Built from the clamped counts and the fragment's current form and period ids; this is
        // the record sent to the view model.
        val value = Form1Value(
            form1Value.form1valueID, formUUID, periodUUID,
            form1Value.studentID, posCount, negCount
        )

        // The row item is changed in place before the database call returns; changeItem later
        // hands the same object to the adapter.
        form1Value.posCount = posCount
        form1Value.negCount = negCount
        form1Value.formID = formUUID
        form1Value.periodID = periodUUID

        // A null form1valueID means no stored row yet, so it inserts and keeps the returned id;
        // otherwise it updates the existing row. Both observe with the fragment itself as owner,
        // not viewLifecycleOwner.
        if (form1Value.form1valueID == null) {
            viewModel.insertForm1Value(value).observe(this) {
                if (Util.checkIt(requireContext(), it))
                    changeItem(it.id, pos, form1Value)
            }
        } else {
            viewModel.updateForm1Value(value).observe(this) {
                if (Util.checkIt(requireContext(), it))
                    changeItem(form1Value.form1valueID, pos, form1Value)
            }
        }
    }

    /**
     * Reacts only to trigger number 1; every other number is ignored.
     */
    @Subscribe
    fun eventBusUpdateStudentList(event: EventBusHelper.TriggerMethod) {
        if (event.triggerNumber == 1)
            refreshStudents()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unregister in onDetach, so events arrive for the whole time the fragment
        // is attached, not only while it has a view.
        EventBus.getDefault().register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen adds nothing to the options menu.
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before initUI in onViewCreated, which uses viewModel and sets up every
        // observer.
        setViewModel()
        _binding = FragmentForm1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the binding accessor throws from here until the next
        // onCreateView.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun onFloatActionButtonClicked(view: View) {
        // Only shows a fixed toast.
        Util.showToast(requireContext(), "float", Toast.LENGTH_SHORT)
    }

    override fun onImageClicked(studentID: Long) {
        view?.let { view ->
            val action =
                Form1FragmentDirections.actionForm1FragmentToDFEditImage()
            action.studentID = studentID
            Navigation.findNavController(view).navigate(action)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.let { activity ->
            activity.enableBackArrow(true)
            activity.setToolbarTitle(
                getString(R.string.class_label) + " " + className,
                getString(R.string.lesson_label) + " " + lessonName, false
            )

            (activity as MainActivity).showInterstitialAds()
        }
    }

    /**
     * Uses the same create-student dialog as the speed-dial entry.
     */
    override fun onStudentAdd(view: View) {
        showCreateStudentDialog()
    }

    override fun onStudentAddEokul(view: View) {
        val action =
            Form1FragmentDirections.actionForm1FragmentToDFSelectSchoolForEokul()
        // Navigates with the clicked view's NavController, not the fragment's root view.
        Navigation.findNavController(view).navigate(action)
    }

    override fun onStudentClicked(studentID: Long, layout: LinearLayout) {
        view?.let {
            val action =
                Form1FragmentDirections.actionForm1FragmentToDFStudentDetailMain()
            action.studentID = studentID
            action.className = className
            Navigation.findNavController(it).navigate(action)
        }
    }

    override fun onStudentLongClicked(studentID: Long, studentName: String, layout: LinearLayout) {
        showStudentPopupMenu(studentID, studentName, layout)
    }

    /**
     * A tap, so updateValue increments.
     */
    override fun onValueClicked(form1Value: StudentForm1Value, pos: Int, isPositive: Boolean) {
        updateValue(form1Value, pos, isPositive, false)

    }

    /**
     * A long press, so updateValue decrements.
     */
    override fun onValueLongClicked(form1Value: StudentForm1Value, pos: Int, isPositive: Boolean) {
        updateValue(form1Value, pos, isPositive, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }


    /**
     * Public so it can be called from outside, and not only from the two internal callers; it does
     * nothing when there is no view.
     */
    fun showCreateStudentDialog() {
        view?.let { view ->
            val action =
                Form1FragmentDirections.actionForm1FragmentToDFCreateStudent()
            Navigation.findNavController(view).navigate(action)
        }
    }


}
