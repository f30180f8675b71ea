/*
 * Shows a dialog where the user names a new mark type, picks one of five kinds from a spinner,
 * fills in that kind's settings, and saves it through the activity-scoped DynamicFormViewModel.
 * Choosing a spinner item runs setOptionsLayout, which clears the options area and both row lists,
 * builds the fields for that kind and rebinds the add button to that kind's validator. The
 * selectable text and icon kinds build their rows at runtime. Each row is kept as a holder object
 * in listSelectableTextOptions or listSelectableIconOptions, so validation and insertion can read
 * the live views later. Each insert method turns field text into a model and observes the view
 * model's result; on success it shows a toast, calls getMarkType and dismisses the dialog. initUI
 * must run before any row is added, because the row builders dereference the lists with !!.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIcon
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIconOptions
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableNumeric
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableText
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableTextOptions
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.WritableNumeric
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.WritableText
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.BaseAdapterIconSpinner
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.BaseAdapterMarkType
import com.torvavia.teachernotebook.databinding.CreateDynamicMarkTypeFragmentBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.toast
import com.torvavia.teachernotebook.views.MyLayoutBox
import com.torvavia.teachernotebook.views.dynamic_forms.create_mark_types.DefaultMarkTypeWritableNumeric
import com.torvavia.teachernotebook.views.dynamic_forms.create_mark_types.DefaultMarkTypeWritableText

import javax.inject.Inject

/**
 * Lifecycle order matters. onCreateView injects the factory and inflates the binding.
 * onViewCreated then sets the title and creates the row lists, and only after that attaches the
 * spinner adapter whose selection callback builds the options area.
 */
class CreateDynamicMarkType : DialogFragment() {

    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws from the !!.
     */
    private val binding get() = _binding!!
    private var _binding: CreateDynamicMarkTypeFragmentBinding? = null

    /**
     * Set by the dynamicFormComponent inject call in onCreateView. It has to be filled before
     * ViewModelProvider reads it there, or the lateinit access throws.
     */
    @Inject
    lateinit var factory: DynamicFormFactory

    /**
     * Obtained with the activity as owner, so it is the same instance any other caller gets from a
     * ViewModelProvider on that activity with this view model class.
     */
    private lateinit var viewModel: DynamicFormViewModel
    var radioGroupValueSelector: RadioGroup? = null
    var layoutBox: MyLayoutBox? = null
    var imgPos: Int = -1

    /**
     * Holders for the selectable-text rows now on screen, in display order. It is null until
     * initUI, emptied by setOptionsLayout, and shrunk by each row's cancel button.
     */
    private var listSelectableTextOptions: ArrayList<ValueSelectorOptions>? = null
    /**
     * Holders for the selectable-icon rows now on screen, kept under the same rules as
     * listSelectableTextOptions.
     */
    private var listSelectableIconOptions: ArrayList<IconSelectorOptions>? = null

    /**
     * Views of one selectable-icon row: the default radio, the icon spinner whose selected
     * position becomes the saved icon position, and the field read as the row's point.
     */
    inner class IconSelectorOptions(
            var radioButton: RadioButton,
            var iconSpinner: Spinner,
            var etPoint: EditText)

    /**
     * Views of one selectable-text row: default radio, option name field and point field. No
     * equals override is declared, so the cancel button's list removal matches this exact holder
     * object.
     */
    inner class ValueSelectorOptions(
            var radioButton: RadioButton,
            var etName: EditText,
            var etPoint: EditText)

    /**
     * Appends one icon row and a thin divider to linearLayoutValues, then registers the row's
     * holder in listSelectableIconOptions. Each call creates fresh views and listeners, so rows do
     * not share state. The row's cancel button undoes both the views and the list entry.
     */
    private fun addNewIconSelectorOptions(linearLayoutValues: LinearLayout) {
        val linearLayout = LinearLayout(activity)
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.gravity = Gravity.CENTER_VERTICAL
        linearLayout.layoutParams = layoutParams
        val btnCancel = Button(activity)
        val layoutParamsBtnCancel = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dp22),
                resources.getDimensionPixelSize(R.dimen.dp22))
        layoutParamsBtnCancel.setMargins(
                resources.getDimensionPixelSize(R.dimen.dp4),
                0,
                resources.getDimensionPixelSize(R.dimen.dp4),
                0)
        btnCancel.layoutParams = layoutParamsBtnCancel
        btnCancel.setBackgroundResource(R.drawable.button_cancel_selector)
        val radioButton = RadioButton(activity)
        /**
         * RadioGroup.LayoutParams extends LinearLayout.LayoutParams, so these params are valid
         * inside the plain LinearLayout row.
         */
        radioButton.layoutParams = RadioGroup.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dp60),
                resources.getDimensionPixelSize(R.dimen.dp35))
        /**
         * The radio buttons sit in separate row layouts rather than one RadioGroup, so exclusivity
         * is done by hand: a click checks the clicked button and unchecks every other row's.
         * Clicking an already checked button leaves it checked. Unlike text rows, a new icon row
         * starts unchecked.
         */
        radioButton.setOnClickListener {
            listSelectableIconOptions!!.forEach { option ->
                option.radioButton.isChecked = it == option.radioButton
            }
        }
        /**
         * A box with zero base width and weight 0.85. As the only weighted child, it takes the
         * row's spare width beside the fixed-size cancel button, radio and point field, and gives
         * the spinner its boxed background.
         */
        val lnrLayout = LinearLayout(activity)
        lnrLayout.layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.85f)


        lnrLayout.orientation = LinearLayout.HORIZONTAL
        lnrLayout.gravity = Gravity.CENTER_VERTICAL
        lnrLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edittext_box)


        val iconsSpinner = Spinner(activity)
        iconsSpinner.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dp35))
        /**
         * Spinner items come from the R.array.icons typed array, so the position later saved as
         * iconPosition is an index into that array.
         */
        val typedArray = resources.obtainTypedArray(R.array.icons)
        iconsSpinner.adapter = BaseAdapterIconSpinner(requireContext(), typedArray)

        lnrLayout.addView(iconsSpinner)

        /**
         * Despite its name, this field is the row's point input; it is stored as etPoint in the
         * holder below. No numeric input type is set on it, so isDouble in
         * checkSelectableIconOption is what rejects non-numbers.
         */
        val etName = EditText(activity)
        val etLayoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.dp50),
                LinearLayout.LayoutParams.WRAP_CONTENT)
        etLayoutParams.setMargins(resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5))
        etName.layoutParams = etLayoutParams
        etName.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edittext_box)
        etName.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp10))
        etName.setTextColor(ContextCompat
                .getColor(requireContext(),
                        R.color.colorPrimary))
        etName.gravity = Gravity.CENTER
        etName.includeFontPadding = false

        /**
         * Row order from left to right is cancel, default radio, icon box, point field. This
         * matches the three header titles that setOptionsSelectableIcon lays out.
         */
        linearLayout.addView(btnCancel)
        linearLayout.addView(radioButton)
        linearLayout.addView(lnrLayout)
        linearLayout.addView(etName)
        linearLayoutValues.addView(linearLayout)

        /**
         * The divider is added as a sibling of the row, not inside it, which is why the cancel
         * handler removes two views.
         */
        val view = LinearLayout(activity)
        view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dp1))
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBoxCorner))
        linearLayoutValues.addView(view)

        val options = IconSelectorOptions(
                radioButton,
                iconsSpinner,
                etName)

        /**
         * Rows are only ever appended or removed, so list order stays equal to screen order, and
         * the saved options keep the order the user sees.
         */
        listSelectableIconOptions!!.add(options)

        /**
         * The closure captures this row's layout, divider and holder, so cancelling one row never
         * touches another, even one with identical contents.
         */
        btnCancel.setOnClickListener {
            linearLayoutValues.removeView(linearLayout)
            linearLayoutValues.removeView(view)
            listSelectableIconOptions!!.remove(options)
        }
    }

    /**
     * Builds a selectable-text row like addNewIconSelectorOptions, but with a free-text option
     * name field and a decimal point field instead of the icon spinner.
     */
    private fun addNewSelectableTextOption(linearLayoutValues: LinearLayout) {
        val linearLayout = LinearLayout(activity)
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.gravity = Gravity.CENTER_VERTICAL
        linearLayout.layoutParams = layoutParams
        val btnCancel = Button(activity)
        val layoutParamsBtnCancel = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dp22),
                resources.getDimensionPixelSize(R.dimen.dp22))
        layoutParamsBtnCancel.setMargins(
                resources.getDimensionPixelSize(R.dimen.dp4),
                0,
                resources.getDimensionPixelSize(R.dimen.dp4),
                0)
        btnCancel.layoutParams = layoutParamsBtnCancel
        btnCancel.setBackgroundResource(R.drawable.button_cancel_selector)
        val radioButton = RadioButton(activity)
        // The first row added to an empty list starts as the default, so a fresh table has one
        // without user action. If that row is later cancelled, no remaining row is checked until
        // the user picks one, and checkSelectableTextOption reports that.
        if (listSelectableTextOptions!!.size == 0) {
            radioButton.isChecked = true
        } // default option
        radioButton.layoutParams = RadioGroup.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dp30),
                resources.getDimensionPixelSize(R.dimen.dp35))
        // Same manual exclusivity as in icon rows, scoped to listSelectableTextOptions.
        radioButton.setOnClickListener {
            listSelectableTextOptions!!.forEach { option ->
                option.radioButton.isChecked = it == option.radioButton
            }
        }
        val etName = EditText(activity)
        // The name field takes the row's spare width through weight 0.85 with zero base width. The
        // point field beside it keeps a fixed dp50 width.
        val etLayoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.85f)
        etLayoutParams.setMargins(
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5))


        etName.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edittext_box)
        etName.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp10))
        etName.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

        etName.layoutParams = etLayoutParams
        etName.gravity = Gravity.CENTER
        etName.includeFontPadding = false
        val etPoint = EditText(activity)
        val etPointLayoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.dp50),
                LinearLayout.LayoutParams.WRAP_CONTENT)
        etPointLayoutParams.setMargins(
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5))
        etPoint.layoutParams = etPointLayoutParams
        etPoint.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edittext_box)
        etPoint.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp10))
        etPoint.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

        etPoint.gravity = Gravity.CENTER
        etPoint.includeFontPadding = false
        // Number keyboard with the decimal flag. The readers of this field still replace commas
        // with dots before parsing, so either separator is accepted.
        etPoint.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        linearLayout.addView(btnCancel)
        linearLayout.addView(radioButton)
        linearLayout.addView(etName)
        linearLayout.addView(etPoint)
        linearLayoutValues.addView(linearLayout)

        val view = LinearLayout(activity)
        view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dp1))
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBoxCorner))
        linearLayoutValues.addView(view)

        val options = ValueSelectorOptions(
                radioButton,
                etName,
                etPoint)

        listSelectableTextOptions!!.add(options)

        // Same removal as for icon rows. Cancelling the first row makes the next row the one whose
        // name checkSelectableTextOption requires.
        btnCancel.setOnClickListener {
            linearLayoutValues.removeView(linearLayout)
            linearLayoutValues.removeView(view)
            listSelectableTextOptions!!.remove(options)
        }
    }

    /**
     * Checks, in order: a non-empty name, at least one row, one row marked default, and every
     * row's point a number. Each failure shows its own message and stops.
     */
    private fun checkSelectableIconOption() {

        val markName = binding.etMarkName.text.toString()
        val markNameLength = markName.length
        if (markNameLength == 0) {
            binding.etMarkName.requestFocus()
            binding.etMarkName.error = "Lütfen değer türü için geçerli bir isim girin!"
        } else {
            // With a null list the apply block is skipped and the click does nothing; the list is
            // only null before initUI.
            listSelectableIconOptions?.apply {
                if (this.size > 0) {
                    var isSelectedValue = false
                    // Only whether at least one row is checked is tested, not which one.
                    forEach { option: IconSelectorOptions ->
                        if (option.radioButton.isChecked) {
                            isSelectedValue = true
                        }

                    }
                    if (isSelectedValue) {
                        // Every row's point must be a number; insertSelectableIcon parses each one
                        // with toFloat after turning commas into dots.
                        if (all { isDouble(it.etPoint.text.toString()) }) {
                            insertSelectableIcon(model = markName)
                        } else {
                            Toast.makeText(activity, "En az bir adet seçenek ve puanı eklemelisiniz!", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(activity, "En az bir seçenek varsayılan olarak seçilmelidir!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, "En az bir adet seçenek eklemelisiniz!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * Same checks as the icon version, and the first row's name must also be filled in.
     */
    private fun checkSelectableTextOption() {
        val markName = binding.etMarkName.text.toString()
        val markNameLength = markName.length
        when (markNameLength) {
            0 -> {
                binding.etMarkName.requestFocus()
                binding.etMarkName.error = "Lütfen değer türü için geçerli bir isim girin!"
            }
            else -> {
                // The return statements inside this apply block leave checkSelectableTextOption
                // itself, because apply is inline. Reaching the final toast therefore means the
                // list was empty or the first row's name was empty.
                listSelectableTextOptions?.apply {
                    if (this.size > 0) {
                        var isSelectedValue = false
                        forEach { option ->
                            if (option.radioButton.isChecked) {
                                isSelectedValue = true
                            }
                        }
                        if (!isSelectedValue) {
                            toast(requireContext(), "En az bir seçenek varsayılan olarak seçilmelidir!")
                            return
                        }
                        // This is the same rule as the icon path's all test: a single point that
                        // isDouble rejects blocks the save.
                        if (any { !isDouble(it.etPoint.text.toString()) }) {
                            toast(requireContext(), "En az bir adet seçenek ve puanı eklemelisiniz!")
                            return
                        }
                        // Only the first row's name is tested. Example: rows ("", 5) and ("B", 3)
                        // stop here, while rows ("A", 5) and ("", 3) go on to insertSelectableText
                        // and are saved with the second name empty.
                        if (this[0].etName.text.toString().isNotEmpty()) {
                            insertSelectableText(model = markName)
                            return
                        }
                    }
                    toast(requireContext(), "En az bir adet seçenek eklemelisiniz!")
                }
            }
        }

    }


    /**
     * Creates the two empty row lists. onViewCreated calls it before setSpinnerAdapter, so the
     * lists exist before any builder or row listener dereferences them with !!.
     */
    private fun initUI() {
        listSelectableTextOptions = ArrayList()
        listSelectableIconOptions = ArrayList()

    }

    /**
     * Turns each icon row, in screen order, into a SelectableIconOptions of spinner position,
     * point and default flag. It then names the SelectableIcon after the typed mark name and saves
     * it. The toFloat call relies on checkSelectableIconOption having run isDouble on every point;
     * a point it rejects would throw NumberFormatException here.
     */
    private fun insertSelectableIcon(model: String) {
        val listSelectIconOptions = arrayListOf<SelectableIconOptions>()
        this.listSelectableIconOptions?.forEach { options ->
            listSelectIconOptions.add(SelectableIconOptions(
                    iconPosition = options.iconSpinner.selectedItemPosition,
                    point = options.etPoint.text.toString().replace(",", ".").toFloat(),
                    isDefault = options.radioButton.isChecked)
            )
        }

        val selectableIcons = SelectableIcon(icons = listSelectIconOptions)
        selectableIcons.name = model
        // Observed with viewLifecycleOwner, so the callback stops with the dialog's view. When
        // Util.checkIt accepts the result, it shows a toast, calls getMarkType and dismisses;
        // otherwise this callback leaves the dialog open for another try.
        viewModel.insertSelectableIcon(selectableIcons)
                .observe(viewLifecycleOwner, { check ->
                    if (Util.checkIt(requireContext(), check)) {
                        toast(requireContext(), "Başarıyla eklendi!")
                        viewModel.getMarkType()
                        dismiss()
                    }
                })

    }

    /**
     * Saves only when both min and max are non-null; with either one null, nothing is saved and no
     * message appears. Interval and default may be null and are passed through unchanged.
     */
    private fun insertSelectableNumeric(name: String, Min: Float?, Max: Float?, Interval: Float?, Def: Float?) {
        if (Min != null && Max != null) {
            // Arguments go to SelectableNumeric in the order max, min, interval, default.
            val model = SelectableNumeric(Max, Min, Interval, Def).apply { this.name = name }
            viewModel.insertSelectableNumeric(model).observe(viewLifecycleOwner, { check ->
                if (Util.checkIt(requireContext(), check)) {
                    toast(requireContext(), "Başarıyla eklendi!")
                    viewModel.getMarkType()
                    dismiss()
                }

            })
        }
    }

    /**
     * Builds the SelectableText from every row in screen order, including later rows whose names
     * may be empty. It saves the result with the same observe, toast, getMarkType and dismiss
     * handling as insertSelectableIcon.
     */
    private fun insertSelectableText(model: String) {
        val listSelectTextOptions = arrayListOf<SelectableTextOptions>()
        // Each row's point text has commas turned into dots, as the numeric types do, and is
        // parsed with toFloat; checkSelectableTextOption has already checked it with isDouble.
        this.listSelectableTextOptions?.forEach { options ->
            listSelectTextOptions.add(
                    SelectableTextOptions(
                            optionName = options.etName.text.toString(),
                            point = options.etPoint.text.toString().replace(",", ".").toFloat(),
                            isDefault = options.radioButton.isChecked,
                    )
            )
        }

        val selectableText = SelectableText(options = listSelectTextOptions)
        selectableText.name = model
        viewModel.insertSelectableText(selectableText)
                .observe(viewLifecycleOwner, { check ->
                    if (Util.checkIt(requireContext(), check)) {
                        toast(requireContext(), "Başarıyla eklendi!")
                        viewModel.getMarkType()
                        dismiss()
                    }
                })

    }

    /**
     * Expects both strings to be comma-free already and accepted by isDouble, as
     * setOptionsWritableNumeric ensures. toFloat narrows them from the Double values checked
     * there; for example, "2.5" becomes 2.5f.
     */
    private fun insertWritableNumeric(name: String, maxValue: String, default: String) {
        val max = maxValue.toFloat()
        val def = default.toFloat()

        // Constructor arguments are the default first, then the max.
        val model = WritableNumeric(def, max).apply { this.name = name }
        Log.e("WritableNumeric", "" + model)
        viewModel.insertWritableNumeric(model).observe(viewLifecycleOwner, { check ->
            if (Util.checkIt(requireContext(), check)) {
                toast(requireContext(), "Başarıyla eklendi!")
                viewModel.getMarkType()
                dismiss()
            }
        })


    }

    /**
     * Saves a WritableText holding the typed default text. Unlike the numeric kinds, the text is
     * used exactly as typed, with no comma replacement.
     */
    private fun insertWritableText(name: String, default: String) {
        val model = WritableText(default).apply {
            this.name = name
        }
        viewModel.insertWritableText(model)
                .observe(viewLifecycleOwner, { check ->
                    if (Util.checkIt(requireContext(), check)) {
                        toast(requireContext(), "Başarıyla eklendi!")
                        viewModel.getMarkType()
                        dismiss()
                    }
                })
    }

    private fun isDouble(str: String): Boolean {
        val newStr: String = str.replace(",", ".")
        return if (newStr == "") {
            false
        } else if (newStr[0] == '-' && newStr.length == 1) {
            false
        } else {
            // Any exception from the parse becomes false, so callers never see a
            // NumberFormatException from this method.
            try {
                newStr.toDouble()
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Styles the dialog window, injects dependencies, creates the view model and inflates the
     * binding. The order is needed because the view model provider uses the injected factory.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clearing the window background leaves only the inflated layout to draw. requestFeature
        // must be called before the window receives its content, which is why the title is removed
        // here rather than in onViewCreated.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        MyApp.app?.dynamicFormComponent?.inject(this)
        // With no attached activity this throws instead of returning a view. The return inside let
        // leaves onCreateView directly with the binding's root.
        activity?.let { localActivity ->
            viewModel = ViewModelProvider(localActivity, factory).get(DynamicFormViewModel::class.java)
            // Inflated without attaching to container; the returned root is handed back to the
            // fragment as its view.
            _binding = CreateDynamicMarkTypeFragmentBinding.inflate(inflater, container, false)
            return binding.root
        } ?: throw Exception("Invalid activity")
    }

    /**
     * Drops the binding so the fragment does not hold the destroyed view tree; any later read of
     * binding throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * initUI must precede setSpinnerAdapter, since the spinner's selection callback builds layouts
     * and rows that use the lists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogBoxTitle()
        initUI()
        setSpinnerAdapter()

    }

    /**
     * The title box's close control dismisses the dialog without saving.
     */
    private fun setDialogBoxTitle() {
        binding.createForm2TitleLayoutBox.setTitle("DEĞER TÜRÜ EKLE")
        binding.createForm2TitleLayoutBox.cancelBox.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Clears the previous kind's views and rows before building the new one, so switching kinds
     * never carries rows or holders over. Each builder sets the single click listener of
     * btnAddNewMarkType, replacing the previous kind's. A position outside 0 to 4 builds nothing
     * and leaves the previous listener in place.
     */
    private fun setOptionsLayout(position: Int) {
        binding.layoutOptions.removeAllViews()
        listSelectableTextOptions?.clear()
        listSelectableIconOptions?.clear()
        when (position) {
            0 -> {
                // MARK TYPE 0 = WRITABLE NUMERIC
                setOptionsWritableNumeric()
            }
            1 -> {
                // MARK TYPE 1 = SELECTABLE NUMERIC
                setOptionsSelectableNumeric()
            }

            2 -> {
                // MARK TYPE 2 = WRITABLE TEXT
                setOptionsWritableText()
            }
            3 -> {
                // MARK TYPE 3 = SELECTABLE TEXT
                setOptionsSelectableText()
            }

            4 -> {
                // MARK TYPE 4 = SELECTABLE ICON
                setOptionsSelectableIcon()
            }
        }
    }

    /**
     * Builds the boxed icon table: a header of three titles, an initially empty vertical container
     * for rows, and an add link that appends rows through addNewIconSelectorOptions. No icon row
     * exists until the user adds one.
     */
    private fun setOptionsSelectableIcon() {
        val linearLayoutOptions = LinearLayout(activity)
        val layoutParamsValues = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParamsValues.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp8))
        linearLayoutOptions.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edittext_box)
        linearLayoutOptions.layoutParams = layoutParamsValues
        linearLayoutOptions.orientation = LinearLayout.VERTICAL


        // Header cells use fixed dp60 widths at both ends and a middle cell with weight 1, so the
        // middle title stretches over the icon column. The outer cells carry the top-left and
        // top-right backgrounds.
        val linearLayoutTitles = LinearLayout(activity)
        val layoutParamsTitle = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dp30))
        linearLayoutTitles.orientation = LinearLayout.HORIZONTAL
        linearLayoutTitles.gravity = Gravity.CENTER_VERTICAL
        linearLayoutTitles.layoutParams = layoutParamsTitle
        val textViewTitleDefault = TextView(activity)
        val layoutParamsTitleDefaultValue = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dp60), LinearLayout.LayoutParams.MATCH_PARENT)
        layoutParamsTitleDefaultValue.setMargins(0, 0, resources
                .getDimensionPixelSize(R.dimen.dp1), 0)
        textViewTitleDefault.layoutParams = layoutParamsTitleDefaultValue
        textViewTitleDefault.setPadding(resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5))
        textViewTitleDefault.gravity = Gravity.CENTER
        textViewTitleDefault.text = "Varsayılan"
        textViewTitleDefault.maxLines = 1
        textViewTitleDefault.background = ContextCompat.getDrawable(requireContext(), R.drawable.primary_light_top_left)
        textViewTitleDefault.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        textViewTitleDefault.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp10))


        val textViewTitleOption = TextView(activity)
        val layoutParamsTitleOption = LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        textViewTitleOption.layoutParams = layoutParamsTitleOption
        textViewTitleOption.setPadding(resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5))
        textViewTitleOption.gravity = Gravity.CENTER
        textViewTitleOption.text = "Simge"
        textViewTitleOption.maxLines = 1
        textViewTitleOption.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryLight))
        textViewTitleOption.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        textViewTitleOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp10))

        val textViewTitleScore = TextView(activity)
        val layoutParamsTitleScore = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dp60), LinearLayout.LayoutParams.MATCH_PARENT)
        layoutParamsTitleScore.setMargins(resources
                .getDimensionPixelSize(R.dimen.dp1), 0, 0, 0)
        textViewTitleScore.layoutParams = layoutParamsTitleScore
        textViewTitleScore.setPadding(resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5))
        textViewTitleScore.gravity = Gravity.CENTER
        textViewTitleScore.text = "Puan"
        textViewTitleScore.maxLines = 1
        textViewTitleScore.background = ContextCompat.getDrawable(requireContext(), R.drawable.primary_light_top_right)
        textViewTitleScore.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        textViewTitleScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp10))


        // Rows and their dividers go into this container, which sits between the header and the
        // add link, so new rows always appear above the link.
        val linearLayoutValues = LinearLayout(activity)
        val layoutParamsValuesButtons = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        linearLayoutValues.orientation = LinearLayout.VERTICAL
        linearLayoutValues.gravity = Gravity.CENTER_VERTICAL
        linearLayoutValues.layoutParams = layoutParamsValuesButtons

        val addOptions = TextView(activity)
        addOptions.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        addOptions.setPadding(resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5))
        addOptions.gravity = Gravity.CENTER
        addOptions.text = "Seçenek Ekle"
        addOptions.maxLines = 1
        addOptions.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.colorPrimary))
        addOptions.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp12))
        // Each tap appends one more row; this link is the only place icon rows are created.
        addOptions.setOnClickListener {
            addNewIconSelectorOptions(linearLayoutValues)
        }


        linearLayoutTitles.addView(textViewTitleDefault)
        linearLayoutTitles.addView(textViewTitleOption)
        linearLayoutTitles.addView(textViewTitleScore)

        linearLayoutOptions.addView(linearLayoutTitles)
        linearLayoutOptions.addView(linearLayoutValues)
        linearLayoutOptions.addView(addOptions)
        binding.layoutOptions.addView(linearLayoutOptions)

        // Rows are read only when the button is clicked, so the values saved are whatever the row
        // views hold at that moment.
        binding.btnAddNewMarkType.setOnClickListener {
            checkSelectableIconOption()
        }
    }

    /**
     * Adds four numeric field views for min, max, interval and default. It then binds the add
     * button to validation that first checks that each field parses and then checks how the values
     * relate.
     */
    private fun setOptionsSelectableNumeric() {
        val editTextMinValue = DefaultMarkTypeWritableNumeric(requireContext()).apply {
            setLayout(this@CreateDynamicMarkType.getString(R.string.minval)) }
        val editTextMaxValue = DefaultMarkTypeWritableNumeric(requireContext()).apply {
            setLayout(this@CreateDynamicMarkType.getString(R.string.maxval)) }
        val editTextInterval = DefaultMarkTypeWritableNumeric(requireContext()).apply {
            setLayout(this@CreateDynamicMarkType.getString(R.string.interval)) }
        val editTextDefaultValue = DefaultMarkTypeWritableNumeric(requireContext())
                .apply { setLayout(this@CreateDynamicMarkType.getString(R.string.defaultval)) }

        binding.layoutOptions.addView(editTextMinValue)
        binding.layoutOptions.addView(editTextMaxValue)
        binding.layoutOptions.addView(editTextInterval)
        binding.layoutOptions.addView(editTextDefaultValue)

        // The inner EditTexts are captured so the click listener reads their current text at click
        // time.
        val editTextLayoutMin = editTextMinValue.editText
        val editTextLayoutMax = editTextMaxValue.editText
        val editTextLayoutInterval = editTextInterval.editText
        val editTextLayoutDefault = editTextDefaultValue.editText

        binding.btnAddNewMarkType.setOnClickListener {
            // Branches are tested top to bottom and only the first failing one reports. The user
            // therefore sees one error at a time, in the order name, min, max, interval, default.
            when {

                binding.etMarkName.text.toString().isEmpty() -> {
                    binding.etMarkName.requestFocus()
                    binding.etMarkName.error =
                            getString(R.string.mak_type_name_empty)
                }
                !isDouble(editTextLayoutMin.text.toString()) -> {
                    editTextLayoutMin.requestFocus()
                    editTextLayoutMin.error =
                            getString(R.string.mak_type_min_empty)
                }
                !isDouble(editTextLayoutMax.text.toString()) -> {
                    editTextLayoutMax.requestFocus()
                    editTextLayoutMax.error =
                            getString(R.string.mak_type_max_empty)
                }
                !isDouble(editTextLayoutInterval.text.toString()) -> {
                    editTextLayoutInterval.requestFocus()
                    editTextLayoutInterval.error =
                            getString(R.string.mak_type_interval_empty)
                }
                !isDouble(editTextLayoutDefault.text.toString()) -> {
                    editTextLayoutDefault.requestFocus()
                    editTextLayoutDefault.error =
                            getString(R.string.mak_type_default_empty)
                }
                else -> {
                    // Parsed as Double for the range checks below; insertSelectableNumeric
                    // receives the same texts parsed again as Float.
                    val minVal = editTextLayoutMin.text.toString().replace(",", ".").toDouble()
                    val maxVal = editTextLayoutMax.text.toString().replace(",", ".").toDouble()
                    val intervalVal = editTextLayoutInterval.text.toString().replace(",", ".").toDouble()
                    val defVal = editTextLayoutDefault.text.toString().replace(",", ".").toDouble()

                    // First failing rule wins. Example: min 0, max 10, interval 0.5 and default 5
                    // pass. Interval 0.05 fails the 0.1 floor, interval 10 fails for not being
                    // below max, and default 12 fails for lying outside 0 to 10. Min equal to max
                    // passes the first rule.
                    when {
                        minVal > maxVal -> {
                            editTextLayoutMin.requestFocus()
                            editTextLayoutMin.error =
                                    getString(R.string.mak_type_min_is_big)
                        }
                        intervalVal < 0.1 -> {
                            editTextLayoutInterval.requestFocus()
                            editTextLayoutInterval.error = getString(R.string.mak_type_interval_is_small)
                        }
                        // The interval is compared with max alone: with min 5 and max 10, interval
                        // 8 passes and interval 10 fails.
                        intervalVal >= maxVal -> {
                            editTextLayoutInterval.requestFocus()
                            editTextLayoutInterval.error = getString(R.string.mak_type_interval_is_bigger_than_max)
                        }
                        defVal < minVal || defVal > maxVal -> {
                            editTextLayoutDefault.requestFocus()
                            editTextLayoutDefault.error = getString(R.string.mak_type_def_val_incorrct)
                        }
                        else -> {
                            // Each value is re-read from its field and parsed with toFloatOrNull;
                            // insertSelectableNumeric saves only if min and max come back
                            // non-null.
                            insertSelectableNumeric(
                                    binding.etMarkName.text.toString().replace(",", "."),
                                    editTextLayoutMin.text.toString().replace(",", ".").toFloatOrNull(),
                                    editTextLayoutMax.text.toString().replace(",", ".").toFloatOrNull(),
                                    editTextLayoutInterval.text.toString().replace(",", ".").toFloatOrNull(),
                                    editTextLayoutDefault.text.toString().replace(",", ".").toFloatOrNull()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Same table layout as setOptionsSelectableIcon, but rows come from addNewSelectableTextOption
     * and the middle column holds free-text option names.
     */
    private fun setOptionsSelectableText() {
        val linearLayoutOptions = LinearLayout(activity)
        val layoutParamsValues = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParamsValues.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp8))
        linearLayoutOptions.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edittext_box)
        linearLayoutOptions.layoutParams = layoutParamsValues
        linearLayoutOptions.orientation = LinearLayout.VERTICAL


        val linearLayoutTitles = LinearLayout(activity)
        val layoutParamsTitle = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dp30))
        linearLayoutTitles.orientation = LinearLayout.HORIZONTAL
        linearLayoutTitles.gravity = Gravity.CENTER_VERTICAL
        linearLayoutTitles.layoutParams = layoutParamsTitle
        val textViewTitleDefault = TextView(activity)
        val layoutParamsTitleDefaultValue = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dp60), LinearLayout.LayoutParams.MATCH_PARENT)
        layoutParamsTitleDefaultValue.setMargins(0, 0, resources
                .getDimensionPixelSize(R.dimen.dp1), 0)
        textViewTitleDefault.layoutParams = layoutParamsTitleDefaultValue
        textViewTitleDefault.setPadding(resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5))
        textViewTitleDefault.gravity = Gravity.CENTER
        textViewTitleDefault.text = "Varsayılan"
        textViewTitleDefault.maxLines = 1
        textViewTitleDefault.background = ContextCompat.getDrawable(requireContext(), R.drawable.primary_light_top_left)
        textViewTitleDefault.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        textViewTitleDefault.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp10))


        val textViewTitleOption = TextView(activity)
        val layoutParamsTitleOption = LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        textViewTitleOption.layoutParams = layoutParamsTitleOption
        textViewTitleOption.setPadding(resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5))
        textViewTitleOption.gravity = Gravity.CENTER
        textViewTitleOption.text = "Seçenek"
        textViewTitleOption.maxLines = 1
        textViewTitleOption.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryLight))
        textViewTitleOption.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        textViewTitleOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp10))

        val textViewTitleScore = TextView(activity)
        val layoutParamsTitleScore = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dp60), LinearLayout.LayoutParams.MATCH_PARENT)
        layoutParamsTitleScore.setMargins(resources
                .getDimensionPixelSize(R.dimen.dp1), 0, 0, 0)
        textViewTitleScore.layoutParams = layoutParamsTitleScore
        textViewTitleScore.setPadding(resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5))
        textViewTitleScore.gravity = Gravity.CENTER
        textViewTitleScore.text = "Puan"
        textViewTitleScore.maxLines = 1
        textViewTitleScore.background = ContextCompat.getDrawable(requireContext(), R.drawable.primary_light_top_right)
        textViewTitleScore.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        textViewTitleScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp10))


        val linearLayoutValues = LinearLayout(activity)
        val layoutParamsValuesButtons = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        linearLayoutValues.orientation = LinearLayout.VERTICAL
        linearLayoutValues.gravity = Gravity.CENTER_VERTICAL
        linearLayoutValues.layoutParams = layoutParamsValuesButtons

        val addOptions = TextView(activity)
        addOptions.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        addOptions.setPadding(resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5),
                resources.getDimensionPixelSize(R.dimen.dp5))
        addOptions.gravity = Gravity.CENTER
        addOptions.text = "Seçenek Ekle"
        addOptions.maxLines = 1
        addOptions.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.colorPrimary))
        addOptions.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp12))
        addOptions.setOnClickListener {
            addNewSelectableTextOption(linearLayoutValues)
        }


        linearLayoutTitles.addView(textViewTitleDefault)
        linearLayoutTitles.addView(textViewTitleOption)
        linearLayoutTitles.addView(textViewTitleScore)

        linearLayoutOptions.addView(linearLayoutTitles)
        linearLayoutOptions.addView(linearLayoutValues)
        linearLayoutOptions.addView(addOptions)
        binding.layoutOptions.addView(linearLayoutOptions)

        // Replaces the add button's listener with the selectable-text validation, which reads the
        // rows at click time.
        binding.btnAddNewMarkType.setOnClickListener {
            checkSelectableTextOption()
        }
    }

    /**
     * Builds max and default fields and binds the add button to checks in this order: name filled,
     * both values numbers, max at least 0.1, default not above max. No lower bound is tested for
     * the default. Example: max 20 with default 15 saves; max 0.05 fails; max 10 with default 12
     * fails.
     */
    private fun setOptionsWritableNumeric() {
        val editTextMaxValue = DefaultMarkTypeWritableNumeric(requireContext())
                .apply { setLayout(this@CreateDynamicMarkType.getString(R.string.maxval)) }
        val editTextDefaultValue = DefaultMarkTypeWritableNumeric(requireContext())
                .apply { setLayout(this@CreateDynamicMarkType.getString(R.string.defaultval)) }
        binding.layoutOptions.addView(editTextMaxValue)
        binding.layoutOptions.addView(editTextDefaultValue)
        val editTextLayoutMax = editTextMaxValue.editText
        val editTextLayoutDefault = editTextDefaultValue.editText
        binding.btnAddNewMarkType.setOnClickListener {
            when {

                binding.etMarkName.text.toString().isEmpty() -> {
                    binding.etMarkName.requestFocus()
                    binding.etMarkName.error =
                            getString(R.string.mak_type_name_empty)
                }
                !isDouble(editTextLayoutMax.text.toString()) -> {
                    editTextLayoutMax.requestFocus()
                    editTextLayoutMax.error =
                            getString(R.string.mak_type_max_empty)
                }
                !isDouble(editTextLayoutDefault.text.toString()) -> {
                    editTextLayoutDefault.requestFocus()
                    editTextLayoutDefault.error =
                            getString(R.string.mak_type_default_empty)
                }
                else -> {
                    // Parsed as Double only for these comparisons; insertWritableNumeric parses
                    // the same comma-replaced strings again as Float.
                    val maxValue = editTextLayoutMax.text.toString().replace(",", ".").toDouble()
                    val defValue = editTextLayoutDefault.text.toString().replace(",", ".").toDouble()
                    // The 0.1 floor is the same value the selectable numeric kind uses for its
                    // interval.
                    if (maxValue < 0.1) {
                        editTextLayoutMax.requestFocus()
                        editTextLayoutMax.error =
                                getString(R.string.maks_is_small)
                    } else if (defValue > maxValue) {
                        editTextLayoutDefault.requestFocus()
                        editTextLayoutDefault.error =
                                getString(R.string.defaul_is_bigger)
                    } else {
                        insertWritableNumeric(
                                binding.etMarkName.text.toString().replace(",", "."),
                                editTextLayoutMax.text.toString().replace(",", "."),
                                editTextLayoutDefault.text.toString().replace(",", "."))
                    }
                }
            }
        }
    }

    /**
     * Only a name and a non-empty default are required; the default is not checked as a number.
     */
    private fun setOptionsWritableText() {
        val editTextDefaultValue = DefaultMarkTypeWritableText(requireContext())
                .apply { setLayout(this@CreateDynamicMarkType.getString(R.string.defaultval)) }
        binding.layoutOptions.addView(editTextDefaultValue)
        val editTextLayoutDefault = editTextDefaultValue.editText
        binding.btnAddNewMarkType.setOnClickListener {
            when {

                binding.etMarkName.text.toString().isEmpty() -> {
                    binding.etMarkName.requestFocus()
                    binding.etMarkName.error =
                            getString(R.string.mak_type_name_empty)
                }
                editTextLayoutDefault.text.toString().isEmpty() -> {
                    editTextLayoutDefault.requestFocus()
                    editTextLayoutDefault.error = "Lütfen varsayılan değer giriniz"
                }

                else -> {
                    insertWritableText(
                            binding.etMarkName.text.toString(),
                            editTextLayoutDefault.text.toString()
                    )

                }
            }
        }
    }

    /**
     * Fills the kind spinner from R.array.spinnerMarkType. Only the item position is passed on, so
     * the array's order must line up with the cases in setOptionsLayout.
     */
    private fun setSpinnerAdapter() {
        val array = requireActivity().resources.getStringArray(R.array.spinnerMarkType)
        array?.let { strings ->
            val adapter =
                    BaseAdapterMarkType(requireContext(), strings)
            binding.spnSelectMarkType.adapter = adapter
            binding.spnSelectMarkType.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {

                        // Fires for the initial selection after the adapter is set and again on
                        // each change. Each time it rebuilds the options area from scratch, so
                        // values typed into the previous kind's fields are discarded.
                        override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                            setOptionsLayout(position)
                        }

                        // With nothing selected, the current layout and button listener stay as
                        // they are.
                        override fun onNothingSelected(parent: AdapterView<*>?) {}

                    }

        }
    }
}
