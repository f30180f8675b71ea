/*
 * Holds the two arguments a destination receives, a long formID and a nullable StudentForm1Value
 * array, and converts them to and from a Bundle and a SavedStateHandle. Values live in one untyped
 * HashMap keyed by argument name, and both readers fill every key, putting 0L or null when the
 * source lacks it, so the getters always find an entry. The Builder starts empty or from a copy of
 * an instance's map, and build copies the map again, so later setter calls do not reach objects
 * already built.
 */
package com.torvavia.teachernotebook.ui.random_students;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value;

import java.util.Arrays;
import java.util.HashMap;

public class DFRandomStudent1Args implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DFRandomStudent1Args() {
  }

  /**
   * Map entries are copied, so the builder's map is not shared, but the student array itself is
   * shared by reference.
   */
  private DFRandomStudent1Args(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DFRandomStudent1Args fromBundle(@NonNull Bundle bundle) {
    DFRandomStudent1Args __result = new DFRandomStudent1Args();
    // The class loader must be set before reading so the Bundle can rebuild StudentForm1Value
    // objects while unparcelling.
    bundle.setClassLoader(DFRandomStudent1Args.class.getClassLoader());
    if (bundle.containsKey("formID")) {
      long formID = bundle.getLong("formID");
      __result.arguments.put("formID", formID);
    } else {
      __result.arguments.put("formID", 0L);
    }
    if (bundle.containsKey("studentList")) {
      // The Bundle returns a Parcelable[], which cannot be cast to StudentForm1Value[], so its
      // elements are copied into a typed array of the same length. A null array stays null, and an
      // element of another type would make arraycopy throw ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("studentList");
      StudentForm1Value[] studentList = null;
      if (__array != null) {
        studentList = new StudentForm1Value[__array.length];
        System.arraycopy(__array, 0, studentList, 0, __array.length);
      }
      __result.arguments.put("studentList", studentList);
    } else {
      __result.arguments.put("studentList", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFRandomStudent1Args fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DFRandomStudent1Args __result = new DFRandomStudent1Args();
    if (savedStateHandle.contains("formID")) {
      // SavedStateHandle.get is generic, so the stored Long is taken as the target type here and
      // unboxed into formID.
      long formID = savedStateHandle.get("formID");
      __result.arguments.put("formID", formID);
    } else {
      __result.arguments.put("formID", 0L);
    }
    if (savedStateHandle.contains("studentList")) {
      // Unlike fromBundle, the array is taken as stored, with no element copy.
      StudentForm1Value[] studentList = savedStateHandle.get("studentList");
      __result.arguments.put("studentList", studentList);
    } else {
      __result.arguments.put("studentList", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getFormID() {
    return (long) arguments.get("formID");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public StudentForm1Value[] getStudentList() {
    return (StudentForm1Value[]) arguments.get("studentList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Missing keys get the same defaults the readers use, so toBundle followed by fromBundle gives
    // back the same formID and the same nullness of studentList.
    if (arguments.containsKey("formID")) {
      long formID = (long) arguments.get("formID");
      __result.putLong("formID", formID);
    } else {
      __result.putLong("formID", 0L);
    }
    if (arguments.containsKey("studentList")) {
      StudentForm1Value[] studentList = (StudentForm1Value[]) arguments.get("studentList");
      // The typed array goes in as a Parcelable array, which is the form fromBundle reads back.
      __result.putParcelableArray("studentList", studentList);
    } else {
      __result.putParcelableArray("studentList", null);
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
    if (arguments.containsKey("studentList")) {
      StudentForm1Value[] studentList = (StudentForm1Value[]) arguments.get("studentList");
      __result.set("studentList", studentList);
    } else {
      __result.set("studentList", null);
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
    DFRandomStudent1Args that = (DFRandomStudent1Args) object;
    // Each key is checked for presence and then for value, in the order formID then studentList,
    // and the first mismatch returns false.
    if (arguments.containsKey("formID") != that.arguments.containsKey("formID")) {
      return false;
    }
    if (getFormID() != that.getFormID()) {
      return false;
    }
    if (arguments.containsKey("studentList") != that.arguments.containsKey("studentList")) {
      return false;
    }
    if (getStudentList() != null ? !getStudentList().equals(that.getStudentList()) : that.getStudentList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // formID is folded to an int by XOR-ing its two 32-bit halves, and Arrays.hashCode adds the
    // element hashes of the list, or 0 when it is null.
    result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
    result = 31 * result + Arrays.hashCode(getStudentList());
    return result;
  }

  @Override
  public String toString() {
    return "DFRandomStudent1Args{"
        + "formID=" + getFormID()
        + ", studentList=" + getStudentList()
        + "}";
  }

  /**
   * Mutable holder for building instances, with setters that chain and getters that read back what
   * has been set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DFRandomStudent1Args original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DFRandomStudent1Args build() {
      // The private constructor copies the map, so the builder can keep being changed and reused
      // after build.
      DFRandomStudent1Args result = new DFRandomStudent1Args(arguments);
      return result;
    }

    @NonNull
    public Builder setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    @NonNull
    public Builder setStudentList(@Nullable StudentForm1Value[] studentList) {
      this.arguments.put("studentList", studentList);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getFormID() {
      return (long) arguments.get("formID");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public StudentForm1Value[] getStudentList() {
      return (StudentForm1Value[]) arguments.get("studentList");
    }
  }
}
