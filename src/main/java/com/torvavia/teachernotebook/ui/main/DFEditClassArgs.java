/*
 * Holds the classID navigation argument in an untyped map and moves it between that map, a Bundle
 * and a SavedStateHandle. The two static from methods fill the map, the getter casts the stored
 * Long back to long, and the two to methods write it out again. The Builder keeps its own map and
 * hands a copy to each instance it builds.
 */
package com.torvavia.teachernotebook.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Wraps the single classID argument. An absent value reads as 0L in every conversion.
 */
public class DFEditClassArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DFEditClassArgs() {
  }

  @SuppressWarnings("unchecked")
  private DFEditClassArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DFEditClassArgs fromBundle(@NonNull Bundle bundle) {
    DFEditClassArgs __result = new DFEditClassArgs();
    // The bundle unparcels its values with this class's loader before the key is read.
    bundle.setClassLoader(DFEditClassArgs.class.getClassLoader());
    if (bundle.containsKey("classID")) {
      long classID;
      classID = bundle.getLong("classID");
      __result.arguments.put("classID", classID);
    } else {
      __result.arguments.put("classID", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DFEditClassArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DFEditClassArgs __result = new DFEditClassArgs();
    if (savedStateHandle.contains("classID")) {
      long classID;
      // The value must have been stored as a Long, because it is unboxed to long.
      classID = savedStateHandle.get("classID");
      __result.arguments.put("classID", classID);
    } else {
      __result.arguments.put("classID", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getClassID() {
    // Unboxes the Long in the map, so classID must have been put there by a from method or by the
    // Builder.
    return (long) arguments.get("classID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance from a Builder that never called setClassID lacks the key, so its bundle gets 0L
    // from the else branch.
    if (arguments.containsKey("classID")) {
      long classID = (long) arguments.get("classID");
      __result.putLong("classID", classID);
    } else {
      __result.putLong("classID", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("classID")) {
      long classID = (long) arguments.get("classID");
      __result.set("classID", classID);
    } else {
      __result.set("classID", 0L);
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
    DFEditClassArgs that = (DFEditClassArgs) object;
    // Presence of the key is compared before the value, so two instances that both hold classID 5
    // are equal and hash alike.
    if (arguments.containsKey("classID") != that.arguments.containsKey("classID")) {
      return false;
    }
    if (getClassID() != that.getClassID()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folded as in Long.hashCode; with classID 3 this gives 31 * 1 + 3 = 34.
    result = 31 * result + (int)(getClassID() ^ (getClassID() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // With classID 7 this gives DFEditClassArgs{classID=7}.
    return "DFEditClassArgs{"
        + "classID=" + getClassID()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    public Builder(DFEditClassArgs original) {
      // Copies the entries into the builder's own map, so setClassID on the builder leaves
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public DFEditClassArgs build() {
      // The private constructor copies the map again, so later setters on this builder do not
      // reach the built instance.
      DFEditClassArgs result = new DFEditClassArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setClassID(long classID) {
      // Returns the builder so calls chain, as in new Builder().setClassID(3).build().
      this.arguments.put("classID", classID);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getClassID() {
      return (long) arguments.get("classID");
    }
  }
}
