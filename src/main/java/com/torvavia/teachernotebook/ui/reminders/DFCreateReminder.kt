/*
 * Shows a dialog that collects reminder text and a remind-me switch, then stores a new Reminder.
 * Pressing save runs createReminder, which rejects empty text with a field error. Otherwise
 * addNewReminder builds the Reminder and observes the view model's insert result against the
 * activity. When Util.checkIt accepts that result, the dialog closes and the reminder list is
 * refreshed.
 */
package com.torvavia.teachernotebook.ui.reminders

import android.os.Bundle
import android.view.View
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.Reminder
import com.torvavia.teachernotebook.databinding.DfCreateReminderBinding
import com.torvavia.teachernotebook.ui.base.BaseSharedDialogFragment
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util

class DFCreateReminder :
    BaseSharedDialogFragment<ReminderViewModel, DfCreateReminderBinding>(DfCreateReminderBinding::inflate) {
    private lateinit var preferencesHelper: SharedPreferencesHelper

    override fun getViewModel(): Class<ReminderViewModel> {
        return ReminderViewModel::class.java
    }

    private fun addNewReminder(content: String) {
        val time = binding.dpReminder.time
        // The switch is stored as an Int flag: checked gives 1, unchecked gives 0.
        val complete = if (binding.switchNeedRemind.isChecked) 1 else 0
        val reminder = Reminder(null, content, time, 0, complete, 1, null)

        activity?.let {
            // The activity is the lifecycle owner here, so this callback follows the activity's
            // lifecycle rather than the dialog's.
            viewModel.insertReminder(reminder).observe(it) { op ->
                if (Util.checkIt(it, op)) {
                    Util.dialogClose(dialog)
                    viewModel.refreshReminders()
                }
            }
        }
    }

    private fun createReminder() {
        // Only an empty string is rejected; text made only of spaces passes and is saved.
        if (binding.etReminder.text.toString().isEmpty()) {
            binding.etReminder.requestFocus()
            binding.etReminder.error = getString(R.string.write_reminder)
        } else {
            addNewReminder(binding.etReminder.text.toString())
        }


    }

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())
        binding.btnSave.setOnClickListener {
            createReminder()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutBox.setTitle(getString(R.string.add_reminder))
        binding.layoutBox.cancelBox.setOnClickListener {
            dismiss()
        }

        initUI()
    }

}
