/*
 * Shows a dialog for renaming the school whose id is stored in shared preferences. onCreateView
 * injects the factory and builds the view model, then inflates the layout. onViewCreated sets the
 * title and cancel action, then loads the school and fills the text field. The save button writes
 * the new name back into the loaded School. When the update result passes Util.checkIt, the dialog
 * posts an EventBus event and closes.
 */
package com.torvavia.teachernotebook.ui.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.School
import com.torvavia.teachernotebook.databinding.DfEditSchoolBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.SchoolInfoFactory
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class DFEditSchool : DialogFragment() {
    @Inject
    lateinit var factory: SchoolInfoFactory
    private var _binding: DfEditSchoolBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is null outside that
     * span and this accessor throws.
     */
    private val binding get() = _binding!!
    private lateinit var preferencesHelper: SharedPreferencesHelper
    private lateinit var viewModel: SchoolInfoViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutBox.setTitle(getString(R.string.caps_edit_school))
        binding.layoutBox.cancelBox.setOnClickListener { dismiss() }
        initUI()
    }

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())
        // With no stored school id nothing is loaded, so the field stays empty and the save button
        // gets no listener.
        preferencesHelper.schoolID?.let { id ->
            viewModel.getSchoolDetail(id.toLong())
                .observe(viewLifecycleOwner) { school ->
                    school?.let {
                        setEditText(it)
                    } ?: run {
                        // A null school from the view model closes the dialog instead of showing
                        // an empty form.
                        dismiss()
                    }
                }
        }
    }

    private fun saveSchool(school: School) {
        viewModel.updateSchool(school).observe(viewLifecycleOwner) {
            // The event is posted and the dialog closed only when Util.checkIt accepts the update
            // result; otherwise the dialog stays open.
            if (Util.checkIt(requireContext(), it)) {
                EventBus.getDefault().post(EventBusHelper.TriggerMethod(6))
                Util.dialogClose(dialog)
            }
        }
    }

    private fun setEditText(school: School) {
        binding.etSchool.setText(school.schoolName)
        binding.btnEditSchool.setOnClickListener {
            val schoolName = binding.etSchool.text.toString()
            if (schoolName.isNotEmpty()) {
                // The loaded School object itself is changed and passed to the update.
                school.schoolName = schoolName
                saveSchool(school)
            } else {
                binding.etSchool.requestFocus()
                binding.etSchool.error = getString(R.string.alert_empty_lesson)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Android requires requestFeature before the window's content is set, so it runs
            // before the view is returned.
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }

        // Runs before inflation so viewModel exists by the time onViewCreated calls initUI.
        setViewModel()
        _binding = DfEditSchoolBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setViewModel() {
        // If the app or its component is null, injection is skipped and reading the lateinit
        // factory throws.
        MyApp.app?.schoolInfoComponent?.inject(this)
        viewModel = ViewModelProvider(
            this,
            factory
        )[SchoolInfoViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed.
        _binding = null
    }
}
