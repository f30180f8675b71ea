/*
 * Holds four navigation arguments in a private HashMap keyed by name: timeTableID as a long, and
 * weekOfDay, startTime and endTime as ints. fromBundle and fromSavedStateHandle read each key,
 * storing 0 when it is absent. toBundle and toSavedStateHandle always write all four keys, again
 * using 0 for any key the map lacks. The nested Builder gathers values in its own map, and build()
 * copies them into a new instance. equals, hashCode and toString work through the getters.
 */
package com.torvavia.teachernotebook.ui.time_table;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DFEditTimeTableArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DFEditTimeTableArgs() {
  }

  @SuppressWarnings("unchecked")
  private DFEditTimeTableArgs(HashMap argumentsMap) {
    // Copies the entries rather than sharing the Builder's map, so the built instance is isolated
    // from later setters.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DFEditTimeTableArgs fromBundle(@NonNull Bundle bundle) {
    DFEditTimeTableArgs __result = new DFEditTimeTableArgs();
    bundle.setClassLoader(DFEditTimeTableArgs.class.getClassLoader());
    // Each of the four keys defaults to its zero value when absent. For example, a bundle holding
    // only startTime=480 gives timeTableID=0, weekOfDay=0, startTime=480 and endTime=0.
    if (bundle.containsKey("timeTableID")) {
      long timeTableID;
      timeTableID = bundle.getLong("timeTableID");
      __result.arguments.put("timeTableID", timeTableID);
    } else {
      __result.arguments.put("timeTableID", 0L);
    }
    if (bundle.containsKey("weekOfDay")) {
      int weekOfDay;
      weekOfDay = bundle.getInt("weekOfDay");
      __result.arguments.put("weekOfDay", weekOfDay);
    } else {
      __result.arguments.put("weekOfDay", 0);
    }
    // startTime and endTime are read independently. Nothing here checks how the two relate to each
    // other.
    if (bundle.containsKey("startTime")) {
      int startTime;
      startTime = bundle.getInt("startTime");
      __result.arguments.put("startTime", startTime);
    } else {
      __result.arguments.put("startTime", 0);
    }
    if (bundle.containsKey("endTime")) {
      int endTime;
      endTime = bundle.getInt("endTime");
      __result.arguments.put("endTime", endTime);
    } else {
      __result.arguments.put("endTime", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DFEditTimeTableArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DFEditTimeTableArgs __result = new DFEditTimeTableArgs();
    if (savedStateHandle.contains("timeTableID")) {
      long timeTableID;
      timeTableID = savedStateHandle.get("timeTableID");
      __result.arguments.put("timeTableID", timeTableID);
    } else {
      __result.arguments.put("timeTableID", 0L);
    }
    if (savedStateHandle.contains("weekOfDay")) {
      int weekOfDay;
      weekOfDay = savedStateHandle.get("weekOfDay");
      __result.arguments.put("weekOfDay", weekOfDay);
    } else {
      __result.arguments.put("weekOfDay", 0);
    }
    if (savedStateHandle.contains("startTime")) {
      int startTime;
      // The handle's value is unboxed to int here, so it must be an Integer.
      startTime = savedStateHandle.get("startTime");
      __result.arguments.put("startTime", startTime);
    } else {
      __result.arguments.put("startTime", 0);
    }
    if (savedStateHandle.contains("endTime")) {
      int endTime;
      endTime = savedStateHandle.get("endTime");
      __result.arguments.put("endTime", endTime);
    } else {
      __result.arguments.put("endTime", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getTimeTableID() {
    return (long) arguments.get("timeTableID");
  }

  @SuppressWarnings("unchecked")
  public int getWeekOfDay() {
    return (int) arguments.get("weekOfDay");
  }

  @SuppressWarnings("unchecked")
  public int getStartTime() {
    return (int) arguments.get("startTime");
  }

  @SuppressWarnings("unchecked")
  public int getEndTime() {
    return (int) arguments.get("endTime");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key is missing only when the map came from a Builder that never set it. Such a key is
    // written as its zero value.
    if (arguments.containsKey("timeTableID")) {
      long timeTableID = (long) arguments.get("timeTableID");
      __result.putLong("timeTableID", timeTableID);
    } else {
      __result.putLong("timeTableID", 0L);
    }
    if (arguments.containsKey("weekOfDay")) {
      int weekOfDay = (int) arguments.get("weekOfDay");
      __result.putInt("weekOfDay", weekOfDay);
    } else {
      __result.putInt("weekOfDay", 0);
    }
    if (arguments.containsKey("startTime")) {
      int startTime = (int) arguments.get("startTime");
      __result.putInt("startTime", startTime);
    } else {
      __result.putInt("startTime", 0);
    }
    if (arguments.containsKey("endTime")) {
      int endTime = (int) arguments.get("endTime");
      __result.putInt("endTime", endTime);
    } else {
      __result.putInt("endTime", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("timeTableID")) {
      long timeTableID = (long) arguments.get("timeTableID");
      __result.set("timeTableID", timeTableID);
    } else {
      __result.set("timeTableID", 0L);
    }
    if (arguments.containsKey("weekOfDay")) {
      int weekOfDay = (int) arguments.get("weekOfDay");
      __result.set("weekOfDay", weekOfDay);
    } else {
      __result.set("weekOfDay", 0);
    }
    if (arguments.containsKey("startTime")) {
      int startTime = (int) arguments.get("startTime");
      __result.set("startTime", startTime);
    } else {
      __result.set("startTime", 0);
    }
    if (arguments.containsKey("endTime")) {
      int endTime = (int) arguments.get("endTime");
      __result.set("endTime", endTime);
    } else {
      __result.set("endTime", 0);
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
    DFEditTimeTableArgs that = (DFEditTimeTableArgs) object;
    // Each of the four keys is checked first for matching presence and then for an equal value, in
    // declaration order. The method returns false at the first difference.
    if (arguments.containsKey("timeTableID") != that.arguments.containsKey("timeTableID")) {
      return false;
    }
    if (getTimeTableID() != that.getTimeTableID()) {
      return false;
    }
    if (arguments.containsKey("weekOfDay") != that.arguments.containsKey("weekOfDay")) {
      return false;
    }
    if (getWeekOfDay() != that.getWeekOfDay()) {
      return false;
    }
    if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
      return false;
    }
    if (getStartTime() != that.getStartTime()) {
      return false;
    }
    if (arguments.containsKey("endTime") != that.arguments.containsKey("endTime")) {
      return false;
    }
    if (getEndTime() != that.getEndTime()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the long ID into an int by XORing its upper and lower 32 bits. For example, 4294967298
    // (high half 1, low half 2) gives 3.
    result = 31 * result + (int)(getTimeTableID() ^ (getTimeTableID() >>> 32));
    result = 31 * result + getWeekOfDay();
    // Each int is mixed in as result = 31 * result + value, so the order of fields affects the
    // hash.
    result = 31 * result + getStartTime();
    result = 31 * result + getEndTime();
    return result;
  }

  @Override
  public String toString() {
    return "DFEditTimeTableArgs{"
        + "timeTableID=" + getTimeTableID()
        + ", weekOfDay=" + getWeekOfDay()
        + ", startTime=" + getStartTime()
        + ", endTime=" + getEndTime()
        + "}";
  }

  /**
   * Builds a new argument set or a changed copy of an existing one. The no-argument form holds
   * only the keys whose setters are called.
   */
  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters called here leave the original unchanged.
     */
    public Builder(DFEditTimeTableArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public DFEditTimeTableArgs build() {
      // The constructor copies the map, so the Builder stays reusable after build().
      DFEditTimeTableArgs result = new DFEditTimeTableArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTimeTableID(long timeTableID) {
      this.arguments.put("timeTableID", timeTableID);
      return this;
    }

    @NonNull
    public Builder setWeekOfDay(int weekOfDay) {
      this.arguments.put("weekOfDay", weekOfDay);
      return this;
    }

    @NonNull
    public Builder setStartTime(int startTime) {
      // Stores the value as an Integer. getStartTime relies on that type when it unboxes.
      this.arguments.put("startTime", startTime);
      return this;
    }

    @NonNull
    public Builder setEndTime(int endTime) {
      this.arguments.put("endTime", endTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getTimeTableID() {
      return (long) arguments.get("timeTableID");
    }

    @SuppressWarnings("unchecked")
    public int getWeekOfDay() {
      return (int) arguments.get("weekOfDay");
    }

    @SuppressWarnings("unchecked")
    public int getStartTime() {
      return (int) arguments.get("startTime");
    }

    @SuppressWarnings("unchecked")
    public int getEndTime() {
      return (int) arguments.get("endTime");
    }
  }
}
