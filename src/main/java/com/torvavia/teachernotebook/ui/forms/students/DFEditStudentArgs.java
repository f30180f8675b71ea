/*
 * Holds the studentID argument for a navigation destination as a Long in a private map, with 0
 * standing in whenever the key is absent. The two static factories read from a Bundle or a
 * SavedStateHandle. The two to-methods write the same key back, so either pair round-trips the id.
 * Builder either starts empty or copies an existing instance, and its setter returns the builder
 * for chaining. Equality and hashing look only at the id and at whether the key is present.
 */
package com.torvavia.teachernotebook.ui.forms.students;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DFEditStudentArgs implements NavArgs {
  /**
   * Maps "studentID" to a boxed Long; getStudentID and the Builder getter cast it back to long.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DFEditStudentArgs(@NonNull HashMap argumentsMap) {
    // Takes a copy of the builder's map, so later setter calls on that builder do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private DFEditStudentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFEditStudentArgs fromBundle(@NonNull Bundle bundle) {
    DFEditStudentArgs __result = new DFEditStudentArgs();
    bundle.setClassLoader(DFEditStudentArgs.class.getClassLoader());
    if (bundle.containsKey("studentID")) {
      long studentID;
      studentID = bundle.getLong("studentID");
      __result.arguments.put("studentID", studentID);
    }
    else {
      // Falls back to 0L when the Bundle lacks the key, which is what getStudentID then reports.
      __result.arguments.put("studentID", 0L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFEditStudentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DFEditStudentArgs __result = new DFEditStudentArgs();
    if (savedStateHandle.contains("studentID")) {
      long studentID;
      // The cast unboxes the stored object, so a non-Long value under this key fails with
      // ClassCastException.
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
    if (arguments.containsKey("studentID")) {
      long studentID = (long) arguments.get("studentID");
      // Both branches put the key, so the resulting Bundle always has studentID, defaulting to 0.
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
    DFEditStudentArgs that = (DFEditStudentArgs) object;
    // Key presence is checked first, so a missing key and a stored id do not compare equal.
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
    // Same fold as Long.hashCode: for id 7, 7 ^ 0 = 7, and the result is 31 + 7 = 38.
    result = 31 * result + (int) (getStudentID() ^ (getStudentID() >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DFEditStudentArgs{"
        + "studentID=" + getStudentID()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DFEditStudentArgs original) {
      // Seeds the builder from an existing instance's map, so only the setters called afterwards
      // change the id.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DFEditStudentArgs build() {
      DFEditStudentArgs result = new DFEditStudentArgs(arguments);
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
