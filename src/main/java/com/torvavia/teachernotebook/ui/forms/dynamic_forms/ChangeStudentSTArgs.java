/*
 * Carries two int values, studentPosition and titlePosition, as navigation arguments and converts
 * them to and from a Bundle or a SavedStateHandle. The two static from methods read both keys and
 * reject input that lacks either one. The Builder assembles a set from two positions or copies an
 * existing instance, and build hands that set to a new instance. Every path stores both keys in
 * the one HashMap, so the getters, equals, hashCode and toString never meet a missing key.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChangeStudentSTArgs implements NavArgs {
  /**
   * Holds the values keyed by name, boxed as Integer; both keys are set before any instance is
   * returned, since the constructors are private and only the factory methods and the Builder call
   * them.
   */
  private final HashMap arguments = new HashMap();

  private ChangeStudentSTArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChangeStudentSTArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the passed map, so later setter calls on the supplying
    // Builder leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks studentPosition first, so when both keys are absent the exception names
   * studentPosition.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeStudentSTArgs fromBundle(@NonNull Bundle bundle) {
    ChangeStudentSTArgs __result = new ChangeStudentSTArgs();
    // Sets the loader the bundle uses when it unparcels its contents, before containsKey first
    // touches them.
    bundle.setClassLoader(ChangeStudentSTArgs.class.getClassLoader());
    if (bundle.containsKey("studentPosition")) {
      int studentPosition;
      // getInt returns 0 when the key holds a value of another type, so a present but mistyped key
      // is read as position 0.
      studentPosition = bundle.getInt("studentPosition");
      __result.arguments.put("studentPosition", studentPosition);
    } else {
      throw new IllegalArgumentException("Required argument \"studentPosition\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("titlePosition")) {
      int titlePosition;
      titlePosition = bundle.getInt("titlePosition");
      __result.arguments.put("titlePosition", titlePosition);
    } else {
      throw new IllegalArgumentException("Required argument \"titlePosition\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeStudentSTArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ChangeStudentSTArgs __result = new ChangeStudentSTArgs();
    if (savedStateHandle.contains("studentPosition")) {
      int studentPosition;
      // The stored object is unboxed into an int, so a key present with a null value throws
      // NullPointerException and a non-Integer value throws ClassCastException.
      studentPosition = savedStateHandle.get("studentPosition");
      __result.arguments.put("studentPosition", studentPosition);
    } else {
      throw new IllegalArgumentException("Required argument \"studentPosition\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("titlePosition")) {
      int titlePosition;
      titlePosition = savedStateHandle.get("titlePosition");
      __result.arguments.put("titlePosition", titlePosition);
    } else {
      throw new IllegalArgumentException("Required argument \"titlePosition\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Integer; the key is always present, so no null reaches the unboxing.
   */
  @SuppressWarnings("unchecked")
  public int getStudentPosition() {
    return (int) this.arguments.get("studentPosition");
  }

  @SuppressWarnings("unchecked")
  public int getTitlePosition() {
    return (int) this.arguments.get("titlePosition");
  }

  @SuppressWarnings({
      "unchecked",
      "SuspiciousMethodCalls"
  })
  @NonNull
  public Bundle toBundle() {
    // The containsKey tests always pass, so the result holds both keys, e.g. studentPosition 2 and
    // titlePosition 3.
    Bundle __result = new Bundle();
    if (arguments.containsKey("studentPosition")) {
      int studentPosition = (int) this.arguments.get("studentPosition");
      __result.putInt("studentPosition", studentPosition);
    }
    if (arguments.containsKey("titlePosition")) {
      int titlePosition = (int) this.arguments.get("titlePosition");
      __result.putInt("titlePosition", titlePosition);
    }
    return __result;
  }

  @SuppressWarnings({
      "unchecked",
      "SuspiciousMethodCalls"
  })
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so fromSavedStateHandle can read the result back into an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("studentPosition")) {
      int studentPosition = (int) this.arguments.get("studentPosition");
      __result.set("studentPosition", studentPosition);
    }
    if (arguments.containsKey("titlePosition")) {
      int titlePosition = (int) this.arguments.get("titlePosition");
      __result.set("titlePosition", titlePosition);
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
    // Key presence always matches between two instances, so the result rests on the two int
    // comparisons.
    ChangeStudentSTArgs that = (ChangeStudentSTArgs) object;
    if (arguments.containsKey("studentPosition") != that.arguments.containsKey("studentPosition")) {
      return false;
    }
    if (getStudentPosition() != that.getStudentPosition()) {
      return false;
    }
    if (arguments.containsKey("titlePosition") != that.arguments.containsKey("titlePosition")) {
      return false;
    }
    if (getTitlePosition() != that.getTitlePosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Gives 31 * (31 + studentPosition) + titlePosition, e.g. 2 and 3 give 31 * 33 + 3 = 1026;
    // large values wrap, and equal instances get equal codes.
    int result = 1;
    result = 31 * result + getStudentPosition();
    result = 31 * result + getTitlePosition();
    return result;
  }

  @Override
  public String toString() {
    // Produces e.g. ChangeStudentSTArgs{studentPosition=2, titlePosition=3}.
    return "ChangeStudentSTArgs{"
        + "studentPosition=" + getStudentPosition()
        + ", titlePosition=" + getTitlePosition()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int studentPosition, int titlePosition) {
      this.arguments.put("studentPosition", studentPosition);
      this.arguments.put("titlePosition", titlePosition);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChangeStudentSTArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ChangeStudentSTArgs build() {
      // The constructor copies this map, so the same Builder can keep changing values and build
      // further independent instances.
      ChangeStudentSTArgs result = new ChangeStudentSTArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStudentPosition(int studentPosition) {
      // Replaces the stored value and returns this Builder so calls can be chained.
      this.arguments.put("studentPosition", studentPosition);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitlePosition(int titlePosition) {
      this.arguments.put("titlePosition", titlePosition);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getStudentPosition() {
      // Reflects any setter call made since the Builder was created.
      return (int) arguments.get("studentPosition");
    }

    @SuppressWarnings("unchecked")
    public int getTitlePosition() {
      return (int) arguments.get("titlePosition");
    }
  }
}
