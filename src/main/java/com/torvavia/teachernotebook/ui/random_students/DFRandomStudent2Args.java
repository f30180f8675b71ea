/*
 * Carries three arguments for a destination, a long formID, an int formType and a nullable
 * Form2AllData, and moves them between a Bundle, a SavedStateHandle and an untyped HashMap keyed
 * by name. Both readers put a default for each absent key (0L, 2 and null), and both writers use
 * the same defaults. Form2AllData is written through the Parcelable path when its class is
 * Parcelable or the value is null, otherwise through the Serializable path. If the class is
 * neither, UnsupportedOperationException is thrown. The Builder keeps its own copy of the map and
 * copies it again on build.
 */
package com.torvavia.teachernotebook.ui.random_students;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torvavia.teachernotebook.data.models.helpers.Form2AllData;

import java.io.Serializable;
import java.util.HashMap;

public class DFRandomStudent2Args implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DFRandomStudent2Args() {
  }

  private DFRandomStudent2Args(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DFRandomStudent2Args fromBundle(@NonNull Bundle bundle) {
    DFRandomStudent2Args __result = new DFRandomStudent2Args();
    // The class loader is set first so the Bundle can rebuild a Form2AllData while unparcelling.
    bundle.setClassLoader(DFRandomStudent2Args.class.getClassLoader());
    if (bundle.containsKey("formID")) {
      long formID = bundle.getLong("formID");
      __result.arguments.put("formID", formID);
    } else {
      __result.arguments.put("formID", 0L);
    }
    if (bundle.containsKey("formType")) {
      int formType = bundle.getInt("formType");
      __result.arguments.put("formType", formType);
    } else {
      // An absent formType becomes 2, the same default that toBundle and toSavedStateHandle write.
      __result.arguments.put("formType", 2);
    }
    if (bundle.containsKey("form2Data")) {
      // The test looks at the class, not the stored value, so it gives the same answer on every
      // call. Bundle.get returns whatever sits under the key, and the cast throws
      // ClassCastException if that is not a Form2AllData.
      if (Parcelable.class.isAssignableFrom(Form2AllData.class) || Serializable.class.isAssignableFrom(Form2AllData.class)) {
        Form2AllData form2Data = (Form2AllData) bundle.get("form2Data");
        __result.arguments.put("form2Data", form2Data);
      } else {
        throw new UnsupportedOperationException(Form2AllData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("form2Data", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFRandomStudent2Args fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DFRandomStudent2Args __result = new DFRandomStudent2Args();
    if (savedStateHandle.contains("formID")) {
      long formID = savedStateHandle.get("formID");
      __result.arguments.put("formID", formID);
    } else {
      __result.arguments.put("formID", 0L);
    }
    if (savedStateHandle.contains("formType")) {
      // The stored Integer is unboxed into formType, so a value saved as another type would fail
      // here.
      int formType = savedStateHandle.get("formType");
      __result.arguments.put("formType", formType);
    } else {
      __result.arguments.put("formType", 2);
    }
    if (savedStateHandle.contains("form2Data")) {
      // The object is taken as stored, with no type check like the one in fromBundle.
      Form2AllData form2Data = savedStateHandle.get("form2Data");
      __result.arguments.put("form2Data", form2Data);
    } else {
      __result.arguments.put("form2Data", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getFormID() {
    return (long) arguments.get("formID");
  }

  @SuppressWarnings("unchecked")
  public int getFormType() {
    // Unboxes the stored Integer, which holds 2 unless the source or the builder supplied another
    // value.
    return (int) arguments.get("formType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Form2AllData getForm2Data() {
    return (Form2AllData) arguments.get("form2Data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("formID")) {
      long formID = (long) arguments.get("formID");
      __result.putLong("formID", formID);
    } else {
      __result.putLong("formID", 0L);
    }
    if (arguments.containsKey("formType")) {
      int formType = (int) arguments.get("formType");
      __result.putInt("formType", formType);
    } else {
      __result.putInt("formType", 2);
    }
    if (arguments.containsKey("form2Data")) {
      Form2AllData form2Data = (Form2AllData) arguments.get("form2Data");
      // A null value takes this branch even when the class is only Serializable, because
      // Parcelable.class.cast(null) returns null and putParcelable stores a null entry under the
      // key.
      if (Parcelable.class.isAssignableFrom(Form2AllData.class) || form2Data == null) {
        __result.putParcelable("form2Data", Parcelable.class.cast(form2Data));
      } else if (Serializable.class.isAssignableFrom(Form2AllData.class)) {
        __result.putSerializable("form2Data", Serializable.class.cast(form2Data));
      } else {
        throw new UnsupportedOperationException(Form2AllData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even when the key is absent, a null entry is written, so fromBundle finds the key, runs
      // its class check and stores null.
      __result.putSerializable("form2Data", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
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
    if (arguments.containsKey("form2Data")) {
      Form2AllData form2Data = (Form2AllData) arguments.get("form2Data");
      // Same branch choice as toBundle, and SavedStateHandle.set takes either form under the same
      // key.
      if (Parcelable.class.isAssignableFrom(Form2AllData.class) || form2Data == null) {
        __result.set("form2Data", Parcelable.class.cast(form2Data));
      } else if (Serializable.class.isAssignableFrom(Form2AllData.class)) {
        __result.set("form2Data", Serializable.class.cast(form2Data));
      } else {
        throw new UnsupportedOperationException(Form2AllData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("form2Data", null);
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
    DFRandomStudent2Args that = (DFRandomStudent2Args) object;
    // Keys are checked in the order formID, formType, form2Data, each for presence and then value,
    // and form2Data is compared with its own equals.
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
    if (arguments.containsKey("form2Data") != that.arguments.containsKey("form2Data")) {
      return false;
    }
    if (getForm2Data() != null ? !getForm2Data().equals(that.getForm2Data()) : that.getForm2Data() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
    // Worked case: formID 0, formType 2 and null data give 31*1+0=31, then 31*31+2=963, then
    // 963*31+0=29853.
    result = 31 * result + getFormType();
    result = 31 * result + (getForm2Data() != null ? getForm2Data().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DFRandomStudent2Args{"
        + "formID=" + getFormID()
        + ", formType=" + getFormType()
        + ", form2Data=" + getForm2Data()
        + "}";
  }

  /**
   * Builder with chained setters. setFormType accepts any int, and a key that is never set stays
   * absent from the map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DFRandomStudent2Args original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DFRandomStudent2Args build() {
      // The map is copied into the new instance, so later setter calls on this builder leave built
      // objects unchanged.
      DFRandomStudent2Args result = new DFRandomStudent2Args(arguments);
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

    @NonNull
    public Builder setForm2Data(@Nullable Form2AllData form2Data) {
      this.arguments.put("form2Data", form2Data);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getFormID() {
      return (long) arguments.get("formID");
    }

    @SuppressWarnings("unchecked")
    public int getFormType() {
      return (int) arguments.get("formType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Form2AllData getForm2Data() {
      return (Form2AllData) arguments.get("form2Data");
    }
  }
}
