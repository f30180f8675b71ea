/*
 * Carries three navigation arguments for the CurriculumStep3 screen: a lesson ID, a lesson name
 * and a class name. They are kept in one untyped map keyed by the argument names. Values enter
 * through fromBundle, fromSavedStateHandle or the Builder, and leave through typed getters,
 * toBundle and toSavedStateHandle. Both static readers fill an absent key with a default and
 * reject a present name whose value is null, so objects they return hold all three keys with
 * non-null values.
 */
package com.torvavia.teachernotebook.ui.curriculums;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CurriculumStep3Args implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private CurriculumStep3Args() {
  }

  @SuppressWarnings("unused")
  private CurriculumStep3Args(HashMap argumentsMap) {
    // Copies the entries, so a Builder that keeps setting values after build() does not change
    // objects it already produced.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CurriculumStep3Args fromBundle(@NonNull Bundle bundle) {
    CurriculumStep3Args __result = new CurriculumStep3Args();
    // Points the bundle at this class's loader before any value is read out of it.
    bundle.setClassLoader(CurriculumStep3Args.class.getClassLoader());
    if (bundle.containsKey("lessonID")) {
      long lessonID;
      // Only key presence decides this branch; the value read here is what lands in the map.
      lessonID = bundle.getLong("lessonID");
      __result.arguments.put("lessonID", lessonID);
    } else {
      // A missing lessonID becomes 0L, so getLessonID always has a value to unbox on objects made
      // here.
      __result.arguments.put("lessonID", 0L);
    }
    if (bundle.containsKey("lessonName")) {
      String lessonName;
      lessonName = bundle.getString("lessonName");
      // A key that is present with a null value is rejected rather than defaulted; the default
      // below applies only when the key is absent.
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lessonName", lessonName);
    } else {
      // The default is the four-letter text "null", not a null reference. For example, a bundle
      // holding only lessonID=7 yields lessonName "null" and className "null".
      __result.arguments.put("lessonName", "null");
    }
    if (bundle.containsKey("className")) {
      String className;
      className = bundle.getString("className");
      if (className == null) {
        throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("className", className);
    } else {
      __result.arguments.put("className", "null");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CurriculumStep3Args fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CurriculumStep3Args __result = new CurriculumStep3Args();
    if (savedStateHandle.contains("lessonID")) {
      long lessonID;
      // The stored object is unboxed into a long, so the handle must hold a non-null Long under
      // this key.
      lessonID = savedStateHandle.get("lessonID");
      __result.arguments.put("lessonID", lessonID);
    } else {
      __result.arguments.put("lessonID", 0L);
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getLessonID() {
    // Unboxes the stored Long, which requires the key to be filled; objects from the two static
    // readers always have it, but a Builder-made object has it only if setLessonID was called.
    return (long) arguments.get("lessonID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLessonName() {
    return (String) arguments.get("lessonName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getClassName() {
    return (String) arguments.get("className");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branches apply only to objects built without some setter; they write the same
    // defaults the readers use for an absent key.
    if (arguments.containsKey("lessonID")) {
      long lessonID = (long) arguments.get("lessonID");
      __result.putLong("lessonID", lessonID);
    } else {
      __result.putLong("lessonID", 0L);
    }
    if (arguments.containsKey("lessonName")) {
      String lessonName = (String) arguments.get("lessonName");
      __result.putString("lessonName", lessonName);
    } else {
      __result.putString("lessonName", "null");
    }
    if (arguments.containsKey("className")) {
      String className = (String) arguments.get("className");
      __result.putString("className", className);
    } else {
      __result.putString("className", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, with the same defaults, for passing the arguments through a
    // SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("lessonID")) {
      long lessonID = (long) arguments.get("lessonID");
      __result.set("lessonID", lessonID);
    } else {
      __result.set("lessonID", 0L);
    }
    if (arguments.containsKey("lessonName")) {
      String lessonName = (String) arguments.get("lessonName");
      __result.set("lessonName", lessonName);
    } else {
      __result.set("lessonName", "null");
    }
    if (arguments.containsKey("className")) {
      String className = (String) arguments.get("className");
      __result.set("className", className);
    } else {
      __result.set("className", "null");
    }
    return __result;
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
    CurriculumStep3Args that = (CurriculumStep3Args) object;
    // Key presence is compared before values, so an object that lacks a key is unequal to one that
    // has it, even if the missing value would default to the same thing.
    if (arguments.containsKey("lessonID") != that.arguments.containsKey("lessonID")) {
      return false;
    }
    if (getLessonID() != that.getLessonID()) {
      return false;
    }
    if (arguments.containsKey("lessonName") != that.arguments.containsKey("lessonName")) {
      return false;
    }
    if (getLessonName() != null ? !getLessonName().equals(that.getLessonName()) : that.getLessonName() != null) {
      return false;
    }
    if (arguments.containsKey("className") != that.arguments.containsKey("className")) {
      return false;
    }
    if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit ID into an int by XOR-ing its high half onto its low half. For example,
    // lessonID 0x100000002 gives 2 ^ 1 = 3, so result becomes 31 * 1 + 3 = 34 before the names are
    // mixed in.
    result = 31 * result + (int)(getLessonID() ^ (getLessonID() >>> 32));
    result = 31 * result + (getLessonName() != null ? getLessonName().hashCode() : 0);
    result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "CurriculumStep3Args{"
        + "lessonID=" + getLessonID()
        + ", lessonName=" + getLessonName()
        + ", className=" + getClassName()
        + "}";
  }

  /**
   * Collects values in its own map; build() copies that map into a new args object, so one builder
   * can produce several independent objects.
   */
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CurriculumStep3Args original) {
      // Starts from a copy of an existing object's entries, so arguments left unset carry over
      // unchanged and the original is not touched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public CurriculumStep3Args build() {
      CurriculumStep3Args result = new CurriculumStep3Args(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLessonID(long lessonID) {
      this.arguments.put("lessonID", lessonID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLessonName(@NonNull String lessonName) {
      // @NonNull is only an annotation, so null is also checked at run time and rejected the same
      // way the static readers reject it.
      if (lessonName == null) {
        throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonName", lessonName);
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

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getLessonID() {
      // Unboxes the stored Long, so on a builder from the no-argument constructor setLessonID must
      // come first.
      return (long) arguments.get("lessonID");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getLessonName() {
      return (String) arguments.get("lessonName");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getClassName() {
      return (String) arguments.get("className");
    }
  }
}
