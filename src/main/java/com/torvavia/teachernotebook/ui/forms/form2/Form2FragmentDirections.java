/*
 * Builds the navigation requests that the Form2 screen passes to the AndroidX Navigation
 * controller, with one static factory method per outgoing action. Actions without arguments return
 * an ActionOnlyNavDirections that holds only the action's resource id. The other factories return
 * a nested NavDirections class whose chained setters fill a private map. When navigation happens,
 * getArguments turns that map into a Bundle and writes a fixed default for every key that was
 * never set, so the destination receives each declared key. equals, hashCode and toString read the
 * same map through the getters.
 */
package com.torvavia.teachernotebook.ui.forms.form2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.data.models.helpers.Form2AllData;

import java.io.Serializable;
import java.util.HashMap;

public class Form2FragmentDirections {
  /**
   * Private, so the class is never instantiated and everything is reached through the static
   * methods.
   */
  private Form2FragmentDirections() {
  }

  /**
   * Returns a new, empty builder on each call; chain setFormID and setFormType on it before
   * handing it to navigate.
   */
  @NonNull
  public static ActionForm2FragmentToDFCreateForm2Title actionForm2FragmentToDFCreateForm2Title(
      ) {
    return new ActionForm2FragmentToDFCreateForm2Title();
  }

  @NonNull
  public static ActionForm2FragmentToDFRandomStudent2 actionForm2FragmentToDFRandomStudent2(
      ) {
    return new ActionForm2FragmentToDFRandomStudent2();
  }

  /**
   * This action carries no arguments, so a plain ActionOnlyNavDirections holding the action id is
   * enough.
   */
  @NonNull
  public static NavDirections actionForm2FragmentToDFCreateStudent() {
    return new ActionOnlyNavDirections(R.id.action_form2Fragment_to_DFCreateStudent);
  }

  @NonNull
  public static NavDirections actionForm2FragmentToDFSelectSchoolForEokul() {
    return new ActionOnlyNavDirections(R.id.action_form2Fragment_to_DFSelectSchoolForEokul);
  }

  /**
   * Returns an empty builder; without setStudentID the destination receives studentID 0.
   */
  @NonNull
  public static ActionForm2FragmentToDFEditImage actionForm2FragmentToDFEditImage() {
    return new ActionForm2FragmentToDFEditImage();
  }

  @NonNull
  public static ActionForm2FragmentToDFEditStudent actionForm2FragmentToDFEditStudent() {
    return new ActionForm2FragmentToDFEditStudent();
  }

  @NonNull
  public static ActionForm2FragmentToDFEditForm2Title actionForm2FragmentToDFEditForm2Title() {
    return new ActionForm2FragmentToDFEditForm2Title();
  }

  @NonNull
  public static ActionForm2FragmentToDFStudentDetailMain actionForm2FragmentToDFStudentDetailMain(
      ) {
    return new ActionForm2FragmentToDFStudentDetailMain();
  }

  @NonNull
  public static NavDirections actionForm2ToForms() {
    return new ActionOnlyNavDirections(R.id.actionForm2ToForms);
  }

  /**
   * Arguments for the title-creation dialog: a form id and a form type, each optional, with
   * defaults applied only in getArguments.
   */
  public static class ActionForm2FragmentToDFCreateForm2Title implements NavDirections {
    /**
     * Keys are argument names and values are boxed Long or Integer. Whether a key is present
     * records whether the caller set it, and both getArguments and equals depend on that.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionForm2FragmentToDFCreateForm2Title in the outer
     * class.
     */
    private ActionForm2FragmentToDFCreateForm2Title() {
    }

    @NonNull
    public ActionForm2FragmentToDFCreateForm2Title setFormID(long formID) {
      // The long is boxed to a Long. A second call replaces the earlier value, and returning this
      // lets the calls chain.
      this.arguments.put("formID", formID);
      return this;
    }

    @NonNull
    public ActionForm2FragmentToDFCreateForm2Title setFormType(int formType) {
      this.arguments.put("formType", formType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Every key is written whether or not it was set, so the receiving side can read each one
      // without a presence check.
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
        // An unset formType falls back to 2. For example, calling only setFormID(7) gives a bundle
        // with formID=7 and formType=2.
        __result.putInt("formType", 2);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_form2Fragment_to_DFCreateForm2Title;
    }

    @SuppressWarnings("unchecked")
    public long getFormID() {
      // Unboxes the stored Long. If setFormID was never called, the map returns null and unboxing
      // throws NullPointerException, so call the setter before the getter.
      return (long) arguments.get("formID");
    }

    @SuppressWarnings("unchecked")
    public int getFormType() {
      return (int) arguments.get("formType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForm2FragmentToDFCreateForm2Title that = (ActionForm2FragmentToDFCreateForm2Title) object;
      // Presence is compared before the value, so a builder with the key set never equals one
      // without it, even when the set value matches the bundle default.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half. For formID =
      // (1L << 32) | 5 the term is 5 ^ 1 = 4, so result = 31 + 4 = 35, and formType 2 then gives
      // 31 * 35 + 2 = 1087 before the action id is mixed in.
      result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
      result = 31 * result + getFormType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so it needs both setters to have been called, the same as the
      // getters do.
      return "ActionForm2FragmentToDFCreateForm2Title(actionId=" + getActionId() + "){"
          + "formID=" + getFormID()
          + ", formType=" + getFormType()
          + "}";
    }
  }

  /**
   * Arguments for the random-student dialog: the same form id and form type as the title action,
   * plus an optional Form2AllData value that may be null.
   */
  public static class ActionForm2FragmentToDFRandomStudent2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionForm2FragmentToDFRandomStudent2() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForm2FragmentToDFRandomStudent2 setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForm2FragmentToDFRandomStudent2 setFormType(int formType) {
      this.arguments.put("formType", formType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForm2FragmentToDFRandomStudent2 setForm2Data(@Nullable Form2AllData form2Data) {
      // A null argument is still stored as an entry, so containsKey reports the key as set and
      // equals treats it as present.
      this.arguments.put("form2Data", form2Data);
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
      if (arguments.containsKey("formType")) {
        int formType = (int) arguments.get("formType");
        __result.putInt("formType", formType);
      } else {
        __result.putInt("formType", 2);
      }
      // Chooses the Bundle method by the declared class Form2AllData, not by the runtime object.
      // Parcelable types, and any null value, go through putParcelable; otherwise a Serializable
      // type goes through putSerializable. A type that is neither makes this method throw, but
      // only when form2Data was set.
      if (arguments.containsKey("form2Data")) {
        Form2AllData form2Data = (Form2AllData) arguments.get("form2Data");
        // A null value always takes this branch, where casting null succeeds and the key is stored
        // with a null value.
        if (Parcelable.class.isAssignableFrom(Form2AllData.class) || form2Data == null) {
          __result.putParcelable("form2Data", Parcelable.class.cast(form2Data));
        } else if (Serializable.class.isAssignableFrom(Form2AllData.class)) {
          __result.putSerializable("form2Data", Serializable.class.cast(form2Data));
        } else {
          throw new UnsupportedOperationException(Form2AllData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset data still gets a key in the bundle, holding null.
        __result.putSerializable("form2Data", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_form2Fragment_to_DFRandomStudent2;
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
      // Returns null both when the data was set to null and when it was never set, unlike the
      // primitive getters, which throw on an unset key.
      return (Form2AllData) arguments.get("form2Data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForm2FragmentToDFRandomStudent2 that = (ActionForm2FragmentToDFRandomStudent2) object;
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
      // Compares the data through Form2AllData.equals, and two null values count as equal.
      if (getForm2Data() != null ? !getForm2Data().equals(that.getForm2Data()) : that.getForm2Data() != null) {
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
      result = 31 * result + getFormType();
      // Null data adds 0, which keeps hashCode consistent with the null-safe comparison in equals.
      result = 31 * result + (getForm2Data() != null ? getForm2Data().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForm2FragmentToDFRandomStudent2(actionId=" + getActionId() + "){"
          + "formID=" + getFormID()
          + ", formType=" + getFormType()
          + ", form2Data=" + getForm2Data()
          + "}";
    }
  }

  /**
   * Arguments for editing an existing title: its id and its display name.
   */
  public static class ActionForm2FragmentToDFEditForm2Title implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionForm2FragmentToDFEditForm2Title() {
    }

    @NonNull
    public ActionForm2FragmentToDFEditForm2Title setTitleID(long titleID) {
      this.arguments.put("titleID", titleID);
      return this;
    }

    @NonNull
    public ActionForm2FragmentToDFEditForm2Title setTitleName(@NonNull String titleName) {
      // Checks the @NonNull contract when the setter is called, because the annotation alone does
      // not stop a Java caller from passing null.
      if (titleName == null) {
        throw new IllegalArgumentException("Argument \"titleName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("titleName", titleName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("titleID")) {
        long titleID = (long) arguments.get("titleID");
        __result.putLong("titleID", titleID);
      } else {
        __result.putLong("titleID", 0L);
      }
      if (arguments.containsKey("titleName")) {
        String titleName = (String) arguments.get("titleName");
        __result.putString("titleName", titleName);
      } else {
        // Without setTitleName, the bundle holds the four-character text "null", not a null
        // reference.
        __result.putString("titleName", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_form2Fragment_to_DFEditForm2Title;
    }

    @SuppressWarnings("unchecked")
    public long getTitleID() {
      return (long) arguments.get("titleID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitleName() {
      // Reads the map rather than the bundle, so the "null" text default is not seen here and an
      // unset name comes back as null.
      return (String) arguments.get("titleName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForm2FragmentToDFEditForm2Title that = (ActionForm2FragmentToDFEditForm2Title) object;
      if (arguments.containsKey("titleID") != that.arguments.containsKey("titleID")) {
        return false;
      }
      if (getTitleID() != that.getTitleID()) {
        return false;
      }
      if (arguments.containsKey("titleName") != that.arguments.containsKey("titleName")) {
        return false;
      }
      // Compares names by content with String.equals rather than by reference.
      if (getTitleName() != null ? !getTitleName().equals(that.getTitleName()) : that.getTitleName() != null) {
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
      result = 31 * result + (int)(getTitleID() ^ (getTitleID() >>> 32));
      result = 31 * result + (getTitleName() != null ? getTitleName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForm2FragmentToDFEditForm2Title(actionId=" + getActionId() + "){"
          + "titleID=" + getTitleID()
          + ", titleName=" + getTitleName()
          + "}";
    }
  }

  /**
   * Carries only the id of the student to edit; if it is unset, the bundle receives 0.
   */
  public static class ActionForm2FragmentToDFEditStudent implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionForm2FragmentToDFEditStudent() {
    }

    @NonNull
    public ActionForm2FragmentToDFEditStudent setStudentID(long studentID) {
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

    @Override
    public int getActionId() {
      return R.id.action_form2Fragment_to_DFEditStudent;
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
      ActionForm2FragmentToDFEditStudent that = (ActionForm2FragmentToDFEditStudent) object;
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
      return "ActionForm2FragmentToDFEditStudent(actionId=" + getActionId() + "){"
          + "studentID=" + getStudentID()
          + "}";
    }
  }

  /**
   * Same shape as the edit-student action and differs only in its action id, so both destinations
   * receive a studentID key with the same default.
   */
  public static class ActionForm2FragmentToDFEditImage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionForm2FragmentToDFEditImage() {
    }

    @NonNull
    public ActionForm2FragmentToDFEditImage setStudentID(long studentID) {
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

    @Override
    public int getActionId() {
      return R.id.action_form2Fragment_to_DFEditImage;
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
      ActionForm2FragmentToDFEditImage that = (ActionForm2FragmentToDFEditImage) object;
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
      return "ActionForm2FragmentToDFEditImage(actionId=" + getActionId() + "){"
          + "studentID=" + getStudentID()
          + "}";
    }
  }

  /**
   * Arguments for the student detail dialog: a student id and a class name, with bundle defaults
   * of 0 and "Class".
   */
  public static class ActionForm2FragmentToDFStudentDetailMain implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionForm2FragmentToDFStudentDetailMain() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForm2FragmentToDFStudentDetailMain setStudentID(long studentID) {
      this.arguments.put("studentID", studentID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForm2FragmentToDFStudentDetailMain setClassName(@NonNull String className) {
      // Rejects null at call time, so a set className is never null and getClassName can only
      // return null when the setter was skipped.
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
        // An unset class name reaches the destination as the text "Class".
        __result.putString("className", "Class");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_form2Fragment_to_DFStudentDetailMain;
    }

    @SuppressWarnings("unchecked")
    public long getStudentID() {
      return (long) arguments.get("studentID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClassName() {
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
      ActionForm2FragmentToDFStudentDetailMain that = (ActionForm2FragmentToDFStudentDetailMain) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getStudentID() ^ (getStudentID() >>> 32));
      // A null name, possible only when setClassName was skipped, adds 0 to the hash.
      result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForm2FragmentToDFStudentDetailMain(actionId=" + getActionId() + "){"
          + "studentID=" + getStudentID()
          + ", className=" + getClassName()
          + "}";
    }
  }
}
