/*
 * Carries one long value, formID, as a navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle. The two from methods reject input without formID, and the Builder creates or
 * copies a value before build hands it to a new instance. Every path stores formID, so the getter,
 * equals, hashCode and toString never meet a missing key.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateDynamicColumnArgs implements NavArgs {
  /**
   * Holds formID boxed as a Long under its name; each constructor caller sets it.
   */
  private final HashMap arguments = new HashMap();

  private CreateDynamicColumnArgs() {
  }

  @SuppressWarnings("unchecked")
  private CreateDynamicColumnArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateDynamicColumnArgs fromBundle(@NonNull Bundle bundle) {
    CreateDynamicColumnArgs __result = new CreateDynamicColumnArgs();
    bundle.setClassLoader(CreateDynamicColumnArgs.class.getClassLoader());
    if (bundle.containsKey("formID")) {
      long formID;
      // getLong returns 0 when the key holds another type, so a mistyped formID is read as 0.
      formID = bundle.getLong("formID");
      __result.arguments.put("formID", formID);
    } else {
      throw new IllegalArgumentException("Required argument \"formID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateDynamicColumnArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CreateDynamicColumnArgs __result = new CreateDynamicColumnArgs();
    if (savedStateHandle.contains("formID")) {
      long formID;
      // The cast expects a Long: a value stored as an Integer throws ClassCastException, and a
      // null value throws NullPointerException on unboxing.
      formID = (long)savedStateHandle.get("formID");
      __result.arguments.put("formID", formID);
    } else {
      throw new IllegalArgumentException("Required argument \"formID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getFormID() {
    return (long) this.arguments.get("formID");
  }

  @SuppressWarnings({
      "unchecked",
      "SuspiciousMethodCalls"
  })
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("formID")) {
      // Writes with putLong so that fromBundle's getLong reads the same value back.
      long formID = (long) this.arguments.get("formID");
      __result.putLong("formID", formID);
    }
    return __result;
  }

  @SuppressWarnings({
      "unchecked",
      "SuspiciousMethodCalls"
  })
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("formID")) {
      long formID = (long) this.arguments.get("formID");
      __result.set("formID", formID);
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
    CreateDynamicColumnArgs that = (CreateDynamicColumnArgs) object;
    if (arguments.containsKey("formID") != that.arguments.containsKey("formID")) {
      return false;
    }
    // formID is always present in both instances, so the containsKey test above never decides and
    // this long comparison does.
    if (getFormID() != that.getFormID()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the high 32 bits into the low ones by XOR, as Long.hashCode does: formID 5 gives 31 +
    // 5 = 36, and 4294967296 gives 31 + 1 = 32.
    result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "CreateDynamicColumnArgs{"
        + "formID=" + getFormID()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long formID) {
      this.arguments.put("formID", formID);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CreateDynamicColumnArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateDynamicColumnArgs build() {
      // The new instance copies this map, so later setFormID calls on this Builder do not reach
      // it.
      CreateDynamicColumnArgs result = new CreateDynamicColumnArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getFormID() {
      return (long) arguments.get("formID");
    }
  }
}
