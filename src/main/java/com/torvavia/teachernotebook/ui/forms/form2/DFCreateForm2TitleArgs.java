/*
 * Carries two navigation arguments, a long form id and an int form type, in one private map keyed
 * by their bundle names. Instances come from fromBundle or fromSavedStateHandle, which store 0 and
 * 2 for any key that is absent, or from Builder, which copies whatever keys were set on it.
 * toBundle and toSavedStateHandle write the same two keys back with the same fallbacks, so reading
 * the result again gives an equal instance. The map is the only state and is not changed once an
 * instance has been returned.
 */
package com.torvavia.teachernotebook.ui.forms.form2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DFCreateForm2TitleArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value: a Long under "formID" and an Integer under
   * "formType", which the getters unbox.
   */
  private final HashMap arguments = new HashMap();

  private DFCreateForm2TitleArgs() {
  }

  /**
   * Copies the builder's entries, so later setter calls on that builder do not reach this
   * instance.
   */
  private DFCreateForm2TitleArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFCreateForm2TitleArgs fromBundle(@NonNull Bundle bundle) {
    DFCreateForm2TitleArgs __result = new DFCreateForm2TitleArgs();
    // Sets the bundle's class loader before any read, so values in it are unparcelled with the
    // app's loader.
    bundle.setClassLoader(DFCreateForm2TitleArgs.class.getClassLoader());
    if (bundle.containsKey("formID")) {
      long formID;
      formID = bundle.getLong("formID");
      __result.arguments.put("formID", formID);
    } else {
      // An absent formID falls back to 0L, so an instance read from an empty bundle still answers
      // getFormID with 0.
      __result.arguments.put("formID", 0L);
    }
    if (bundle.containsKey("formType")) {
      int formType;
      formType = bundle.getInt("formType");
      __result.arguments.put("formType", formType);
    } else {
      // An absent formType defaults to 2; for example a bundle holding only formID 7 yields formID
      // 7 and formType 2.
      __result.arguments.put("formType", 2);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFCreateForm2TitleArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DFCreateForm2TitleArgs __result = new DFCreateForm2TitleArgs();
    if (savedStateHandle.contains("formID")) {
      long formID;
      // The handle's value is unboxed into a long, so the handle must hold a Long under this key.
      formID = savedStateHandle.get("formID");
      __result.arguments.put("formID", formID);
    } else {
      __result.arguments.put("formID", 0L);
    }
    if (savedStateHandle.contains("formType")) {
      int formType;
      formType = savedStateHandle.get("formType");
      __result.arguments.put("formType", formType);
    } else {
      __result.arguments.put("formType", 2);
    }
    return __result;
  }

  public long getFormID() {
    // Unboxes the stored Long; fromBundle and fromSavedStateHandle always put this key, so those
    // instances always have a value here.
    return (long) arguments.get("formID");
  }

  public int getFormType() {
    return (int) arguments.get("formType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("formID")) {
      long formID = (long) arguments.get("formID");
      __result.putLong("formID", formID);
    } else {
      // The fallbacks match fromBundle, so the returned bundle always holds both keys.
      __result.putLong("formID", 0L);
    }
    if (arguments.containsKey("formType")) {
      int formType = (int) arguments.get("formType");
      __result.putInt("formType", formType);
    } else {
      __result.putInt("formType", 2);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing the same keys and fallbacks into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("formID")) {
      long formID = (long) arguments.get("formID");
      __result.set("formID", formID);
    } else {
      __result.set("formID", 0L);
    }
    if (arguments.containsKey("formType")) {
      int formType = (int) arguments.get("formType");
      __result.set("formType", formType);
    } else {
      __result.set("formType", 2);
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
    DFCreateForm2TitleArgs that = (DFCreateForm2TitleArgs) object;
    // For each argument, key presence is compared first and the value second; both must match.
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
    // Folds the 64-bit id into an int by XOR of its high and low halves; e.g. formID 5 and
    // formType 2 give 31*1+5 = 36, then 31*36+2 = 1118.
    result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
    result = 31 * result + getFormType();
    return result;
  }

  @Override
  public String toString() {
    return "DFCreateForm2TitleArgs{"
        + "formID=" + getFormID()
        + ", formType=" + getFormType()
        + "}";
  }

  /**
   * Collects values in its own map; build copies that map, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from an existing instance's values, so a caller can change one argument and keep the
     * other.
     */
    public Builder(@NonNull DFCreateForm2TitleArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DFCreateForm2TitleArgs build() {
      DFCreateForm2TitleArgs result = new DFCreateForm2TitleArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    @NonNull
    public Builder setFormType(int formType) {
      this.arguments.put("formType", formType);
      return this;
    }

    public long getFormID() {
      return (long) arguments.get("formID");
    }

    @SuppressWarnings("unchecked")
    public int getFormType() {
      return (int) arguments.get("formType");
    }
  }
}
