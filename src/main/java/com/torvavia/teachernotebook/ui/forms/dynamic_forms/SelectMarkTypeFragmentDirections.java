/*
 * Builds the navigation requests for the two actions that leave the mark type selection screen.
 * One carries no arguments and is an ActionOnlyNavDirections holding just the action id. The other
 * carries a form ID stored as a boxed Long, which is written into the Bundle under "formID" at
 * navigation time and is compared, hashed and printed together with its action id.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

import java.util.HashMap;

public class SelectMarkTypeFragmentDirections {
  private SelectMarkTypeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDFSelectMarkTypeToCreateDynamicMarkType() {
    // ActionOnlyNavDirections supplies an empty argument Bundle, so this destination receives
    // nothing through the action.
    return new ActionOnlyNavDirections(R.id.action_DFSelectMarkType_to_createDynamicMarkType);
  }

  @NonNull
  public static ActionDFSelectMarkTypeToDFCreateDinamicColumn actionDFSelectMarkTypeToDFCreateDinamicColumn(
      long formID) {
    return new ActionDFSelectMarkTypeToDFCreateDinamicColumn(formID);
  }

  public static class ActionDFSelectMarkTypeToDFCreateDinamicColumn implements NavDirections {
    /**
     * Holds one boxed Long under "formID", set by the constructor and replaced by setFormID.
     */
    private final HashMap arguments = new HashMap();

    private ActionDFSelectMarkTypeToDFCreateDinamicColumn(long formID) {
      this.arguments.put("formID", formID);
    }

    @NonNull
    public ActionDFSelectMarkTypeToDFCreateDinamicColumn setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("formID")) {
        long formID = (long) arguments.get("formID");
        // The key must match the one SelectMarkTypeFragmentArgs.fromBundle reads on the other end,
        // or that method throws for a missing argument.
        __result.putLong("formID", formID);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_DFSelectMarkType_to_DFCreateDinamicColumn;
    }

    public long getFormID() {
      return (long) arguments.get("formID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDFSelectMarkTypeToDFCreateDinamicColumn that = (ActionDFSelectMarkTypeToDFCreateDinamicColumn) object;
      if (arguments.containsKey("formID") != that.arguments.containsKey("formID")) {
        return false;
      }
      if (getFormID() != that.getFormID()) {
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
      // For formID 5: 31+5=36, then 36*31+actionId = 1116+actionId.
      result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDFSelectMarkTypeToDFCreateDinamicColumn(actionId=" + getActionId() + "){"
          + "formID=" + getFormID()
          + "}";
    }
  }
}
