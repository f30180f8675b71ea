/*
 * Holds the two string navigation arguments className and lessonName for the attendance screen and
 * converts them to and from a Bundle or a SavedStateHandle. Both readers fill an empty instance
 * key by key. They store the four-character string "null" for a missing key and throw for a key
 * present with a null value. The writers put each value back under the same key, so reading after
 * writing gives an equal instance. Builder copies an instance's map, lets either value be
 * replaced, and build copies it again into a new instance.
 */
package com.torvavia.teachernotebook.ui.forms.attendance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AttendanceFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; instances from fromBundle or fromSavedStateHandle always hold both
   * keys, while one built from an empty Builder holds neither and its getters return null.
   */
  private final HashMap arguments = new HashMap();

  private AttendanceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AttendanceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AttendanceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AttendanceFragmentArgs __result = new AttendanceFragmentArgs();
    // Sets the loader the bundle uses when it unparcels its contents, before any value is read.
    bundle.setClassLoader(AttendanceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("className")) {
      String className;
      className = bundle.getString("className");
      // A present key with a null value fails, unlike an absent key, which falls through to the
      // default below.
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("className", className);
    } else {
      // The default is the literal text "null", not a null reference: a bundle with no className
      // makes getClassName() return "null".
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
      __result.arguments.put("lessonName", "null");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AttendanceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same present, null and missing rules as fromBundle, reading from the handle
    // instead.
    AttendanceFragmentArgs __result = new AttendanceFragmentArgs();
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AttendanceFragmentArgs that = (AttendanceFragmentArgs) object;
    // Keys must be present on both sides or absent on both before their values are compared; two
    // absent keys both read as null and match.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public String getClassName() {
    return (String) arguments.get("className");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getLessonName() {
    return (String) arguments.get("lessonName");
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Each value folds into a 31-based hash; with both values null the result is 31 * (31 * 1 + 0)
    // + 0 = 961.
    result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
    result = 31 * result + (getLessonName() != null ? getLessonName().hashCode() : 0);
    return result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch is reached only for an instance from an empty Builder; it writes the same
    // "null" default that fromBundle would supply.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, including the "null" default for a missing key.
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
  @SuppressWarnings("unchecked")
  public String toString() {
    return "AttendanceFragmentArgs{"
        + "className=" + getClassName()
        + ", lessonName=" + getLessonName()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AttendanceFragmentArgs original) {
      // Copies the entries, so setters on this builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AttendanceFragmentArgs build() {
      // The private constructor copies the map again, so later setter calls on this builder do not
      // change the built instance.
      AttendanceFragmentArgs result = new AttendanceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getClassName() {
      return (String) arguments.get("className");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getLessonName() {
      return (String) arguments.get("lessonName");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setClassName(@NonNull String className) {
      // Checked at run time because @NonNull alone does not stop a caller from passing null.
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("className", className);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLessonName(@NonNull String lessonName) {
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonName", lessonName);
      return this;
    }
  }
}
