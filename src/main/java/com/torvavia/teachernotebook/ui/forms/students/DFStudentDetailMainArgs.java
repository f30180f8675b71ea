/*
 * Carries two arguments for a navigation destination, a long studentID and a non-null String
 * className, in a private map. The static factories read them from a Bundle or a SavedStateHandle,
 * filling a missing studentID with 0 and a missing className with "Class". A key that is present
 * but mapped to null is rejected with IllegalArgumentException. The to-methods write both keys
 * back with the same defaults. The Builder applies the same null guard in setClassName, and
 * build() copies its map. equals compares key presence and values, and hashCode chains both
 * values.
 */
package com.torvavia.teachernotebook.ui.forms.students;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DFStudentDetailMainArgs implements NavArgs {
  /**
   * Holds "studentID" as a Long and "className" as a String.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DFStudentDetailMainArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private DFStudentDetailMainArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFStudentDetailMainArgs fromBundle(@NonNull Bundle bundle) {
    DFStudentDetailMainArgs __result = new DFStudentDetailMainArgs();
    bundle.setClassLoader(DFStudentDetailMainArgs.class.getClassLoader());
    if (bundle.containsKey("studentID")) {
      long studentID;
      studentID = bundle.getLong("studentID");
      __result.arguments.put("studentID", studentID);
    }
    else {
      __result.arguments.put("studentID", 0L);
    }
    if (bundle.containsKey("className")) {
      String className;
      className = bundle.getString("className");
      // Rejects a key that is present but mapped to null, so getClassName can honour its non-null
      // contract; only a missing key falls back to the default.
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("className", className);
    }
    else {
      // A missing className becomes the literal "Class"; an empty Bundle therefore yields
      // studentID 0 and className Class.
      __result.arguments.put("className", "Class");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFStudentDetailMainArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DFStudentDetailMainArgs __result = new DFStudentDetailMainArgs();
    if (savedStateHandle.contains("studentID")) {
      long studentID;
      studentID = (long)savedStateHandle.get("studentID");
      __result.arguments.put("studentID", studentID);
    }
    else {
      __result.arguments.put("studentID", 0L);
    }
    if (savedStateHandle.contains("className")) {
      String className;
      // Same null check as fromBundle; a non-String value under this key fails the cast with
      // ClassCastException.
      className = (String)savedStateHandle.get("className");
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("className", className);
    }
    else {
      __result.arguments.put("className", "Class");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getStudentID() {
    return (long) arguments.get("studentID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getClassName() {
    // Both static factories always store a className, so instances built from them return a
    // non-null value here.
    return (String) arguments.get("className");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("studentID")) {
      long studentID = (long) arguments.get("studentID");
      __result.putLong("studentID", studentID);
    }
    else {
      __result.putLong("studentID", 0L);
    }
    if (arguments.containsKey("className")) {
      String className = (String) arguments.get("className");
      // The setter and both factories never store null here, so the String written out is the one
      // that was set or defaulted.
      __result.putString("className", className);
    }
    else {
      __result.putString("className", "Class");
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
    if (arguments.containsKey("className")) {
      String className = (String) arguments.get("className");
      __result.set("className", className);
    }
    else {
      __result.set("className", "Class");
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
    DFStudentDetailMainArgs that = (DFStudentDetailMainArgs) object;
    if (arguments.containsKey("studentID") != that.arguments.containsKey("studentID")) {
      return false;
    }
    if (getStudentID() != that.getStudentID()) {
      return false;
    }
    // Each argument's key presence is compared before its value, one argument after the other.
    if (arguments.containsKey("className") != that.arguments.containsKey("className")) {
      return false;
    }
    // Compares className with equals, and treats two null values as equal.
    if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (int) (getStudentID() ^ (getStudentID() >>> 32));
    // Extends the running hash: for id 5 and className "Class", the result is 31 * 36 +
    // "Class".hashCode().
    result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DFStudentDetailMainArgs{"
        + "studentID=" + getStudentID()
        + ", className=" + getClassName()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DFStudentDetailMainArgs original) {
      // Copies an existing instance's arguments, so a caller can change one of them and keep the
      // other.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DFStudentDetailMainArgs build() {
      // The private constructor copies the map, so later setter calls do not reach instances
      // already built.
      DFStudentDetailMainArgs result = new DFStudentDetailMainArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStudentID(long studentID) {
      this.arguments.put("studentID", studentID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setClassName(@NonNull String className) {
      // Same null guard as the factories, applied when the value is set rather than when the
      // instance is built.
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("className", className);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getStudentID() {
      return (long) arguments.get("studentID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClassName() {
      return (String) arguments.get("className");
    }
  }
}
