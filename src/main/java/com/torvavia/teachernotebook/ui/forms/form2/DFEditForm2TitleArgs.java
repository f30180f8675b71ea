/*
 * Carries a long title id and a non-null title name as navigation arguments, held in one private
 * map. fromBundle and fromSavedStateHandle read both keys, throw IllegalArgumentException when the
 * name key is present but holds null, and store 0L or the text "null" when a key is absent.
 * toBundle and toSavedStateHandle write the same keys and fallbacks back out. Builder gathers
 * values one at a time, rejects a null name when it is set, and copies its map into the instance
 * it builds.
 */
package com.torvavia.teachernotebook.ui.forms.form2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DFEditForm2TitleArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value: a Long under "titleID" and a String under
   * "titleName".
   */
  private final HashMap arguments = new HashMap();

  private DFEditForm2TitleArgs() {
  }

  /**
   * Copies the builder's entries so the builder can keep changing without affecting this instance.
   */
  private DFEditForm2TitleArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFEditForm2TitleArgs fromBundle(@NonNull Bundle bundle) {
    DFEditForm2TitleArgs __result = new DFEditForm2TitleArgs();
    // Sets the bundle's class loader before any read, so values in it are unparcelled with the
    // app's loader.
    bundle.setClassLoader(DFEditForm2TitleArgs.class.getClassLoader());
    if (bundle.containsKey("titleID")) {
      long titleID;
      titleID = bundle.getLong("titleID");
      __result.arguments.put("titleID", titleID);
    } else {
      // An absent titleID falls back to 0L.
      __result.arguments.put("titleID", 0L);
    }
    if (bundle.containsKey("titleName")) {
      String titleName;
      titleName = bundle.getString("titleName");
      // A key that is present but mapped to null is rejected; only a wholly absent key gets the
      // fallback.
      if (titleName == null) {
        throw new IllegalArgumentException("Argument \"titleName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("titleName", titleName);
    } else {
      // The fallback is the four-letter text "null", not a null reference, so getTitleName stays
      // non-null; an empty bundle gives titleID 0 and titleName "null".
      __result.arguments.put("titleName", "null");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DFEditForm2TitleArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DFEditForm2TitleArgs __result = new DFEditForm2TitleArgs();
    if (savedStateHandle.contains("titleID")) {
      long titleID;
      // The handle's value is unboxed into a long, so it must be a Long under this key.
      titleID = savedStateHandle.get("titleID");
      __result.arguments.put("titleID", titleID);
    } else {
      __result.arguments.put("titleID", 0L);
    }
    if (savedStateHandle.contains("titleName")) {
      String titleName;
      titleName = savedStateHandle.get("titleName");
      // Same rule as fromBundle: a present null name throws instead of being replaced by the
      // fallback.
      if (titleName == null) {
        throw new IllegalArgumentException("Argument \"titleName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("titleName", titleName);
    } else {
      __result.arguments.put("titleName", "null");
    }
    return __result;
  }

  public long getTitleID() {
    // Unboxes the stored Long; both factory methods always put this key.
    return (long) arguments.get("titleID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitleName() {
    // Cast of the stored value; the factories and the builder setter only ever put non-null
    // strings under this key.
    return (String) arguments.get("titleName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("titleID")) {
      long titleID = (long) arguments.get("titleID");
      __result.putLong("titleID", titleID);
    } else {
      // Fallbacks match fromBundle, so the returned bundle always holds both keys and reads back
      // to an equal instance.
      __result.putLong("titleID", 0L);
    }
    if (arguments.containsKey("titleName")) {
      String titleName = (String) arguments.get("titleName");
      __result.putString("titleName", titleName);
    } else {
      __result.putString("titleName", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing the same keys and fallbacks into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("titleID")) {
      long titleID = (long) arguments.get("titleID");
      __result.set("titleID", titleID);
    } else {
      __result.set("titleID", 0L);
    }
    if (arguments.containsKey("titleName")) {
      String titleName = (String) arguments.get("titleName");
      __result.set("titleName", titleName);
    } else {
      __result.set("titleName", "null");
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
    DFEditForm2TitleArgs that = (DFEditForm2TitleArgs) object;
    // For each argument, key presence is compared first and the value second.
    if (arguments.containsKey("titleID") != that.arguments.containsKey("titleID")) {
      return false;
    }
    if (getTitleID() != that.getTitleID()) {
      return false;
    }
    if (arguments.containsKey("titleName") != that.arguments.containsKey("titleName")) {
      return false;
    }
    // Names are compared by content with equals, with a null on both sides counting as equal.
    if (getTitleName() != null ? !getTitleName().equals(that.getTitleName()) : that.getTitleName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The id is folded by XOR of its two 32-bit halves; e.g. titleID 0 leaves result at 31, and
    // the name then adds 31*31 = 961 plus its own hash.
    result = 31 * result + (int)(getTitleID() ^ (getTitleID() >>> 32));
    result = 31 * result + (getTitleName() != null ? getTitleName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DFEditForm2TitleArgs{"
        + "titleID=" + getTitleID()
        + ", titleName=" + getTitleName()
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
     * Starts from an existing instance's values, so a caller can change one argument and keep the
     * other.
     */
    public Builder(@NonNull DFEditForm2TitleArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DFEditForm2TitleArgs build() {
      DFEditForm2TitleArgs result = new DFEditForm2TitleArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitleID(long titleID) {
      this.arguments.put("titleID", titleID);
      return this;
    }

    @NonNull
    public Builder setTitleName(@NonNull String titleName) {
      // Checking here keeps a null name out of the builder's map, matching the rule the factory
      // methods apply.
      if (titleName == null) {
        throw new IllegalArgumentException("Argument \"titleName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("titleName", titleName);
      return this;
    }

    public long getTitleID() {
      return (long) arguments.get("titleID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitleName() {
      // Reads the builder's own map, so it returns only what was set on, or copied into, this
      // builder.
      return (String) arguments.get("titleName");
    }
  }
}
