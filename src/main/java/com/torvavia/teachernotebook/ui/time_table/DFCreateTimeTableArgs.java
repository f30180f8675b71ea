/*
 * Holds a single int navigation argument, weekOfDay, in a private HashMap. It is filled from a
 * Bundle or a SavedStateHandle and written back to either one, with 0 standing in for an absent
 * key in both directions. The nested Builder collects a value in its own map, and build() copies
 * it into a new instance.
 */
package com.torvavia.teachernotebook.ui.time_table;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DFCreateTimeTableArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DFCreateTimeTableArgs() {
  }

  @SuppressWarnings("unchecked")
  private DFCreateTimeTableArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DFCreateTimeTableArgs fromBundle(@NonNull Bundle bundle) {
    DFCreateTimeTableArgs __result = new DFCreateTimeTableArgs();
    bundle.setClassLoader(DFCreateTimeTableArgs.class.getClassLoader());
    // A missing key is stored as 0, so an empty bundle yields weekOfDay=0.
    if (bundle.containsKey("weekOfDay")) {
      int weekOfDay;
      weekOfDay = bundle.getInt("weekOfDay");
      __result.arguments.put("weekOfDay", weekOfDay);
    } else {
      __result.arguments.put("weekOfDay", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DFCreateTimeTableArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DFCreateTimeTableArgs __result = new DFCreateTimeTableArgs();
    if (savedStateHandle.contains("weekOfDay")) {
      int weekOfDay;
      // The handle's value is unboxed to int here, so it must be an Integer.
      weekOfDay = savedStateHandle.get("weekOfDay");
      __result.arguments.put("weekOfDay", weekOfDay);
    } else {
      __result.arguments.put("weekOfDay", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getWeekOfDay() {
    return (int) arguments.get("weekOfDay");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("weekOfDay")) {
      int weekOfDay = (int) arguments.get("weekOfDay");
      __result.putInt("weekOfDay", weekOfDay);
    } else {
      // The key is absent only in a map from a Builder whose setWeekOfDay was never called. That
      // case is written as 0.
      __result.putInt("weekOfDay", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("weekOfDay")) {
      int weekOfDay = (int) arguments.get("weekOfDay");
      __result.set("weekOfDay", weekOfDay);
    } else {
      __result.set("weekOfDay", 0);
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
    DFCreateTimeTableArgs that = (DFCreateTimeTableArgs) object;
    // Presence of the key must match on both sides before the values are compared.
    if (arguments.containsKey("weekOfDay") != that.arguments.containsKey("weekOfDay")) {
      return false;
    }
    if (getWeekOfDay() != that.getWeekOfDay()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, the result is 31 + weekOfDay. For example, weekOfDay=3 hashes to 34.
    result = 31 * result + getWeekOfDay();
    return result;
  }

  @Override
  public String toString() {
    return "DFCreateTimeTableArgs{"
        + "weekOfDay=" + getWeekOfDay()
        + "}";
  }

  /**
   * Builds a new argument set or a changed copy of an existing one. The no-argument form starts
   * with no key set.
   */
  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    public Builder(DFCreateTimeTableArgs original) {
      // Copies the original's entry, so the original is not changed by later setters.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public DFCreateTimeTableArgs build() {
      // The constructor copies the map, so the Builder can be reused after build().
      DFCreateTimeTableArgs result = new DFCreateTimeTableArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWeekOfDay(int weekOfDay) {
      this.arguments.put("weekOfDay", weekOfDay);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getWeekOfDay() {
      return (int) arguments.get("weekOfDay");
    }
  }
}
