/*
 * Holds three navigation arguments in a private HashMap keyed by name: timeTableDayID and
 * timeTableID as longs, and dayOrder as an int. fromBundle and fromSavedStateHandle fill the map,
 * putting 0 for any absent key. toBundle and toSavedStateHandle write the same three keys back
 * out, also using 0 for a missing key. The nested Builder keeps its own map, and build() copies
 * that map's entries into a new instance. equals, hashCode and toString all read the three values
 * through the getters.
 */
package com.torvavia.teachernotebook.ui.time_table;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DFAddLessonTimeTableArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DFAddLessonTimeTableArgs() {
  }

  @SuppressWarnings("unchecked")
  private DFAddLessonTimeTableArgs(HashMap argumentsMap) {
    // The entries are copied rather than the map being shared, so later Builder setters do not
    // reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DFAddLessonTimeTableArgs fromBundle(@NonNull Bundle bundle) {
    DFAddLessonTimeTableArgs __result = new DFAddLessonTimeTableArgs();
    bundle.setClassLoader(DFAddLessonTimeTableArgs.class.getClassLoader());
    // An absent key falls back to its zero value, so the result always holds all three keys. For
    // example, a bundle holding only timeTableID=7 gives timeTableDayID=0, timeTableID=7 and
    // dayOrder=0.
    if (bundle.containsKey("timeTableDayID")) {
      long timeTableDayID;
      timeTableDayID = bundle.getLong("timeTableDayID");
      __result.arguments.put("timeTableDayID", timeTableDayID);
    } else {
      __result.arguments.put("timeTableDayID", 0L);
    }
    if (bundle.containsKey("timeTableID")) {
      long timeTableID;
      timeTableID = bundle.getLong("timeTableID");
      __result.arguments.put("timeTableID", timeTableID);
    } else {
      __result.arguments.put("timeTableID", 0L);
    }
    if (bundle.containsKey("dayOrder")) {
      int dayOrder;
      dayOrder = bundle.getInt("dayOrder");
      __result.arguments.put("dayOrder", dayOrder);
    } else {
      __result.arguments.put("dayOrder", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DFAddLessonTimeTableArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DFAddLessonTimeTableArgs __result = new DFAddLessonTimeTableArgs();
    if (savedStateHandle.contains("timeTableDayID")) {
      long timeTableDayID;
      // The stored object is unboxed to long by this assignment, so the handle must hold a Long
      // under this key.
      timeTableDayID = savedStateHandle.get("timeTableDayID");
      __result.arguments.put("timeTableDayID", timeTableDayID);
    } else {
      __result.arguments.put("timeTableDayID", 0L);
    }
    if (savedStateHandle.contains("timeTableID")) {
      long timeTableID;
      timeTableID = savedStateHandle.get("timeTableID");
      __result.arguments.put("timeTableID", timeTableID);
    } else {
      __result.arguments.put("timeTableID", 0L);
    }
    if (savedStateHandle.contains("dayOrder")) {
      int dayOrder;
      dayOrder = savedStateHandle.get("dayOrder");
      __result.arguments.put("dayOrder", dayOrder);
    } else {
      __result.arguments.put("dayOrder", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getTimeTableDayID() {
    // The cast unboxes the stored Long. Instances from fromBundle or fromSavedStateHandle always
    // hold this key.
    return (long) arguments.get("timeTableDayID");
  }

  @SuppressWarnings("unchecked")
  public long getTimeTableID() {
    return (long) arguments.get("timeTableID");
  }

  @SuppressWarnings("unchecked")
  public int getDayOrder() {
    return (int) arguments.get("dayOrder");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A map built by a Builder whose setter was never called can lack the key. It is then written
    // as 0L, which matches the default used when reading.
    if (arguments.containsKey("timeTableDayID")) {
      long timeTableDayID = (long) arguments.get("timeTableDayID");
      __result.putLong("timeTableDayID", timeTableDayID);
    } else {
      __result.putLong("timeTableDayID", 0L);
    }
    if (arguments.containsKey("timeTableID")) {
      long timeTableID = (long) arguments.get("timeTableID");
      __result.putLong("timeTableID", timeTableID);
    } else {
      __result.putLong("timeTableID", 0L);
    }
    if (arguments.containsKey("dayOrder")) {
      int dayOrder = (int) arguments.get("dayOrder");
      __result.putInt("dayOrder", dayOrder);
    } else {
      __result.putInt("dayOrder", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("timeTableDayID")) {
      long timeTableDayID = (long) arguments.get("timeTableDayID");
      __result.set("timeTableDayID", timeTableDayID);
    } else {
      __result.set("timeTableDayID", 0L);
    }
    if (arguments.containsKey("timeTableID")) {
      long timeTableID = (long) arguments.get("timeTableID");
      __result.set("timeTableID", timeTableID);
    } else {
      __result.set("timeTableID", 0L);
    }
    if (arguments.containsKey("dayOrder")) {
      int dayOrder = (int) arguments.get("dayOrder");
      __result.set("dayOrder", dayOrder);
    } else {
      __result.set("dayOrder", 0);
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
    DFAddLessonTimeTableArgs that = (DFAddLessonTimeTableArgs) object;
    // For each key, presence must match on both sides before the two values are compared.
    if (arguments.containsKey("timeTableDayID") != that.arguments.containsKey("timeTableDayID")) {
      return false;
    }
    if (getTimeTableDayID() != that.getTimeTableDayID()) {
      return false;
    }
    if (arguments.containsKey("timeTableID") != that.arguments.containsKey("timeTableID")) {
      return false;
    }
    if (getTimeTableID() != that.getTimeTableID()) {
      return false;
    }
    if (arguments.containsKey("dayOrder") != that.arguments.containsKey("dayOrder")) {
      return false;
    }
    if (getDayOrder() != that.getDayOrder()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit ID to 32 bits by XORing its high and low halves. For example, 5 gives 5,
    // while 4294967297 (high half 1, low half 1) gives 0.
    result = 31 * result + (int)(getTimeTableDayID() ^ (getTimeTableDayID() >>> 32));
    result = 31 * result + (int)(getTimeTableID() ^ (getTimeTableID() >>> 32));
    // dayOrder is already an int, so it is added as it is.
    result = 31 * result + getDayOrder();
    return result;
  }

  @Override
  public String toString() {
    return "DFAddLessonTimeTableArgs{"
        + "timeTableDayID=" + getTimeTableDayID()
        + ", timeTableID=" + getTimeTableID()
        + ", dayOrder=" + getDayOrder()
        + "}";
  }

  /**
   * Assembles a new argument set or changes parts of an existing one. The no-argument form starts
   * empty and holds only the keys whose setters are called.
   */
  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    public Builder(DFAddLessonTimeTableArgs original) {
      // Copies the original's entries, so setters called here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public DFAddLessonTimeTableArgs build() {
      // The constructor copies this map, so the Builder can be changed or reused after build()
      // without affecting the result.
      DFAddLessonTimeTableArgs result = new DFAddLessonTimeTableArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTimeTableDayID(long timeTableDayID) {
      this.arguments.put("timeTableDayID", timeTableDayID);
      return this;
    }

    @NonNull
    public Builder setTimeTableID(long timeTableID) {
      this.arguments.put("timeTableID", timeTableID);
      return this;
    }

    @NonNull
    public Builder setDayOrder(int dayOrder) {
      this.arguments.put("dayOrder", dayOrder);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getTimeTableDayID() {
      // Returns what was set or copied in. The key must be present for the unboxing cast.
      return (long) arguments.get("timeTableDayID");
    }

    @SuppressWarnings("unchecked")
    public long getTimeTableID() {
      return (long) arguments.get("timeTableID");
    }

    @SuppressWarnings("unchecked")
    public int getDayOrder() {
      return (int) arguments.get("dayOrder");
    }
  }
}
