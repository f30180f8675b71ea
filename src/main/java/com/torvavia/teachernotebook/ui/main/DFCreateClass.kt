/*
 * Shows a dialog docked at the bottom of the screen, where the user types a class name to add to
 * the school saved in preferences. The add button stays unclickable and tinted as disabled while
 * the field is empty. The Enter key bypasses the button, so addNewClass checks for an empty name
 * again. A non-empty name goes to SchoolInfoViewModel.insertClasses. When Util.checkIt accepts the
 * result, the new class ID is saved, sticky EventBus events announce it and the dialog closes.
 */
package com.torvavia.teachernotebook.ui.main

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.databinding.DfCreateClassBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.SchoolInfoFactory
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class DFCreateClass: DialogFragment(){
    private var _binding: DfCreateClassBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: SchoolInfoViewModel
    @Inject
    lateinit var factory: SchoolInfoFactory
    private lateinit var preferencesHelper: SharedPreferencesHelper

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // requestFeature must run before the window's content is set, which is why the window is
        // set up here in onCreateView before the view is returned.
        dialog?.window?.let { window ->
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            val wmlp: WindowManager.LayoutParams = window.attributes
            // With horizontal centre gravity, x moves the dialog 30 pixels away from the centred
            // position, and a y of 0 keeps it against the bottom edge.
            wmlp.x = -30 // x position
            wmlp.y = 0 // y position
            window.attributes = wmlp
        }
        // setViewModel injects the factory before building the model, and it must run before
        // anything reads viewModel.
        setViewModel()
        _binding = DfCreateClassBinding.inflate(inflater, container, false)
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

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())

        binding.btnAddClass.setOnClickListener {
            addNewClass()
        }
        // setOnClickListener makes a view clickable, so this line has to come after it. The field
        // starts empty, and InputValidator changes the flag on later edits.
        binding.btnAddClass.isClickable = false

        // Returning true on an Enter key-down consumes the key. This path ignores the button's
        // clickable flag.
        binding.etClass.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                addNewClass()
                true
            } else {
                false
            }
        }

        binding.etClass.addTextChangedListener(InputValidator())

    }

    private fun addNewClass() {
        if (binding.etClass.text.toString().isEmpty())
            Toast.makeText(activity, R.string.empty_class, Toast.LENGTH_SHORT).show()
        else
            addClassInDatabase()
    }

    private inner class InputValidator : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // This is re-evaluated on every edit. For example, deleting the last character leaves
            // s empty, so the button becomes unclickable and is tinted with colorDisabledButton.
            val isLenggerThenZero = s.isNotEmpty()
            binding.btnAddClass.isClickable = isLenggerThenZero
            binding.btnAddClass.setColorFilter(ContextCompat.getColor(requireContext(), if (isLenggerThenZero) R.color.colorAccent else R.color.colorDisabledButton))
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    private fun setViewModel(){
        MyApp.app?.schoolInfoComponent?.inject(this)
        viewModel = ViewModelProvider(this, factory)[SchoolInfoViewModel::class.java]
    }

    private fun addClassInDatabase() {
        // Without a saved school ID, nothing is inserted and the dialog stays open.
        val schoolID = preferencesHelper.getSchoolID() ?: return
        val className = Classes(schoolID = schoolID, className = binding.etClass.text.toString())
        val response = viewModel.insertClasses(className)
        // insertClasses returns a LiveData, and this observer handles its updates while the view
        // exists.
        response.observe(viewLifecycleOwner, Observer {
            if (Util.checkIt(requireContext(), it)) {
                // Only a result that carries an id changes preferences. The new class becomes the
                // current one, and the lesson ID is reset to 0.
                it.id?.let {id ->
                    preferencesHelper.saveClassID(id)
                    preferencesHelper.saveLessonID(0L)
                    className.classID = id
                    // classID is set first so the posted object carries the new id. Sticky posts
                    // still reach subscribers that register after this dialog has closed.
                    EventBus.getDefault().postSticky(EventBusHelper.ClassInserted(className))
                    EventBus.getDefault().postSticky(EventBusHelper.TriggerMethod(7))
                }
                // The dialog closes whenever checkIt passes, even when the result has no id.
                Util.dialogClose(dialog)
            }
        })
    }

}
