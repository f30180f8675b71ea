/*
 * Supplies the single navigation action from the DFReportFragment destination to the reports
 * destination, with no arguments attached.
 */
package com.torvavia.teachernotebook.ui.reports.forms;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

public class DFReportFormFragmentDirections {
  /**
   * Never instantiated; callers use the static method.
   */
  private DFReportFormFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDFReportFragmentToReportsFragment() {
    return new ActionOnlyNavDirections(R.id.action_DFReportFragment_to_reportsFragment);
  }
}
