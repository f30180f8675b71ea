/*
 * Supplies two navigation actions out of the main reports screen, one to the attendance report
 * creation destination and one to the reports destination, neither with arguments.
 */
package com.torvavia.teachernotebook.ui.reports;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

public class ReportFragmentMainDirections {
  /**
   * Holds only static methods and is never instantiated.
   */
  private ReportFragmentMainDirections() {
  }

  @NonNull
  public static NavDirections actionReportsFragmentMainToCreateAttendanceReportsFragment() {
    return new ActionOnlyNavDirections(R.id.action_reportsFragmentMain_to_createAttendanceReportsFragment);
  }

  @NonNull
  public static NavDirections actionReportsFragmentMainToReportsFragment() {
    return new ActionOnlyNavDirections(R.id.action_reportsFragmentMain_to_reportsFragment);
  }
}
