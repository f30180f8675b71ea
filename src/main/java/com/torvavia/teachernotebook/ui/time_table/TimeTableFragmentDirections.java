/*
 * Offers one navigation action, R.id.actionTimeTableToSchoolInfo, wrapped with no arguments, for a
 * NavController to follow.
 */
package com.torvavia.teachernotebook.ui.time_table;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

public class TimeTableFragmentDirections {
  private TimeTableFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTimeTableToSchoolInfo() {
    // ActionOnlyNavDirections carries only the action ID and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.actionTimeTableToSchoolInfo);
  }
}
