/*
 * Holds one navigation argument, classID, for the lesson-selection screen in a map keyed by its
 * name. fromBundle and fromSavedStateHandle read it and default it to 0 when absent, getClassID
 * returns it, and toBundle and toSavedStateHandle write it back out with the same default. The
 * Builder builds or copies an object and sets the ID.
 */
package com.torvavia.teachernotebook.ui.curriculums;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectLessonForCurriculumArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private SelectLessonForCurriculumArgs() {
  }

  @SuppressWarnings("unused")
  private SelectLessonForCurriculumArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectLessonForCurriculumArgs fromBundle(@NonNull Bundle bundle) {
    SelectLessonForCurriculumArgs __result = new SelectLessonForCurriculumArgs();
    // Points the bundle at this class's loader before the value is read.
    bundle.setClassLoader(SelectLessonForCurriculumArgs.class.getClassLoader());
    if (bundle.containsKey("classID")) {
      long classID;
      classID = bundle.getLong("classID");
      __result.arguments.put("classID", classID);
    } else {
      // An absent classID becomes 0L, so objects from this reader always have a value for
      // getClassID to unbox.
      __result.arguments.put("classID", 0L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectLessonForCurriculumArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectLessonForCurriculumArgs __result = new SelectLessonForCurriculumArgs();
    if (savedStateHandle.contains("classID")) {
      long classID;
      // The stored object is unboxed into a long, so the handle must hold a non-null Long here.
      classID = savedStateHandle.get("classID");
      __result.arguments.put("classID", classID);
    } else {
      __result.arguments.put("classID", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getClassID() {
    // Needs the key to be filled; a Builder-made object has it only if setClassID was called.
    return (long) arguments.get("classID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch applies only to an object built without setClassID; it writes the same 0L
    // default the readers use.
    if (arguments.containsKey("classID")) {
      long classID = (long) arguments.get("classID");
      __result.putLong("classID", classID);
    } else {
      __result.putLong("classID", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("classID")) {
      long classID = (long) arguments.get("classID");
      __result.set("classID", classID);
    } else {
      __result.set("classID", 0L);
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
    SelectLessonForCurriculumArgs that = (SelectLessonForCurriculumArgs) object;
    // Presence of the key is compared first, so an object without classID is unequal to one
    // holding 0.
    if (arguments.containsKey("classID") != that.arguments.containsKey("classID")) {
      return false;
    }
    if (getClassID() != that.getClassID()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // XOR-ing the high 32 bits onto the low 32 folds the long into an int. For example, classID 5
    // gives 31 + 5 = 36, and classID -1 folds to 0, giving 31.
    result = 31 * result + (int)(getClassID() ^ (getClassID() >>> 32));
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "SelectLessonForCurriculumArgs{"
        + "classID=" + getClassID()
        + "}";
  }

  /**
   * Keeps its own map; build() copies it into a new args object, so later setClassID calls do not
   * change objects already built.
   */
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SelectLessonForCurriculumArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no classID; call setClassID before build() or before the builder's own
     * getClassID, since nothing is defaulted here.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public SelectLessonForCurriculumArgs build() {
      SelectLessonForCurriculumArgs result = new SelectLessonForCurriculumArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setClassID(long classID) {
      this.arguments.put("classID", classID);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getClassID() {
      return (long) arguments.get("classID");
    }
  }
}
