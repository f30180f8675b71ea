/*
 * Holds five navigation arguments for the form screen in one private map: a form name, a long form
 * id, an int form type, a class name and a lesson name. fromBundle and fromSavedStateHandle read
 * each key in turn, throw IllegalArgumentException when one of the three string keys is present
 * but null, and otherwise store "-", 0L, 2, "null" and "null" for absent keys. toBundle and
 * toSavedStateHandle write all five keys back with the same fallbacks, and equals, hashCode and
 * toString visit the values in that same order. Builder sets values one at a time and build copies
 * them into a new instance.
 */
package com.torvavia.teachernotebook.ui.forms.form2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class Form2FragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value: Strings under the three name keys, a Long under
   * "formID" and an Integer under "formType".
   */
  private final HashMap arguments = new HashMap();

  private Form2FragmentArgs() {
  }

  /**
   * Copies the builder's entries so later builder calls do not change this instance.
   */
  private Form2FragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static Form2FragmentArgs fromBundle(@NonNull Bundle bundle) {
    Form2FragmentArgs __result = new Form2FragmentArgs();
    // Sets the bundle's class loader before any read, so values in it are unparcelled with the
    // app's loader.
    bundle.setClassLoader(Form2FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formName")) {
      String formName;
      formName = bundle.getString("formName");
      // A present key holding null is rejected; only a wholly absent key gets the fallback.
      if (formName == null) {
        throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formName", formName);
    } else {
      // formName falls back to "-", while className and lessonName fall back to the text "null".
      __result.arguments.put("formName", "-");
    }
    if (bundle.containsKey("formID")) {
      long formID;
      formID = bundle.getLong("formID");
      __result.arguments.put("formID", formID);
    } else {
      // An absent formID falls back to 0L.
      __result.arguments.put("formID", 0L);
    }
    if (bundle.containsKey("formType")) {
      int formType;
      formType = bundle.getInt("formType");
      __result.arguments.put("formType", formType);
    } else {
      // An absent formType falls back to 2; an empty bundle therefore gives formName "-", formID
      // 0, formType 2, className "null" and lessonName "null".
      __result.arguments.put("formType", 2);
    }
    if (bundle.containsKey("className")) {
      String className;
      className = bundle.getString("className");
      // Same present-but-null rule as formName.
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("className", className);
    } else {
      __result.arguments.put("className", "null");
    }
    if (bundle.containsKey("lessonName")) {
      String lessonName;
      lessonName = bundle.getString("lessonName");
      // Same present-but-null rule as formName.
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lessonName", lessonName);
    } else {
      __result.arguments.put("lessonName", "null");
    }
    // Each branch above puts either the bundle's value or the fallback, so the returned map holds
    // all five keys.
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static Form2FragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    Form2FragmentArgs __result = new Form2FragmentArgs();
    if (savedStateHandle.contains("formName")) {
      String formName;
      // The handle's value is assigned to a String, so it must be a String under this key.
      formName = savedStateHandle.get("formName");
      if (formName == null) {
        throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formName", formName);
    } else {
      __result.arguments.put("formName", "-");
    }
    if (savedStateHandle.contains("formID")) {
      long formID;
      // Unboxed into a long, so the handle must hold a Long here; an Integer would not cast.
      formID = savedStateHandle.get("formID");
      __result.arguments.put("formID", formID);
    } else {
      __result.arguments.put("formID", 0L);
    }
    if (savedStateHandle.contains("formType")) {
      int formType;
      // Unboxed into an int, so the handle must hold an Integer here.
      formType = savedStateHandle.get("formType");
      __result.arguments.put("formType", formType);
    } else {
      __result.arguments.put("formType", 2);
    }
    if (savedStateHandle.contains("className")) {
      String className;
      className = savedStateHandle.get("className");
      // Present-but-null is rejected here exactly as in fromBundle.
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
  @NonNull
  public String getFormName() {
    // Each getter casts the stored value to its type; instances from either factory method hold
    // every key.
    return (String) arguments.get("formName");
  }

  public long getFormID() {
    // Unboxes the stored Long.
    return (long) arguments.get("formID");
  }

  public int getFormType() {
    // Unboxes the stored Integer.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("formName")) {
      String formName = (String) arguments.get("formName");
      __result.putString("formName", formName);
    } else {
      // The fallbacks match fromBundle, so a toBundle result reads back through fromBundle to an
      // equal instance.
      __result.putString("formName", "-");
    }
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
    if (arguments.containsKey("className")) {
      String className = (String) arguments.get("className");
      __result.putString("className", className);
    } else {
      // className and lessonName fall back to the text "null" here too, keeping the round trip
      // consistent.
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
    // Mirrors toBundle, writing the same five keys and fallbacks into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("formName")) {
      String formName = (String) arguments.get("formName");
      __result.set("formName", formName);
    } else {
      __result.set("formName", "-");
    }
    if (arguments.containsKey("formID")) {
      long formID = (long) arguments.get("formID");
      __result.set("formID", formID);
    } else {
      __result.set("formID", 0L);
    }
    if (arguments.containsKey("formType")) {
      int formType = (int) arguments.get("formType");
      __result.set("formType", formType);
    } else {
      __result.set("formType", 2);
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    Form2FragmentArgs that = (Form2FragmentArgs) object;
    // For each argument, key presence is compared first and then the value; strings are compared
    // by content.
    if (arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
      return false;
    }
    if (getFormName() != null ? !getFormName().equals(that.getFormName()) : that.getFormName() != null) {
      return false;
    }
    if (arguments.containsKey("formID") != that.arguments.containsKey("formID")) {
      return false;
    }
    // The two numeric arguments are compared as primitives after unboxing.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the five values in the fixed order 31*result + part; e.g. formName "-" (hash 45),
    // formID 0 and formType 2 give 76, then 2356, then 73038 before the two remaining string
    // hashes are folded in.
    result = 31 * result + (getFormName() != null ? getFormName().hashCode() : 0);
    // The 64-bit id is folded into an int by XOR of its high and low halves.
    result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
    result = 31 * result + getFormType();
    result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
    result = 31 * result + (getLessonName() != null ? getLessonName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the values in the same order that equals and hashCode use.
    return "Form2FragmentArgs{"
        + "formName=" + getFormName()
        + ", formID=" + getFormID()
        + ", formType=" + getFormType()
        + ", className=" + getClassName()
        + ", lessonName=" + getLessonName()
        + "}";
  }

  /**
   * Collects values in its own map; build copies that map, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from an existing instance's values, so a caller can change some arguments and keep
     * the rest.
     */
    public Builder(@NonNull Form2FragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public Form2FragmentArgs build() {
      Form2FragmentArgs result = new Form2FragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFormName(@NonNull String formName) {
      // Checking here keeps a null out of the builder's map, matching the rule the factory methods
      // apply to present keys.
      if (formName == null) {
        throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formName", formName);
      return this;
    }

    @NonNull
    public Builder setFormID(long formID) {
      // Stored boxed as a Long, the type that getFormID and toBundle cast back to.
      this.arguments.put("formID", formID);
      return this;
    }

    @NonNull
    public Builder setFormType(int formType) {
      // Stored boxed as an Integer, the type that getFormType and toBundle cast back to.
      this.arguments.put("formType", formType);
      return this;
    }

    @NonNull
    public Builder setClassName(@NonNull String className) {
      if (className == null) {
        // Same non-null rule as setFormName.
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("className", className);
      return this;
    }

    @NonNull
    public Builder setLessonName(@NonNull String lessonName) {
      if (lessonName == null) {
        // Same non-null rule as setFormName.
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonName", lessonName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFormName() {
      // Builder getters read the builder's own map, so they return only what was set on, or copied
      // into, this builder.
      return (String) arguments.get("formName");
    }

    public long getFormID() {
      // Unboxes the Long stored by setFormID or copied from an instance.
      return (long) arguments.get("formID");
    }

    public int getFormType() {
      // Unboxes the Integer stored by setFormType or copied from an instance.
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
  }
}
