/*
 * Builds the navigation action identified by R.id.action_DFStudentDetailMain_to_DFEditStudent,
 * with one long studentID argument. The static factory returns a fresh action, and setStudentID
 * fills its private map. getActionId and getArguments then give a navigator the destination and a
 * Bundle in which studentID falls back to 0 when it was never set.
 */
package com.torvavia.teachernotebook.ui.forms.students;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

import java.util.HashMap;

public class DFStudentDetailMainDirections {
  /**
   * The private constructor leaves the class as a holder for the static factory.
   */
  private DFStudentDetailMainDirections() {
  }

  @NonNull
  public static ActionDFStudentDetailMainToDFEditStudent actionDFStudentDetailMainToDFEditStudent(
      ) {
    return new ActionDFStudentDetailMainToDFEditStudent();
  }

  public static class ActionDFStudentDetailMainToDFEditStudent implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDFStudentDetailMainToDFEditStudent() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDFStudentDetailMainToDFEditStudent setStudentID(long studentID) {
      // Returns this, so the call can be chained onto the factory method.
      this.arguments.put("studentID", studentID);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("studentID")) {
        long studentID = (long) arguments.get("studentID");
        __result.putLong("studentID", studentID);
      }
      else {
        // Even without setStudentID, the Bundle carries studentID = 0, so the destination always
        // finds the key.
        __result.putLong("studentID", 0L);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_DFStudentDetailMain_to_DFEditStudent;
    }

    @SuppressWarnings("unchecked")
    public long getStudentID() {
      return (long) arguments.get("studentID");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDFStudentDetailMainToDFEditStudent that = (ActionDFStudentDetailMainToDFEditStudent) object;
      if (arguments.containsKey("studentID") != that.arguments.containsKey("studentID")) {
        return false;
      }
      if (getStudentID() != that.getStudentID()) {
        return false;
      }
      // The action id is constant for this class, so this check never fails once the getClass test
      // above has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int) (getStudentID() ^ (getStudentID() >>> 32));
      // Mixes in the action id after the student id: id 5 gives (31 + 5) * 31 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionDFStudentDetailMainToDFEditStudent(actionId=" + getActionId() + "){"
          + "studentID=" + getStudentID()
          + "}";
    }
  }
}
