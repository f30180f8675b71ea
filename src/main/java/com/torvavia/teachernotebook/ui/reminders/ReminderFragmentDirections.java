/*
 * Supplies the one navigation action from the reminders screen to the DFCreateReminder
 * destination, carrying no arguments.
 */
package com.torvavia.teachernotebook.ui.reminders;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

public class ReminderFragmentDirections {
  /**
   * Only the static method is used, and no instances are ever made.
   */
  private ReminderFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionReminderFragmentToDFCreateReminder() {
    return new ActionOnlyNavDirections(R.id.action_reminderFragment_to_DFCreateReminder);
  }
}
