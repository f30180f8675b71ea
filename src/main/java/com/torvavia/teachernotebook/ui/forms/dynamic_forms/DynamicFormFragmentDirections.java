/*
 * Builds the navigation requests for the three actions that leave the dynamic form screen. Two of
 * them carry a student position and a title position, and one carries a form ID. Each static
 * factory returns an action object that keeps its arguments in a private map. Callers can
 * overwrite those arguments with chained setters, and at navigation time getArguments packs them
 * into a Bundle under the same key strings. Each object reports a fixed action id taken from R,
 * and its equality, hashing and text form cover both the arguments and that id.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

import java.util.HashMap;

public class DynamicFormFragmentDirections {
  /**
   * The class only offers static factories and nested action types, so it is never instantiated.
   */
  private DynamicFormFragmentDirections() {
  }

  /**
   * Both positions are required because there is no default, which is why the constructor fills
   * both keys up front.
   */
  @NonNull
  public static ActionDynamicFormFragmentToChangeStudentST actionDynamicFormFragmentToChangeStudentST(
      int studentPosition, int titlePosition) {
    return new ActionDynamicFormFragmentToChangeStudentST(studentPosition, titlePosition);
  }

  @NonNull
  public static ActionDynamicFormFragmentToChangeStudentWT actionDynamicFormFragmentToChangeStudentWT(
      int studentPosition, int titlePosition) {
    return new ActionDynamicFormFragmentToChangeStudentWT(studentPosition, titlePosition);
  }

  /**
   * The form ID is a long and is stored boxed as a Long until getFormID or getArguments casts it
   * back.
   */
  @NonNull
  public static ActionDynamicFormFragmentToDFCreateDinamicColumn actionDynamicFormFragmentToDFCreateDinamicColumn(
      long formID) {
    return new ActionDynamicFormFragmentToDFCreateDinamicColumn(formID);
  }

  public static class ActionDynamicFormFragmentToChangeStudentST implements NavDirections {
    /**
     * Raw map keyed by argument name whose values are boxed Integer objects, unboxed by the (int)
     * casts below; since the constructor puts both keys, the getters find a value on every
     * instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionDynamicFormFragmentToChangeStudentST(int studentPosition, int titlePosition) {
      this.arguments.put("studentPosition", studentPosition);
      this.arguments.put("titlePosition", titlePosition);
    }

    /**
     * Replaces the existing entry and returns this so that calls chain, e.g.
     * actionDynamicFormFragmentToChangeStudentST(0, 0).setStudentPosition(4) yields
     * studentPosition 4 and titlePosition 0.
     */
    @NonNull
    public ActionDynamicFormFragmentToChangeStudentST setStudentPosition(int studentPosition) {
      this.arguments.put("studentPosition", studentPosition);
      return this;
    }

    @NonNull
    public ActionDynamicFormFragmentToChangeStudentST setTitlePosition(int titlePosition) {
      this.arguments.put("titlePosition", titlePosition);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call; the key strings must match the ones the destination
      // reads, so renaming a key only here stops that argument from arriving.
      Bundle __result = new Bundle();
      if (arguments.containsKey("studentPosition")) {
        int studentPosition = (int) arguments.get("studentPosition");
        __result.putInt("studentPosition", studentPosition);
      }
      if (arguments.containsKey("titlePosition")) {
        int titlePosition = (int) arguments.get("titlePosition");
        __result.putInt("titlePosition", titlePosition);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation graph action, which the navigation controller uses to find
      // the destination.
      return R.id.action_dynamicFormFragment_to_changeStudentST;
    }

    public int getStudentPosition() {
      return (int) arguments.get("studentPosition");
    }

    public int getTitlePosition() {
      return (int) arguments.get("titlePosition");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDynamicFormFragmentToChangeStudentST that = (ActionDynamicFormFragmentToChangeStudentST) object;
      // Key presence is compared before values, so a map lacking a key never reaches the unboxing
      // getter while the other map has it.
      if (arguments.containsKey("studentPosition") != that.arguments.containsKey("studentPosition")) {
        return false;
      }
      if (getStudentPosition() != that.getStudentPosition()) {
        return false;
      }
      if (arguments.containsKey("titlePosition") != that.arguments.containsKey("titlePosition")) {
        return false;
      }
      if (getTitlePosition() != that.getTitlePosition()) {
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
      // Example with studentPosition 2 and titlePosition 3: 31+2=33, then 33*31+3=1026, then
      // 1026*31+actionId = 31806+actionId; int overflow simply wraps, which hashing tolerates.
      result = 31 * result + getStudentPosition();
      result = 31 * result + getTitlePosition();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces e.g. ActionDynamicFormFragmentToChangeStudentST(actionId=<id>){studentPosition=2,
      // titlePosition=3} for logs and debugging.
      return "ActionDynamicFormFragmentToChangeStudentST(actionId=" + getActionId() + "){"
          + "studentPosition=" + getStudentPosition()
          + ", titlePosition=" + getTitlePosition()
          + "}";
    }
  }

  /**
   * Same layout and behaviour as the ST action, differing only in the action id, so a change to
   * one usually has to be mirrored in the other.
   */
  public static class ActionDynamicFormFragmentToChangeStudentWT implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDynamicFormFragmentToChangeStudentWT(int studentPosition, int titlePosition) {
      this.arguments.put("studentPosition", studentPosition);
      this.arguments.put("titlePosition", titlePosition);
    }

    @NonNull
    public ActionDynamicFormFragmentToChangeStudentWT setStudentPosition(int studentPosition) {
      this.arguments.put("studentPosition", studentPosition);
      return this;
    }

    @NonNull
    public ActionDynamicFormFragmentToChangeStudentWT setTitlePosition(int titlePosition) {
      this.arguments.put("titlePosition", titlePosition);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("studentPosition")) {
        int studentPosition = (int) arguments.get("studentPosition");
        __result.putInt("studentPosition", studentPosition);
      }
      if (arguments.containsKey("titlePosition")) {
        int titlePosition = (int) arguments.get("titlePosition");
        __result.putInt("titlePosition", titlePosition);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Only this id separates the action from the ST variant; the argument keys are identical.
      return R.id.action_dynamicFormFragment_to_changeStudentWT;
    }

    public int getStudentPosition() {
      return (int) arguments.get("studentPosition");
    }

    public int getTitlePosition() {
      return (int) arguments.get("titlePosition");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDynamicFormFragmentToChangeStudentWT that = (ActionDynamicFormFragmentToChangeStudentWT) object;
      if (arguments.containsKey("studentPosition") != that.arguments.containsKey("studentPosition")) {
        return false;
      }
      if (getStudentPosition() != that.getStudentPosition()) {
        return false;
      }
      if (arguments.containsKey("titlePosition") != that.arguments.containsKey("titlePosition")) {
        return false;
      }
      if (getTitlePosition() != that.getTitlePosition()) {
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
      result = 31 * result + getStudentPosition();
      result = 31 * result + getTitlePosition();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDynamicFormFragmentToChangeStudentWT(actionId=" + getActionId() + "){"
          + "studentPosition=" + getStudentPosition()
          + ", titlePosition=" + getTitlePosition()
          + "}";
    }
  }

  public static class ActionDynamicFormFragmentToDFCreateDinamicColumn implements NavDirections {
    /**
     * Holds a single boxed Long under "formID", put there by the constructor.
     */
    private final HashMap arguments = new HashMap();

    private ActionDynamicFormFragmentToDFCreateDinamicColumn(long formID) {
      this.arguments.put("formID", formID);
    }

    @NonNull
    public ActionDynamicFormFragmentToDFCreateDinamicColumn setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("formID")) {
        // The (long) cast unboxes the stored Long, and putLong must pair with a long read of the
        // same key on the receiving side.
        long formID = (long) arguments.get("formID");
        __result.putLong("formID", formID);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dynamicFormFragment_to_DFCreateDinamicColumn;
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
      ActionDynamicFormFragmentToDFCreateDinamicColumn that = (ActionDynamicFormFragmentToDFCreateDinamicColumn) object;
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
      // Folds the 64-bit ID into 32 bits by XOR of its high and low halves; for formID 5 that is 5
      // ^ 0 = 5, so result becomes 31+5=36, then 36*31+actionId = 1116+actionId.
      result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDynamicFormFragmentToDFCreateDinamicColumn(actionId=" + getActionId() + "){"
          + "formID=" + getFormID()
          + "}";
    }
  }
}
