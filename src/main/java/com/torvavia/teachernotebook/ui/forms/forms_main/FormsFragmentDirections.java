/*
 * Builds the navigation requests that leave the forms list screen, each pairing an action id from
 * R.id with a Bundle of arguments. Static factories hand out either a plain
 * ActionOnlyNavDirections, which carries no arguments, or one of the nested builder classes. Each
 * builder keeps only the values the caller sets in a private HashMap, and its chained setters
 * return the same object. getArguments then turns that map into a fresh Bundle, filling defaults
 * for keys that were never set. The getters, equals, hashCode and toString read the map directly,
 * so they see only explicitly set values and not those defaults.
 */
package com.torvavia.teachernotebook.ui.forms.forms_main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

import java.util.HashMap;

/**
 * Holder for static factory methods only; it has no state of its own, and each call returns a new,
 * independent direction object.
 */
public class FormsFragmentDirections {
  /**
   * Private so the class cannot be instantiated; callers reach every action through the static
   * methods below.
   */
  private FormsFragmentDirections() {
  }

  /**
   * Returns a builder with an empty argument map; nothing is stored until a setter runs, and
   * anything left unset gets its default only when getArguments builds the Bundle.
   */
  @NonNull
  public static ActionFormsToForm1 actionFormsToForm1() {
    return new ActionFormsToForm1();
  }

  @NonNull
  public static ActionFormsToForm2 actionFormsToForm2() {
    return new ActionFormsToForm2();
  }

  /**
   * ActionOnlyNavDirections carries just the action id, so the destination receives an empty
   * argument Bundle, and there is nothing to set before navigating.
   */
  @NonNull
  public static NavDirections actionFormsFragmentToDFCreateForm() {
    return new ActionOnlyNavDirections(R.id.action_formsFragment_to_DFCreateForm);
  }

  @NonNull
  public static NavDirections actionFormsFragmentToDFCreateClass() {
    return new ActionOnlyNavDirections(R.id.action_formsFragment_to_DFCreateClass);
  }

  @NonNull
  public static NavDirections actionFormsFragmentToDFCreateLesson() {
    return new ActionOnlyNavDirections(R.id.action_formsFragment_to_DFCreateLesson);
  }

  /**
   * Same pattern as the three create actions above: an argument-free request built around a single
   * action id.
   */
  @NonNull
  public static NavDirections actionListToSchoolInfo() {
    return new ActionOnlyNavDirections(R.id.actionListToSchoolInfo);
  }

  /**
   * Like the other builders without parameters, every argument here is optional and falls back to
   * a default inside getArguments.
   */
  @NonNull
  public static ActionFormsFragmentToAttendanceFragment actionFormsFragmentToAttendanceFragment() {
    return new ActionFormsFragmentToAttendanceFragment();
  }

  @NonNull
  public static ActionFormsFragmentToDFEditForm actionFormsFragmentToDFEditForm() {
    return new ActionFormsFragmentToDFEditForm();
  }

  @NonNull
  public static ActionFormsFragmentToDynamicFormFragment actionFormsFragmentToDynamicFormFragment() {
    return new ActionFormsFragmentToDynamicFormFragment();
  }

  /**
   * Both arguments of this action are optional strings, set afterwards through the chained
   * setters.
   */
  @NonNull
  public static ActionFormsFragmentToFragmentFormStudentList actionFormsFragmentToFragmentFormStudentList(
      ) {
    return new ActionFormsFragmentToFragmentFormStudentList();
  }

  /**
   * The only action whose arguments are passed to the factory itself; the constructor stores both,
   * so the resulting Bundle always has formID and formType.
   */
  @NonNull
  public static ActionFormsFragmentToDFReportFragment actionFormsFragmentToDFReportFragment(
      long formID, int formType) {
    return new ActionFormsFragmentToDFReportFragment(formID, formType);
  }

  /**
   * Direction to the first form screen with four optional arguments: formID, formName, className
   * and lessonName.
   */
  public static class ActionFormsToForm1 implements NavDirections {
    /**
     * Raw map from argument name to boxed value (Long for ids, String for names); getters cast
     * entries back, so each key must always hold the type its setter stores.
     */
    private final HashMap arguments = new HashMap();

    private ActionFormsToForm1() {
    }

    /**
     * The long is autoboxed to a Long in the map; calling a setter again replaces the earlier
     * value, because HashMap.put overwrites the existing key.
     */
    @NonNull
    public ActionFormsToForm1 setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    @NonNull
    public ActionFormsToForm1 setFormName(@NonNull String formName) {
      if (formName == null) {
        throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formName", formName);
      return this;
    }

    @NonNull
    public ActionFormsToForm1 setClassName(@NonNull String className) {
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("className", className);
      return this;
    }

    @NonNull
    public ActionFormsToForm1 setLessonName(@NonNull String lessonName) {
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonName", lessonName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call and visits the keys in a fixed order; each key is
      // written exactly once, with either the stored value or a default. The result therefore
      // always has all four keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("formID")) {
        // The cast unboxes the stored Long; this only works because setFormID is the only code
        // path that writes this key.
        long formID = (long) arguments.get("formID");
        __result.putLong("formID", formID);
      } else {
        // The int literal 0 is widened to long by putLong, so an unset formID arrives as 0L.
        __result.putLong("formID",  0);
      }
      if (arguments.containsKey("formName")) {
        String formName = (String) arguments.get("formName");
        __result.putString("formName", formName);
      } else {
        // An unset formName becomes the one-character text "-" rather than being left out of the
        // Bundle.
        __result.putString("formName", "-");
      }
      if (arguments.containsKey("className")) {
        String className = (String) arguments.get("className");
        __result.putString("className", className);
      } else {
        // The default is the four-letter string "null", not a null reference, so a receiver that
        // reads className gets non-null text even when nothing was set.
        __result.putString("className", "null");
      }
      if (arguments.containsKey("lessonName")) {
        String lessonName = (String) arguments.get("lessonName");
        __result.putString("lessonName", lessonName);
      } else {
        __result.putString("lessonName", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionFormsToForm1;
    }

    /**
     * Reads the map directly without the getArguments default: if formID was never set, get
     * returns null and the (long) cast throws NullPointerException, so set it first.
     */
    @SuppressWarnings("unchecked")
    public long getFormID() {
      return (long) arguments.get("formID");
    }

    /**
     * Returns whatever setFormName stored; when the key is absent, the map yields null here, not
     * the "-" that getArguments would put in the Bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getFormName() {
      return (String) arguments.get("formName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClassName() {
      return (String) arguments.get("className");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLessonName() {
      return (String) arguments.get("lessonName");
    }

    /**
     * Compares presence first and then value, key by key. For example, an action with setFormID(0)
     * is not equal to one where formID was never set, even though both produce formID 0 in their
     * Bundles, because the containsKey check already differs.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFormsToForm1 that = (ActionFormsToForm1) object;
      if (arguments.containsKey("formID") != that.arguments.containsKey("formID")) {
        return false;
      }
      if (getFormID() != that.getFormID()) {
        return false;
      }
      if (arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
        return false;
      }
      // Null-safe string comparison: both sides null counts as equal, and otherwise String.equals
      // decides.
      if (getFormName() != null ? !getFormName().equals(that.getFormName()) : that.getFormName() != null) {
        return false;
      }
      if (arguments.containsKey("className") != that.arguments.containsKey("className")) {
        return false;
      }
      if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
        return false;
      }
      if (arguments.containsKey("lessonName") != that.arguments.containsKey("lessonName")) {
        return false;
      }
      if (getLessonName() != null ? !getLessonName().equals(that.getLessonName()) : that.getLessonName() != null) {
        return false;
      }
      // getActionId returns a per-class constant, and getClass already matched above, so this
      // check cannot fail here; it only completes the field-by-field pattern.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each field into result with the multiplier 31, in declaration order; because equals
     * compares the same fields, equal actions get equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // A long is folded to int by XOR-ing its high and low halves. For example, formID 4294967297
      // (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0, so this field adds 31 * 1
      // + 0.
      result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
      result = 31 * result + (getFormName() != null ? getFormName().hashCode() : 0);
      result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
      result = 31 * result + (getLessonName() != null ? getLessonName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the stored values through the getters, so it reflects the map's contents rather than
     * the defaults that getArguments would fill in.
     */
    @Override
    public String toString() {
      return "ActionFormsToForm1(actionId=" + getActionId() + "){"
          + "formID=" + getFormID()
          + ", formName=" + getFormName()
          + ", className=" + getClassName()
          + ", lessonName=" + getLessonName()
          + "}";
    }
  }

  /**
   * Same arguments as ActionFormsToForm1, plus an int formType, leading to a different action id.
   */
  public static class ActionFormsToForm2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFormsToForm2() {
    }

    @NonNull
    public ActionFormsToForm2 setFormName(@NonNull String formName) {
      if (formName == null) {
        throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formName", formName);
      return this;
    }

    @NonNull
    public ActionFormsToForm2 setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    /**
     * Autoboxed to Integer; getFormType and getArguments cast it back with (int).
     */
    @NonNull
    public ActionFormsToForm2 setFormType(int formType) {
      this.arguments.put("formType", formType);
      return this;
    }

    @NonNull
    public ActionFormsToForm2 setClassName(@NonNull String className) {
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("className", className);
      return this;
    }

    @NonNull
    public ActionFormsToForm2 setLessonName(@NonNull String lessonName) {
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonName", lessonName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Same fill-or-default scheme as the first action; here the order starts with formName, and
      // formType gets its own default.
      Bundle __result = new Bundle();
      if (arguments.containsKey("formName")) {
        String formName = (String) arguments.get("formName");
        __result.putString("formName", formName);
      } else {
        __result.putString("formName", "-");
      }
      if (arguments.containsKey("formID")) {
        long formID = (long) arguments.get("formID");
        __result.putLong("formID", formID);
      } else {
        __result.putLong("formID",  0);
      }
      if (arguments.containsKey("formType")) {
        int formType = (int) arguments.get("formType");
        __result.putInt("formType", formType);
      } else {
        // An unset formType is sent as 2; the getter does not apply this default.
        __result.putInt("formType",  2);
      }
      if (arguments.containsKey("className")) {
        String className = (String) arguments.get("className");
        __result.putString("className", className);
      } else {
        __result.putString("className", "null");
      }
      if (arguments.containsKey("lessonName")) {
        String lessonName = (String) arguments.get("lessonName");
        __result.putString("lessonName", lessonName);
      } else {
        __result.putString("lessonName", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionFormsToForm2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFormName() {
      return (String) arguments.get("formName");
    }

    @SuppressWarnings("unchecked")
    public long getFormID() {
      return (long) arguments.get("formID");
    }

    /**
     * Unboxes the stored Integer; if setFormType was never called, the null entry makes the cast
     * throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public int getFormType() {
      return (int) arguments.get("formType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClassName() {
      return (String) arguments.get("className");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLessonName() {
      return (String) arguments.get("lessonName");
    }

    /**
     * Walks all five keys, matching presence before value; two instances differ as soon as one key
     * is set on only one side.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFormsToForm2 that = (ActionFormsToForm2) object;
      if (arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
        return false;
      }
      if (getFormName() != null ? !getFormName().equals(that.getFormName()) : that.getFormName() != null) {
        return false;
      }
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
      if (arguments.containsKey("className") != that.arguments.containsKey("className")) {
        return false;
      }
      if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
        return false;
      }
      if (arguments.containsKey("lessonName") != that.arguments.containsKey("lessonName")) {
        return false;
      }
      if (getLessonName() != null ? !getLessonName().equals(that.getLessonName()) : that.getLessonName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Field order here matches equals and toString; the int formType is added as is, because an
     * int is already its own hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFormName() != null ? getFormName().hashCode() : 0);
      result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
      result = 31 * result + getFormType();
      result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
      result = 31 * result + (getLessonName() != null ? getLessonName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFormsToForm2(actionId=" + getActionId() + "){"
          + "formName=" + getFormName()
          + ", formID=" + getFormID()
          + ", formType=" + getFormType()
          + ", className=" + getClassName()
          + ", lessonName=" + getLessonName()
          + "}";
    }
  }

  /**
   * Direction to the attendance screen, carrying only the className and lessonName strings.
   */
  public static class ActionFormsFragmentToAttendanceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFormsFragmentToAttendanceFragment() {
    }

    @NonNull
    public ActionFormsFragmentToAttendanceFragment setClassName(@NonNull String className) {
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("className", className);
      return this;
    }

    @NonNull
    public ActionFormsFragmentToAttendanceFragment setLessonName(@NonNull String lessonName) {
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonName", lessonName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys default to the text "null" when unset, so this Bundle always holds two strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("className")) {
        String className = (String) arguments.get("className");
        __result.putString("className", className);
      } else {
        __result.putString("className", "null");
      }
      if (arguments.containsKey("lessonName")) {
        String lessonName = (String) arguments.get("lessonName");
        __result.putString("lessonName", lessonName);
      } else {
        __result.putString("lessonName", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_formsFragment_to_attendanceFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClassName() {
      return (String) arguments.get("className");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLessonName() {
      return (String) arguments.get("lessonName");
    }

    /**
     * Same presence-then-value comparison as the other builders, limited to the two name keys.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFormsFragmentToAttendanceFragment that = (ActionFormsFragmentToAttendanceFragment) object;
      if (arguments.containsKey("className") != that.arguments.containsKey("className")) {
        return false;
      }
      if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
        return false;
      }
      if (arguments.containsKey("lessonName") != that.arguments.containsKey("lessonName")) {
        return false;
      }
      if (getLessonName() != null ? !getLessonName().equals(that.getLessonName()) : that.getLessonName() != null) {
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
      result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
      result = 31 * result + (getLessonName() != null ? getLessonName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFormsFragmentToAttendanceFragment(actionId=" + getActionId() + "){"
          + "className=" + getClassName()
          + ", lessonName=" + getLessonName()
          + "}";
    }
  }

  /**
   * Direction to the form editor, carrying a long formID and an int pos, both optional.
   */
  public static class ActionFormsFragmentToDFEditForm implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFormsFragmentToDFEditForm() {
    }

    @NonNull
    public ActionFormsFragmentToDFEditForm setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    /**
     * Stored as Integer; getPos casts it back, so only setPos may write this key.
     */
    @NonNull
    public ActionFormsFragmentToDFEditForm setPos(int pos) {
      this.arguments.put("pos", pos);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys fall back to 0 when unset, so the editor always receives formID and pos.
      Bundle __result = new Bundle();
      if (arguments.containsKey("formID")) {
        long formID = (long) arguments.get("formID");
        __result.putLong("formID", formID);
      } else {
        __result.putLong("formID",  0);
      }
      if (arguments.containsKey("pos")) {
        int pos = (int) arguments.get("pos");
        __result.putInt("pos", pos);
      } else {
        __result.putInt("pos",  0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_formsFragment_to_DFEditForm;
    }

    @SuppressWarnings("unchecked")
    public long getFormID() {
      return (long) arguments.get("formID");
    }

    /**
     * Unboxes directly from the map; if pos was never set, this throws NullPointerException,
     * because the 0 default exists only inside getArguments.
     */
    @SuppressWarnings("unchecked")
    public int getPos() {
      return (int) arguments.get("pos");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFormsFragmentToDFEditForm that = (ActionFormsFragmentToDFEditForm) object;
      if (arguments.containsKey("formID") != that.arguments.containsKey("formID")) {
        return false;
      }
      if (getFormID() != that.getFormID()) {
        return false;
      }
      if (arguments.containsKey("pos") != that.arguments.containsKey("pos")) {
        return false;
      }
      if (getPos() != that.getPos()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For example, with formID 3 and pos 2: 31 * 1 + 3 = 34, then 31 * 34 + 2 = 1056, then 31 *
     * 1056 = 32736 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
      result = 31 * result + getPos();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFormsFragmentToDFEditForm(actionId=" + getActionId() + "){"
          + "formID=" + getFormID()
          + ", pos=" + getPos()
          + "}";
    }
  }

  /**
   * Carries the same four keys as ActionFormsToForm1, with the same defaults, but stores formName
   * first and navigates through its own action id.
   */
  public static class ActionFormsFragmentToDynamicFormFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFormsFragmentToDynamicFormFragment() {
    }

    @NonNull
    public ActionFormsFragmentToDynamicFormFragment setFormName(@NonNull String formName) {
      if (formName == null) {
        throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formName", formName);
      return this;
    }

    @NonNull
    public ActionFormsFragmentToDynamicFormFragment setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    @NonNull
    public ActionFormsFragmentToDynamicFormFragment setClassName(@NonNull String className) {
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("className", className);
      return this;
    }

    @NonNull
    public ActionFormsFragmentToDynamicFormFragment setLessonName(@NonNull String lessonName) {
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonName", lessonName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Fill-or-default once more: "-" for formName, 0L for formID and the text "null" for both
      // name keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("formName")) {
        String formName = (String) arguments.get("formName");
        __result.putString("formName", formName);
      } else {
        __result.putString("formName", "-");
      }
      if (arguments.containsKey("formID")) {
        long formID = (long) arguments.get("formID");
        __result.putLong("formID", formID);
      } else {
        __result.putLong("formID",  0);
      }
      if (arguments.containsKey("className")) {
        String className = (String) arguments.get("className");
        __result.putString("className", className);
      } else {
        __result.putString("className", "null");
      }
      if (arguments.containsKey("lessonName")) {
        String lessonName = (String) arguments.get("lessonName");
        __result.putString("lessonName", lessonName);
      } else {
        __result.putString("lessonName", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_formsFragment_to_dynamicFormFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFormName() {
      return (String) arguments.get("formName");
    }

    @SuppressWarnings("unchecked")
    public long getFormID() {
      return (long) arguments.get("formID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClassName() {
      return (String) arguments.get("className");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLessonName() {
      return (String) arguments.get("lessonName");
    }

    /**
     * Four presence-then-value checks followed by the action id; the order only decides which
     * mismatch returns false first.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFormsFragmentToDynamicFormFragment that = (ActionFormsFragmentToDynamicFormFragment) object;
      if (arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
        return false;
      }
      if (getFormName() != null ? !getFormName().equals(that.getFormName()) : that.getFormName() != null) {
        return false;
      }
      if (arguments.containsKey("formID") != that.arguments.containsKey("formID")) {
        return false;
      }
      if (getFormID() != that.getFormID()) {
        return false;
      }
      if (arguments.containsKey("className") != that.arguments.containsKey("className")) {
        return false;
      }
      if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
        return false;
      }
      if (arguments.containsKey("lessonName") != that.arguments.containsKey("lessonName")) {
        return false;
      }
      if (getLessonName() != null ? !getLessonName().equals(that.getLessonName()) : that.getLessonName() != null) {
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
      result = 31 * result + (getFormName() != null ? getFormName().hashCode() : 0);
      result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
      result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
      result = 31 * result + (getLessonName() != null ? getLessonName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFormsFragmentToDynamicFormFragment(actionId=" + getActionId() + "){"
          + "formName=" + getFormName()
          + ", formID=" + getFormID()
          + ", className=" + getClassName()
          + ", lessonName=" + getLessonName()
          + "}";
    }
  }

  /**
   * Direction to the student list screen, carrying only className and lessonName.
   */
  public static class ActionFormsFragmentToFragmentFormStudentList implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFormsFragmentToFragmentFormStudentList() {
    }

    @NonNull
    public ActionFormsFragmentToFragmentFormStudentList setClassName(@NonNull String className) {
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("className", className);
      return this;
    }

    @NonNull
    public ActionFormsFragmentToFragmentFormStudentList setLessonName(
        @NonNull String lessonName) {
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonName", lessonName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each name falls back to the string "null", so both keys are always present in the Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("className")) {
        String className = (String) arguments.get("className");
        __result.putString("className", className);
      } else {
        __result.putString("className", "null");
      }
      if (arguments.containsKey("lessonName")) {
        String lessonName = (String) arguments.get("lessonName");
        __result.putString("lessonName", lessonName);
      } else {
        __result.putString("lessonName", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_formsFragment_to_fragmentFormStudentList;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClassName() {
      return (String) arguments.get("className");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLessonName() {
      return (String) arguments.get("lessonName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFormsFragmentToFragmentFormStudentList that = (ActionFormsFragmentToFragmentFormStudentList) object;
      if (arguments.containsKey("className") != that.arguments.containsKey("className")) {
        return false;
      }
      if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
        return false;
      }
      if (arguments.containsKey("lessonName") != that.arguments.containsKey("lessonName")) {
        return false;
      }
      if (getLessonName() != null ? !getLessonName().equals(that.getLessonName()) : that.getLessonName() != null) {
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
      result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
      result = 31 * result + (getLessonName() != null ? getLessonName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFormsFragmentToFragmentFormStudentList(actionId=" + getActionId() + "){"
          + "className=" + getClassName()
          + ", lessonName=" + getLessonName()
          + "}";
    }
  }

  /**
   * Direction to the report screen; unlike the other builders, its two arguments are required
   * through the constructor, and there are no defaults.
   */
  public static class ActionFormsFragmentToDFReportFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Fills both keys right away, and nothing in this class removes an entry, so formID and
     * formType are present for the object's whole life.
     */
    private ActionFormsFragmentToDFReportFragment(long formID, int formType) {
      this.arguments.put("formID", formID);
      this.arguments.put("formType", formType);
    }

    /**
     * Replaces a value that the constructor already stored; the setters are the only way to change
     * the arguments after construction.
     */
    @NonNull
    public ActionFormsFragmentToDFReportFragment setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    @NonNull
    public ActionFormsFragmentToDFReportFragment setFormType(int formType) {
      this.arguments.put("formType", formType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // There is no else branch because both keys are always present, so each containsKey test
      // here is always true, and the Bundle always has exactly these two entries.
      Bundle __result = new Bundle();
      if (arguments.containsKey("formID")) {
        long formID = (long) arguments.get("formID");
        __result.putLong("formID", formID);
      }
      if (arguments.containsKey("formType")) {
        int formType = (int) arguments.get("formType");
        __result.putInt("formType", formType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_formsFragment_to_DFReportFragment;
    }

    /**
     * Safe to unbox here, because the constructor has already stored a Long under this key.
     */
    @SuppressWarnings("unchecked")
    public long getFormID() {
      return (long) arguments.get("formID");
    }

    @SuppressWarnings("unchecked")
    public int getFormType() {
      return (int) arguments.get("formType");
    }

    /**
     * The presence checks cannot differ for this class, since both keys exist from construction
     * onward, so only the values and the action id decide equality.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFormsFragmentToDFReportFragment that = (ActionFormsFragmentToDFReportFragment) object;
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

    /**
     * For example, with formID 7 and formType 1: 31 * 1 + 7 = 38, then 31 * 38 + 1 = 1179, then 31
     * * 1179 = 36549 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
      result = 31 * result + getFormType();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Both getters always find their values, so this string always shows the current formID and
     * formType.
     */
    @Override
    public String toString() {
      return "ActionFormsFragmentToDFReportFragment(actionId=" + getActionId() + "){"
          + "formID=" + getFormID()
          + ", formType=" + getFormType()
          + "}";
    }
  }
}
