/*
 * Holds the single int navigation argument studentPosition for the attendance student detail
 * dialog and converts it to and from a Bundle or a SavedStateHandle. The argument is required:
 * both readers throw when the key is missing, and the Builder must be given a position when it is
 * created. Because no path leaves the key out, the writers and getters always find it, and an
 * instance rebuilt from its own Bundle equals the original.
 */
package com.torvavia.teachernotebook.ui.forms.attendance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DFAttendanceStudentDetailArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DFAttendanceStudentDetailArgs() {
  }

  @SuppressWarnings("unchecked")
  private DFAttendanceStudentDetailArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFAttendanceStudentDetailArgs fromBundle(@NonNull Bundle bundle) {
    DFAttendanceStudentDetailArgs __result = new DFAttendanceStudentDetailArgs();
    bundle.setClassLoader(DFAttendanceStudentDetailArgs.class.getClassLoader());
    // No default exists, so a missing key throws instead of being filled in.
    if (bundle.containsKey("studentPosition")) {
      int studentPosition;
      studentPosition = bundle.getInt("studentPosition");
      __result.arguments.put("studentPosition", studentPosition);
    } else {
      throw new IllegalArgumentException("Required argument \"studentPosition\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFAttendanceStudentDetailArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DFAttendanceStudentDetailArgs __result = new DFAttendanceStudentDetailArgs();
    if (savedStateHandle.contains("studentPosition")) {
      int studentPosition;
      // The stored value is unboxed into an int here.
      studentPosition = savedStateHandle.get("studentPosition");
      __result.arguments.put("studentPosition", studentPosition);
    } else {
      throw new IllegalArgumentException("Required argument \"studentPosition\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DFAttendanceStudentDetailArgs that = (DFAttendanceStudentDetailArgs) object;
    if (arguments.containsKey("studentPosition") != that.arguments.containsKey("studentPosition")) {
      return false;
    }
    if (getStudentPosition() != that.getStudentPosition()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public int getStudentPosition() {
    // Every instance holds the key: each reader throws without it, and each Builder constructor
    // sets it or copies it. So this unboxing always finds an Integer.
    return (int) arguments.get("studentPosition");
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Position 4 gives 31 * 1 + 4 = 35.
    result = 31 * result + getStudentPosition();
    return result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true, so the bundle always gets the position.
    if (arguments.containsKey("studentPosition")) {
      int studentPosition = (int) arguments.get("studentPosition");
      __result.putInt("studentPosition", studentPosition);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("studentPosition")) {
      int studentPosition = (int) arguments.get("studentPosition");
      __result.set("studentPosition", studentPosition);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DFAttendanceStudentDetailArgs{"
        + "studentPosition=" + getStudentPosition()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int studentPosition) {
      // The position is required up front, matching the readers that reject a missing key.
      this.arguments.put("studentPosition", studentPosition);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DFAttendanceStudentDetailArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DFAttendanceStudentDetailArgs build() {
      DFAttendanceStudentDetailArgs result = new DFAttendanceStudentDetailArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public int getStudentPosition() {
      return (int) arguments.get("studentPosition");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStudentPosition(int studentPosition) {
      this.arguments.put("studentPosition", studentPosition);
      return this;
    }
  }
}
