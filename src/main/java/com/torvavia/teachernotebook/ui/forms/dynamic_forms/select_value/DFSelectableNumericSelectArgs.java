/*
 * Carries one optional SelectableNumeric navigation argument under the key "selectableNumeric" and
 * converts it to and from a Bundle or a SavedStateHandle. The two static factories always record
 * the key, mapping it to null when the source lacks it, and the Builder records it only once
 * setSelectableNumeric is called. toBundle and toSavedStateHandle write the map's value back under
 * the same key, so an object read from either container can be written out again unchanged. equals
 * compares both the value and whether the key is present.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableNumeric;

import java.io.Serializable;
import java.util.HashMap;

public class DFSelectableNumericSelectArgs implements NavArgs {
    /**
     * Untyped map holding at most the "selectableNumeric" entry; an absent key and a key mapped to
     * null give the same getter result but different equals results.
     */
    private final HashMap arguments = new HashMap();

    private DFSelectableNumericSelectArgs() {
    }

    private DFSelectableNumericSelectArgs(HashMap hashMap) {
        // Takes a copy of the Builder's entries, so later setter calls on that Builder do not
        // reach this object; the SelectableNumeric value is shared, not cloned.
        arguments.putAll(hashMap);
    }

    @NonNull
    public static DFSelectableNumericSelectArgs fromBundle(@NonNull Bundle bundle) {
        DFSelectableNumericSelectArgs dFSelectableNumericSelectArgs = new DFSelectableNumericSelectArgs();
        // Lets the platform resolve app classes such as SelectableNumeric while reading parcelled
        // contents.
        bundle.setClassLoader(DFSelectableNumericSelectArgs.class.getClassLoader());
        if (bundle.containsKey("selectableNumeric")) {
            // Decided by the declared class alone, so for a given build this always succeeds or
            // always throws; a wrong stored type fails the cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(SelectableNumeric.class) || Serializable.class.isAssignableFrom(SelectableNumeric.class)) {
                dFSelectableNumericSelectArgs.arguments.put("selectableNumeric", (SelectableNumeric) bundle.get("selectableNumeric"));
            } else {
                throw new UnsupportedOperationException(SelectableNumeric.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key becomes an explicit null, so every object made here reports
            // containsKey true.
            dFSelectableNumericSelectArgs.arguments.put("selectableNumeric", null);
        }
        return dFSelectableNumericSelectArgs;
    }

    @NonNull
    public static DFSelectableNumericSelectArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        DFSelectableNumericSelectArgs dFSelectableNumericSelectArgs = new DFSelectableNumericSelectArgs();
        // SavedStateHandle keeps objects as they are, so only the cast is needed and no class
        // loader is set.
        if (savedStateHandle.contains("selectableNumeric")) {
            dFSelectableNumericSelectArgs.arguments.put("selectableNumeric", (SelectableNumeric) savedStateHandle.get("selectableNumeric"));
        } else {
            dFSelectableNumericSelectArgs.arguments.put("selectableNumeric", null);
        }
        return dFSelectableNumericSelectArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DFSelectableNumericSelectArgs dFSelectableNumericSelectArgs = (DFSelectableNumericSelectArgs) obj;
        // Example: new Builder().build() lacks the key while fromSavedStateHandle(new
        // SavedStateHandle()) maps it to null; getSelectableNumeric returns null for both, but
        // this test returns false.
        if (arguments.containsKey("selectableNumeric") != dFSelectableNumericSelectArgs.arguments.containsKey("selectableNumeric")) {
            return false;
        }
        return getSelectableNumeric() != null ? getSelectableNumeric().equals(dFSelectableNumericSelectArgs.getSelectableNumeric()) : dFSelectableNumericSelectArgs.getSelectableNumeric() == null;
    }

    @Nullable
    public SelectableNumeric getSelectableNumeric() {
        return (SelectableNumeric) arguments.get("selectableNumeric");
    }

    public int hashCode() {
        // Hashes only the value, so the two objects in the equals example both give 31 + 0 = 31;
        // equal objects always hash alike.
        return 31 + (getSelectableNumeric() != null ? getSelectableNumeric().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("selectableNumeric")) {
            SelectableNumeric selectableNumeric = (SelectableNumeric) arguments.get("selectableNumeric");
            // Null is sent through the Parcelable branch whatever interfaces SelectableNumeric
            // has, since Parcelable.class.cast(null) returns null without throwing.
            if (Parcelable.class.isAssignableFrom(SelectableNumeric.class) || selectableNumeric == null) {
                bundle.putParcelable("selectableNumeric", (Parcelable) Parcelable.class.cast(selectableNumeric));
            } else if (Serializable.class.isAssignableFrom(SelectableNumeric.class)) {
                bundle.putSerializable("selectableNumeric", (Serializable) Serializable.class.cast(selectableNumeric));
            } else {
                throw new UnsupportedOperationException(SelectableNumeric.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Writes an explicit null for an absent key, so fromBundle on the result sees the key
            // and stores null through its normal branch.
            bundle.putSerializable("selectableNumeric", null);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("selectableNumeric")) {
            SelectableNumeric selectableNumeric = (SelectableNumeric) arguments.get("selectableNumeric");
            if (Parcelable.class.isAssignableFrom(SelectableNumeric.class) || selectableNumeric == null) {
                // Mirrors toBundle branch for branch, so the handle and the Bundle hold the value
                // in the same form under the same key.
                savedStateHandle.set("selectableNumeric", (Parcelable) Parcelable.class.cast(selectableNumeric));
            } else if (Serializable.class.isAssignableFrom(SelectableNumeric.class)) {
                savedStateHandle.set("selectableNumeric", (Serializable) Serializable.class.cast(selectableNumeric));
            } else {
                throw new UnsupportedOperationException(SelectableNumeric.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("selectableNumeric", null);
        }
        return savedStateHandle;
    }

    public String toString() {
        return "DFSelectableNumericSelectArgs{selectableNumeric=" + getSelectableNumeric() + "}";
    }

    /**
     * Mutable helper seeded empty or with a copy of an existing object's map; build copies the
     * map, so one Builder can produce several independent objects.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull DFSelectableNumericSelectArgs dFSelectableNumericSelectArgs) {
            arguments.putAll(dFSelectableNumericSelectArgs.arguments);
        }

        @NonNull
        public DFSelectableNumericSelectArgs build() {
            return new DFSelectableNumericSelectArgs(arguments);
        }

        @Nullable
        public SelectableNumeric getSelectableNumeric() {
            return (SelectableNumeric) arguments.get("selectableNumeric");
        }

        @NonNull
        public Builder setSelectableNumeric(@Nullable SelectableNumeric selectableNumeric) {
            // Records the key even for null, so the result equals one read from a container that
            // lacks the key.
            arguments.put("selectableNumeric", selectableNumeric);
            return this;
        }
    }
}
