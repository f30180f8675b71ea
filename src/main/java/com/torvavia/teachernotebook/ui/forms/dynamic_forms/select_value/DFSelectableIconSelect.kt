/*
 * Shows a dialog that lists the icon options of a SelectableIcon, passed in the arguments under
 * "selectableIcon", with its current default option marked. onCreateView styles the window,
 * injects the factory, gets the activity-scoped DynamicFormViewModel and inflates the binding.
 * onViewCreated then runs initUI, which reads the argument and fills the list. The adapter reports
 * taps back through MarkTypeSelectedListener. An icon tap stores the option id as the new default,
 * posts the object to selectableIconDefault and closes the dialog.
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
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIcon
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIconOptions
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableTextOptions
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.dynamic_form.ListAdapterSelectableIcon
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener
import com.torvavia.teachernotebook.databinding.DfSelectableIconSelectBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.DynamicFormViewModel
import com.torvavia.teachernotebook.util.toast
import javax.inject.Inject

class DFSelectableIconSelect : DialogFragment(), MarkTypeSelectedListener {
    private var _binding: DfSelectableIconSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    @Inject lateinit var factory: DynamicFormFactory
    private lateinit var viewModel: DynamicFormViewModel
    private lateinit var rvAdapter: ListAdapterSelectableIcon

    private var selectableIcon : SelectableIcon? = null

    private fun initUI(){
        arguments?.let {
            selectableIcon = it.getParcelable("selectableIcon")
        }
        binding.apply {
            layoutBox.setTitle("VARSAYILAN DEĞER TÜRÜ")
            layoutBox.cancelBox.setOnClickListener {
                dismiss()
            }

            // Without the argument no adapter is created and the list stays empty.
            selectableIcon?.let {
                setRecyclerViewAdapter(it.defOptionID)

                rvAdapter.submitList(it.optionsList)
            }
        }
    }

    private fun setRecyclerViewAdapter(defaultID : Long?){
        // Passing this fragment as the listener routes row taps to onSelectableIconSelected; a
        // null defaultID leaves no row marked as default.
        rvAdapter = ListAdapterSelectableIcon(this, defaultID)

        binding.rvSelectableIcon.let {rv->
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = rvAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is set up before the content view is inflated, because requestFeature must be
        // called before content is added.
        dialog?.let {
            val window = it.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        // Injection has to come before the ViewModelProvider call, since the factory is a lateinit
        // field filled only here.
        MyApp.app?.dynamicFormComponent?.inject(this)
        activity?.let {
            // The ViewModel is scoped to the host activity, so the screen that opened this dialog
            // sees the same instance and its selectableIconDefault value.
            viewModel = ViewModelProvider(it, factory).get(DynamicFormViewModel::class.java)
        }?: throw Exception("Invalid activity")

        _binding = DfSelectableIconSelectBinding.inflate(inflater,container,false)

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

    override fun onSelectableIconSelected(option: SelectableIconOptions) {
        selectableIcon?.let {
            // The argument object itself is changed and then posted, so observers receive it with
            // the new defOptionID.
            it.defOptionID = option.id
            viewModel.selectableIconDefault.value = it
            dismiss()
        }
    }

    /**
     * Text selections do not apply to this dialog and are ignored.
     */
    override fun onSelectableTextSelected(option: SelectableTextOptions) {
    }

    /**
     * A numeric selection only shows a toast with the value and changes no state.
     */
    override fun onSelectableNumericSelected(selected: Float) {
        toast(requireContext(), "Seçilen değer $selected")
    }
}
