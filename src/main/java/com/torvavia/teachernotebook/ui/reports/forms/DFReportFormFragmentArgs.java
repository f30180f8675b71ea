/*
 * Holds the two navigation arguments for this destination, a long formID and an int formType, in
 * one untyped map keyed by argument name. Instances come from fromBundle or fromSavedStateHandle,
 * which reject input missing either key, or from Builder, whose constructors set both keys, so
 * every instance holds both values. toBundle and toSavedStateHandle write the same keys and types
 * back, so the arguments round-trip through either container. equals, hashCode and toString all
 * read through the typed getters.
 */
package com.torvavia.teachernotebook.ui.reports.forms;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DFReportFormFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed as Long and Integer, and the getters cast them back, so each put must
   * use the matching primitive type or a later read throws ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  private DFReportFormFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DFReportFormFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the new args do not share a map with the Builder that made them, and
    // later setter calls on that Builder leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFReportFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DFReportFormFragmentArgs __result = new DFReportFormFragmentArgs();
    // Sets the loader the bundle uses to unparcel its contents, before any key is read.
    bundle.setClassLoader(DFReportFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formID")) {
      long formID;
      // getLong would return zero for a missing key, so the containsKey check above is what tells
      // an absent formID, which throws, from a stored zero.
      formID = bundle.getLong("formID");
      __result.arguments.put("formID", formID);
    } else {
      throw new IllegalArgumentException("Required argument \"formID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("formType")) {
      int formType;
      formType = bundle.getInt("formType");
      __result.arguments.put("formType", formType);
    } else {
      throw new IllegalArgumentException("Required argument \"formType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFReportFormFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DFReportFormFragmentArgs __result = new DFReportFormFragmentArgs();
    if (savedStateHandle.contains("formID")) {
      long formID;
      // The result is unboxed to long, so a present key holding null throws NullPointerException
      // here instead of reaching the missing-argument error.
      formID = savedStateHandle.get("formID");
      __result.arguments.put("formID", formID);
    } else {
      throw new IllegalArgumentException("Required argument \"formID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("formType")) {
      int formType;
      formType = savedStateHandle.get("formType");
      __result.arguments.put("formType", formType);
    } else {
      throw new IllegalArgumentException("Required argument \"formType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getFormID() {
    // Unboxes the stored Long; every instance holds this key, so the cast never meets a missing
    // entry.
    return (long) arguments.get("formID");
  }

  @SuppressWarnings("unchecked")
  public int getFormType() {
    return (int) arguments.get("formType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the keys that are present; since every instance carries both, the bundle gets
    // formID and formType and passes fromBundle's checks.
    if (arguments.containsKey("formID")) {
      long formID = (long) arguments.get("formID");
      __result.putLong("formID", formID);
    }
    if (arguments.containsKey("formType")) {
      int formType = (int) arguments.get("formType");
      __result.putInt("formType", formType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("formID")) {
      long formID = (long) arguments.get("formID");
      __result.set("formID", formID);
    }
    if (arguments.containsKey("formType")) {
      int formType = (int) arguments.get("formType");
      __result.set("formType", formType);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "GoodTime"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DFReportFormFragmentArgs that = (DFReportFormFragmentArgs) object;
    // Presence is compared before the values, so two args match only when both their keys and
    // their unboxed values agree.
    if (arguments.containsKey("formID") != that.arguments.containsKey("formID")) {
      return false;
    }
    if (getFormID() != that.getFormID()) {
      return false;
    }
    if (arguments.containsKey("formType") != that.arguments.containsKey("formType")) {
      return false;
    }
    if (getFormType() != that.getFormType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the high 32 bits of formID into the low ones: formID 4294967297 has high and low
    // halves both 1, which XOR to 0, giving 31; with formType 2 the final result is 31 * 31 + 2 =
    // 963.
    result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
    result = 31 * result + getFormType();
    return result;
  }

  @Override
  public String toString() {
    return "DFReportFormFragmentArgs{"
        + "formID=" + getFormID()
        + ", formType=" + getFormType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so edits made here never reach that
     * instance.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull DFReportFormFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets both required arguments up front, which is why build cannot produce args that lack
     * either key.
     */
    @SuppressWarnings("unchecked")
    public Builder(long formID, int formType) {
      this.arguments.put("formID", formID);
      this.arguments.put("formType", formType);
    }

    @NonNull
    public DFReportFormFragmentArgs build() {
      DFReportFormFragmentArgs result = new DFReportFormFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFormType(int formType) {
      this.arguments.put("formType", formType);
      return this;
    }

    @SuppressWarnings({"unchecked","GoodTime"})
    public long getFormID() {
      return (long) arguments.get("formID");
    }

    @SuppressWarnings({"unchecked","GoodTime"})
    public int getFormType() {
      return (int) arguments.get("formType");
    }
  }
}
