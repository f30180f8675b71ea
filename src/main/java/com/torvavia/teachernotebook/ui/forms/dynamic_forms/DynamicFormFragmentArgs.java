/*
 * Carries the four screen arguments (formName, formID, className, lessonName) in a private map and
 * converts them to and from a Bundle or a SavedStateHandle. Reading from either source fills every
 * key: values that are present are copied, absent keys get defaults ("-", 0, and the text "null"
 * for both names), and a present but null string is rejected with IllegalArgumentException.
 * Writing back always emits all four keys, so a round trip keeps the same values. A Builder copies
 * the map, lets callers set each value with the same null checks, and builds a new instance from
 * its own copy.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DynamicFormFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value: Strings for the three names and a boxed Long for formID.
   */
  private final HashMap arguments = new HashMap();

  private DynamicFormFragmentArgs() {
  }

  private DynamicFormFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later Builder changes do not
    // reach an already built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DynamicFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DynamicFormFragmentArgs __result = new DynamicFormFragmentArgs();
    // Sets the class loader before any value is read, so values are unpacked with this app's
    // loader.
    bundle.setClassLoader(DynamicFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formName")) {
      String formName;
      formName = bundle.getString("formName");
      if (formName == null) {
        // A key that is present but holds null is an error, unlike a missing key, which falls back
        // to the default.
        throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formName", formName);
    } else {
      // Missing key: the form name defaults to "-".
      __result.arguments.put("formName", "-");
    }
    if (bundle.containsKey("formID")) {
      long formID;
      formID = bundle.getLong("formID");
      __result.arguments.put("formID", formID);
    } else {
      // Missing key: formID defaults to 0, stored as a Long so getFormID can unbox it.
      __result.arguments.put("formID", 0L);
    }
    if (bundle.containsKey("className")) {
      String className;
      className = bundle.getString("className");
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("className", className);
    } else {
      // Missing key: the class name defaults to the four-letter text "null", not a null reference.
      __result.arguments.put("className", "null");
    }
    if (bundle.containsKey("lessonName")) {
      String lessonName;
      lessonName = bundle.getString("lessonName");
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lessonName", lessonName);
    } else {
      // Missing key: the lesson name also defaults to the text "null".
      __result.arguments.put("lessonName", "null");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DynamicFormFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same rules as fromBundle, but reading from a SavedStateHandle; no class loader step is
    // needed here.
    DynamicFormFragmentArgs __result = new DynamicFormFragmentArgs();
    if (savedStateHandle.contains("formName")) {
      String formName;
      formName = savedStateHandle.get("formName");
      if (formName == null) {
        throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formName", formName);
    } else {
      __result.arguments.put("formName", "-");
    }
    if (savedStateHandle.contains("formID")) {
      long formID;
      // The handle returns a boxed value, which is unboxed into the primitive local here.
      formID = savedStateHandle.get("formID");
      __result.arguments.put("formID", formID);
    } else {
      __result.arguments.put("formID", 0L);
    }
    if (savedStateHandle.contains("className")) {
      String className;
      className = savedStateHandle.get("className");
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("className", className);
    } else {
      __result.arguments.put("className", "null");
    }
    if (savedStateHandle.contains("lessonName")) {
      String lessonName;
      lessonName = savedStateHandle.get("lessonName");
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lessonName", lessonName);
    } else {
      __result.arguments.put("lessonName", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFormName() {
    // Instances built by fromBundle or fromSavedStateHandle always hold this key, so the result is
    // never null for them.
    return (String) arguments.get("formName");
  }

  @SuppressWarnings("unchecked")
  public long getFormID() {
    // Unboxes the stored Long; instances built from a Bundle or handle always hold it, defaulting
    // to 0.
    return (long) arguments.get("formID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getClassName() {
    return (String) arguments.get("className");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLessonName() {
    return (String) arguments.get("lessonName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Every key is written, using the same defaults as fromBundle when one is absent, so
    // fromBundle(toBundle()) gives back equal values.
    Bundle __result = new Bundle();
    if (arguments.containsKey("formName")) {
      String formName = (String) arguments.get("formName");
      __result.putString("formName", formName);
    } else {
      // Only reachable for an instance built from a Builder that never set formName.
      __result.putString("formName", "-");
    }
    if (arguments.containsKey("formID")) {
      long formID = (long) arguments.get("formID");
      __result.putLong("formID", formID);
    } else {
      __result.putLong("formID", 0L);
    }
    if (arguments.containsKey("className")) {
      String className = (String) arguments.get("className");
      __result.putString("className", className);
    } else {
      __result.putString("className", "null");
    }
    if (arguments.containsKey("lessonName")) {
      String lessonName = (String) arguments.get("lessonName");
      __result.putString("lessonName", lessonName);
    } else {
      __result.putString("lessonName", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing into a new SavedStateHandle so fromSavedStateHandle can read it
    // back with the same defaults.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("formName")) {
      String formName = (String) arguments.get("formName");
      __result.set("formName", formName);
    } else {
      __result.set("formName", "-");
    }
    if (arguments.containsKey("formID")) {
      long formID = (long) arguments.get("formID");
      __result.set("formID", formID);
    } else {
      __result.set("formID", 0L);
    }
    if (arguments.containsKey("className")) {
      String className = (String) arguments.get("className");
      __result.set("className", className);
    } else {
      __result.set("className", "null");
    }
    if (arguments.containsKey("lessonName")) {
      String lessonName = (String) arguments.get("lessonName");
      __result.set("lessonName", lessonName);
    } else {
      __result.set("lessonName", "null");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DynamicFormFragmentArgs that = (DynamicFormFragmentArgs) object;
    // For each argument, presence is compared first, then the value, so an instance missing a key
    // never equals one that holds it.
    if (arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
      return false;
    }
    if (getFormName() != null ? !getFormName().equals(that.getFormName()) : that.getFormName() != null) {
      return false;
    }
    if (arguments.containsKey("formID") != that.arguments.containsKey("formID")) {
      return false;
    }
    if (getFormID() != that.getFormID()) {
      return false;
    }
    if (arguments.containsKey("className") != that.arguments.containsKey("className")) {
      return false;
    }
    if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
      return false;
    }
    if (arguments.containsKey("lessonName") != that.arguments.containsKey("lessonName")) {
      return false;
    }
    if (getLessonName() != null ? !getLessonName().equals(that.getLessonName()) : that.getLessonName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFormName() != null ? getFormName().hashCode() : 0);
    // Folds the 64-bit id into an int by xoring its two halves, e.g. formID 1 gives 1, and 2^32
    // also gives 1.
    result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
    result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
    result = 31 * result + (getLessonName() != null ? getLessonName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all four values in a fixed order; the key-presence check used by equals is not shown.
    return "DynamicFormFragmentArgs{"
        + "formName=" + getFormName()
        + ", formID=" + getFormID()
        + ", className=" + getClassName()
        + ", lessonName=" + getLessonName()
        + "}";
  }

  /**
   * Collects argument values in its own map before build creates an immutable-by-API instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull DynamicFormFragmentArgs original) {
      // Copies the original's entries, so edits through the Builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DynamicFormFragmentArgs build() {
      // Only keys actually set or copied are present; build itself adds no defaults.
      DynamicFormFragmentArgs result = new DynamicFormFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFormName(@NonNull String formName) {
      // Rejects null explicitly, because the @NonNull annotation alone does not stop a null at run
      // time.
      if (formName == null) {
        throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formName", formName);
      return this;
    }

    @NonNull
    public Builder setFormID(long formID) {
      // Stored boxed as a Long, matching how fromBundle stores it, so getFormID can unbox it
      // either way.
      this.arguments.put("formID", formID);
      return this;
    }

    @NonNull
    public Builder setClassName(@NonNull String className) {
      // Same run-time null check as setFormName.
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("className", className);
      return this;
    }

    @NonNull
    public Builder setLessonName(@NonNull String lessonName) {
      // Same run-time null check as setFormName.
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonName", lessonName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFormName() {
      // Reads from the Builder's own map, so it reflects values set so far, including ones copied
      // from an original.
      return (String) arguments.get("formName");
    }

    @SuppressWarnings("unchecked")
    public long getFormID() {
      return (long) arguments.get("formID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClassName() {
      return (String) arguments.get("className");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLessonName() {
      return (String) arguments.get("lessonName");
    }
  }
}
