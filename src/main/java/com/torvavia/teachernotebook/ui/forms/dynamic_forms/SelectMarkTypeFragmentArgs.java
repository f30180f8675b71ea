/*
 * Holds the single required formID argument of the mark type selection screen and converts it to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when formID is absent, so an instance they return carries the ID. The
 * Builder creates a new instance from a long or copies an existing one so its ID can be changed.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectMarkTypeFragmentArgs implements NavArgs {
  /**
   * Raw map holding a boxed Long under "formID", which getFormID unboxes with a (long) cast.
   */
  private final HashMap arguments = new HashMap();

  private SelectMarkTypeFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, so later setFormID calls on the
   * Builder that produced it leave it unchanged.
   */
  private SelectMarkTypeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectMarkTypeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectMarkTypeFragmentArgs __result = new SelectMarkTypeFragmentArgs();
    // Sets the class loader before any read so the bundle unparcels its values with this app's
    // loader.
    bundle.setClassLoader(SelectMarkTypeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formID")) {
      long formID;
      formID = bundle.getLong("formID");
      __result.arguments.put("formID", formID);
    } else {
      throw new IllegalArgumentException("Required argument \"formID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectMarkTypeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectMarkTypeFragmentArgs __result = new SelectMarkTypeFragmentArgs();
    if (savedStateHandle.contains("formID")) {
      long formID;
      // get returns the stored object, which is unboxed into the long on assignment.
      formID = savedStateHandle.get("formID");
      __result.arguments.put("formID", formID);
    } else {
      throw new IllegalArgumentException("Required argument \"formID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getFormID() {
    return (long) arguments.get("formID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("formID")) {
      long formID = (long) arguments.get("formID");
      __result.putLong("formID", formID);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // The new handle holds only formID, mirroring what fromSavedStateHandle expects to read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("formID")) {
      long formID = (long) arguments.get("formID");
      __result.set("formID", formID);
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
    SelectMarkTypeFragmentArgs that = (SelectMarkTypeFragmentArgs) object;
    if (arguments.containsKey("formID") != that.arguments.containsKey("formID")) {
      return false;
    }
    if (getFormID() != that.getFormID()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: formID 5 folds to 5 ^ 0 = 5, so the hash is 31+5=36.
    result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SelectMarkTypeFragmentArgs{"
        + "formID=" + getFormID()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SelectMarkTypeFragmentArgs original) {
      // Copies the original's entries, so editing the builder does not alter the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(long formID) {
      this.arguments.put("formID", formID);
    }

    @NonNull
    public SelectMarkTypeFragmentArgs build() {
      SelectMarkTypeFragmentArgs result = new SelectMarkTypeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    public long getFormID() {
      return (long) arguments.get("formID");
    }
  }
}
