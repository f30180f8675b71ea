/*
 * Carries one optional SelectableIcon navigation argument under the key "selectableIcon" and moves
 * it between a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle
 * always put the key into the private map, with null when the source lacks it. The Builder adds
 * the key only when setSelectableIcon is called. toBundle and toSavedStateHandle read that map
 * back out under the same key, and equals treats whether the key is present as part of the value.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIcon;

import java.io.Serializable;
import java.util.HashMap;

public class DFSelectableIconSelectArgs implements NavArgs {
    /**
     * Untyped map from argument name to value whose only key is "selectableIcon"; equals, toBundle
     * and toSavedStateHandle depend on whether that key is present, not just on its value.
     */
    private final HashMap arguments = new HashMap();

    private DFSelectableIconSelectArgs() {
    }

    private DFSelectableIconSelectArgs(HashMap hashMap) {
        // Copies the entries instead of keeping the caller's map, so editing a Builder after build
        // leaves the built object unchanged; the SelectableIcon instance itself is shared.
        arguments.putAll(hashMap);
    }

    @NonNull
    public static DFSelectableIconSelectArgs fromBundle(@NonNull Bundle bundle) {
        DFSelectableIconSelectArgs dFSelectableIconSelectArgs = new DFSelectableIconSelectArgs();
        // Sets the loader first so that the platform can rebuild app classes such as
        // SelectableIcon when the Bundle was unparcelled.
        bundle.setClassLoader(DFSelectableIconSelectArgs.class.getClassLoader());
        if (bundle.containsKey("selectableIcon")) {
            // The test is on the declared class, not the stored value, so it passes or throws the
            // same way on every call; a stored value of another type fails the cast with
            // ClassCastException.
            if (Parcelable.class.isAssignableFrom(SelectableIcon.class) || Serializable.class.isAssignableFrom(SelectableIcon.class)) {
                dFSelectableIconSelectArgs.arguments.put("selectableIcon", (SelectableIcon) bundle.get("selectableIcon"));
            } else {
                throw new UnsupportedOperationException(SelectableIcon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Storing null keeps the key present, so reading an empty Bundle gives an object equal
            // to one built after setSelectableIcon(null).
            dFSelectableIconSelectArgs.arguments.put("selectableIcon", null);
        }
        return dFSelectableIconSelectArgs;
    }

    @NonNull
    public static DFSelectableIconSelectArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        DFSelectableIconSelectArgs dFSelectableIconSelectArgs = new DFSelectableIconSelectArgs();
        // SavedStateHandle holds objects directly, so there is no class-loader step or type test,
        // and only the cast can fail.
        if (savedStateHandle.contains("selectableIcon")) {
            dFSelectableIconSelectArgs.arguments.put("selectableIcon", (SelectableIcon) savedStateHandle.get("selectableIcon"));
        } else {
            dFSelectableIconSelectArgs.arguments.put("selectableIcon", null);
        }
        return dFSelectableIconSelectArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DFSelectableIconSelectArgs dFSelectableIconSelectArgs = (DFSelectableIconSelectArgs) obj;
        // Example: new Builder().build() has no key, while fromBundle(new Bundle()) maps the key
        // to null; both getters return null, yet this check makes the two unequal.
        if (arguments.containsKey("selectableIcon") != dFSelectableIconSelectArgs.arguments.containsKey("selectableIcon")) {
            return false;
        }
        return getSelectableIcon() != null ? getSelectableIcon().equals(dFSelectableIconSelectArgs.getSelectableIcon()) : dFSelectableIconSelectArgs.getSelectableIcon() == null;
    }

    @Nullable
    public SelectableIcon getSelectableIcon() {
        return (SelectableIcon) arguments.get("selectableIcon");
    }

    public int hashCode() {
        // Key presence is not hashed, so both objects in the example above hash to 31 + 0 = 31,
        // which still keeps equal objects on equal hashes.
        return 31 + (getSelectableIcon() != null ? getSelectableIcon().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("selectableIcon")) {
            SelectableIcon selectableIcon = (SelectableIcon) arguments.get("selectableIcon");
            // A null value takes the Parcelable branch even when SelectableIcon is only
            // Serializable, because casting null to Parcelable succeeds and the Bundle then holds
            // null under the key.
            if (Parcelable.class.isAssignableFrom(SelectableIcon.class) || selectableIcon == null) {
                bundle.putParcelable("selectableIcon", (Parcelable) Parcelable.class.cast(selectableIcon));
            } else if (Serializable.class.isAssignableFrom(SelectableIcon.class)) {
                bundle.putSerializable("selectableIcon", (Serializable) Serializable.class.cast(selectableIcon));
            } else {
                throw new UnsupportedOperationException(SelectableIcon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key is still written as null, so a later fromBundle finds the key and
            // reads null instead of taking its missing-key branch.
            bundle.putSerializable("selectableIcon", null);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("selectableIcon")) {
            SelectableIcon selectableIcon = (SelectableIcon) arguments.get("selectableIcon");
            // Uses the same branch order as toBundle, so the handle holds the value in the same
            // form and under the same key as the Bundle would.
            if (Parcelable.class.isAssignableFrom(SelectableIcon.class) || selectableIcon == null) {
                savedStateHandle.set("selectableIcon", (Parcelable) Parcelable.class.cast(selectableIcon));
            } else if (Serializable.class.isAssignableFrom(SelectableIcon.class)) {
                savedStateHandle.set("selectableIcon", (Serializable) Serializable.class.cast(selectableIcon));
            } else {
                throw new UnsupportedOperationException(SelectableIcon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("selectableIcon", null);
        }
        return savedStateHandle;
    }

    public String toString() {
        return "DFSelectableIconSelectArgs{selectableIcon=" + getSelectableIcon() + "}";
    }

    /**
     * Mutable helper that starts empty or from a copy of an existing object's map; it can be
     * reused, because build copies its map every time.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull DFSelectableIconSelectArgs dFSelectableIconSelectArgs) {
            arguments.putAll(dFSelectableIconSelectArgs.arguments);
        }

        @NonNull
        public DFSelectableIconSelectArgs build() {
            return new DFSelectableIconSelectArgs(arguments);
        }

        @Nullable
        public SelectableIcon getSelectableIcon() {
            return (SelectableIcon) arguments.get("selectableIcon");
        }

        @NonNull
        public Builder setSelectableIcon(@Nullable SelectableIcon selectableIcon) {
            // Stores the key even for null, so the result equals an object read from a container
            // that lacks the key.
            arguments.put("selectableIcon", selectableIcon);
            return this;
        }
    }
}
