/*
 * Shows a dialog that lists every allowed value of a SelectableNumeric, passed in the arguments
 * under "selectableNumeric", with its current default marked. The values run from minimumValue to
 * maximumValue in steps of intervalNum and are worked out in integer step counts, not by adding
 * floats. After onCreateView injects the factory and gets the activity-scoped ViewModel,
 * onViewCreated calls initUI to build the adapter and the value list. A tap in the list stores the
 * chosen value as defaultValue, posts the object to selectableNumericDefault and closes the
 * dialog.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIconOptions
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableNumeric
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableTextOptions
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.dynamic_form.ListAdapterSelectableNumeric
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener
import com.torvavia.teachernotebook.databinding.DfSelectableNumericSelectBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.DynamicFormViewModel
import javax.inject.Inject

class DFSelectableNumericSelect : DialogFragment(), MarkTypeSelectedListener {
    private var _binding: DfSelectableNumericSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; _binding is null outside that window.
     */
    private val binding get() = _binding!!

    @Inject lateinit var factory: DynamicFormFactory
    private lateinit var viewModel: DynamicFormViewModel
    private lateinit var rvAdapter: ListAdapterSelectableNumeric

    private var selectableNumeric: SelectableNumeric? = null

    private fun initUI() {
        arguments?.let {
            selectableNumeric = it.getParcelable("selectableNumeric")
        }
        binding.apply {
            layoutBox.setTitle("DEĞER TÜRÜ EKLE")
            layoutBox.cancelBox.setOnClickListener {
                dismiss()
            }

            // The adapter is created only when defaultValue is set, and a list is submitted only
            // when intervalNum is also set; otherwise the list stays empty.
            selectableNumeric?.let { snm ->
                snm.defaultValue?.let { def ->
                    setRecyclerViewAdapter(def.toFloat())
                    val valuesList = ArrayList<Float>()

                    // Bounds scaled by 1000 so fractional intervals can be stepped with integers
                    var startC = snm.minimumValue.times(1000).toInt()
                    val finishC = snm.maximumValue.times(1000).toInt()

                    snm.intervalNum?.let {
                        // intervalNum must be at least 0.001, or (interval*1000).toInt() becomes 0
                        // and the integer division below throws.
                        val interval = it.toFloat()

                        // Integer division turns both bounds into step counts, the start rounded
                        // up to a whole step, so every listed value is a whole multiple of
                        // interval. Example: min 1.5, max 4.0, interval 0.5 gives 1500/500 = 3 and
                        // 4000/500 = 8, listing 1.5, 2.0 … 4.0 (six values). A minimum of 1.2
                        // would also start the list at 1.5.
                        startC = (startC/(interval*1000).toInt()) + if (startC % (interval*1000).toInt() > 0) 1 else 0
                        (finishC/(interval*1000).toInt()).let { finish ->
                            if (startC <= finish) {
                                // Walks the step counts from startC to finish inclusive, adding
                                // one value per step.
                                while (true) {
                                    // Multiplying the step count by interval turns it back into a
                                    // value. Each value therefore comes from one multiplication,
                                    // so float error does not build up from step to step.
                                    valuesList.add(startC*interval)
                                    // The check comes before the increment, so finish is added
                                    // exactly once and the loop ends there.
                                    if (startC == finish) break

                                    startC++
                                }
                            }
                        }

                        // Submitted even when empty, so the adapter always receives a list once
                        // intervalNum is set.
                        rvAdapter.submitList(valuesList)
                    }
                }
            }
        }
    }

    private fun setRecyclerViewAdapter(defaultValue : Float){
        // This fragment is the listener, so row taps arrive in onSelectableNumericSelected;
        // defaultValue decides which row is marked.
        rvAdapter = ListAdapterSelectableNumeric(this, defaultValue)

        binding.rvSelectableNumeric.let {rv->
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = rvAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.df_selectable_numeric_select, container, false)

        // The window is styled before any content is added, because requestFeature must be called
        // before that.
        dialog?.let {
            val window = it.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        // The factory is lateinit and filled only by this injection, so it must run before the
        // ViewModelProvider call below.
        MyApp.app?.dynamicFormComponent?.inject(this)
        activity?.let {
            // Shared with the host activity, so the opening screen can observe
            // selectableNumericDefault.
            viewModel = ViewModelProvider(it, factory).get(DynamicFormViewModel::class.java)
        }?: throw Exception("Invalid activity")

        _binding = DfSelectableNumericSelectBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Icon and text selections do not apply to this dialog and are ignored.
     */
    override fun onSelectableIconSelected(option: SelectableIconOptions) {
    }

    override fun onSelectableTextSelected(option: SelectableTextOptions) {
    }

    override fun onSelectableNumericSelected(selected: Float) {
        selectableNumeric?.let {
            // The argument object is changed in place, then posted to observers with its new
            // defaultValue.
            it.defaultValue = selected
            viewModel.selectableNumericDefault.value = it
            dismiss()
        }
    }
}
