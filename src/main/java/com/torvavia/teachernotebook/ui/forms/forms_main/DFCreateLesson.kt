/*
 * Bottom-sheet dialog that adds a Lesson under the class id kept in shared preferences. A text
 * watcher makes the add button clickable and tinted only while the field has text, and both the
 * button and the Enter key go through addNewLesson. After a successful insert, the new id is saved
 * to preferences, set on the Lesson and assigned to the view model's lessonInserted before the
 * dialog closes.
 */
package com.torvavia.teachernotebook.ui.forms.forms_main

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.databinding.DfCreateLessonBinding
import com.torvavia.teachernotebook.ui.base.BaseBottomDialogFragment
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util

class DFCreateLesson : BaseBottomDialogFragment<FormsViewModel, DfCreateLessonBinding>(
    DfCreateLessonBinding::inflate
) {
    private lateinit var preferencesHelper: SharedPreferencesHelper

    override fun getViewModel(): Class<FormsViewModel> {
        return FormsViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())
        binding.btnAddLesson.setOnClickListener {
            addNewLesson()
        }
        // Must come after setOnClickListener, because setting a click listener makes the view
        // clickable again. From here on the watcher keeps this flag in step with the text.
        binding.btnAddLesson.isClickable = false
        // Only key-down Enter is handled and consumed. Its key-up and all other keys return false,
        // so the field still processes them.
        binding.etLesson.setOnKeyListener { _, keyCode, event -> //DONE WITH KEYBOARD
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        addNewLesson()
                        true
                    }
                    else -> false
                }
            } else false
        }
        binding.etLesson.addTextChangedListener(InputValidator())
    }

    private inner class InputValidator : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Runs on every edit, so clearing the field disables the button and greys it again.
            if (charSequence.isNotEmpty()) {
                binding.btnAddLesson.isClickable = true
                binding.btnAddLesson.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorAccent
                    )
                )
            } else {
                binding.btnAddLesson.isClickable = false
                binding.btnAddLesson.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorDisabledButton
                    )
                )
            }
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    private fun addNewLesson() {
        // Needed even though the button can be disabled, because the Enter key reaches this method
        // whatever the watcher has set.
        if (binding.etLesson.text.toString().isEmpty()) {
            Toast.makeText(activity, R.string.empty_lesson_name, Toast.LENGTH_SHORT).show()
        } else {
            addClassInDatabase()
        }
    }

    private fun addClassInDatabase() {
        // Without a stored class id, nothing is inserted and the dialog stays open.
        preferencesHelper.classID?.let {
            val lesson = Lesson(classID = it.toLong(), lessonName = binding.etLesson.text.toString())
            viewModel.insertLesson(lesson)
                .observe(viewLifecycleOwner) { result ->
                    if (Util.checkIt(requireContext(), result)) {
                        // A result without an id skips the preferences update and the
                        // lessonInserted assignment, yet the dialog still closes.
                        result.id?.toLong()?.let{id ->
                            preferencesHelper.saveLessonID(id)
                            lesson.lessonID = id
                            // The lesson is assigned only after lessonID is set, so observers
                            // receive it with its database id.
                            viewModel.lessonInserted.value = lesson
                        }
                        Util.dialogClose(dialog)
                    }
                }
        }
    }
}
