/*
 * Shows the forms of a teacher's notebook, filtered by a class spinner and a lesson spinner, and
 * lets the user add, open, edit, delete and report on them. Data loads as a chain through the
 * activity-scoped FormsViewModel. refreshForms asks for the school's classes, and the classesList
 * observer fills the class spinner. Picking a class loads its lessons, picking a lesson loads its
 * forms, and the formList observer rebuilds the recycler. The selected class and lesson IDs are
 * saved to preferences so the spinners can restore them. Empty results swap the list for a
 * tappable message, and a sticky EventBus event appends newly created classes.
 */
package com.torvavia.teachernotebook.ui.forms.forms_main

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
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterForms
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterClasses
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterLessons
import com.torvavia.teachernotebook.common.listeners.FormFragmentListener
import com.torvavia.teachernotebook.common.listeners.FormItemListener
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.data.models.Form
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.databinding.FragmentFormsBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.FormsFactory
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
import org.greenrobot.eventbus.ThreadMode

class FormsFragment : Fragment(), FormFragmentListener, FormItemListener {

    /**
     * Backing field for view binding; it is set in onCreateView and cleared in onDestroyView, so
     * binding throws between those two calls.
     */
    private var _binding: FragmentFormsBinding? = null
    private val binding get() = _binding!!
    /**
     * Obtained from the activity's ViewModelProvider, so the instance outlives this fragment's
     * view and is shared with anything else using the same activity and FormsViewModel class.
     */
    lateinit var viewModel: FormsViewModel
    lateinit var preferencesHelper: SharedPreferencesHelper
    /**
     * Starts at 0L but is replaced by the stored school ID in setSharedPreferences before the
     * first load; a null value makes refreshForms do nothing.
     */
    private var schoolID: Long? = 0L
    /**
     * Stays null until the first non-empty form list arrives, so calls through rvAdapter made
     * before that are silently skipped.
     */
    private var rvAdapter: RecyclerAdapterForms? = null
    private lateinit var classesSpinnerAdapter: ArrayAdapterClasses
    private lateinit var lessonSpinnerAdapter: ArrayAdapterLessons
    /**
     * Local copies of the spinner contents; their sizes guard showAddLesson, showAddForms,
     * showStudentListFragment and showAttendanceFragment.
     */
    private lateinit var classList: ArrayList<Classes>
    private lateinit var lessonList: ArrayList<Lesson>

    /**
     * Names of the current spinner selections, passed as navigation arguments; they stay empty
     * until a spinner reports a selection.
     */
    var selectedClassName = ""
    var selectedLessonName = ""

    /**
     * Filled by formsComponent in onCreateView; if MyApp.app or the component is null, injection
     * is skipped and the first read of factory throws.
     */
    @Inject
    lateinit var factory: FormsFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must run before the ViewModelProvider call below, because that call reads
        // factory.
        MyApp.app?.formsComponent?.inject(this)
        // A detached fragment has no activity, so it throws instead of leaving viewModel
        // uninitialized.
        activity?.let { activity ->
            viewModel = ViewModelProvider(activity, factory).get(FormsViewModel::class.java)
        }
            ?: throw Exception("Invalid activity")

        _binding = FragmentFormsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initUI must run first because the observers below touch the lists, adapters and
        // preferencesHelper it initializes. Its load request can finish before the observers
        // attach, because LiveData hands its latest value to an observer when the observer
        // registers.
        initUI()
        observeClasses()
        observeLesson()
        observeForm()
        observeListChanged()
        observeFormInserted()
        observeLessonInserted()


        binding.swipeForms.setOnRefreshListener {
            // The indicator is cleared at once rather than when data returns; the reload restarts
            // the whole chain from the class list.
            binding.swipeForms.isRefreshing = false
            refreshForms()
        }

    }

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())
        binding.listener = this
        classList = arrayListOf()
        lessonList = arrayListOf()
        classesSpinnerAdapter = ArrayAdapterClasses(requireContext(), 0, arrayListOf())
        lessonSpinnerAdapter = ArrayAdapterLessons(requireContext(), 0, arrayListOf())
        setSpinners()
        setSharedPreferences()
        refreshForms()

    }


    /**
     * Bu metot spinnerları boş gözükmekten kurtarıyor.
     * Bu spinnerlar ilk olarak Boş olarak gelmekte daha sonra tetiklemeklere göre ayarlanmaktadır.
     * */
    private fun setSpinners() {
        // Spinners start in status 0; the empty handlers set status 1, and the adapter setters set
        // status 2 once data is attached.
        binding.classSpinner.setStatus(0)
        binding.classSpinner.tvLabel.text = getString(R.string.title_class)
        binding.classSpinner.btnAdd.setOnClickListener {
            showAddClass()
        }
        binding.classSpinner.tvEmpty.text = getString(R.string.add_class_spinner)
        binding.lessonSpiner.setStatus(0)
        binding.lessonSpiner.tvLabel.text = getString(R.string.title_lesson)
        binding.lessonSpiner.btnAdd.setOnClickListener {
            showAddLesson()
        }
        binding.lessonSpiner.tvEmpty.text = getString(R.string.add_lesson_spinner)

    }


    private fun setSharedPreferences() {
        schoolID = preferencesHelper.schoolID
    }

    private fun refreshForms() {
        // Only classes are requested here; lessons and forms follow from the spinner selection
        // listeners that the class and lesson observers install.
        schoolID?.let { viewModel.refreshClasses(it) }
    }


    /**
     * Called on every non-empty form emission, so each emission replaces the adapter, and later
     * listChanged updates act on the newest one.
     */
    private fun setRecyclerViewAdapter() {
        binding.rvForm.apply {
            rvAdapter = RecyclerAdapterForms(arrayListOf(), this@FormsFragment)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rvAdapter
        }
    }

    /**
     * Bu metot class Gözlemini kapsamaktadır. Class için gözlemlemeler burada yapılmaktadır.
     * */
    private fun observeClasses() {
        // Skips registration while another observer is already active, so one view never gets two
        // observers on this list.
        if (!viewModel.classesList.hasActiveObservers()) {
            viewModel.classesList.observe(viewLifecycleOwner, Observer {
                it?.let {
                    // A non-empty list replaces classList and rebuilds the spinner; an empty list
                    // or null goes to classIsEmpty, which also clears the lessons.
                    if (it.isNotEmpty()) {
                        classList.clear()
                        classList.addAll(it)
                        setClassesSpinnerAdapter(it)
                    } else {
                        classIsEmpty()
                    }
                }
                    ?: run {
                        classIsEmpty()
                    }
            })
        }
    }

    private fun observeForm() {
        if (!viewModel.formList.hasActiveObservers()) {
            viewModel.formList.observe(viewLifecycleOwner, Observer {
                it?.let {
                    if (it.isNotEmpty()) {
                        // The adapter is recreated before updateAllList, so the recycler always
                        // shows exactly the emitted list.
                        setRecyclerViewAdapter()
                        rvAdapter?.updateAllList(it)
                        showContent()
                    } else {
                        formIsEmpty()
                    }
                }
                    ?: run {
                        formIsEmpty()
                    }

            })
        }
    }


    /**
     * listChanged carries an item and an adapter position; only Form items are applied, replacing
     * the row at that position in the current adapter.
     */
    private fun observeListChanged() {
        viewModel.listChanged.observe(viewLifecycleOwner, Observer {
            when (it.item) {
                is Form -> {
                    val form = it.item as Form
                    rvAdapter?.updateItem(it.pos, form)
                }
                else -> {
                }
            }
        })
    }


    /**
     * Mirrors observeClasses for lessons; an empty or null list leaves the class spinner untouched
     * and only resets the lesson side.
     */
    private fun observeLesson() {
        if (!viewModel.lessonList.hasActiveObservers()) {
            viewModel.lessonList.observe(viewLifecycleOwner, Observer {
                it?.let {
                    if (it.isNotEmpty()) {
                        lessonList.clear()
                        lessonList.addAll(it)
                        setLessonSpinnerAdapter(it)
                    } else {
                        lessonIsEmpty()
                    }
                }
                    ?: run {
                        lessonIsEmpty()
                    }

            })
        }
    }

    private fun observeFormInserted() {
        // When an insert reports true, forms are reloaded for the lesson ID saved in preferences;
        // with no saved ID, or on false, nothing happens.
        viewModel.formInserted.observe(viewLifecycleOwner, Observer { inserted ->
            val lessonMain = preferencesHelper.getLessonID()
            lessonMain?.let {
                if (inserted) {
                    viewModel.refreshForms(it)
                }
            }
        })
    }

    private fun observeLessonInserted() {
        // A new lesson is appended to the local list and spinner instead of triggering a full
        // lesson reload.
        viewModel.lessonInserted.observe(viewLifecycleOwner, Observer {
            it?.let {
                insertLesson(it)
            }

        })
    }


    override fun onAddClass(view: View) {
        showAddClass()
    }

    override fun onAddLesson(view: View) {
        showAddLesson()
    }

    override fun onAddNewForm(view: View) {
        showAddForms()
    }

    /**
     * The status set here is only transient, because setLessonSpinnerAdapter ends by setting
     * status 2. The rebuilt listener indexes into lessonList itself.
     */
    private fun insertLesson(lesson: Lesson) {
        binding.lessonSpiner.setStatus(0)
        lessonList.add(lesson)
        setLessonSpinnerAdapter(lessonList)
    }

    /**
     * Same pattern as insertLesson for classes; it is reached only through the EventBus
     * subscriber.
     */
    private fun insertClasses(classes: Classes) {
        binding.classSpinner.setStatus(0)
        classList.add(classes)
        setClassesSpinnerAdapter(classList)
    }



    /**
     * Nothing happens when formID is null or the view is gone. formType picks the destination: 1
     * goes to the first form screen, 2 and 3 go to the second screen with the type passed on, and
     * 5 goes to the dynamic form screen. Any other type, for example 4, returns without
     * navigating. For instance, formType 3 builds actionFormsToForm2 with formType 3 and the
     * current class and lesson names.
     */
    override fun onNameClicked(form: Form) {
        form.formID?.let { formID ->
            view?.let { view ->

                val action: NavDirections = when (form.formType) {
                    1 -> {
                        val formAction = FormsFragmentDirections.actionFormsToForm1()
                        formAction.setClassName(selectedClassName)
                        formAction.setLessonName(selectedLessonName)
                        formAction.setFormID(formID.toLong())
                        formAction.setFormName(form.formName)
                        formAction
                    }
                    2, 3 -> {
                        val formAction = FormsFragmentDirections.actionFormsToForm2()
                        formAction.setClassName(selectedClassName)
                        formAction.setLessonName(selectedLessonName)
                        formAction.setFormID(formID.toLong())
                        formAction.setFormType(form.formType)
                        formAction.setFormName(form.formName)
                        formAction
                    }
                    5 -> {
                        val formAction = FormsFragmentDirections.actionFormsFragmentToDynamicFormFragment()
                        formAction.setClassName(selectedClassName)
                        formAction.setLessonName(selectedLessonName)
                        formAction.setFormID(formID.toLong())
                        formAction.setFormName(form.formName)
                        formAction
                    }
                    else -> return
                }
                Navigation.findNavController(view).navigate(action)
            }
        }
    }

    override fun onReportClicked(form: Form) {
        showCreateReport(form)
    }

    override fun onSettingClicked(layoutSetting: LinearLayout, formID: Long, pos: Int) {
        showPopupFormMenu(layoutSetting, formID, pos)
    }

    override fun onStudentListClicked(view: View) {
        showStudentListFragment()
    }

    override fun onAttandanceButtonClicked(view: View) {
        showAttendanceFragment()
    }

    /**
     * Bu metot form gözlemlemede veriler boş geldiği zaman forma ait ön yüz tasarımını getiriyor. Burada herhangi bir değişiklik yapmana lüzum yok.
     * */
    private fun formIsEmpty() {
        // Detaches the adapter and hides the list; tapping the message opens form creation, which
        // still checks that classes and lessons exist.
        binding.rvForm.adapter = null
        binding.rvForm.gone()
        binding.tvEmptyForms.text =
            "Henüz ölçek eklenmemiş, ölçek eklemek için dokunun."
        binding.tvEmptyForms.setOnClickListener { showAddForms() }
        binding.tvEmptyForms.visible()
        binding.formLoadingAnim.gone()
    }

    /**
     *
     * Bu metot class gözlemlemede veriler boş geldiği zaman class için ön yüz tasarımını getiriyor. Burada herhangi bir değişiklik yapmana lüzum yok
     * */
    private fun classIsEmpty() {
        // Lessons are cleared too, since with no classes there is no lesson to select. Both
        // spinners go to status 1, and every tap target leads to class creation.
        classList.clear()
        lessonList.clear()
        binding.classSpinner.setStatus(1)
        binding.lessonSpiner.setStatus(1)
        binding.classSpinner.layoutEmpty.setOnClickListener { showAddClass() }
        binding.lessonSpiner.layoutEmpty.setOnClickListener { showAddLesson() }
        binding.rvForm.adapter = null
        binding.rvForm.gone()
        binding.tvEmptyForms.text =
            "Henüz sınıf eklenmemiş, öncelikle sınıf ekleyiniz." + "Eklemek için dokunun."
        binding.tvEmptyForms.setOnClickListener { showAddClass() }
        binding.tvEmptyForms.visible()
        binding.formLoadingAnim.gone()
    }

    /**
     * Bu metot Lesson gözlemlemede veriler boş geldiği zaman Lesson için ön yüz tasarımını getiriyor. Burada herhangi bir değişiklik yapmana lüzum yok
     * */
    private fun lessonIsEmpty() {
        // Leaves the class spinner alone and points every tap target at lesson creation, which
        // itself requires at least one class.
        lessonList.clear()
        binding.lessonSpiner.setStatus(1)
        binding.lessonSpiner.layoutEmpty.setOnClickListener { showAddLesson() }
        binding.rvForm.adapter = null
        binding.rvForm.gone()
        binding.tvEmptyForms.text =
            "Henüz ders eklenmemiş, öncelikle ders ekleyiniz!." + "Eklemek için dokunun."
        binding.tvEmptyForms.setOnClickListener { showAddLesson() }
        binding.tvEmptyForms.visible()
        binding.formLoadingAnim.gone()
    }

    /**
     * Restores the saved lesson by comparing each lessonID, converted to Long, with the stored ID.
     * If several entries match, the last setSelection wins; if none match, the spinner keeps its
     * default position. For example, with IDs [4, 7, 9] and saved 7, index 1 is selected. A later
     * selection of index 2 loads forms for lesson 9 and saves 9.
     */
    private fun setLessonSpinnerAdapter(list: List<Lesson>) {
        lessonSpinnerAdapter.updateAllList(list)
        val lessonID = preferencesHelper.getLessonID()
        binding.lessonSpiner.spinner.adapter = lessonSpinnerAdapter
        lessonID?.let {
            list.forEachIndexed { index, lesson ->
                lesson.lessonID?.let {
                    if (lessonID == it.toLong()) {
                        binding.lessonSpiner.spinner.setSelection(index)
                    }
                }
            }

        }


        binding.lessonSpiner.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // position indexes the list captured when this listener was built, which is
                    // the same list given to the adapter above. A null lessonID leaves the name,
                    // the forms and the preferences unchanged.
                    val lessonID = list[position].lessonID
                    lessonID?.let {
                        selectedLessonName = list[position].lessonName
                        viewModel.refreshForms(it.toLong())
                        preferencesHelper.saveLessonID(it.toLong())
                    }
                }

            }
        binding.lessonSpiner.setStatus(2)
    }

    /**
     * Same restore-and-listen logic as the lesson spinner, but a selection loads lessons for the
     * class, which in turn rebuilds the lesson spinner and its form load.
     */
    private fun setClassesSpinnerAdapter(list: List<Classes>) {

        classesSpinnerAdapter.updateAllList(list)
        val classID = preferencesHelper.getClassID()
        binding.classSpinner.spinner.adapter = classesSpinnerAdapter

        classID?.let {
            list.forEachIndexed { index, classes ->
                classes.classID?.let {
                    if (classID == it.toLong()) {
                        binding.classSpinner.spinner.setSelection(index)
                    }
                }
            }
        }

        binding.classSpinner.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Callbacks that arrive with a null view are ignored. Within a handled
                    // callback, the class name is updated even when classID is null, but lessons
                    // and preferences are updated only for a non-null ID.
                    view?.let {

                        val classID = list[position].classID
                        selectedClassName = list[position].className
                        classID?.let {
                            viewModel.refreshLessons(it.toLong())
                            preferencesHelper.saveClassID(it.toLong())

                        }

                    }
                }

            }
        binding.classSpinner.setStatus(2)
    }

    /**
     * Unlike the other navigation helpers, class creation has no precondition.
     */
    private fun showAddClass() {
        val action = FormsFragmentDirections.actionFormsFragmentToDFCreateClass()
        view?.let { Navigation.findNavController(it).navigate(action) }

    }

    private fun showAddLesson() {
        // A lesson needs a class, so with no classes the user is offered class creation instead.
        if (classList.size > 0) {
            val action = FormsFragmentDirections.actionFormsFragmentToDFCreateLesson()
            view?.let { Navigation.findNavController(it).navigate(action) }
        } else {
            alertEmptyClass()
        }

    }


    private fun showAddForms() {
        Log.e("DENEME", lessonList.size.toString() + "")
        // Checks run in order: classes first, then lessons. For example, with 2 classes and 0
        // lessons the lesson alert is shown, and with 0 classes the class alert is shown whatever
        // the lesson count.
        when {
            classList.size <= 0 -> {

                alertEmptyClass()
            }

            lessonList.size <= 0 -> {

                alertEmptyLesson()
            }

            else -> {
                val action = FormsFragmentDirections.actionFormsFragmentToDFCreateForm()
                view?.let { Navigation.findNavController(it).navigate(action) }
            }
        }


    }

    /**
     * Confirming dismisses the dialog and opens class creation; cancelling only dismisses it.
     */
    private fun alertEmptyClass() {
        SweetAlertDialog(
            requireContext(),
            SweetAlertDialog.WARNING_TYPE
        ).apply {
            setTitleText(getString(R.string.alert))
            setCancelable(true)
            setContentText(resources.getString(R.string.alert_create_class))
            setConfirmText(getString(R.string.yes))
            setCancelText(getString(R.string.no))
            setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()

                showAddClass()
            }
            setCancelClickListener {
                it.dismissWithAnimation()

            }
        }
            .show()
    }

    /**
     * Confirming goes through showAddLesson, so the class check runs again before navigating.
     */
    private fun alertEmptyLesson() {
        SweetAlertDialog(
            requireContext(),
            SweetAlertDialog.WARNING_TYPE
        ).apply {
            setTitleText(getString(R.string.alert))
            setCancelable(true)
            setContentText(resources.getString(R.string.alert_create_lesson_for_list))
            setConfirmText(getString(R.string.yes))
            setCancelText(getString(R.string.no))
            setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()

                showAddLesson()
            }
            setCancelClickListener {
                it.dismissWithAnimation()

            }
        }
            .show()
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted appcompat APIs, hence the suppression; they
     * are used because MenuPopupHelper can force item icons to show. The theme wrapper applies the
     * popup style.
     */
    @SuppressLint("RestrictedApi")
    private fun showPopupFormMenu(anchor: View, formID: Long, pos: Int) {
        val contextWrapper = ContextThemeWrapper(requireContext(), R.style.PopupMenuListView)
        val menuBuilder = MenuBuilder(contextWrapper)
        val inflater = MenuInflater(contextWrapper)
        inflater.inflate(R.menu._form_item_popup_menu, menuBuilder)
        val optionsMenu = MenuPopupHelper(contextWrapper, menuBuilder, anchor)
        optionsMenu.setForceShowIcon(true)
        menuBuilder.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                // Edit and delete consume the click; any other item returns false and is left
                // unhandled.
                when (item.itemId) {
                    R.id.menu_popup_edit -> {

                        showEditFormsDialog(formID, pos)
                        return true
                    }
                    R.id.menu_popup_delete -> {

                        alertDeleteForm(formID, pos)
                        return true
                    }
                }
                return false
            }


            override fun onMenuModeChange(menu: MenuBuilder) {

            }
        })
        optionsMenu.show()
    }

    private fun showStudentListFragment() {
        // Requires at least one class; the names passed are whatever the spinners last reported,
        // possibly empty.
        if (classList.size > 0) {

            val action =
                FormsFragmentDirections.actionFormsFragmentToFragmentFormStudentList()
            action.setClassName(selectedClassName)
            action.setLessonName(selectedLessonName)

            view?.let { Navigation.findNavController(it).navigate(action) }

        } else {
            alertEmptyClass()
        }

    }

    private fun showAttendanceFragment() {
        if (classList.size > 0) {

            val action =
                FormsFragmentDirections.actionFormsFragmentToAttendanceFragment()
            action.setClassName(selectedClassName)
            action.setLessonName(selectedLessonName)

            view?.let { Navigation.findNavController(it).navigate(action) }

        } else {
            alertEmptyClass()
        }

    }

    /**
     * The destination receives the form ID and its adapter position.
     */
    private fun showEditFormsDialog(formUUID: Long, pos: Int) {
        val action =
            FormsFragmentDirections.actionFormsFragmentToDFEditForm()
        action.setFormID(formUUID)
        action.setPos(pos)
        view?.let { Navigation.findNavController(it).navigate(action) }
    }

    /**
     * A null formID yields a null action, and then no navigation happens.
     */
    private fun showCreateReport(form:Form) {
        val action =
            form.formID?.let { FormsFragmentDirections.actionFormsFragmentToDFReportFragment(it.toLong(),form.formType) }
        view?.let { action?.let { it1 -> Navigation.findNavController(it).navigate(it1) } }
    }

    /**
     * EventBus'dan veri dönüyor.
     * */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun eventBusClassInserted(event: EventBusHelper.ClassInserted) {
        // Registration happens in onAttach, so a sticky event can be delivered before the view and
        // the lateinit lists exist; this guard drops it in that case.
        if (_binding == null) return
        insertClasses(event.classes)
    }



    /**
     * Shows the list and hides both the empty message and the loading animation, the reverse of
     * the empty handlers.
     */
    private fun showContent() {
        binding.rvForm.visible()
        binding.tvEmptyForms.gone()
        binding.formLoadingAnim.gone()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration is tied to attach and detach rather than to the view, so events can arrive
        // while the view is destroyed, which the subscriber's binding check handles.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }


    /**
     * The host must be MainActivity, because the unchecked cast throws for any other activity.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            val main = activity as MainActivity
            main.enableBackArrow(false)
            main.setToolbarTitle(
                getString(R.string.app_name),
                getString(R.string.label_subtitle),
                true
            )
            main.showInterstitialAds()

        }
    }

    private fun alertDeleteForm(formID: Long, pos: Int) {
        // Observes with the fragment as owner, not the view lifecycle, so every non-null emission
        // of the form detail while the fragment lives opens the dialog. Confirming passes that
        // emitted form and the original position to deleteForm.
        viewModel.getFormDetail(formID).observe(this, Observer {
            if (it != null) {
                SweetAlertDialog(
                    requireContext(),
                    SweetAlertDialog.WARNING_TYPE
                ).apply {
                    setTitleText(resources.getString(R.string.alert))
                    setCancelable(true)
                    setContentText(
                        String.format(
                            resources.getString(R.string.alert_delete_list),
                            it.formName
                        )
                    )
                    setConfirmText(getString(R.string.yes))
                    setCancelText(getString(R.string.no))
                    setConfirmClickListener { sDialog ->
                        sDialog.dismissWithAnimation()
                        deleteForm(it, pos)
                    }
                    setCancelClickListener { cDialog ->
                        cDialog.dismissWithAnimation()

                    }
                }
                    .show()
            }
        })


    }

    private fun deleteForm(form: Form, pos: Int) {
        // The row at pos is removed from the adapter only when Util.checkIt accepts the delete
        // result; otherwise the list is left as it is.
        viewModel.deleteForm(form).observe(this@FormsFragment.viewLifecycleOwner, Observer {
            requireContext().let { it1 ->
                if (Util.checkIt(
                        it1,
                        it
                    )
                ) {
                    rvAdapter?.deleteItem(pos)
                }
            }
        })
    }


}
