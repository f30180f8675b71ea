/*
 * A fragment screen that builds one new column for a dynamic form. It reads built-in and user-made
 * mark types from a DynamicFormViewModel scoped to the activity, and shows the first built-in type
 * until the user picks another. For the chosen type it places one default-value widget (edit text,
 * text view or image view) in layoutOptions. A picked position or an updated selectable type that
 * appears in the view model's LiveData is applied by an observer here and then reset to null. The
 * create button packs the type id, type code, default value, name, size and position into a
 * DynamicColumn and passes it to insertColumn.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.classes.dynamic_forms.DynamicColumn
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIcon
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableNumeric
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableText
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.WritableNumeric
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.WritableText
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.DefaultValueListener
import com.torvavia.teachernotebook.databinding.CreateDynamicColumnFragmentBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.setMarkType
import com.torvavia.teachernotebook.util.setMarkTypeName
import com.torvavia.teachernotebook.util.toast
import com.torvavia.teachernotebook.util.visible
import com.torvavia.teachernotebook.views.dynamic_forms.DefaultValueEditText
import com.torvavia.teachernotebook.views.dynamic_forms.DefaultValueImageView
import com.torvavia.teachernotebook.views.dynamic_forms.DefaultValueTextView
import javax.inject.Inject

class CreateDynamicColumn : Fragment() {
    /**
     * Backing field for the view binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: CreateDynamicColumnFragmentBinding? = null
    /**
     * Throws if read while no view exists, so it must only be used between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Created with the activity as owner, so any fragment of the same activity that asks the same
     * provider gets this same instance and its LiveData values.
     */
    private lateinit var viewModel: DynamicFormViewModel
    @Inject
    lateinit var factory: DynamicFormFactory
    private lateinit var preferencesHelper: SharedPreferencesHelper
    private var markListDefault: List<MarkType>? = null //Uygulama içerisindeki sabit değer türleri
    private var markListUser: List<MarkType>? = null //Kullanıcının oluşturduğu değerler
    private var classID: Long? = null
    /**
     * Stays 0 when the "formID" argument is missing; it is passed to the mark type picker and
     * stored in the new column.
     */
    private var formID: Long = 0
    private var tvDefault: TextView? = null //kullanıcı seçimlerinde gözükecek olan tv
    private var etDefault: EditText? = null //numeric ve text süt türünde gözükecek olan ed
    private var imgDefault: ImageView? = null //Icon süt türünde gözükecek olan img
    /**
     * Set by the checkbox on the current default widget. Cleared when a mark type's widget is set up.
     */
    private var isDefaultNull: Boolean = false //varsayılan değer belirlenmsi mi belirlenmemiş mi. True ise Varsayılan değer boş
    private var selectedIconID: Long? = null //sütun veri türü selectable icon olduğu zaman seçilen değerin id
    private var selectedTextID: Long? = null //sütun veri türü selectable text olduğu zaman seçilen değerin id
    /**
     * Once true, a later delivery of the built-in list no longer resets the screen to the first
     * type.
     */
    private var isSelectMarkType: Boolean = false //Sütun oluşturulurken değer türü seçilmiş mi
    private var selectedMarkTypeID: Long? = null //seçilen değer türünün id
    private var selectedMarkType: Int? = null //seçilen değer türünün tipi

    /**
     * Adds an editable default field to layoutOptions and keeps its inner EditText so
     * getDefaultValue can read the typed text for types 1 and 3; the listener keeps isDefaultNull
     * in step with the widget's checkbox.
     */
    private fun addEditTextDefault(defaultVal: String, type: Int){
        val etDefaultTemp = DefaultValueEditText(requireContext())
        etDefaultTemp.setEditText(type, defaultVal, object : DefaultValueListener {
            override fun onCheckedNull(isChecked: Boolean) {
                isDefaultNull = isChecked
            }
        })
        etDefault = etDefaultTemp.getEditText()
        binding.layoutOptions.addView(etDefaultTemp)
    }
    /**
     * Shows the icon number passed in and keeps the inner ImageView so a later picked icon can
     * replace its image.
     */
    private fun addImageViewDefault(icon:Int){
        val imgDefaultTemp = DefaultValueImageView(requireContext())
        imgDefaultTemp.setImageView(icon, object:DefaultValueListener{
            override fun onCheckedNull(isChecked: Boolean) {
                isDefaultNull = isChecked
            }

        })
        imgDefault = imgDefaultTemp.getImageView()
        binding.layoutOptions.addView(imgDefaultTemp)
    }
    /**
     * Keeps the inner TextView in tvDefault, which getDefaultValue reads for type 2 and the
     * selectable observers rewrite.
     */
    private fun addTextViewDefault(defaultVal: String, type: Int):DefaultValueTextView{
        val tvColDefaultTemp = DefaultValueTextView(requireContext())
        tvColDefaultTemp.setTextView(type, defaultVal,object : DefaultValueListener {
            override fun onCheckedNull(isChecked: Boolean) {
                isDefaultNull = isChecked
            }
        })
        tvDefault = tvColDefaultTemp.getTextView()
        binding.layoutOptions.addView(tvColDefaultTemp)
        return tvColDefaultTemp
    }
    /**
     * Picks where the default comes from by column type code. Types 1 and 3 read the edit text and
     * type 2 reads the label text. Types 4 and 5 return the chosen option's id as a string, not
     * its shown text: with selectedTextID 12 the result is "12". When the null checkbox is set,
     * the result is null for every type.
     */
    private fun getDefaultValue(type: Int): String?{
        if (!isDefaultNull) {
            return when (type) {
                1 -> {
                    etDefault?.text?.toString()
                }
                2 -> {
                    tvDefault?.text?.toString()
                }
                3 -> {
                    etDefault?.text?.toString()
                }
                4 -> {
                    selectedTextID?.toString()
                }
                5 -> {
                    selectedIconID?.toString()
                }
                else -> {
                    null
                }
            }
        }else return null
    }
    /**
     * Builds and saves the column from the current screen state. It returns without any message
     * when no period id is stored or no mark type has been set up yet.
     */
    private fun addNewColumn(){

        Log.e("DynamicColumn", "tıklandı")
        val size = binding.columnSize.value
        val position = binding.columnNumberPicker.value
        // An empty name field gives an empty string, not null.
        val name = binding.etColumnName?.text?.toString() ?: ""
        val periodID = preferencesHelper.getPeriodID()?.toLong() ?: return
        val type = selectedMarkTypeID ?: return
        val columnType = selectedMarkType ?: return

        val defaultValue = getDefaultValue(columnType)
        val column = DynamicColumn(markTypeID = type, formID = this.formID, periodID = periodID, name = name, size = size, type = columnType, defaultValue = defaultValue)
        // insertColumn gets the list position from the number picker. The toast only shows when
        // Util.checkIt accepts the result.
        viewModel.insertColumn(column, position).observe(viewLifecycleOwner){
            if (Util.checkIt(requireContext(), it)){
                toast(requireContext(), "Sütun eklendi.")
            }
        }
    }
    /**
     * The list observers are registered before the position observers, and those before the
     * selectable observers. A picked position can then index a filled list, and a returned
     * selectable value can update the widget that setMarkTypeOptions just built.
     */
    private fun initUI() {
        observeMarkTypeDefault()
        observeMarkTypeUser()

        observeSelectedMarkTypeDefaultPosition()
        observeSelectedMarkTypeUserPosition()

        observeSelectableNumericDefault()
        observeSelectableTextDefault()
        observeSelectableIconDefault()

        binding.btnSelectMarkType.setOnClickListener {
            // view can be null if the click arrives after the view is gone, so navigation is
            // skipped then.
            if (view != null) {
                val action = CreateDynamicColumnDirections
                    .actionDFCreateDinamicColumnToDFSelectMarkType(formID)
                Navigation.findNavController(view!!).navigate(action)
            }
        }
        binding.btnCreateNewColumn.setOnClickListener {
            addNewColumn()
        }
    }
    /**
     * Stores the built-in types and, unless the user has already chosen one, shows the type at
     * index 0; a null list only shows a connection toast.
     */
    private fun observeMarkTypeDefault() {
        //Uygulama içerisindeki de#eğer türlerini getirir
        viewModel.markTypeDefaultList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                markListDefault = list
                //İlk değer türünü ekrana getirir
                if (!isSelectMarkType)
                    selectMarkTypeDefault(0)
            } else {
                toast(requireContext(),
                        "Değer türleri çekilemedi bağlantınızı kontrol edin")
            }
        }
    }

    /**
     * Only stores the user list; nothing is shown until a user type position arrives.
     */
    private fun observeMarkTypeUser() {
        //Kullanıcı tarafından oluşturulan değer türleri getirilir
        viewModel.markTypeUserList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                markListUser = list
            } else {
                toast(requireContext(),
                        "Değer türleri çekilemedi bağlantınızı kontrol edin")
            }
        }
    }
    /**
     * Clearing the value after use stops the same pick from being applied again when the observer
     * is attached anew and LiveData redelivers its last value.
     */
    private fun observeSelectedMarkTypeDefaultPosition() {
        //Sabit değer türünü gösteren dialog geri döndükten sonra
        //seçilen değer türünün ekrana getirilmesi amacıyla verilen observe
        viewModel.selectedMarkTypeDefaultPosition.observe(viewLifecycleOwner) { pos ->
            if (pos != null) {
                isSelectMarkType = true
                selectMarkTypeDefault(pos)
                viewModel.selectedMarkTypeDefaultPosition.value = null
            }
        }
    }

    private fun observeSelectedMarkTypeUserPosition() {
        //Kullanıcı değer türünü gösteren dialog geri döndükten sonra
        //seçilen değer türünün ekrana getirilmesi amacıyla verilen observe
        viewModel.selectedMarkTypeUserPosition.observe(viewLifecycleOwner) { pos ->
            if (pos != null) {
                isSelectMarkType = true
                selectMarkTypeUser(pos)
                viewModel.selectedMarkTypeUserPosition.value = null
            }
        }
    }

    /**
     * Applies a SelectableIcon sent back through the view model. The option whose id equals
     * defOptionID supplies the icon number and the id saved as the default. The value is then
     * cleared so it is handled once, and tapping the options area reopens the picker with this
     * updated object.
     */
    private fun observeSelectableIconDefault() {
        viewModel.selectableIconDefault.observe(viewLifecycleOwner) { icon ->
            if (icon != null) {
                // Without an image view (another type is on screen) the icon is not shown, but the
                // tap target is still replaced.
                if (imgDefault != null) {
                    icon.optionsList?.forEach {
                        if (it.id == icon.defOptionID) {
                            it.icon?.toInt()?.apply {
                                val imgList = requireContext().resources
                                        .obtainTypedArray(R.array.icons)
                                // The icon number is an index into R.array.icons, with
                                // question_mark used when that index has no resource. For example,
                                // 3 shows the drawable at index 3 of the array.
                                imgDefault?.setImageResource(imgList.getResourceId(this,R.drawable.question_mark))
                                // TypedArray holds resources until recycled, so it is released
                                // right after the single lookup.
                                imgList.recycle()
                            }
                            selectedIconID = it.id
                        }
                    }
                }
                viewModel.selectableIconDefault.value = null
                binding.layoutOptions.setOnClickListener {
                    showSelectedIconDialog(icon)
                }
            }
        }
    }
    /**
     * Writes the returned default straight into the label without the toFloat formatting used in
     * setMarkTypeOptions. Because getDefaultValue reads that label for type 2, the saved default
     * is whatever text it now holds.
     */
    private fun observeSelectableNumericDefault() {
        viewModel.selectableNumericDefault.observe(viewLifecycleOwner) { numeric ->
            if (numeric != null) {
                tvDefault?.text = numeric.defaultValue.toString()
                viewModel.selectableNumericDefault.value = null
                binding.layoutOptions.setOnClickListener {
                    showSelectedNumericDialog(numeric)
                }
            }
        }
    }

    /**
     * Like the icon observer but for text options: the matching option's text goes into the label
     * and its id into selectedTextID. Nothing changes when no label exists.
     */
    private fun observeSelectableTextDefault() {
        viewModel.selectableTextDefault.observe(viewLifecycleOwner) { text ->
            if (text != null) {
                tvDefault?.let {
                    text.optionsList?.forEach {
                        if (it.id == text.defOptionID) {
                            tvDefault?.text = it.text
                            selectedTextID = it.id
                        }
                    }
                }
                viewModel.selectableTextDefault.value = null
                binding.layoutOptions.setOnClickListener {
                    showSelectedTextDialog(text)
                }
            }
        }
    }
    /**
     * Clears the old default widget before building the new one, so only one widget sits in
     * layoutOptions at a time.
     */
    private fun selectMarkTypeDefault(pos: Int) {
        //seçilen değer türünü ekrana basar
        visible(binding.tvDefaultLabel)
        binding.layoutOptions.removeAllViews()
        markListDefault?.let { markList ->
            if (markList.isEmpty()) {
                binding.tvSelectedMarkType.text = "Değer Türü Ekleyin"
                gone(binding.layoutOptions)
            } else {
                val type = markList[pos].type
                val markType = markList[pos]

                binding.tvSelectedMarkType.setMarkTypeName(markType)
                binding.markTypeIcon.setMarkType(type)

                setMarkTypeOptions(markType)
            }
        }
    }

    /**
     * Same steps as selectMarkTypeDefault, but it indexes the user-made list.
     */
    private fun selectMarkTypeUser(pos: Int) {
        //seçilen değer türünü ekrana basar
        visible(binding.tvDefaultLabel)
        binding.layoutOptions.removeAllViews()
        markListUser?.let { markList ->
            val type = markList[pos].type
            val markType = markList[pos]

            binding.tvSelectedMarkType.setMarkTypeName(markType)
            binding.markTypeIcon.setMarkType(type)

            setMarkTypeOptions(markType)
        }
    }


    /**
     * Reads the form id from the navigation arguments and the class id from shared preferences; a
     * missing preference leaves classID as it was.
     */
    private fun setArguments() {
        arguments?.let {
            val tempFormID = it.getLong("formID", 0)
            formID = tempFormID
        }
        preferencesHelper.getClassID()?.toLong()?.let { classID = it }
    }
    /**
     * Builds the default-value widget for a mark type by its type code (1 writable numeric, 2
     * selectable numeric, 3 writable text, 4 selectable text, 5 selectable icon). Each branch
     * casts to the matching class and returns early if the cast fails. It records the type id and
     * adds one widget. For the selectable types, a tap on layoutOptions opens that type's picker.
     * tvDefault is cleared first so a label from an earlier type is not read later.
     */
    private fun setMarkTypeOptions(markType: MarkType) {
        selectedMarkType = markType.type
        isDefaultNull = false
        tvDefault = null
        when (markType.type) {
            1 -> {
                //numeric
                markType as? WritableNumeric ?: return
                selectedMarkTypeID = markType.id
                // The default goes through toFloat, so a stored default of 7 shows as 7.0, and a
                // missing one gives an empty field.
                addEditTextDefault(markType.defaultValue?.toFloat()?.toString() ?: "", markType.type)
            }
            2 -> {
                //selectable numeric
                markType as? SelectableNumeric ?: return
                selectedMarkTypeID = markType.id
                // With no default, no label is added, tvDefault stays null and getDefaultValue
                // returns null for this column.
                val defaultValue = markType.defaultValue ?: return
                addTextViewDefault(defaultValue.toFloat().toString(), markType.type)
                binding.layoutOptions.setOnClickListener {
                    showSelectedNumericDialog(markType)
                }
            }
            3 -> {
                //text
                markType as? WritableText ?: return
                selectedMarkTypeID = markType.id
                addEditTextDefault(markType.defaultValue ?: "", markType.type)
            }
            4 -> {
                //selectable text
                markType as? SelectableText ?: return
                selectedMarkTypeID = markType.id
                // If no option id matches, the label stays empty and selectedTextID stays null.
                var optionID = 0L
                var optionText = ""
                selectedTextID = null
                markType.defOptionID?.toLong()?.apply {
                    optionID = this
                    markType.optionsList?.forEach {
                        if (it.id == optionID) {
                            it.text?.let { text -> optionText = text }
                            selectedTextID = optionID
                        }
                    }
                }
                addTextViewDefault(optionText, markType.type)
                binding.layoutOptions.setOnClickListener {
                    showSelectedTextDialog(markType)
                }
            }
            5 -> {
                //selectable icon
                markType as? SelectableIcon ?: return
                selectedMarkTypeID = markType.id

                // icon starts at 0, so with no matching option the image view is still added with
                // icon index 0. A matching option whose icon is null leaves icon null, and then no
                // image view is added.
                var icon: Number? = 0
                selectedIconID = null
                var optionID = 0L
                markType.defOptionID?.toLong()?.apply {
                    optionID = this
                    markType.optionsList?.forEach {
                        if (it.id == optionID) {
                            icon = it.icon
                            selectedIconID = optionID
                        }
                    }
                }
                icon?.let {
                    addImageViewDefault(it.toInt())
                }
                binding.layoutOptions.setOnClickListener {
                    showSelectedIconDialog(markType)
                }
            }
        }
    }
    /**
     * Passes the current object to the icon picker through the navigation action; the observer
     * above handles a changed SelectableIcon once it shows up in the view model.
     */
    private fun showSelectedIconDialog(selectableIcon: SelectableIcon) {
        //Selectable icon değerini seçmek için seçim ekranına gider
        if (view != null) {
            val action = CreateDynamicColumnDirections
                    .actionDFCreateDinamicColumnToDFSelectableIconSelect()
            action.selectableIcon = selectableIcon
            Navigation.findNavController(view!!).navigate(action)
        }
    }

    /**
     * Same pattern for numeric choices; the chosen value is handled by
     * observeSelectableNumericDefault.
     */
    private fun showSelectedNumericDialog(selectableNumeric: SelectableNumeric) {
        if (view != null) {
            val action = CreateDynamicColumnDirections
                    .actionDFCreateDinamicColumnToDFSelectableNumericSelect()
            action.selectableNumeric = selectableNumeric
            Navigation.findNavController(view!!).navigate(action)
        }
    }

    /**
     * Same pattern for text options; the chosen option is handled by observeSelectableTextDefault.
     */
    private fun showSelectedTextDialog(selectableText: SelectableText) {
        if (view != null) {
            val action = CreateDynamicColumnDirections
                    .actionDFCreateDinamicColumnToDFSelectableTextSelect()
            action.selectableText = selectableText
            Navigation.findNavController(view!!).navigate(action)
        }
    }

    /**
     * Injection must run first because the view model provider needs the lateinit factory. Without
     * an activity, neither the view model nor the view can be made, so an exception is thrown.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        MyApp.Companion.getApp()?.getDynamicFormComponent()?.inject(this)
        activity?.let {
            viewModel = ViewModelProvider(it,
                    factory).get(DynamicFormViewModel::class.java)
            _binding = CreateDynamicColumnFragmentBinding.inflate(inflater, container, false)

            return binding.root
        }
        throw Exception("Invalid activity")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    /**
     * Runs on every resume, so the back arrow and the interstitial ad request repeat each time
     * this screen returns to the front.
     */
    override fun onResume() {
        super.onResume()
        val activity = this.activity as MainActivity?
        activity?.enableBackArrow(true)
        activity?.showInterstitialAds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper must exist before setArguments and addNewColumn read the class and period ids
        // from it.
        preferencesHelper = SharedPreferencesHelper(requireContext())
        setArguments()
        initUI()
    }


}
