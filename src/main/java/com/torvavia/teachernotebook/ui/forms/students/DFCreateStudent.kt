/*
 * Shows a bottom dialog that collects a student name and number, validates them, and inserts the
 * student through a StudentViewModel scoped to the hosting activity. onCreate injects the factory
 * and fetches the shared view model. onCreateView positions the window and inflates the binding,
 * and onViewCreated wires the listeners. After a successful insert it posts TriggerMethod(1) on
 * the default EventBus and closes the dialog. Views are reachable only between onCreateView and
 * onDestroyView.
 */
package com.torvavia.teachernotebook.ui.forms.students

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.databinding.DfCreateStudentBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.StudentFactory
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class DFCreateStudent : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var _binding: DfCreateStudentBinding? = null
    private lateinit var preferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var factory: StudentFactory
    private lateinit var viewModel: StudentViewModel
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The name is checked before the number, so when both are empty only the empty-name message
     * appears.
     */
    private fun addNewStudent() {
        if (binding.etStudent.text.toString().isNotEmpty()) {
            if (binding.etNumber.text.toString().isNotEmpty())

                addStudentInDatabase()
            else {
                Toast.makeText(activity, R.string.empty_student_number, Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            Toast.makeText(activity, R.string.empty_student_name, Toast.LENGTH_SHORT).show()
        }
    }

    private fun addStudentInDatabase() {
        // If no class ID is stored, the method returns without inserting and without telling the
        // user.
        val classID = preferencesHelper.classID
        if (classID != null) {
            val student = Student(
                null,
                classID.toLong(),
                binding.etStudent.text.toString(),
                binding.etNumber.text.toString()
            )

            Log.e("Eklenecek Öğrenci", "" + student)

            // Observing with viewLifecycleOwner removes the observer when the view is destroyed;
            // each save attempt creates a new LiveData and a new observer.
            viewModel.insertStudent(student).observe(this.viewLifecycleOwner) {
                if (Util.checkIt(requireContext(), it)) {
                    EventBus.getDefault().post(EventBusHelper.TriggerMethod(1))
                    Util.dialogClose(dialog)
                }
            }
        }
    }

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper.invoke(requireContext())

        binding.btnSaveStudent.setOnClickListener { addNewStudent() }
        // setOnClickListener makes the view clickable, so this line must come after it to start
        // the button disabled.
        binding.btnSaveStudent.isClickable = false
        // Pressing Enter saves directly, bypassing the button's clickable state; the key event is
        // consumed only on ACTION_DOWN of Enter.
        binding.etStudent.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                addNewStudent()
                true
            } else {
                false
            }
        }
        binding.etStudent.addTextChangedListener(InputValidator())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApp.app?.studentComponent?.inject(this)
        // Scoping to the activity shares one view model instance with the host; an unattached
        // fragment throws here.
        viewModel = activity?.let { ViewModelProvider(it, factory).get(StudentViewModel::class.java) }
            ?: throw Exception("Invalid activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window.requestFeature must run before content is added, which is why it happens here
        // before the binding is inflated.
        if (dialog != null) {
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        val window = dialog!!.window
        // With CENTER_HORIZONTAL, x is an offset from the center, so -30 shifts the dialog 30
        // pixels to the left.
        dialog!!.window!!.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        val wlp = window!!.attributes
        wlp.x = -30
        wlp.y = 0
        window.attributes = wlp
        _binding = DfCreateStudentBinding.inflate(inflater, container, false)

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

    private inner class InputValidator : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * Only the name field is watched, so the button enables as soon as a name is typed, even
         * while the number is still empty.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isNotEmpty()) {
                binding.btnSaveStudent.isClickable = true
                binding.btnSaveStudent.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorAccent
                    )
                )
            } else {
                binding.btnSaveStudent.isClickable = false
                binding.btnSaveStudent.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorDisabledButton
                    )
                )
            }
        }
    }
}
