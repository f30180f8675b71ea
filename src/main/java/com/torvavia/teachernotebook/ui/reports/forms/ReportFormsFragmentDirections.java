/*
 * Supplies the single navigation action from the reports destination to the report creation
 * destination, with no arguments.
 */
package com.torvavia.teachernotebook.ui.reports.forms;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

public class ReportFormsFragmentDirections {
  /**
   * A holder for the static method only, with no instances.
   */
  private ReportFormsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionReportsFragmentToCreateReportsFragment() {
    return new ActionOnlyNavDirections(R.id.action_reportsFragment_to_createReportsFragment);
  }
}
