/*
 * Supplies the single navigation action from the report creation screen to the reports
 * destination, with no arguments.
 */
package com.torvavia.teachernotebook.ui.reports.forms;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

public class CreateReportFormFragmentDirections {
  /**
   * Static access only, and no instances are created.
   */
  private CreateReportFormFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCreateReportsFragmentToReportsFragment() {
    return new ActionOnlyNavDirections(R.id.action_createReportsFragment_to_reportsFragment);
  }
}
