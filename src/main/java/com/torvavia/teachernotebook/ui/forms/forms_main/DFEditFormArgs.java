/*
 * Carries two navigation arguments, a long formID and an int pos, between a Bundle or
 * SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle read each key if it is
 * present and store 0 otherwise, so instances made by them hold both keys. toBundle and
 * toSavedStateHandle write the keys back with the same 0 fallback. The Builder fills its own map,
 * and build copies that map into a new instance. Builder(original) copies an existing instance's
 * map, so later setter calls on a builder leave instances already built unchanged.
 */
package com.torvavia.teachernotebook.ui.forms.forms_main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DFEditFormArgs implements NavArgs {
    /**
     * Keyed by "formID" and "pos"; the values are a boxed Long and a boxed Integer, and every
     * getter's cast depends on exactly those types.
     */
    private final HashMap arguments = new HashMap();

    private DFEditFormArgs() {
    }

    @SuppressWarnings("unchecked")
    private DFEditFormArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DFEditFormArgs fromBundle(@NonNull Bundle bundle) {
        DFEditFormArgs __result = new DFEditFormArgs();
        // The class loader is set before any read so that parcelled values in the bundle resolve
        // against this app's classes.
        bundle.setClassLoader(DFEditFormArgs.class.getClassLoader());
        if (bundle.containsKey("formID")) {
            long formID;
            formID = bundle.getLong("formID");
            __result.arguments.put("formID", formID);
        } else {
            // A missing key is stored as 0L rather than left absent, so getFormID on the result
            // can unbox without meeting a null.
            __result.arguments.put("formID", 0L);
        }
        if (bundle.containsKey("pos")) {
            int pos;
            pos = bundle.getInt("pos");
            __result.arguments.put("pos", pos);
        } else {
            __result.arguments.put("pos", 0);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DFEditFormArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        DFEditFormArgs __result = new DFEditFormArgs();
        if (savedStateHandle.contains("formID")) {
            @SuppressWarnings("unchecked")
            long formID = (long) savedStateHandle.get("formID");
            __result.arguments.put("formID", formID);
        } else {
            __result.arguments.put("formID", 0L);
        }
        if (savedStateHandle.contains("pos")) {
            @SuppressWarnings("unchecked")
            int pos = (int) savedStateHandle.get("pos");
            __result.arguments.put("pos", pos);
        } else {
            __result.arguments.put("pos", 0);
        }
        return __result;
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public long getFormID() {
        // Unboxes the stored Long; on a Builder-made instance where setFormID was never called the
        // entry is null, and this throws NullPointerException.
        return (long) arguments.get("formID");
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public int getPos() {
        return (int) arguments.get("pos");
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Instances from the two static readers always hold the key; this branch matters for
        // Builder-made instances that skipped a setter, which are written out with the same 0
        // default.
        if (arguments.containsKey("formID")) {
            long formID = (long) arguments.get("formID");
            __result.putLong("formID", formID);
        } else {
            __result.putLong("formID", 0L);
        }
        if (arguments.containsKey("pos")) {
            int pos = (int) arguments.get("pos");
            __result.putInt("pos", pos);
        } else {
            __result.putInt("pos", 0);
        }
        return __result;
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("formID")) {
            long formID = (long) arguments.get("formID");
            __result.set("formID", formID);
        } else {
            __result.set("formID", 0L);
        }
        if (arguments.containsKey("pos")) {
            int pos = (int) arguments.get("pos");
            __result.set("pos", pos);
        } else {
            __result.set("pos", 0);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DFEditFormArgs that = (DFEditFormArgs) object;
        // Presence is compared before value, so an instance holding formID 0 is unequal to one
        // that lacks the key.
        if (this.arguments.containsKey("formID") != that.arguments.containsKey("formID")) {
            return false;
        }
        if (getFormID() != that.getFormID()) {
            return false;
        }
        if (this.arguments.containsKey("pos") != that.arguments.containsKey("pos")) {
            return false;
        }
        if (getPos() != that.getPos()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The 64-bit id is folded into 32 bits by xoring its high half onto its low half; e.g.
        // formID 3 and pos 2 give 31*1+3 = 34, then 31*34+2 = 1056.
        result = 31 * result + (int)(getFormID() ^ (getFormID() >>> 32));
        result = 31 * result + getPos();
        return result;
    }

    @Override
    public String toString() {
        return "DFEditFormArgs{"
                + "formID=" + getFormID()
                + ", pos=" + getPos()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull DFEditFormArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public DFEditFormArgs build() {
            // The private constructor copies the builder's map, so the builder can be changed and
            // reused after build returns.
            DFEditFormArgs result = new DFEditFormArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFormID(long formID) {
            this.arguments.put("formID", formID);
            return this;
        }

        @NonNull
        public Builder setPos(int pos) {
            this.arguments.put("pos", pos);
            return this;
        }

        @SuppressWarnings({"unchecked", "ConstantConditions"})
        public long getFormID() {
            return (long) arguments.get("formID");
        }

        @SuppressWarnings({"unchecked", "ConstantConditions"})
        public int getPos() {
            return (int) arguments.get("pos");
        }
    }
}
