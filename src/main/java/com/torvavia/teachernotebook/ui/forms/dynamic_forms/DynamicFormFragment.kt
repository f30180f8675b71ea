/*
 * Builds a spreadsheet-like grade form in which a RecyclerView lists the students and two
 * horizontally synced scroll areas hold the column titles and one value column per title. The view
 * model is scoped to the activity: this fragment sends it the class, form and period IDs, and it
 * returns the raw data, then the prepared title views and column layouts, which the fragment
 * re-parents into its own containers. onCreateView must run first to create the preferences helper
 * and binding, and onViewCreated then calls initUI. After each load, a clickable "new column"
 * title is appended and placeholder columns are added until there are at least four. Each value
 * cell gets click or edit behaviour chosen by its column type, and numeric edits are saved through
 * the view model and coloured by the result.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.classes.dynamic_forms.StudentDynamicDetail
import com.torvavia.teachernotebook.classes.dynamic_forms.views.DynamicFormValues
import com.torvavia.teachernotebook.classes.dynamic_forms.views.DynamicFormValuesColumn
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.dynamic_form.RecyclerAdapterDynamicStudents
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicFragmentListener
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicItemListener
import com.torvavia.teachernotebook.data.formui.FormTitle
import com.torvavia.teachernotebook.databinding.FragmentDynamicBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory
import com.torvavia.teachernotebook.ui.forms.form2.Form2FragmentArgs
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.addFormTitle
import com.torvavia.teachernotebook.util.addFormValueContainer
import com.torvavia.teachernotebook.util.addVerticalColumn
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util.checkIt
import com.torvavia.teachernotebook.util.Util.showToast
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.removeSelf
import com.torvavia.teachernotebook.util.toast
import com.torvavia.teachernotebook.util.visible
import javax.inject.Inject

/**
 * Serves as the data-binding listener and the student adapter's item listener, and the callbacks
 * at the end of the class only show a toast naming themselves.
 */
class DynamicFormFragment : Fragment(),
    DynamicFragmentListener,
    DynamicItemListener {

    /**
     * Non-null only between onCreateView and onDestroyView, and the binding getter below throws if
     * it is used outside that window.
     */
    private var _binding: FragmentDynamicBinding? = null
    private val binding get() = _binding!!
    /**
     * These IDs start at 0L, so getAllData loads nothing until setSharedPreferences and
     * setArguments have replaced them, and a null classID produces a toast instead of a load.
     */
    private var classID: Long? = 0L
    private var periodID: Long? = 0L
    private var formID: Long? = 0L
    private var className: String = ""
    private var lessonName: String = ""
    private var formName: String = ""
    /**
     * Sets how many empty cells each padding column gets, and setStudentList assigns it before
     * observeDynamicViewResult is reached, so padding columns match the row count.
     */
    private var studentListCount: Int = 0

    @Inject
    lateinit var factory: DynamicFormFactory
    /**
     * The factory must be injected before this delegate is first read, which the init block
     * ensures, and if the component is null the lateinit factory throws on first access.
     */
    private val viewModel: DynamicFormViewModel by activityViewModels { factory }
    private lateinit var preferencesHelper: SharedPreferencesHelper
    private lateinit var rvAdapter: RecyclerAdapterDynamicStudents
    /**
     * Kept so that onDestroyView can unregister the same instance.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Runs at construction, before any lifecycle callback, so factory is ready when initUI first
     * touches viewModel.
     */
    init {
        MyApp.app?.dynamicFormComponent?.inject(this)
    }

    /**
     * Appends a title that opens the column-creation screen, plus an empty column beneath it so
     * the title row and value rows stay the same width.
     */
    private fun addButtonTitle() {
        //      add Title Text View
        val titleTextView = addFormTitle(requireContext(),
            1,
            "Yeni Sütun"
        )
        titleTextView.setOnClickListener { showCreateDynamicColumn() }
        binding.layoutDynamicTitle.addView(titleTextView)

//        ADD EMPTY VALUE TO COLUMN
        addEmptyColumn()
    }

    /**
     * Adds one empty cell per student, and with zero students the column is added with no cells.
     */
    private fun addEmptyColumn() {
        val layoutColumn = addVerticalColumn(requireContext(), 1)
        for (i in 0 until studentListCount) {
            val layoutColumnValue = addFormValueContainer(requireContext(), 1)
            layoutColumn.addView(layoutColumnValue)
        }
        binding.layoutStudentValues.addView(layoutColumn)
    }

    /**
     * Pads with "-" titles and empty columns up to four. With size 1 it adds three, and with size
     * 4 or more it adds none. The button column added just before is not counted, so one real
     * column ends up beside one button column and three placeholders.
     */
    private fun addEmptyTitle(size: Int) {
        if (size < 4) {
            for (index in size until 4) {
                val titleTextView = addFormTitle(requireContext(), 1, "-")
                binding.layoutDynamicTitle.addView(titleTextView)
                addEmptyColumn()
            }
        }
    }

    /**
     * The null checks make the ?: 0L fallbacks below unreachable, and a classID of 0L or a null
     * form or period ID skips the load silently.
     */
    private fun getAllData() {
        if(classID == null)
            showToast(requireContext(), "Lütfen Sınıf Ekleyin.", Toast.LENGTH_SHORT)
        else if (classID != 0L && formID != null && periodID != null){
            viewModel.getAllData(
                classID ?: 0L,
                formID ?: 0L,
                periodID ?: 0L
            )
        }

    }

    /**
     * The order matters here. The argument and preference reads must precede getAllData, which
     * uses the IDs, and setRecyclerView must precede any observer callback, because setStudentList
     * uses the lateinit rvAdapter.
     */
    private fun initUI() {
        viewModel.getMarkType()
        setArguments()
        setSharedPreferences()
        binding.tvFormName.text = formName
        binding.listener = this
        binding.btnRandom.setOnClickListener { }
        setHorizontalScrollListener()
        setVerticalScrollListener()
        setSwipeRefresh()
        setRecyclerView()
        getAllData()
        observeAllData()
    }


    /**
     * Each emission refreshes the student list, hands the dynamic rows to the view model to build
     * views, and makes sure the result observer exists.
     */
    private fun observeAllData() {
        viewModel.dynamicAllData.observe(viewLifecycleOwner) { allData ->
            allData?.let {
                setStudentList(allData.studentList)
                viewModel.setDynamicValues(allData.dynamicList)
                observeDynamicViewResult()
            }
        }
    }

    private fun observeDynamicViewResult() {
        // This guard prevents a new observer on every dynamicAllData emission, since each extra
        // observer would rebuild the whole grid again.
        if (!viewModel.dynamicViewResult.hasActiveObservers()) {
            viewModel.dynamicViewResult.observe(viewLifecycleOwner) { dynamicViewResult ->
                if (dynamicViewResult != null) {
                    Log.e("TAG", "observeDynamicViewResult title size" + dynamicViewResult.titleList.size )
                    setFormTitle(dynamicViewResult.titleList)
                    setFormValues(dynamicViewResult.columnList)
                } else {
                    addButtonTitle()
                    addEmptyTitle(0)
                    setLayoutForm2TitleEmpty()
                }
            }
        }
    }

    /**
     * Missing string arguments become empty strings, and formID comes from the navigation args
     * class.
     */
    private fun setArguments() {
        arguments?.let {
            className = it.getString("className", "")
            lessonName = it.getString("lessonName", "")
            formID = Form2FragmentArgs.fromBundle(it).formID
            formName = it.getString("formName", "")
        }
    }


    /**
     * The view model keeps these TextViews across view recreation, so each is detached from its
     * previous parent first, because Android's addView throws when a child already has a parent.
     * removeAllViews also clears the button and placeholder titles from the previous pass.
     */
    private fun setFormTitle(titleList: List<FormTitle>) {
        binding.layoutDynamicTitle.removeAllViews()
        titleList.forEach {
            it.textView.removeSelf()
            binding.layoutDynamicTitle.addView(it.textView)
        }
    }


    /**
     * Same re-parenting as for titles, applied to column layouts and then their cells. A column
     * type outside 1 to 5 leaves its cells without listeners. The button and padding columns are
     * appended afterwards, so they always sit at the end.
     */
    private fun setFormValues(valueList: List<DynamicFormValuesColumn>) {
        binding.layoutStudentValues.removeAllViews()
        valueList.forEach { valueColumnType ->
            valueColumnType.layout.removeSelf()
            binding.layoutStudentValues.addView(valueColumnType.layout)

            valueColumnType.valueList.forEach { layoutFormValues ->
                layoutFormValues.layout.removeSelf()
                valueColumnType.layout.addView(layoutFormValues.layout)
                // Column type decides how each value cell reacts
                when(valueColumnType.type) {
                    1 -> setWritableNumeric(layoutFormValues)
                    2 ->setSelectableNumeric(layoutFormValues)
                    3 -> setWritableText(layoutFormValues, valueColumnType.titlePosition)
                    4 -> setSelectableText(layoutFormValues, valueColumnType.titlePosition)
                    5 -> setSelectableIcon(layoutFormValues)
                }

            }
        }
        addButtonTitle()
        addEmptyTitle(valueList.size)
        setLayoutForm2TitleNotEmpty()
    }


    /**
     * Scrolling either area moves the other to the same offset, keeping each title above its
     * column.
     */
    private fun setHorizontalScrollListener() {
        binding.titlesScroll.setOnScrollChangedListener{ scrollX: Int, scrollY: Int, _: Int, _: Int ->
            binding.valuesScroll.scrollTo(scrollX, scrollY)
        }
        binding.valuesScroll.setOnScrollChangedListener { scrollX: Int, scrollY: Int, _: Int, _: Int ->
            binding.titlesScroll.scrollTo(scrollX, scrollY)
        }
    }


    /**
     * Both title states only hide the loading animation.
     */
    private fun setLayoutForm2TitleEmpty() {
        binding.loadingAnimForm2.gone()
    }

    private fun setLayoutForm2TitleNotEmpty() {
        binding.loadingAnimForm2.gone()
    }

    /**
     * Swaps between the grid and the empty-class layout.
     */
    private fun setLayoutStudentListEmpty() {
        binding.layoutDynamicContent.gone()
        binding.layoutEmptyDynamic.visible()
    }

    private fun setLayoutStudentListNotEmpty() {
        binding.layoutEmptyDynamic.gone()
        binding.layoutDynamicContent.visible()
    }

    /**
     * Starts empty and is filled by setStudentList once data arrives.
     */
    private fun setRecyclerView() {
        rvAdapter = RecyclerAdapterDynamicStudents(arrayListOf(), this)
        binding.rvDynamicStudentList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rvAdapter
        }
    }

    /**
     * Title type columns
     *      1   :       Writable numeric columns
     *      2   :       Selectable numeric columns
     *      3   :       Writable text columns
     *      4   :       Selectable text columns
     *      5   :       Selectable drawable columns
     */
    private fun setSelectableIcon(formValues: DynamicFormValues) {
        // Tapping an icon cell only shows a toast.
        formValues.layout.setOnClickListener {
            requireContext().toast("setSelectableIcon")
        }
    }

    /**
     * Title type columns
     *      1   :       Writable numeric columns
     *      2   :       Selectable numeric columns
     *      3   :       Writable text columns
     *      4   :       Selectable text columns
     *      5   :       Selectable drawable columns
     */
    private fun setSelectableNumeric(formValues: DynamicFormValues) {
        // Tapping a selectable numeric cell only shows a toast.
        formValues.layout.setOnClickListener {
            requireContext().toast("setSelectableNumeric")

        }
    }


    /**
     * Title type columns
     *      1   :       Writable numeric columns
     *      2   :       Selectable numeric columns
     *      3   :       Writable text columns
     *      4   :       Selectable text columns
     *      5   :       Selectable drawable columns
     */
    private fun setSelectableText(formValues: DynamicFormValues, titlePosition: Int) {
        formValues.layout.setOnClickListener {
            // Skips navigation if the view has already been destroyed.
            view?.let {
                // Passes the student's row position and the column's title position so the
                // destination can address this one cell.
                val action = DynamicFormFragmentDirections.actionDynamicFormFragmentToChangeStudentST(
                    formValues.studentPosition,
                    titlePosition
                )
                Navigation.findNavController(it).navigate(action)
            }
        }
    }

    /**
     * Re-read on every initUI, so IDs changed elsewhere take effect when the view is rebuilt.
     */
    private fun setSharedPreferences() {
        classID = preferencesHelper.getClassID()
        periodID = preferencesHelper.getPeriodID()
    }

    /**
     * A null list leaves studentListCount unchanged, while an empty list sets it to 0. Both cases
     * show the empty layout.
     */
    private fun setStudentList(studentList: List<StudentDynamicDetail>?) {
        studentList?.let { list ->
            studentListCount = list.size
            if (!list.isNullOrEmpty()) {
                rvAdapter.updateAllList(list)
                setLayoutStudentListNotEmpty()

            } else { setLayoutStudentListEmpty() }
        } ?: setLayoutStudentListEmpty()
    }


    /**
     * The spinner is cleared at once instead of waiting for the reload to finish.
     */
    private fun setSwipeRefresh() {
        binding.swipeDynamic.setOnRefreshListener {
            binding.swipeDynamic.isRefreshing = false
            getAllData()
        }
    }



    /**
     * The listener is registered on the NestedScrollView's tree observer, and scrollY here is that
     * view's. _binding is read null-safely because the callback can still fire while the view is
     * being torn down.
     */
    private fun setVerticalScrollListener() {
        binding.nestedScrollView.apply {
            val listener = object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    // Pull-to-refresh only when the content is scrolled to the top
                    _binding?.swipeDynamic?.isEnabled = scrollY == 0
                }
            }
            scrollChangedListener = listener
            viewTreeObserver.addOnScrollChangedListener(listener)
        }
    }



    /**
     * Each cell keeps its own isEditing flag. Typing while focused sets it, and losing focus saves
     * only if it is set. For example, "12" sends point 12 and turns green and bold on success,
     * "abc" turns red and sends nothing, and clearing the text sends a null point and shows "--".
     */
    private fun setWritableNumeric(formValues: DynamicFormValues) {
        var isEditing = false
        // The cell layout must have an EditText as its first child, otherwise the cell gets no
        // listeners.
        val editText = formValues.layout.getChildAt(0) as? EditText
        editText?.let {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Only user input marks the value as edited
                    if (editText.hasFocus()) {
                        isEditing = true
                    }
                }
            })
            editText.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    if (isEditing) {
                        // The flag is reset before parsing, so a rejected value is not resent when
                        // focus leaves again without new typing.
                        isEditing = false
                        if (editText.text.toString().isNotEmpty()) {
                            // Text that is not an integer or is outside the Int range is not sent
                            // and is shown in red.
                            formValues.formValue.point = editText.text.toString().toIntOrNull() ?: run {
                                editText.setTextColor(
                                    ContextCompat.getColor(requireContext(), R.color.colorRed)
                                )
                                return@setOnFocusChangeListener
                            }
                            // Each save returns a new LiveData tied to the view lifecycle, so its
                            // observer is dropped when the view is destroyed.
                            viewModel.changeStudentNumericValue(formValues.formValue)
                                .observe(viewLifecycleOwner) { operationResponse ->
                                    if (checkIt(requireContext(), operationResponse)) {
                                        editText.setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.colorGreen
                                            )
                                        )
                                        editText.setTypeface(null, Typeface.BOLD)
                                    } else {
                                        editText.setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.colorRed
                                            )
                                        )
                                    }
                                }
                        } else {
                            // An empty field is saved as a cleared value, not skipped.
                            formValues.formValue.point = null
                            viewModel.changeStudentNumericValue(formValues.formValue)
                                .observe(viewLifecycleOwner) { operationResponse ->
                                    if (checkIt(requireContext(), operationResponse)) {
                                        editText.setText("--")
                                        editText.setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.colorPrimary
                                            )
                                        )
                                    } else {
                                        editText.setText("?")
                                        editText.setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.colorRed
                                            )
                                        )
                                    }
                                }

                        }
                    }
                }
            }
        }
    }

    /**
     * Title type columns
     *      1   :       Writable numeric columns
     *      2   :       Selectable numeric columns
     *      3   :       Writable text columns
     *      4   :       Selectable text columns
     *      5   :       Selectable drawable columns
     */
    private fun setWritableText(formValues: DynamicFormValues, titlePosition: Int) {
        // Tapping a writable text cell opens a separate editing screen for that student and
        // column.
        formValues.layout.setOnClickListener {
            view?.let {
                val action =
                    DynamicFormFragmentDirections.actionDynamicFormFragmentToChangeStudentWT(
                        formValues.studentPosition,
                        titlePosition
                    )
                Navigation.findNavController(it).navigate(action)
            }
        }
    }

    /**
     * Navigates only when a form ID is known and the view exists, passing the form ID to the
     * creation screen.
     */
    private fun showCreateDynamicColumn() {
        formID?.let { formID ->
            view?.let {
                val action = DynamicFormFragmentDirections.
                    actionDynamicFormFragmentToDFCreateDinamicColumn(formID)
                Navigation.findNavController(it).navigate(action)
            }
        }
    }


    /**
     * The preferences helper is created here because initUI, run from onViewCreated, reads it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        preferencesHelper = SharedPreferencesHelper()
        _binding = FragmentDynamicBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Unregisters the scroll listener and drops the binding so views are not kept alive after the
     * view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scrollChangedListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        _binding = null
    }

    override fun onFloatActionButtonClicked(view: View) {
        requireContext().toast("onFloatActionButtonClicked")
    }

    override fun onImageClicked(view: View) {
        requireContext().toast("onImageClicked")

    }

    /**
     * The cast assumes MainActivity is the host, and any other activity throws ClassCastException.
     * className and lessonName are already set because onViewCreated runs before onResume.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            (it as MainActivity).apply {
                enableBackArrow(true)
                showInterstitialAds()
                setToolbarTitle(
                    "${getString(R.string.class_label)} $className",
                    "${getString(R.string.lesson_label)} $lessonName",
                    false
                )
            }
        }
    }

    override fun onStudentAdd(view: View) {
        requireContext().toast("onStudentAdd")
    }

    override fun onStudentAddEokul(view: View) {
        requireContext().toast("onStudentAddEokul")
    }

    override fun onStudentClicked(studentID: Long, layout: LinearLayout) {
        requireContext().toast("onStudentClicked")
    }

    override fun onStudentLongClicked(studentID: Long, studentName: String, layout: LinearLayout) {
        requireContext().toast("onStudentLongClicked")
    }


    /**
     * Runs on every view creation, so returning from a destination screen rebuilds the grid,
     * reloads data and attaches observers to the new view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }
}
