/*
 * Holds the four navigation arguments of the Form1 screen (formID, formName, className,
 * lessonName) in one untyped map and converts them to and from a Bundle and a SavedStateHandle.
 * fromBundle and fromSavedStateHandle fill every key, using 0, "-", "null" and "null" when a key
 * is absent, and they reject a key that is present but holds a null string. The nested Builder
 * makes a new instance or copies an existing one. toBundle and toSavedStateHandle write the same
 * defaults back for any key the map lacks.
 */
package com.torvavia.teachernotebook.ui.forms.form1;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class Form1FragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name and holds a boxed Long for formID and Strings for the rest.
   * The typed getters cast values out of it, so formID must be present before getFormID is read,
   * because unboxing a missing value throws NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which then put all four keys themselves.
   */
  private Form1FragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private Form1FragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on that Builder do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static Form1FragmentArgs fromBundle(@NonNull Bundle bundle) {
    Form1FragmentArgs __result = new Form1FragmentArgs();
    // Set before any read so that values unparcelled from the bundle resolve against this app's
    // classes.
    bundle.setClassLoader(Form1FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formID")) {
      long formID;
      // getLong returns the stored long. The 0L default below applies only when the key is missing
      // altogether.
      formID = bundle.getLong("formID");
      __result.arguments.put("formID", formID);
    } else {
      // An empty Bundle gives formID 0, formName "-", className "null" and lessonName "null".
      __result.arguments.put("formID", 0L);
    }
    if (bundle.containsKey("formName")) {
      String formName;
      formName = bundle.getString("formName");
      // A present key with a null value is an error, not a fallback. A Bundle holding
      // formName=null throws here, while one without formName gets "-".
      if (formName == null) {
        throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formName", formName);
    } else {
      __result.arguments.put("formName", "-");
    }
    if (bundle.containsKey("className")) {
      String className;
      className = bundle.getString("className");
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("className", className);
    } else {
      // The default is the four-letter string "null", not a null reference, so getClassName stays
      // non-null after reading.
      __result.arguments.put("className", "null");
    }
    if (bundle.containsKey("lessonName")) {
      String lessonName;
      lessonName = bundle.getString("lessonName");
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lessonName", lessonName);
    } else {
      __result.arguments.put("lessonName", "null");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle with the same defaults and null checks, but reads from a SavedStateHandle.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static Form1FragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    Form1FragmentArgs __result = new Form1FragmentArgs();
    if (savedStateHandle.contains("formID")) {
      long formID;
      // get returns a boxed value that is unboxed into the long here, so a stored formID must be a
      // non-null Long.
      formID = savedStateHandle.get("formID");
      __result.arguments.put("formID", formID);
    } else {
      __result.arguments.put("formID", 0L);
    }
    if (savedStateHandle.contains("formName")) {
      String formName;
      formName = savedStateHandle.get("formName");
      if (formName == null) {
        throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formName", formName);
    } else {
      __result.arguments.put("formName", "-");
    }
    if (savedStateHandle.contains("className")) {
      String className;
      className = savedStateHandle.get("className");
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("className", className);
    } else {
      __result.arguments.put("className", "null");
    }
    if (savedStateHandle.contains("lessonName")) {
      String lessonName;
      lessonName = savedStateHandle.get("lessonName");
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lessonName", lessonName);
    } else {
      __result.arguments.put("lessonName", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getFormID() {
    // After fromBundle or fromSavedStateHandle this key is always set. A Builder that never called
    // setFormID leaves it out, and the unboxing then throws.
    return (long) arguments.get("formID");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getFormName() {
    // Can be null only for a Builder-made instance that never set this key, because both readers
    // and the setters refuse null.
    return (String) arguments.get("formName");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getClassName() {
    return (String) arguments.get("className");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getLessonName() {
    return (String) arguments.get("lessonName");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    Form1FragmentArgs that = (Form1FragmentArgs) object;
    // Key presence is compared before values, so an instance lacking a key is unequal to one that
    // holds it, even when the held value equals the default.
    if (arguments.containsKey("formID") != that.arguments.containsKey("formID")) {
      return false;
    }
    if (getFormID() != that.getFormID()) {
      return false;
    }
    if (arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
      return false;
    }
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit formID into 32 bits by XOR of its high and low halves. For formID 5 this
    // gives 5, so result = 31*1+5 = 36. For formID -1 the two halves cancel to 0.
    result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
    // Each field is mixed in after a multiply by 31, so field order matters. A missing string adds
    // 0.
    result = 31 * result + (getFormName() != null ? getFormName().hashCode() : 0);
    result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
    result = 31 * result + (getLessonName() != null ? getLessonName().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "Form1FragmentArgs{"
        + "formID=" + getFormID()
        + ", formName=" + getFormName()
        + ", className=" + getClassName()
        + ", lessonName=" + getLessonName()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are written with the same defaults the readers use, so reading the result back
    // with fromBundle gives an instance with every key set.
    if (arguments.containsKey("formID")) {
      long formID = (long) arguments.get("formID");
      __result.putLong("formID", formID);
    } else {
      __result.putLong("formID", 0L);
    }
    if (arguments.containsKey("formName")) {
      String formName = (String) arguments.get("formName");
      __result.putString("formName", formName);
    } else {
      __result.putString("formName", "-");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same key-by-key copy as toBundle, into a new SavedStateHandle that fromSavedStateHandle can
    // read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("formID")) {
      long formID = (long) arguments.get("formID");
      __result.set("formID", formID);
    } else {
      __result.set("formID", 0L);
    }
    if (arguments.containsKey("formName")) {
      String formName = (String) arguments.get("formName");
      __result.set("formName", formName);
    } else {
      __result.set("formName", "-");
    }
    if (arguments.containsKey("className")) {
      String className = (String) arguments.get("className");
      __result.set("className", className);
    } else {
      __result.set("className", "null");
    }
    if (arguments.containsKey("lessonName")) {
      String lessonName = (String) arguments.get("lessonName");
      __result.set("lessonName", lessonName);
    } else {
      __result.set("lessonName", "null");
    }
    return __result;
  }

  /**
   * A mutable builder over its own argument map. build passes the map to a constructor that copies
   * it, so one Builder can produce several independent instances.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts empty and fills no defaults. Keys not set stay absent until toBundle or
     * toSavedStateHandle writes defaults for them.
     */
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Form1FragmentArgs original) {
      // Reads the original's private map directly. Later changes made through this builder do not
      // affect the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Form1FragmentArgs build() {
      Form1FragmentArgs result = new Form1FragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFormID(long formID) {
      this.arguments.put("formID", formID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFormName(@NonNull String formName) {
      // Rejects null at runtime, since the @NonNull annotation alone does not stop a null passed
      // from Java.
      if (formName == null) {
        throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formName", formName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setClassName(@NonNull String className) {
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("className", className);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLessonName(@NonNull String lessonName) {
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonName", lessonName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getFormID() {
      // Same unboxing rule as the outer getter, so call setFormID or use the copy constructor
      // first.
      return (long) arguments.get("formID");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getFormName() {
      return (String) arguments.get("formName");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getClassName() {
      return (String) arguments.get("className");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getLessonName() {
      return (String) arguments.get("lessonName");
    }
  }
}
