/*
 * Builds the navigation requests that lead away from the Form1 screen, with one static factory per
 * action. Three actions carry no arguments and return an ActionOnlyNavDirections that holds only
 * the action id. The other four return an action object whose chained setters record arguments in
 * a map. Its getArguments turns that map into a Bundle, filling defaults for unset keys, and
 * getActionId names the action. equals and hashCode compare the arguments together with the action
 * id.
 */
package com.torvavia.teachernotebook.ui.forms.form1;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value;

import java.util.Arrays;
import java.util.HashMap;

public class Form1FragmentDirections {
  /**
   * Private, so no instances exist; the class only holds static factories.
   */
  private Form1FragmentDirections() {
  }

  @NonNull
  public static NavDirections actionForm1FragmentToDFCreateStudent() {
    // Returns a new object with an empty argument Bundle, so the action id alone selects where
    // navigation goes.
    return new ActionOnlyNavDirections(R.id.action_form1Fragment_to_DFCreateStudent);
  }

  @NonNull
  public static ActionForm1FragmentToDFStudentDetailMain actionForm1FragmentToDFStudentDetailMain() {
    // Returns an action with no arguments yet. Callers chain setStudentID and setClassName, and
    // defaults for unset values come only from getArguments.
    return new ActionForm1FragmentToDFStudentDetailMain();
  }

  @NonNull
  public static ActionForm1FragmentToDFEditImage actionForm1FragmentToDFEditImage() {
    return new ActionForm1FragmentToDFEditImage();
  }

  @NonNull
  public static ActionForm1FragmentToDFEditStudent actionForm1FragmentToDFEditStudent() {
    return new ActionForm1FragmentToDFEditStudent();
  }

  @NonNull
  public static ActionForm1FragmentToDFRandomStudent1 actionForm1FragmentToDFRandomStudent1() {
    return new ActionForm1FragmentToDFRandomStudent1();
  }

  @NonNull
  public static NavDirections actionForm1FragmentToDFSelectSchoolForEokul() {
    return new ActionOnlyNavDirections(R.id.action_form1Fragment_to_DFSelectSchoolForEokul);
  }

  @NonNull
  public static NavDirections actionForm1ToForms() {
    return new ActionOnlyNavDirections(R.id.actionForm1ToForms);
  }

  @SuppressWarnings("unchecked")
  public static class ActionForm1FragmentToDFStudentDetailMain implements NavDirections {
    /**
     * Holds only the arguments set so far. getArguments, not the setters, supplies defaults for
     * the rest.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionForm1FragmentToDFStudentDetailMain() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForm1FragmentToDFStudentDetailMain setStudentID(long studentID) {
      // Stored as a boxed Long. A later call replaces the earlier value under the same key.
      this.arguments.put("studentID", studentID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForm1FragmentToDFStudentDetailMain setClassName(@NonNull String className) {
      // A null class name throws here instead of reaching the Bundle.
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("className", className);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unset keys become studentID 0 and className "Class". For example, calling only
      // setStudentID(7) yields studentID=7 and className="Class".
      if (arguments.containsKey("studentID")) {
        long studentID = (long) arguments.get("studentID");
        __result.putLong("studentID", studentID);
      } else {
        __result.putLong("studentID", 0L);
      }
      if (arguments.containsKey("className")) {
        String className = (String) arguments.get("className");
        __result.putString("className", className);
      } else {
        __result.putString("className", "Class");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_form1Fragment_to_DFStudentDetailMain;
    }

    @SuppressWarnings("unchecked")
    public long getStudentID() {
      // Unboxes the stored Long, so setStudentID must have been called first. Unlike getArguments,
      // this getter has no default.
      return (long) arguments.get("studentID");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getClassName() {
      // Returns null when setClassName was never called, because the "Class" default exists only
      // in getArguments.
      return (String) arguments.get("className");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForm1FragmentToDFStudentDetailMain that = (ActionForm1FragmentToDFStudentDetailMain) object;
      // Presence is checked before value, so an action with studentID set to 0 differs from one
      // where it was never set, although both produce the same Bundle.
      if (arguments.containsKey("studentID") != that.arguments.containsKey("studentID")) {
        return false;
      }
      if (getStudentID() != that.getStudentID()) {
        return false;
      }
      if (arguments.containsKey("className") != that.arguments.containsKey("className")) {
        return false;
      }
      if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
        return false;
      }
      // For two objects of this class the action id is the same constant, so the argument checks
      // above decide the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // XOR of the high and low 32 bits: studentID 5 gives 31*1+5 = 36 before className and the
      // action id are mixed in.
      result = 31 * result + (int)(getStudentID() ^ (getStudentID() >>> 32));
      result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForm1FragmentToDFStudentDetailMain(actionId=" + getActionId() + "){"
          + "studentID=" + getStudentID()
          + ", className=" + getClassName()
          + "}";
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionForm1FragmentToDFEditStudent implements NavDirections {
    /**
     * Carries only studentID, and getArguments sends 0 when it was never set.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionForm1FragmentToDFEditStudent() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForm1FragmentToDFEditStudent setStudentID(long studentID) {
      this.arguments.put("studentID", studentID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("studentID")) {
        long studentID = (long) arguments.get("studentID");
        __result.putLong("studentID", studentID);
      } else {
        __result.putLong("studentID", 0L);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_form1Fragment_to_DFEditStudent;
    }

    @SuppressWarnings("unchecked")
    public long getStudentID() {
      // Needs setStudentID first, because the stored Long is unboxed.
      return (long) arguments.get("studentID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForm1FragmentToDFEditStudent that = (ActionForm1FragmentToDFEditStudent) object;
      // An unset studentID and an explicit 0 compare unequal here, though both give the same
      // Bundle.
      if (arguments.containsKey("studentID") != that.arguments.containsKey("studentID")) {
        return false;
      }
      if (getStudentID() != that.getStudentID()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getStudentID() ^ (getStudentID() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForm1FragmentToDFEditStudent(actionId=" + getActionId() + "){"
          + "studentID=" + getStudentID()
          + "}";
    }
  }

  /**
   * Same shape as the edit-student action, differing only in the action id it reports. The
   * getClass check in equals keeps the two action types from ever matching each other.
   */
  @SuppressWarnings("unchecked")
  public static class ActionForm1FragmentToDFEditImage implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionForm1FragmentToDFEditImage() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForm1FragmentToDFEditImage setStudentID(long studentID) {
      this.arguments.put("studentID", studentID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("studentID")) {
        long studentID = (long) arguments.get("studentID");
        __result.putLong("studentID", studentID);
      } else {
        __result.putLong("studentID", 0L);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_form1Fragment_to_DFEditImage;
    }

    @SuppressWarnings("unchecked")
    public long getStudentID() {
      return (long) arguments.get("studentID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForm1FragmentToDFEditImage that = (ActionForm1FragmentToDFEditImage) object;
      if (arguments.containsKey("studentID") != that.arguments.containsKey("studentID")) {
        return false;
      }
      if (getStudentID() != that.getStudentID()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getStudentID() ^ (getStudentID() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForm1FragmentToDFEditImage(actionId=" + getActionId() + "){"
          + "studentID=" + getStudentID()
          + "}";
    }
  }

  /**
   * Carries a form id and a nullable StudentForm1Value array. The array goes into the Bundle
   * through putParcelableArray, which requires StudentForm1Value to implement Parcelable.
   */
  @SuppressWarnings("unchecked")
  public static class ActionForm1FragmentToDFRandomStudent1 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionForm1FragmentToDFRandomStudent1() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForm1FragmentToDFRandomStudent1 setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForm1FragmentToDFRandomStudent1 setStudentList(
        @Nullable StudentForm1Value[] studentList) {
      // The array reference is stored as given, and null is allowed. Later changes to the caller's
      // array elements are therefore seen by getArguments.
      this.arguments.put("studentList", studentList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("formID")) {
        long formID = (long) arguments.get("formID");
        __result.putLong("formID", formID);
      } else {
        __result.putLong("formID", 0L);
      }
      // An explicit null from setStudentList and a never-set list both end up as a null entry
      // under "studentList".
      if (arguments.containsKey("studentList")) {
        StudentForm1Value[] studentList = (StudentForm1Value[]) arguments.get("studentList");
        __result.putParcelableArray("studentList", studentList);
      } else {
        __result.putParcelableArray("studentList", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_form1Fragment_to_DFRandomStudent1;
    }

    @SuppressWarnings("unchecked")
    public long getFormID() {
      // Needs setFormID first, because the stored Long is unboxed.
      return (long) arguments.get("formID");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public StudentForm1Value[] getStudentList() {
      // Returns null both when null was set and when the setter was never called.
      return (StudentForm1Value[]) arguments.get("studentList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForm1FragmentToDFRandomStudent1 that = (ActionForm1FragmentToDFRandomStudent1) object;
      if (arguments.containsKey("formID") != that.arguments.containsKey("formID")) {
        return false;
      }
      if (getFormID() != that.getFormID()) {
        return false;
      }
      // This check separates an explicit null list from a never-set one, even though getArguments
      // writes both the same way.
      if (arguments.containsKey("studentList") != that.arguments.containsKey("studentList")) {
        return false;
      }
      if (getStudentList() != null ? !getStudentList().equals(that.getStudentList()) : that.getStudentList() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
      // Arrays.hashCode hashes the elements and returns 0 for a null array.
      result = 31 * result + Arrays.hashCode(getStudentList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForm1FragmentToDFRandomStudent1(actionId=" + getActionId() + "){"
          + "formID=" + getFormID()
          + ", studentList=" + getStudentList()
          + "}";
    }
  }
}
