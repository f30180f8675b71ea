/*
 * Shows a dialog that lists the text options of a SelectableText, passed in the arguments under
 * "selectableText", with the current default option marked. onCreateView styles the window,
 * injects the factory, gets the activity-scoped DynamicFormViewModel and inflates the binding.
 * initUI, called from onViewCreated, reads the argument and fills the list. A text tap comes back
 * through MarkTypeSelectedListener, stores the option id as the default, posts the object to
 * selectableTextDefault and dismisses the dialog.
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
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIconOptions
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableText
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableTextOptions
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.dynamic_form.ListAdapterSelectableText
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener
import com.torvavia.teachernotebook.databinding.DfSelectableTextSelectBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.DynamicFormViewModel
import javax.inject.Inject

class DFSelectableTextSelect : DialogFragment(), MarkTypeSelectedListener {
    private var _binding: DfSelectableTextSelectBinding? = null
    /**
     * Valid only while the view exists; _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject lateinit var factory: DynamicFormFactory
    private lateinit var viewModel: DynamicFormViewModel
    private lateinit var rvAdapter: ListAdapterSelectableText

    private var selectableText: SelectableText? = null

    private fun initUI(){
        arguments?.let {
            selectableText = it.getParcelable("selectableText")
        }
        binding.apply {
            layoutBox.setTitle("VARSAYILAN DEĞER TÜRÜ")
            layoutBox.cancelBox.setOnClickListener {
                dismiss()
            }

            // If the argument is missing, no adapter is created and nothing is listed.
            selectableText?.let {
                setRecyclerViewAdapter(it.defOptionID)

                rvAdapter.submitList(it.optionsList)
            }
        }
    }

    private fun setRecyclerViewAdapter(defaultID : Long?){
        // Row taps come back to this fragment; a null defaultID leaves no option marked.
        rvAdapter = ListAdapterSelectableText(this, defaultID)

        binding.rvSelectableText.let {rv->
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = rvAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window flags are set before inflation, because requestFeature fails once content has
        // been added.
        dialog?.let {
            val window = it.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        // Fills the lateinit factory, which the ViewModelProvider call below needs.
        MyApp.app?.dynamicFormComponent?.inject(this)
        activity?.let {
            // The activity scope lets the screen that opened the dialog read the same
            // selectableTextDefault.
            viewModel = ViewModelProvider(it, factory)[DynamicFormViewModel::class.java]
        }?: throw Exception("Invalid activity")

        _binding = DfSelectableTextSelectBinding.inflate(inflater, container, false)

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
     * Only text selections matter here; icon and numeric callbacks do nothing.
     */
    override fun onSelectableIconSelected(option: SelectableIconOptions) {
    }

    override fun onSelectableTextSelected(option: SelectableTextOptions) {
        selectableText?.let {
            // Changes the argument object in place, so observers receive it with the new
            // defOptionID.
            it.defOptionID = option.id
            viewModel.selectableTextDefault.value = it
            dismiss()
        }
    }

    override fun onSelectableNumericSelected(selected: Float) {
    }
}
