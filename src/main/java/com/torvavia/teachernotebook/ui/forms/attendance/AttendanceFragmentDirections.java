/*
 * Builds the navigation actions that leave the attendance screen, one static factory per
 * destination. Two destinations take no arguments and use ActionOnlyNavDirections with just an
 * action id. The other four return an action class that keeps its values in a map, exposes chained
 * setters, and turns the map into a Bundle in getArguments, filling in defaults for values never
 * set. Equality and hashing of each action class cover its argument values and its action id.
 */
package com.torvavia.teachernotebook.ui.forms.attendance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

import java.util.HashMap;

public class AttendanceFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private AttendanceFragmentDirections() {
  }

  @NonNull
  public static ActionAttendanceFragmentToDFEditStudent actionAttendanceFragmentToDFEditStudent(
      ) {
    // Returned with no studentID set; callers chain setStudentID, otherwise getArguments sends 0L.
    return new ActionAttendanceFragmentToDFEditStudent();
  }

  @NonNull
  public static ActionAttendanceFragmentToDFStudentDetailMain actionAttendanceFragmentToDFStudentDetailMain(
      ) {
    return new ActionAttendanceFragmentToDFStudentDetailMain();
  }

  @NonNull
  public static NavDirections actionAttendanceFragmentToDFCreateStudent() {
    // Carries only the action id, so the destination gets no arguments.
    return new ActionOnlyNavDirections(R.id.action_attendanceFragment_to_DFCreateStudent);
  }

  @NonNull
  public static NavDirections actionAttendanceFragmentToDFSelectSchoolForEokul() {
    return new ActionOnlyNavDirections(R.id.action_attendanceFragment_to_DFSelectSchoolForEokul);
  }

  @NonNull
  public static ActionAttendanceFragmentToDFEditImage actionAttendanceFragmentToDFEditImage(
      ) {
    return new ActionAttendanceFragmentToDFEditImage();
  }

  @NonNull
  public static ActionAttendanceFragmentToDFAttendanceStudentDetail actionAttendanceFragmentToDFAttendanceStudentDetail(
      int studentPosition) {
    // studentPosition has no default, so it is taken here instead of through a setter.
    return new ActionAttendanceFragmentToDFAttendanceStudentDetail(studentPosition);
  }

  public static class ActionAttendanceFragmentToDFEditStudent implements NavDirections {
    /**
     * Holds the boxed studentID once setStudentID has run; empty before that.
     */
    private final HashMap arguments = new HashMap();

    private ActionAttendanceFragmentToDFEditStudent() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAttendanceFragmentToDFEditStudent setStudentID(long studentID) {
      // The long is autoboxed to Long, which is what the cast in getArguments expects.
      this.arguments.put("studentID", studentID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("studentID")) {
        long studentID = (Long) arguments.get("studentID");
        __result.putLong("studentID", studentID);
      } else {
        // An unset studentID goes out as 0L.
        __result.putLong("studentID", 0L);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_attendanceFragment_to_DFEditStudent;
    }

    @SuppressWarnings("unchecked")
    public long getStudentID() {
      // Call only after setStudentID: with the key absent the cast unboxes null and throws
      // NullPointerException. equals, hashCode and toString call this method too.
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
      ActionAttendanceFragmentToDFEditStudent that = (ActionAttendanceFragmentToDFEditStudent) object;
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
      // Folds the long's high 32 bits onto its low 32 bits; for studentID 5 this adds 5, giving 31
      // * (31 + 5) + actionId = 1116 + actionId.
      result = 31 * result + (int)(getStudentID() ^ (getStudentID() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAttendanceFragmentToDFEditStudent(actionId=" + getActionId() + "){"
          + "studentID=" + getStudentID()
          + "}";
    }
  }

  public static class ActionAttendanceFragmentToDFStudentDetailMain implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAttendanceFragmentToDFStudentDetailMain() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAttendanceFragmentToDFStudentDetailMain setStudentID(long studentID) {
      this.arguments.put("studentID", studentID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAttendanceFragmentToDFStudentDetailMain setClassName(@NonNull String className) {
      // Checked at run time because the annotation alone does not reject null.
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("className", className);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("studentID")) {
        long studentID = (Long) arguments.get("studentID");
        __result.putLong("studentID", studentID);
      } else {
        __result.putLong("studentID", 0L);
      }
      if (arguments.containsKey("className")) {
        String className = (String) arguments.get("className");
        __result.putString("className", className);
      } else {
        // An unset className goes out as "Class", while an unset studentID defaults to 0L.
        __result.putString("className", "Class");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_attendanceFragment_to_DFStudentDetailMain;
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
      ActionAttendanceFragmentToDFStudentDetailMain that = (ActionAttendanceFragmentToDFStudentDetailMain) object;
      // Presence is compared before each value, so an action with a key set never equals one
      // without it.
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
      // A null className adds 0 to the hash.
      result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAttendanceFragmentToDFStudentDetailMain(actionId=" + getActionId() + "){"
          + "studentID=" + getStudentID()
          + ", className=" + getClassName()
          + "}";
    }
  }

  public static class ActionAttendanceFragmentToDFEditImage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAttendanceFragmentToDFEditImage() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAttendanceFragmentToDFEditImage setStudentID(long studentID) {
      this.arguments.put("studentID", studentID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("studentID")) {
        long studentID = (Long) arguments.get("studentID");
        __result.putLong("studentID", studentID);
      } else {
        // Same 0L default as the edit-student action.
        __result.putLong("studentID", 0L);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_attendanceFragment_to_DFEditImage;
    }

    @SuppressWarnings("unchecked")
    public long getStudentID() {
      // Like the other studentID getters, this needs setStudentID first, since an absent key
      // cannot be unboxed.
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
      ActionAttendanceFragmentToDFEditImage that = (ActionAttendanceFragmentToDFEditImage) object;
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
      return "ActionAttendanceFragmentToDFEditImage(actionId=" + getActionId() + "){"
          + "studentID=" + getStudentID()
          + "}";
    }
  }

  public static class ActionAttendanceFragmentToDFAttendanceStudentDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAttendanceFragmentToDFAttendanceStudentDetail(int studentPosition) {
      // Stored at construction and never removed, so every instance carries studentPosition.
      this.arguments.put("studentPosition", studentPosition);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAttendanceFragmentToDFAttendanceStudentDetail setStudentPosition(
        int studentPosition) {
      this.arguments.put("studentPosition", studentPosition);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("studentPosition")) {
        // The int was autoboxed to Integer when stored; since the key is always present, the
        // bundle always holds the position.
        int studentPosition = (Integer) arguments.get("studentPosition");
        __result.putInt("studentPosition", studentPosition);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_attendanceFragment_to_DFAttendanceStudentDetail;
    }

    @SuppressWarnings("unchecked")
    public int getStudentPosition() {
      // Never meets an absent key, because the constructor always sets it.
      return (int) arguments.get("studentPosition");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAttendanceFragmentToDFAttendanceStudentDetail that = (ActionAttendanceFragmentToDFAttendanceStudentDetail) object;
      if (arguments.containsKey("studentPosition") != that.arguments.containsKey("studentPosition")) {
        return false;
      }
      if (getStudentPosition() != that.getStudentPosition()) {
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
      // The int position is added directly, with no folding; position 2 gives 31 * (31 + 2) +
      // actionId = 1023 + actionId.
      result = 31 * result + getStudentPosition();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAttendanceFragmentToDFAttendanceStudentDetail(actionId=" + getActionId() + "){"
          + "studentPosition=" + getStudentPosition()
          + "}";
    }
  }
}
