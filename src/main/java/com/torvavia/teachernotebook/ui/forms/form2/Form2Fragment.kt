/*
 * Shows a form for one class as a student list in a RecyclerView beside a grid of one title row
 * and columns of point cells, with data loaded through an activity-scoped Form2ViewModel. Loading
 * begins in initUI, where stored class and period IDs and the navigation arguments feed
 * getAllData, which asks the view model to refresh. The form2Data observer refreshes the student
 * list, clears the grid and passes the titles to setUpForm2Values, whose built columns come back
 * through studentForm2Result and are added as views. Cells work according to formType: with 2 a
 * tap opens a point popup, otherwise each cell is an EditText saved when it loses focus; either
 * save then reloads that student's average into its list row. Create, edit and random screens are
 * opened with Navigation actions, and an EventBus TriggerMethod event with number 1 reloads
 * everything.
 */
package com.torvavia.teachernotebook.ui.forms.form2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.float_button_adapters.FabAdapterForm2
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterForm2
import com.torvavia.teachernotebook.common.listeners.Form2FragmentListener
import com.torvavia.teachernotebook.common.listeners.Form2ItemListener
import com.torvavia.teachernotebook.common.listeners.fab_listener.FabForm2Listener
import com.torvavia.teachernotebook.common.popups.PopupForm2
import com.torvavia.teachernotebook.data.formui.FormTitle
import com.torvavia.teachernotebook.data.formui.FormValues
import com.torvavia.teachernotebook.data.formui.FormValuesColumn
import com.torvavia.teachernotebook.data.models.helpers.Form2AllData
import com.torvavia.teachernotebook.databinding.FragmentForm2Binding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.Form2Factory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.addFormTitle
import com.torvavia.teachernotebook.util.addFormValueContainer
import com.torvavia.teachernotebook.util.addVerticalColumn
import com.torvavia.teachernotebook.util.changeFormValueImage
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.loadProgress
import com.torvavia.teachernotebook.util.visible
import com.torvavia.teachernotebook.views.TooltipChangeAllForm2Values
import com.torvavia.teachernotebook.views.TooltipChangeAllForm3Values
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the Form2FragmentListener bound to the layout in initUI and as the Form2ItemListener
 * handed to RecyclerAdapterForm2, so both screen buttons and list rows call back here.
 */
class Form2Fragment  : Fragment(),Form2FragmentListener, Form2ItemListener {

    /**
     * Latest non-null result of form2Data; showRandomDialog does nothing until it has been set
     * once.
     */
    private var form2Data: Form2AllData? = null
    /**
     * Columns from the latest studentForm2Result; observeForm2ValueUpdater searches them to update
     * a single cell without rebuilding the grid.
     */
    private var columnList: List<FormValuesColumn>? = null
    private lateinit var viewModel: Form2ViewModel
    private lateinit var rvAdapter: RecyclerAdapterForm2
    private var _binding: FragmentForm2Binding? = null
    /**
     * Throws a NullPointerException outside the span from onCreateView to onDestroyView, because
     * _binding is null there.
     */
    internal val binding get() = _binding!!
    /**
     * Student count from the latest load; addEmptyColumn gives each placeholder column one cell
     * per student, so 25 students give 25 empty cells per column.
     */
    private var studentListCount:Int = 0
    @Inject
    lateinit var factory: Form2Factory
    private lateinit var preferencesHelper: SharedPreferencesHelper
    /**
     * Null makes getAllData show a toast asking for a class; 0, the default, makes it load
     * nothing.
     */
    private var classID:Long? = 0L
    /**
     * Replaced by the navigation argument in setArguments; getAllData and the create-title and
     * random screens need it non-null.
     */
    private var formID:Long? = 0L
    private var periodID:Long? = 0L
    /**
     * The value 2 selects image cells, TooltipChangeAllForm2Values and showPopupMenu2; any other
     * value selects EditText cells, TooltipChangeAllForm3Values and showPopupMenu3.
     */
    private var formType = 2
    private var className = ""
    private var lessonName = ""
    private var formName = ""

    /**
     * Adds a title cell that opens the create-title screen, plus an empty column under it, so
     * titles and value columns keep the same count and stay aligned by position.
     */
    private fun addButtonTitle(){
        val buttonTitle =addFormTitle(requireContext(),1,"Yeni Sütun")
        buttonTitle.setOnClickListener {
            showCreateForm2Title()
        }
        binding.layoutForm2Title.addView(buttonTitle)
        addEmptyColumn()
    }

    /**
     * Builds a column of studentListCount empty cells; it must run after setStudentList so the
     * count matches the list being shown.
     */
    private fun addEmptyColumn(){
        Log.e("Add EMptColumn","............$studentListCount")
        val column = addVerticalColumn(requireContext(),1)
        for(count in 0 until studentListCount){
            val item = addFormValueContainer(requireContext(),1)
            column.addView(item)
        }
        binding.layoutForm2Values.addView(column)
    }

    /**
     * Pads the title row with "-" titles up to four columns, each with an empty column; for count
     * 1 the loop adds three, and for 4 or more it adds none.
     */
    private fun addEmptyTitle(count:Int) {
        if(count<4) {
            for(a in count until 4) {
                val tv = addFormTitle(requireContext(),1,"-")
                binding.layoutForm2Title.addView(tv)
                addEmptyColumn()
            }
        }
    }

    /**
     * Deletion runs only from the confirm button; cancel or back only closes the dialog.
     */
    private fun alertDeleteStudent(studentID:Long,studentName:String){
        val message = String.format(getString(R.string.alert_delete_student),studentName)
        val sweetDialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).apply {
            titleText = context.getString(R.string.alert)
            setCancelable(true)
            contentText = message
            confirmText = getString(R.string.yes)
            cancelText = getString(R.string.no)
            setConfirmClickListener {
                it.apply {
                    deleteStudent(studentID)
                    dismissWithAnimation()
                }
            }
            setCancelClickListener {
                it.apply {
                    dismissWithAnimation()
                }
            }
        }
        sweetDialog.show()
    }

    /**
     * The grid is reloaded only when Util.checkIt accepts the result of the delete.
     */
    private fun deleteStudent(studentID: Long){
        viewModel.deleteStudent(studentID).observe(viewLifecycleOwner) {
            if(Util.checkIt(requireContext(),it))
                getAllData()
        }
    }

    /**
     * Loads only when the class ID is non-null and non-zero and the form and period IDs are both
     * non-null; a null form or period ID is skipped silently.
     */
    private fun getAllData(){
        val cID = classID
        if(cID==null) {
            Util.showToast(requireContext(), "Lütfen Sınıf Ekleyin.", Toast.LENGTH_SHORT)
        }else if(cID!=0L){
            // A class ID of 0 means no class is selected yet; nothing is loaded then
            val fID = formID
            if(fID!=null){
                val pID = periodID
                if(pID!=null){
                    // The result comes back through viewModel.form2Data, which observeAllData
                    // handles.
                    viewModel.refreshData(cID, fID, pID ,formType)
                }
            }
        }
    }

    /**
     * After a successful delete the whole form is reloaded so both the titles and the cells are
     * rebuilt.
     */
    internal fun deleteFormTitle(titleID: Long) {
        viewModel.deleteForm2Title(titleID).observe(this) {
            if (Util.checkIt(requireContext(), it))
                getAllData()
        }
    }

    /**
     * The order matters: arguments are read before the form name is shown, preferencesHelper
     * exists before setSharedPreferences reads the IDs, and rvAdapter is created before any
     * observer that uses it.
     */
    private fun initUI() {
        setArguments()
        binding.tvFormName.text = formName
        preferencesHelper = SharedPreferencesHelper()
        binding.setListener(this)
        binding.btnRandom.setOnClickListener {
            showRandomDialog()
        }
        setFabButton()
        setHorizontalScrollListener()
        setVerticalScrollListener()
        setSwipeRefresh()
        setSharedPreferences()
        setRecyclerView()

        // Observers registered after this call still get the refreshed value, because LiveData
        // hands its latest value to a newly active observer; an activity-scoped view model can
        // also resend the previous screen's value.
        getAllData()
        observeAllData()
        observeForm2Result()
        observeTitleInserted()
        observeForm2ValueUpdater()
        observeRandomStudent()
    }

    /**
     * The student list is set before the grid so studentListCount is current when empty columns
     * are built; a null result opens the error dialog.
     */
    private fun observeAllData() {
        viewModel.form2Data.observe(viewLifecycleOwner){
            if (it != null) {
                setStudentList(it)
                setForm2Data(it)
                form2Data = it
            } else {
                showErrorDialog()
            }
        }
    }

    /**
     * Both branches hide the loading animation; only a non-null result adds titles and cells and
     * replaces columnList.
     */
    private fun observeForm2Result() {
        viewModel.studentForm2Result.observe(viewLifecycleOwner){
            if (it != null) {
                setForm2Title(it.titleList)
                setForm2Values(it.columnList)
                columnList = it.columnList
                setLayoutForm2TitleNotEmpty()
            } else {
                setLayoutForm2TitleNotEmpty()
            }
        }
    }

    /**
     * Goes through every cell of every column for the one whose form2valueID matches the update,
     * then shows the new point as an image for formType 2 or as text in the cell's first child
     * EditText otherwise.
     */
    private fun observeForm2ValueUpdater(){
        viewModel.form2ValueUpdater.observe(viewLifecycleOwner) {
            columnList?.let { list ->
                for (column in list) {
                    for (value in column.valueList) {
                        if (value.form2Value.form2valueID == it.form2valueID) {
                            val layout = value.pointCountLayout
                            if (formType == 2) {
                                layout.changeFormValueImage(it.point)
                            }else{
                                val edt = (layout.getChildAt(0) as EditText)
                                edt.setText(it.point.toString())
                            }
                            Log.e("Form Type",formType.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the chosen student in the list using the student and random IDs from the view model.
     */
    private fun observeRandomStudent(){
        viewModel.selectedRandomStudent.observe(viewLifecycleOwner) {
            rvAdapter.updateRandom(it.studentID, it.randomID)
        }
    }

    /**
     * Only a true value reloads; false is ignored.
     */
    private fun observeTitleInserted(){
        viewModel.titleInserted.observe(viewLifecycleOwner){
            if(it){
                getAllData()
            }
        }
    }

    /**
     * With no arguments the fields keep their defaults (formID 0, formType 2, empty names); formID
     * and formType come from Form2FragmentArgs, the names from plain bundle keys with "" as
     * default.
     */
    private fun setArguments() =  arguments?.let{
        className = it.getString("className","")
        lessonName =  it.getString("lessonName","")
        formID = Form2FragmentArgs.fromBundle(it).formID
        formType = Form2FragmentArgs.fromBundle(it).formType
        formName = it.getString("formName","")
    }

    /**
     * Sets up the speed-dial button with a transparent cover; each menu entry reuses the same
     * action as the matching screen button.
     */
    private fun setFabButton() {
        binding.fabForm2.apply {
            setContentCoverColour(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            setContentCoverEnabled(true)
            setSpeedDialMenuAdapter(FabAdapterForm2(object: FabForm2Listener{
                override fun onStudentCreate() {
                    showCreateStudentDialog()
                }

                override fun onActivityEokul() {
                    // Navigates only while the fragment still has a view.
                    view?.let { view->
                        val action = Form2FragmentDirections.actionForm2FragmentToDFSelectSchoolForEokul()
                        Navigation.findNavController(view).navigate(action)
                    }
                }

                override fun onRandomStudent() {
                    showRandomDialog()
                }

                override fun onAddColumn() {
                    showCreateForm2Title()
                }

            }))
        }
    }

    /**
     * Clears both grid containers first so that each reload rebuilds the grid rather than adding
     * views to the old one.
     */
    private fun setForm2Data(data:Form2AllData){
        binding.layoutForm2Title.removeAllViews()
        binding.layoutForm2Values.removeAllViews()
        data.titleList?.let {
            if(it.isNotEmpty()){
                // With titles present the columns are built in the view model and added later in
                // observeForm2Result.
                viewModel.setUpForm2Values(data.studentList,it,formType)
            }else{
                // Here the size is 0, so four "-" columns are added and no add-column button is
                // shown.
                addEmptyTitle(it.size)
                setLayoutForm2TitleEmpty()
            }
        }?:let {
            setLayoutForm2TitleEmpty()
            addButtonTitle()
            addEmptyTitle(0)
        }
    }

    /**
     * Tapping a title opens a popup menu with a tooltip whose callback applies one point to the
     * whole column of that title.
     */
    private fun setForm2Title(list :List<FormTitle>){
        for(formTitle in list) {
            val view = formTitle.textView
            view.setOnClickListener{
                if(formType==2) {
                    val tip = TooltipChangeAllForm2Values(activity) {
                        updateAllValues(formTitle.titleID, it)
                    }
                    showPopupMenu2(formTitle, view, tip)
                }else{
                    val tip = TooltipChangeAllForm3Values(activity){
                        // Input is checked in this order: empty gives a toast, digits only are
                        // converted with toInt, anything else gives another toast.
                        if(it.isEmpty())
                            Util.showToast(requireContext(),"Lütfen geçerli bir değer girin",Toast.LENGTH_SHORT)
                        else if(TextUtils.isDigitsOnly(it))
                            updateAllValues(formTitle.titleID, it.toInt())
                        else
                            Util.showToast(requireContext(),"Lütfen sayısal bir değer girin",Toast.LENGTH_SHORT)
                    }
                    showPopupMenu3(formTitle, view, tip)
                }
            }
            // The same TextView that got the click listener is placed in the title row, so the
            // popup is anchored on the visible title.
            binding.layoutForm2Title.addView(formTitle.textView)
        }
    }

    /**
     * Each column layout is added to the values container first, and then each of its cells is
     * added to that column in list order.
     */
    private fun setForm2Values(columnList: List<FormValuesColumn>){
        for(column in columnList) {
            binding.layoutForm2Values.addView(column.layout)
            for (formValues in column.valueList) {
                val pointCountLayout = formValues.pointCountLayout
                column.layout.addView(pointCountLayout)
                if (formType == 2) {
                    pointCountLayout.setOnClickListener {
                        updatePoint(formValues)
                    }
                }else{
                    setForm3EditText(formValues)
                }
            }
        }
        // Adds the add-column button and pads to four columns; with 2 real columns this gives 2
        // real, 1 button and 2 "-" columns, five in all.
        addButtonTitle()
        addEmptyTitle(columnList.size)
    }

    /**
     * The BooleanRef is shared by Form3TextWatcher and the focus listener, so a focus change saves
     * only when the text was edited since the last save.
     */
    private fun setForm3EditText(formValues: FormValues){
        val isTextEdited = Ref.BooleanRef()
        val editText = formValues.pointCountLayout.getChildAt(0) as EditText
        editText.addTextChangedListener(Form3TextWatcher(isTextEdited,editText))

        // The edited value is saved once the field loses focus
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && isTextEdited.element) {
                // Cleared before saving so a later focus loss with no new edit does not send the
                // same value again.
                isTextEdited.element = false

                Util.showToast(requireContext(), ((editText).text.toString()), Toast.LENGTH_SHORT)
                // Empty text is not saved; the flag is already cleared, so nothing happens until
                // the next edit.
                if ((editText).text.toString().isNotEmpty()) {
                    // Changes the FormValues model in place before sending it, so the cell object
                    // already holds the new point when changePoint runs.
                    formValues.form2Value.setPoint(
                        (editText).text.toString().toInt()
                    )
                    viewModel.changePoint(formValues.form2Value).observe(viewLifecycleOwner) {
                        if (Util.checkIt(requireContext(), it)) {
                            val pID = periodID
                            if (pID != null) {
                                val fID = formID
                                if (fID != null) {
                                    // After a successful save the student's average is fetched
                                    // again and written to the list row at studentPosition.
                                    viewModel.getStudentForm2Average(
                                        formValues.form2Value.studentID,
                                        fID,pID,formType
                                    ).observe(viewLifecycleOwner) { detail ->
                                        rvAdapter.updateItem(
                                            formValues.studentPosition,
                                            detail
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Keeps the title row and the value rows scrolled together
    private fun setHorizontalScrollListener(){
        // Each listener scrolls the other view to the same x and y.
        binding.titlesScroll.setOnScrollChangedListener { x, y, _, _ -> binding.valuesScroll.scrollTo(x,y) }
        binding.valuesScroll.setOnScrollChangedListener { x, y, _, _ -> binding.titlesScroll.scrollTo(x,y) }
    }

    /**
     * Like setLayoutForm2TitleNotEmpty, this only hides the loading animation.
     */
    private fun setLayoutForm2TitleEmpty(){
        binding.loadingAnimForm2.gone()
    }

    private fun setLayoutForm2TitleNotEmpty(){
        binding.loadingAnimForm2.gone()
    }

    /**
     * Shows the empty-list layout in place of the form.
     */
    private fun setLayoutStudentListEmpty(){
        binding.layoutForm2.gone()
        binding.layoutEmptyForm2.visible()
    }

    private fun setLayoutStudentListNotEmpty(){
        binding.layoutEmptyForm2.gone()
        binding.layoutForm2.visible()
    }

    /**
     * The adapter starts with no rows and is filled by setStudentList; this fragment is passed for
     * row click callbacks.
     */
    private fun setRecyclerView() {
        rvAdapter = RecyclerAdapterForm2(arrayListOf(), this)
        binding.rvForm2.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rvAdapter
        }
    }

    /**
     * Needs preferencesHelper, which initUI creates just before this runs.
     */
    private fun setSharedPreferences(){
        classID = preferencesHelper.getClassID()
        periodID = preferencesHelper.getPeriodID()
    }

    /**
     * An empty list switches to the empty layout without calling updateAllList and sets the count
     * to 0; a null list switches layouts but keeps the previous count.
     */
    private fun setStudentList(data:Form2AllData){
        data.studentList?.let {
            if(it.isNotEmpty()) {
                rvAdapter.updateAllList(it)
                setLayoutStudentListNotEmpty()
            }else{
                setLayoutStudentListEmpty()
            }
            studentListCount = it.size
        } ?: let { setLayoutStudentListEmpty() }
    }

    /**
     * The refresh indicator is turned off at once; the reload is not awaited.
     */
    private fun setSwipeRefresh() = binding.swipeForm2.setOnRefreshListener{ binding.swipeForm2.isRefreshing = false; getAllData() }

    /**
     * ScrollChangedListener gets both the scroll view and this fragment, and it runs on every
     * scroll change of the view tree.
     */
    private fun setVerticalScrollListener(){
        val vto = binding.nestedScrollView.viewTreeObserver
        vto.addOnScrollChangedListener(ScrollChangedListener(binding.nestedScrollView,this))
    }

    /**
     * Opens the create-title screen only when formID is non-null and the view exists, and passes
     * formID and formType on to it.
     */
    private fun showCreateForm2Title(){
        formID?.let { formID->
            view?.let{ view->
                val action = Form2FragmentDirections.actionForm2FragmentToDFCreateForm2Title()
                action.formID = formID
                action.formType = formType
                Navigation.findNavController(view).navigate(action)
            }
        }
    }

    private fun showCreateStudentDialog(){
        view?.let { view ->
            val action = Form2FragmentDirections.actionForm2FragmentToDFCreateStudent()
            Navigation.findNavController(view).navigate(action)
        }
    }

    /**
     * Passes the title's ID and current name to the edit screen.
     */
    internal fun showEditForm2Title(tableTitle: FormTitle) {
        view?.let { view ->
            val action = Form2FragmentDirections.actionForm2FragmentToDFEditForm2Title()
            action.titleID = tableTitle.titleID
            action.titleName = tableTitle.titleName
            Navigation.findNavController(view).navigate(action)
        }
    }

    private fun showEditStudentDialog(mStudentID: Long){
        view?.let { view ->
            val action = Form2FragmentDirections.actionForm2FragmentToDFEditStudent()
            action.studentID = mStudentID
            Navigation.findNavController(view).navigate(action)
        }
    }

    /**
     * Confirm goes back on the navigation stack and closes the dialog; cancel only closes it.
     */
    private fun showErrorDialog(){
        activity!!.let {
            val sweetDialog = SweetAlertDialog(it, SweetAlertDialog.WARNING_TYPE).apply {
                titleText = it.getString(R.string.alert)
                setCancelable(true)
                contentText = "Veriler getirilirken bir hata oluştu! Lütfen tekrar deneyin!"
                confirmText = getString(R.string.back)
                setConfirmClickListener {dialog ->
                    view?.let { view-> Navigation.findNavController(view).popBackStack() }
                    dialog.apply {
                        dismissWithAnimation()
                    }
                }
                setCancelClickListener {
                    it.apply {
                        dismissWithAnimation()
                    }
                }
            }
            sweetDialog.show()
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted AppCompat APIs, hence the lint suppression;
     * they are used here so the menu icons are shown.
     */
    @SuppressLint("RestrictedApi")
    private fun showPopupMenu2(title:FormTitle,tvForm2TitleName:TextView,tipWindow:TooltipChangeAllForm2Values){
        val wrapper = ContextThemeWrapper(requireContext(), R.style.PopupMenuListView)
        val menuBuilder = MenuBuilder(wrapper)
        val inflater = MenuInflater(wrapper)
        inflater.inflate(R.menu.fragment_forms_main_tablayout_menu_2, menuBuilder)
        val optionMenu = MenuPopupHelper(wrapper, menuBuilder, tvForm2TitleName)
        optionMenu.setForceShowIcon(true)
        // The callback gets the tooltip, the anchor title view, this fragment and the title, so
        // the chosen menu item can act on that column.
        menuBuilder.setCallback(PopupMenu2Callback(tipWindow,tvForm2TitleName,this,title))
        optionMenu.show()
    }

    /**
     * Same menu resource and setup as showPopupMenu2; only the tooltip and callback types differ.
     */
    @SuppressLint("RestrictedApi")
    private fun showPopupMenu3(title:FormTitle,tvForm2TitleName:TextView,tipWindow:TooltipChangeAllForm3Values){
        val wrapper = ContextThemeWrapper(requireContext(), R.style.PopupMenuListView)
        val menuBuilder = MenuBuilder(wrapper)
        val inflater = MenuInflater(wrapper)
        inflater.inflate(R.menu.fragment_forms_main_tablayout_menu_2, menuBuilder)
        val optionMenu = MenuPopupHelper(wrapper, menuBuilder, tvForm2TitleName)
        optionMenu.setForceShowIcon(true)
        menuBuilder.setCallback(PopupMenu3Callback(tipWindow,tvForm2TitleName,this,title))
        optionMenu.show()
    }

    /**
     * Opens the random-student screen only after data has loaded, passing the full data set with
     * formID and formType.
     */
    private fun showRandomDialog(){
        form2Data?.let { data ->
            formID?.let { formID ->
                view?.let { view ->
                    val action = Form2FragmentDirections.actionForm2FragmentToDFRandomStudent2()
                    action.formID = formID
                    action.formType = formType
                    action.form2Data = data
                    Navigation.findNavController(view).navigate(action)
                }
            }
        }
    }

    /**
     * Delete asks for confirmation first, edit opens the edit screen, and any other item returns
     * false so the menu does not count it as handled.
     */
    @SuppressLint("RestrictedApi")
    private fun showStudentPopupMenu(mStudentID: Long,mStudentName:String,view:View) {
        val wrapper = ContextThemeWrapper(requireContext(), R.style.PopupMenuListView)
        val menuBuilder = MenuBuilder(wrapper)
        val inflater = MenuInflater(wrapper)
        inflater.inflate(R.menu.fragment_forms_main_tablayout_menu, menuBuilder)
        val optionMenu = MenuPopupHelper(wrapper, menuBuilder, view)
        optionMenu.setForceShowIcon(true)

        menuBuilder.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                when (item!!.itemId) {
                    R.id.menuFragmentFormMainTitleDelete->{
                        alertDeleteStudent(mStudentID, mStudentName)
                    }
                    R.id.menuFragmentFormMainTitleEdit->{
                        showEditStudentDialog(mStudentID)
                    }
                    else -> return false
                }
                return true
            }
            override fun onMenuModeChange(menu: MenuBuilder) {
            }
        })

        optionMenu.show()
    }

    /**
     * Success reloads the whole form; failure shows the error message in a toast and logs it.
     */
    private fun updateAllValues(titleID: Long,point:Int) {
        viewModel.updateAllValue(titleID, point)
            .observe(viewLifecycleOwner) {
                if (Util.checkIt(requireContext(), it)) {
                    getAllData()
                } else {
                    Util.showToast(requireContext(), "Hata: ${it.errorMessage}", Toast.LENGTH_SHORT)
                    Log.e("", it.errorMessage)
                }
            }
    }

    /**
     * The popup callback shows a progress state on the cell image, sets and saves the point, and
     * after the average is fetched it updates the list row and shows the new point image.
     */
    private fun updatePoint(formValues: FormValues){
        val popup = PopupForm2(requireContext()){
            val pointCountLayout = formValues.pointCountLayout
            val imageView = pointCountLayout.getChildAt(0) as ImageView
            imageView.loadProgress(requireContext(), isStart = true, layout = formValues.pointCountLayout)
            formValues.form2Value.setPoint(it)
            viewModel.changePoint(formValues.form2Value).observe(viewLifecycleOwner){response->
                if(Util.checkIt(requireContext(),response)){
                    val pID = periodID
                    if (pID!=null){
                        val fID = formID
                        if (fID!=null){
                            viewModel.getStudentForm2Average(formValues.form2Value.studentID, fID,pID,formType).observe(viewLifecycleOwner) { detail ->
                                rvAdapter.updateItem(
                                    formValues.studentPosition,
                                    detail
                                )
                                imageView.loadProgress( requireContext(), isStart = false, layout = formValues.pointCountLayout)
                                pointCountLayout.changeFormValueImage(it)
                            }
                        }
                    }
                }
            }
        }
        // Keeps a second tooltip from opening on a cell while one is already shown.
        if(!popup.isTooltipShown)
            popup.showToolTip(formValues.pointCountLayout)
    }

    /*Listeners*/
    override fun onFloatActionButtonClicked(view: View) {
        TODO("not implemented")
    }

    override fun onImageClicked(view: View){
        TODO("not implemented")
    }

    /**
     * Opens the create-student screen and shows a short toast.
     */
    override fun onStudentAdd(view: View) {
        showCreateStudentDialog()
        Util.showToast(requireContext(), "Öğrenci EKle", Toast.LENGTH_SHORT)
    }

    /**
     * Navigates from the clicked view rather than from the fragment's view.
     */
    override fun onStudentAddEokul(view: View) {
        val action = Form2FragmentDirections.actionForm2FragmentToDFSelectSchoolForEokul()
        Navigation.findNavController(view).navigate(action)
    }

    /**
     * Opens student details with the student ID and the class name; the layout argument is not
     * used.
     */
    override fun onStudentClicked(studentID:Long,layout:LinearLayout) {
        view?.let { view->
            val action = Form2FragmentDirections.actionForm2FragmentToDFStudentDetailMain()
            action.studentID = studentID
            action.className = className
            Navigation.findNavController(view).navigate(action)
        }
    }

    /**
     * The long-pressed row layout becomes the anchor for the popup menu.
     */
    override fun onStudentLongClicked(studentID:Long,studentName: String,layout:LinearLayout) {
        showStudentPopupMenu(studentID,studentName,layout)
    }

    /**
     * EventBus calls this for every posted TriggerMethod; only triggerNumber 1 reloads, and any
     * other number is ignored.
     */
    @Subscribe
    fun eventBusUpdateStudentList(event: EventBusHelper.TriggerMethod) {
        if(event.triggerNumber ==1)
            getAllData()
    }

    /*--Listeners*/

    /*Default Methods*/
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with unregister in onDetach, so events are received for as long as the fragment
        // is attached.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must come before factory is read; the view model is scoped to the activity, so
        // it outlives this fragment's view, and a missing activity throws.
        MyApp.app?.form2Component?.inject(this)
        viewModel = activity?.run {
            ViewModelProvider(this, factory)[Form2ViewModel::class.java]
        } ?: throw Exception("Invalid activity")

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentForm2Binding.inflate(inflater,container,false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not hold the destroyed views; binding must not be read
        // after this point.
        _binding = null
    }

    /**
     * Assumes the host is MainActivity; sets the back arrow, the ads call and a toolbar title
     * built from the class and lesson labels and names.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            val mainActivity = (it as MainActivity)
            mainActivity.enableBackArrow(true)
            mainActivity.showInterstitialAds()
            mainActivity.setToolbarTitle(getString(R.string.class_label) + " " + className,getString(R.string.lesson_label) + " " + lessonName, false)
        }
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }
    /*--Default Methods*/
}
