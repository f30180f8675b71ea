/*
 * A dialog that loads one class record by the id passed in its arguments, lets the user rename it
 * and writes the change back. onCreateView injects the factory and builds the view model before
 * inflating, so onViewCreated can read the "classID" argument and call initUI. initUI observes the
 * record and wires the Enter key and the edit button to editClass. editClass rejects an empty name
 * with a toast; otherwise it sets the name on the observed object and hands it to
 * updateClassInDatabase, which posts an EventBus trigger and closes the dialog when Util.checkIt
 * reports success.
 */
package com.torvavia.teachernotebook.ui.main

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.databinding.DfEditClassBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.SchoolInfoFactory
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.Util
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class DFEditClass : DialogFragment() {

    private var _binding: DfEditClassBinding? = null

    /**
     * Non-null view of the binding, usable only between onCreateView and onDestroyView; outside
     * that window the !! throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: SchoolInfoFactory

    /**
     * Overwritten from the "classID" argument in onViewCreated; if arguments are null it stays 0
     * and initUI still looks that id up.
     */
    private var classUUID: Long? = 0

    private lateinit var viewModel: SchoolInfoViewModel

    /**
     * Mutates the record it receives, so the object delivered by the observer carries the new name
     * into the update.
     */
    private fun editClass(data: Classes) {
        val className = binding.etClass.text.toString()

        if (className.isEmpty()) {
            Toast.makeText(activity, R.string.empty_class, Toast.LENGTH_SHORT).show()
            return
        }

        data.className = className

        updateClassInDatabase(data)
    }

    private fun initUI() {
        if(classUUID != null){
            // Listeners are reattached on every emission, each closure capturing the latest
            // record; a null emission closes the dialog instead.
            viewModel.getClassesDetail(classUUID!!).observe(viewLifecycleOwner) { data ->
                data?.let {
                    binding.etClass.setText(data.className)
                    // Only the key-down Enter event submits, and returning true consumes it; every
                    // other key falls through to normal handling.
                    binding.etClass.setOnKeyListener { _, keyCode, event ->
                        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                            editClass(data)
                            true
                        } else {
                            false
                        }
                    }
                    // Added after setText, so loading the stored name does not run the validator.
                    binding.etClass.addTextChangedListener(InputValidator())

                    binding.btnEditClass.setOnClickListener {
                        editClass(data)
                    }
                } ?: dismiss()
            }
        }else{
            dismiss()
        }
    }

    private fun setViewModel() {
        // Injection has to happen before the factory is read on the next line, or the lateinit
        // property throws.
        MyApp.app?.schoolInfoComponent?.inject(this)
        viewModel = ViewModelProvider(this, factory).get(SchoolInfoViewModel::class.java)
    }

    private fun updateClassInDatabase(data: Classes) {
        // The update result is observed against the view lifecycle, so a result arriving after the
        // view is destroyed is not delivered.
        viewModel.updateClasses(data).observe(viewLifecycleOwner) { check ->
            if (Util.checkIt(requireContext(), check)) {
                EventBus.getDefault().post(EventBusHelper.TriggerMethod(7))
                Util.dialogClose(dialog)
            }
        }

    }

    /**
     * On each text change, non-empty input makes the button clickable with the accent tint; empty
     * input makes it unclickable with the disabled tint.
     */
    private inner class InputValidator : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isNotEmpty()) {
                binding.btnEditClass.isClickable = true
                binding.btnEditClass.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            } else {
                binding.btnEditClass.isClickable = false
                binding.btnEditClass.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorDisabledButton))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before content is set, which is why this runs before
        // the view is inflated and returned.
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            val windowParams = attributes.apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                x = -30
                y = 0
            }

            attributes = windowParams
        }
        setViewModel()
        _binding = DfEditClassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // A bundle without "classID" dismisses the dialog, though initUI below is still
            // called.
            if(it.containsKey("classID")){
                val args = DFEditClassArgs.fromBundle(it)
                classUUID = args.classID
            }else{
                dismiss()
            }

        }
        initUI()
    }
}
