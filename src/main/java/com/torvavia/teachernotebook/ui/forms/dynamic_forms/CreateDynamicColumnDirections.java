/*
 * Builds the four navigation requests that lead away from the dynamic-column creation screen, one
 * nested class per target action. Each class keeps its arguments in a private map keyed by
 * argument name, reports a fixed action id from R.id, and turns the map into a Bundle only when
 * getArguments is called. The classes have private constructors, so callers obtain them through
 * the static factory methods here and then chain setters before handing them to navigation. The
 * mark-type request carries a required long formID; the other three carry one optional object that
 * may be null. Equality, hashing and text form are all derived from the stored arguments plus the
 * action id.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIcon;
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableNumeric;
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableText;

import java.io.Serializable;
import java.util.HashMap;

public class CreateDynamicColumnDirections {
  /**
   * Private so the class is used only through its static factory methods and never instantiated.
   */
  private CreateDynamicColumnDirections() {
  }

  @NonNull
  public static ActionDFCreateDinamicColumnToDFSelectMarkType actionDFCreateDinamicColumnToDFSelectMarkType(
      long formID) {
    // formID is stored at construction, so the "formID" key is always present and getFormID never
    // reads a missing entry.
    return new ActionDFCreateDinamicColumnToDFSelectMarkType(formID);
  }

  @NonNull
  public static ActionDFCreateDinamicColumnToDFSelectableNumericSelect actionDFCreateDinamicColumnToDFSelectableNumericSelect(
      ) {
    // Starts with an empty argument map; the value is added later with setSelectableNumeric, and
    // getArguments still emits a null entry if it never is.
    return new ActionDFCreateDinamicColumnToDFSelectableNumericSelect();
  }

  @NonNull
  public static ActionDFCreateDinamicColumnToDFSelectableTextSelect actionDFCreateDinamicColumnToDFSelectableTextSelect(
      ) {
    // Same pattern as the numeric request: empty map until setSelectableText is called.
    return new ActionDFCreateDinamicColumnToDFSelectableTextSelect();
  }

  @NonNull
  public static ActionDFCreateDinamicColumnToDFSelectableIconSelect actionDFCreateDinamicColumnToDFSelectableIconSelect(
      ) {
    // Same pattern as the numeric request: empty map until setSelectableIcon is called.
    return new ActionDFCreateDinamicColumnToDFSelectableIconSelect();
  }

  public static class ActionDFCreateDinamicColumnToDFSelectMarkType implements NavDirections {
    /**
     * Raw map from argument name to boxed value; here it only ever holds "formID" as a Long.
     */
    private final HashMap arguments = new HashMap();

    private ActionDFCreateDinamicColumnToDFSelectMarkType(long formID) {
      this.arguments.put("formID", formID);
    }

    @NonNull
    public ActionDFCreateDinamicColumnToDFSelectMarkType setFormID(long formID) {
      // Overwrites the value given at construction and returns this, so calls can be chained
      // before navigating.
      this.arguments.put("formID", formID);
      return this;
    }

    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changes made through the setter after an earlier
      // call are picked up.
      Bundle __result = new Bundle();
      if (arguments.containsKey("formID")) {
        // Unboxes the stored Long back to a primitive for putLong.
        long formID = (long) arguments.get("formID");
        __result.putLong("formID", formID);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Ties this request to one action in the navigation graph; equals and hashCode also use it.
      return R.id.action_DFCreateDinamicColumn_to_DFSelectMarkType;
    }

    @SuppressWarnings("unchecked")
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
      ActionDFCreateDinamicColumnToDFSelectMarkType that = (ActionDFCreateDinamicColumnToDFSelectMarkType) object;
      // Key presence is compared before the values; with the constructor always setting formID
      // this check always passes.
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
      // Folds the 64-bit id into an int by xoring its high and low halves, e.g. formID 4294967296
      // (2^32) gives 4294967297, whose int cast is 1.
      result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
      // Starting from 1, formID 5 gives 31*1+5 = 36, then 31*36 = 1116 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDFCreateDinamicColumnToDFSelectMarkType(actionId=" + getActionId() + "){"
          + "formID=" + getFormID()
          + "}";
    }
  }

  public static class ActionDFCreateDinamicColumnToDFSelectableNumericSelect implements NavDirections {
    /**
     * Holds at most one entry, "selectableNumeric", whose value may be null.
     */
    private final HashMap arguments = new HashMap();

    private ActionDFCreateDinamicColumnToDFSelectableNumericSelect() {
    }

    @NonNull
    public ActionDFCreateDinamicColumnToDFSelectableNumericSelect setSelectableNumeric(
        @Nullable SelectableNumeric selectableNumeric) {
      // Passing null still creates the key, so an explicit null differs in equals from never
      // calling this setter, even though both produce a null Bundle entry.
      this.arguments.put("selectableNumeric", selectableNumeric);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectableNumeric")) {
        SelectableNumeric selectableNumeric = (SelectableNumeric) arguments.get("selectableNumeric");
        // The test is on the declared class, not the instance, so the branch is the same for every
        // value; a null value always takes the Parcelable path, since casting null succeeds.
        if (Parcelable.class.isAssignableFrom(SelectableNumeric.class) || selectableNumeric == null) {
          __result.putParcelable("selectableNumeric", Parcelable.class.cast(selectableNumeric));
        } else if (Serializable.class.isAssignableFrom(SelectableNumeric.class)) {
          __result.putSerializable("selectableNumeric", Serializable.class.cast(selectableNumeric));
        } else {
          // Reached only for a non-null value whose class implements neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(SelectableNumeric.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no value set, the key is still written with a null value, so the receiving side
        // always finds it.
        __result.putSerializable("selectableNumeric", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_DFCreateDinamicColumn_to_DFSelectableNumericSelect;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SelectableNumeric getSelectableNumeric() {
      return (SelectableNumeric) arguments.get("selectableNumeric");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDFCreateDinamicColumnToDFSelectableNumericSelect that = (ActionDFCreateDinamicColumnToDFSelectableNumericSelect) object;
      if (arguments.containsKey("selectableNumeric") != that.arguments.containsKey("selectableNumeric")) {
        return false;
      }
      // Null-safe comparison: two nulls are equal; otherwise the stored object's own equals
      // decides.
      if (getSelectableNumeric() != null ? !getSelectableNumeric().equals(that.getSelectableNumeric()) : that.getSelectableNumeric() != null) {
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
      // A null value contributes 0, so an unset and an explicitly null value hash alike even
      // though equals tells them apart.
      result = 31 * result + (getSelectableNumeric() != null ? getSelectableNumeric().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDFCreateDinamicColumnToDFSelectableNumericSelect(actionId=" + getActionId() + "){"
          + "selectableNumeric=" + getSelectableNumeric()
          + "}";
    }
  }

  public static class ActionDFCreateDinamicColumnToDFSelectableTextSelect implements NavDirections {
    /**
     * Holds at most one entry, "selectableText", possibly null.
     */
    private final HashMap arguments = new HashMap();

    private ActionDFCreateDinamicColumnToDFSelectableTextSelect() {
    }

    @NonNull
    public ActionDFCreateDinamicColumnToDFSelectableTextSelect setSelectableText(
        @Nullable SelectableText selectableText) {
      // As with the numeric setter, an explicit null marks the key as present.
      this.arguments.put("selectableText", selectableText);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectableText")) {
        SelectableText selectableText = (SelectableText) arguments.get("selectableText");
        // Same class-level choice between Parcelable and Serializable as the numeric request; null
        // always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(SelectableText.class) || selectableText == null) {
          __result.putParcelable("selectableText", Parcelable.class.cast(selectableText));
        } else if (Serializable.class.isAssignableFrom(SelectableText.class)) {
          __result.putSerializable("selectableText", Serializable.class.cast(selectableText));
        } else {
          throw new UnsupportedOperationException(SelectableText.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writes a null entry so the "selectableText" key always exists in the Bundle.
        __result.putSerializable("selectableText", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_DFCreateDinamicColumn_to_DFSelectableTextSelect;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SelectableText getSelectableText() {
      return (SelectableText) arguments.get("selectableText");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDFCreateDinamicColumnToDFSelectableTextSelect that = (ActionDFCreateDinamicColumnToDFSelectableTextSelect) object;
      if (arguments.containsKey("selectableText") != that.arguments.containsKey("selectableText")) {
        return false;
      }
      // Null-safe comparison of the stored text values.
      if (getSelectableText() != null ? !getSelectableText().equals(that.getSelectableText()) : that.getSelectableText() != null) {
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
      // Null contributes 0 to the hash.
      result = 31 * result + (getSelectableText() != null ? getSelectableText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDFCreateDinamicColumnToDFSelectableTextSelect(actionId=" + getActionId() + "){"
          + "selectableText=" + getSelectableText()
          + "}";
    }
  }

  public static class ActionDFCreateDinamicColumnToDFSelectableIconSelect implements NavDirections {
    /**
     * Holds at most one entry, "selectableIcon", possibly null.
     */
    private final HashMap arguments = new HashMap();

    private ActionDFCreateDinamicColumnToDFSelectableIconSelect() {
    }

    @NonNull
    public ActionDFCreateDinamicColumnToDFSelectableIconSelect setSelectableIcon(
        @Nullable SelectableIcon selectableIcon) {
      // An explicit null still marks the key as present for equals.
      this.arguments.put("selectableIcon", selectableIcon);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectableIcon")) {
        SelectableIcon selectableIcon = (SelectableIcon) arguments.get("selectableIcon");
        // Same Parcelable-first, then Serializable, then exception order as the other two
        // requests.
        if (Parcelable.class.isAssignableFrom(SelectableIcon.class) || selectableIcon == null) {
          __result.putParcelable("selectableIcon", Parcelable.class.cast(selectableIcon));
        } else if (Serializable.class.isAssignableFrom(SelectableIcon.class)) {
          __result.putSerializable("selectableIcon", Serializable.class.cast(selectableIcon));
        } else {
          throw new UnsupportedOperationException(SelectableIcon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writes a null entry when no icon was set.
        __result.putSerializable("selectableIcon", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_DFCreateDinamicColumn_to_DFSelectableIconSelect;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SelectableIcon getSelectableIcon() {
      return (SelectableIcon) arguments.get("selectableIcon");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDFCreateDinamicColumnToDFSelectableIconSelect that = (ActionDFCreateDinamicColumnToDFSelectableIconSelect) object;
      if (arguments.containsKey("selectableIcon") != that.arguments.containsKey("selectableIcon")) {
        return false;
      }
      // Null-safe comparison of the stored icon values.
      if (getSelectableIcon() != null ? !getSelectableIcon().equals(that.getSelectableIcon()) : that.getSelectableIcon() != null) {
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
      // Null contributes 0; the action id then separates this request from the other two.
      result = 31 * result + (getSelectableIcon() != null ? getSelectableIcon().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDFCreateDinamicColumnToDFSelectableIconSelect(actionId=" + getActionId() + "){"
          + "selectableIcon=" + getSelectableIcon()
          + "}";
    }
  }
}
