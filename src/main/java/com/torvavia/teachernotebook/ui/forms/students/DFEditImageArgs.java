/*
 * Carries one long argument, studentID, for a navigation destination, boxed in a private HashMap.
 * fromBundle and fromSavedStateHandle read it and store 0 when the key is missing. toBundle and
 * toSavedStateHandle write it out with the same default, so a value survives a round trip. The
 * Builder fills its own map, which build() hands to a private constructor that copies it. equals,
 * hashCode and toString all derive from the stored id.
 */
package com.torvavia.teachernotebook.ui.forms.students;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DFEditImageArgs implements NavArgs {
  /**
   * Keyed by the argument name "studentID"; the value is a boxed Long that the getters unbox with
   * a cast.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DFEditImageArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries rather than keeping the caller's map, so the Builder that passed it can
    // keep changing without altering this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private DFEditImageArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFEditImageArgs fromBundle(@NonNull Bundle bundle) {
    DFEditImageArgs __result = new DFEditImageArgs();
    bundle.setClassLoader(DFEditImageArgs.class.getClassLoader());
    if (bundle.containsKey("studentID")) {
      long studentID;
      studentID = bundle.getLong("studentID");
      __result.arguments.put("studentID", studentID);
    }
    else {
      // A missing key yields 0L, so an absent id and an explicit 0 look the same; for example, an
      // empty Bundle gives getStudentID() == 0.
      __result.arguments.put("studentID", 0L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFEditImageArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DFEditImageArgs __result = new DFEditImageArgs();
    if (savedStateHandle.contains("studentID")) {
      long studentID;
      studentID = (long)savedStateHandle.get("studentID");
      __result.arguments.put("studentID", studentID);
    }
    else {
      __result.arguments.put("studentID", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getStudentID() {
    return (long) arguments.get("studentID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both branches write the key, so the output always carries studentID; a stored 42 comes back
    // as 42 through fromBundle.
    if (arguments.containsKey("studentID")) {
      long studentID = (long) arguments.get("studentID");
      __result.putLong("studentID", studentID);
    }
    else {
      __result.putLong("studentID", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("studentID")) {
      long studentID = (long) arguments.get("studentID");
      __result.set("studentID", studentID);
    }
    else {
      __result.set("studentID", 0L);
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
    DFEditImageArgs that = (DFEditImageArgs) object;
    // Two instances differ if only one of them holds the key, even before the ids themselves are
    // compared.
    if (arguments.containsKey("studentID") != that.arguments.containsKey("studentID")) {
      return false;
    }
    if (getStudentID() != that.getStudentID()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high and low halves; id 5 gives 31 * 1 + 5 =
    // 36.
    result = 31 * result + (int) (getStudentID() ^ (getStudentID() >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DFEditImageArgs{"
        + "studentID=" + getStudentID()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DFEditImageArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DFEditImageArgs build() {
      // The constructor copies the map, so one builder can produce several independent instances.
      DFEditImageArgs result = new DFEditImageArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStudentID(long studentID) {
      this.arguments.put("studentID", studentID);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getStudentID() {
      return (long) arguments.get("studentID");
    }
  }
}
