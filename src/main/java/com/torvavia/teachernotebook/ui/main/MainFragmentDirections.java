/*
 * Builds the NavDirections objects for the navigation actions listed here, and each static method
 * returns one whose action id selects the target in the navigation graph. Most actions take no
 * arguments and are wrapped in ActionOnlyNavDirections. The lesson-list and edit-class actions
 * return small nested classes that keep a classID in a map, set through a chained setter, and turn
 * it into a Bundle when the navigation controller asks for arguments.
 */
package com.torvavia.teachernotebook.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

import java.util.HashMap;

public class MainFragmentDirections {
  /**
   * The private constructor leaves the static methods as the only way to use the class.
   */
  private MainFragmentDirections() {
  }

  @NonNull
  public static ActionSchoolInfoToLessonList actionSchoolInfoToLessonList() {
    // The returned object has no classID yet, so call setClassID before navigating, or
    // getArguments will send 0.
    return new ActionSchoolInfoToLessonList();
  }

  @NonNull
  public static ActionSchoolInfoToEditClass actionSchoolInfoToEditClass() {
    return new ActionSchoolInfoToEditClass();
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, which is
   * enough for actions that need no input.
   */
  @NonNull
  public static NavDirections actionSchoolInfoToCreateClass() {
    return new ActionOnlyNavDirections(R.id.actionSchoolInfoToCreateClass);
  }

  @NonNull
  public static NavDirections actionSchoolInfoToDFCreateSchool() {
    return new ActionOnlyNavDirections(R.id.actionSchoolInfoToDFCreateSchool);
  }

  @NonNull
  public static NavDirections actionSchoolInfoToEditPeriod() {
    return new ActionOnlyNavDirections(R.id.actionSchoolInfoToEditPeriod);
  }

  @NonNull
  public static NavDirections actionSchoolInfoToTimeTable() {
    return new ActionOnlyNavDirections(R.id.actionSchoolInfoToTimeTable);
  }

  @NonNull
  public static NavDirections actionSchoolInfoToEditSchool() {
    return new ActionOnlyNavDirections(R.id.actionSchoolInfoToEditSchool);
  }

  @NonNull
  public static NavDirections actionSchoolInfoFragmentToCurriculumFragment() {
    return new ActionOnlyNavDirections(R.id.action_schoolInfoFragment_to_curriculumFragment);
  }

  @NonNull
  public static NavDirections actionSchoolInfoToList() {
    return new ActionOnlyNavDirections(R.id.actionSchoolInfoToList);
  }

  @NonNull
  public static NavDirections actionSchoolInfoToCreatePeriod() {
    return new ActionOnlyNavDirections(R.id.actionSchoolInfoToCreatePeriod);
  }

  /**
   * Direction carrying one long classID argument. The raw HashMap holds the boxed Long so that
   * containsKey can tell "never set" apart from a value.
   */
  public static class ActionSchoolInfoToLessonList implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSchoolInfoToLessonList() {
    }

    @NonNull
    public ActionSchoolInfoToLessonList setClassID(long classID) {
      this.arguments.put("classID", classID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call and the classID key is always written. For example,
      // setClassID(7) yields classID=7, and with no setter call the fallback yields classID=0.
      Bundle __result = new Bundle();
      if (arguments.containsKey("classID")) {
        long classID = (long) arguments.get("classID");
        __result.putLong("classID", classID);
      } else
        __result.putLong("classID", 0L);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionSchoolInfoToLessonList;
    }

    @SuppressWarnings("unchecked")
    public long getClassID() {
      return (long) arguments.get("classID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSchoolInfoToLessonList that = (ActionSchoolInfoToLessonList) object;
      // Presence is compared first, then the value, then the action id, and the first difference
      // returns false.
      if (arguments.containsKey("classID") != that.arguments.containsKey("classID")) {
        return false;
      }
      if (getClassID() != that.getClassID()) {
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
      // Folds the 64-bit id into an int by XOR-ing its high and low halves, then mixes in the
      // action id with multiplier 31. For example, classID (1L<<32)|5 gives (1L<<32)|4 after the
      // XOR, which casts to 4.
      result = 31 * result + (int)(getClassID() ^ (getClassID() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSchoolInfoToLessonList(actionId=" + getActionId() + "){"
          + "classID=" + getClassID()
          + "}";
    }
  }

  /**
   * Same shape as ActionSchoolInfoToLessonList but tied to the edit-class action id. Since equals
   * checks getClass first, the two are never equal even with the same classID.
   */
  public static class ActionSchoolInfoToEditClass implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSchoolInfoToEditClass() {
    }

    @NonNull
    public ActionSchoolInfoToEditClass setClassID(long classID) {
      this.arguments.put("classID", classID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Like the lesson-list version, a missing classID is sent as 0L so the receiving side always
      // finds the key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("classID")) {
        long classID = (long) arguments.get("classID");
        __result.putLong("classID", classID);
      } else
        __result.putLong("classID", 0L);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionSchoolInfoToEditClass;
    }

    @SuppressWarnings("unchecked")
    public long getClassID() {
      return (long) arguments.get("classID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSchoolInfoToEditClass that = (ActionSchoolInfoToEditClass) object;
      if (arguments.containsKey("classID") != that.arguments.containsKey("classID")) {
        return false;
      }
      if (getClassID() != that.getClassID()) {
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
      result = 31 * result + (int)(getClassID() ^ (getClassID() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSchoolInfoToEditClass(actionId=" + getActionId() + "){"
          + "classID=" + getClassID()
          + "}";
    }
  }
}
