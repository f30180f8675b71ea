/*
 * Carries one optional SelectableText navigation argument under the key "selectableText" and
 * converts it between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle always put the key into the private map, with null when the source lacks
 * it, while the Builder adds it only through setSelectableText. toBundle and toSavedStateHandle
 * write the map back out under the same key. equals counts whether the key is present as well as
 * its value.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableText;

import java.io.Serializable;
import java.util.HashMap;

public class DFSelectableTextSelectArgs implements NavArgs {
    /**
     * Untyped map from argument name to value with "selectableText" as its only key; whether the
     * key is present changes equals and both writers, not only the getter.
     */
    private final HashMap arguments = new HashMap();

    private DFSelectableTextSelectArgs() {
    }

    private DFSelectableTextSelectArgs(HashMap hashMap) {
        // Copies the Builder's entries, so editing the Builder afterwards leaves this object
        // unchanged; the SelectableText instance itself is not copied.
        arguments.putAll(hashMap);
    }

    @NonNull
    public static DFSelectableTextSelectArgs fromBundle(@NonNull Bundle bundle) {
        DFSelectableTextSelectArgs dFSelectableTextSelectArgs = new DFSelectableTextSelectArgs();
        // Sets the loader before the read so that the platform can rebuild app classes such as
        // SelectableText from parcelled data.
        bundle.setClassLoader(DFSelectableTextSelectArgs.class.getClassLoader());
        if (bundle.containsKey("selectableText")) {
            // Checks the declared class rather than the stored value, so it passes or throws the
            // same way on every call; a stored value of another type fails the cast with
            // ClassCastException.
            if (Parcelable.class.isAssignableFrom(SelectableText.class) || Serializable.class.isAssignableFrom(SelectableText.class)) {
                dFSelectableTextSelectArgs.arguments.put("selectableText", (SelectableText) bundle.get("selectableText"));
            } else {
                throw new UnsupportedOperationException(SelectableText.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An explicit null keeps the key present, so an empty Bundle yields an object equal to
            // one built after setSelectableText(null).
            dFSelectableTextSelectArgs.arguments.put("selectableText", null);
        }
        return dFSelectableTextSelectArgs;
    }

    @NonNull
    public static DFSelectableTextSelectArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        DFSelectableTextSelectArgs dFSelectableTextSelectArgs = new DFSelectableTextSelectArgs();
        // No class loader or type test is needed because SavedStateHandle stores objects directly;
        // only the cast can fail.
        if (savedStateHandle.contains("selectableText")) {
            dFSelectableTextSelectArgs.arguments.put("selectableText", (SelectableText) savedStateHandle.get("selectableText"));
        } else {
            dFSelectableTextSelectArgs.arguments.put("selectableText", null);
        }
        return dFSelectableTextSelectArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DFSelectableTextSelectArgs dFSelectableTextSelectArgs = (DFSelectableTextSelectArgs) obj;
        // Example: new Builder().build() has no key, while fromBundle(new Bundle()) maps it to
        // null; both getters return null, but these two objects are unequal.
        if (arguments.containsKey("selectableText") != dFSelectableTextSelectArgs.arguments.containsKey("selectableText")) {
            return false;
        }
        return getSelectableText() != null ? getSelectableText().equals(dFSelectableTextSelectArgs.getSelectableText()) : dFSelectableTextSelectArgs.getSelectableText() == null;
    }

    @Nullable
    public SelectableText getSelectableText() {
        return (SelectableText) arguments.get("selectableText");
    }

    public int hashCode() {
        // Key presence is ignored here, so both objects in the equals example hash to 31 + 0 = 31,
        // and equal objects still hash alike.
        return 31 + (getSelectableText() != null ? getSelectableText().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("selectableText")) {
            SelectableText selectableText = (SelectableText) arguments.get("selectableText");
            // Null goes through the Parcelable branch even if SelectableText is only Serializable,
            // because casting null succeeds and the Bundle then holds null under the key.
            if (Parcelable.class.isAssignableFrom(SelectableText.class) || selectableText == null) {
                bundle.putParcelable("selectableText", (Parcelable) Parcelable.class.cast(selectableText));
            } else if (Serializable.class.isAssignableFrom(SelectableText.class)) {
                bundle.putSerializable("selectableText", (Serializable) Serializable.class.cast(selectableText));
            } else {
                throw new UnsupportedOperationException(SelectableText.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key is still written as null, so a later fromBundle takes its key-present
            // branch and reads null.
            bundle.putSerializable("selectableText", null);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("selectableText")) {
            SelectableText selectableText = (SelectableText) arguments.get("selectableText");
            // Follows the same branch order as toBundle, so the handle stores the value in the
            // same form and under the same key.
            if (Parcelable.class.isAssignableFrom(SelectableText.class) || selectableText == null) {
                savedStateHandle.set("selectableText", (Parcelable) Parcelable.class.cast(selectableText));
            } else if (Serializable.class.isAssignableFrom(SelectableText.class)) {
                savedStateHandle.set("selectableText", (Serializable) Serializable.class.cast(selectableText));
            } else {
                throw new UnsupportedOperationException(SelectableText.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("selectableText", null);
        }
        return savedStateHandle;
    }

    public String toString() {
        return "DFSelectableTextSelectArgs{selectableText=" + getSelectableText() + "}";
    }

    /**
     * Mutable helper that starts empty or from a copy of an existing object's map; build copies
     * again, so one Builder can be reused.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull DFSelectableTextSelectArgs dFSelectableTextSelectArgs) {
            arguments.putAll(dFSelectableTextSelectArgs.arguments);
        }

        @NonNull
        public DFSelectableTextSelectArgs build() {
            return new DFSelectableTextSelectArgs(arguments);
        }

        @Nullable
        public SelectableText getSelectableText() {
            return (SelectableText) arguments.get("selectableText");
        }

        @NonNull
        public Builder setSelectableText(@Nullable SelectableText selectableText) {
            // Records the key even for null, making the result equal to an object read from a
            // container that lacks the key.
            arguments.put("selectableText", selectableText);
            return this;
        }
    }
}
