/*
 * Holds two string navigation arguments, className and lessonName, and moves them between a Bundle
 * or SavedStateHandle and typed getters. The readers and writers all handle each key the same way:
 * a present key must hold a non-null string, and an absent key is filled with the four-character
 * text "null" rather than a null reference. The Builder collects values in its own map and rejects
 * null in its setters; build copies that map into a new instance. An instance built from a Builder
 * whose setters were never called lacks both keys, so its getters return null.
 */
package com.torvavia.teachernotebook.ui.forms.student_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StudentListFragmentArgs implements NavArgs {
    /**
     * Both keys map to String values only; every getter and writer casts to String.
     */
    private final HashMap arguments = new HashMap();

    private StudentListFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private StudentListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static StudentListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        StudentListFragmentArgs __result = new StudentListFragmentArgs();
        // The loader is set first so that any parcelled content in the bundle is read with this
        // app's classes.
        bundle.setClassLoader(StudentListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("className")) {
            String className;
            className = bundle.getString("className");
            // A key that is present but reads back as null is an error, not a cue for the default;
            // only a key that is missing entirely gets the default below.
            if (className == null) {
                throw new IllegalArgumentException("Argument \"className\" is marked as non-null "
                        + "but was passed a null value.");
            }
            __result.arguments.put("className", className);
        } else {
            // The default is the string "null" itself, so getClassName on this result returns that
            // real four-letter string, and a caller testing for a null reference will not see it.
            __result.arguments.put("className", "null");
        }
        if (bundle.containsKey("lessonName")) {
            String lessonName;
            lessonName = bundle.getString("lessonName");
            if (lessonName == null) {
                throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null "
                        + "but was passed a null value.");
            }
            __result.arguments.put("lessonName", lessonName);
        } else {
            __result.arguments.put("lessonName", "null");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static StudentListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        StudentListFragmentArgs __result = new StudentListFragmentArgs();
        if (savedStateHandle.contains("className")) {
            @SuppressWarnings("unchecked")
            String className = (String) savedStateHandle.get("className");
            if (className == null) {
                throw new IllegalArgumentException("Argument \"className\" is marked as non-null "
                        + "but was passed a null value.");
            }
            __result.arguments.put("className", className);
        } else {
            __result.arguments.put("className", "null");
        }
        if (savedStateHandle.contains("lessonName")) {
            @SuppressWarnings("unchecked")
            String lessonName = (String) savedStateHandle.get("lessonName");
            if (lessonName == null) {
                throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null "
                        + "but was passed a null value.");
            }
            __result.arguments.put("lessonName", lessonName);
        } else {
            __result.arguments.put("lessonName", "null");
        }
        return __result;
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public String getClassName() {
        return (String) arguments.get("className");
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public String getLessonName() {
        return (String) arguments.get("lessonName");
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("className")) {
            String className = (String) arguments.get("className");
            __result.putString("className", className);
        } else {
            // Reached only for Builder-made instances that lack the key; they are written with the
            // same "null" text, so after a round trip through toBundle and fromBundle the copy
            // holds the key and compares unequal to the original.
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

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StudentListFragmentArgs that = (StudentListFragmentArgs) object;
        // Presence is checked first and then the strings with a null-safe equals, so two
        // Builder-made instances that both skipped the setter compare equal.
        if (this.arguments.containsKey("className") != that.arguments.containsKey("className")) {
            return false;
        }
        if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
            return false;
        }
        if (this.arguments.containsKey("lessonName") != that.arguments.containsKey("lessonName")) {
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
        // A null value adds 0; with both values unset the result is 31*(31*1+0)+0 = 961.
        result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
        result = 31 * result + (getLessonName() != null ? getLessonName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StudentListFragmentArgs{"
                + "className=" + getClassName()
                + ", lessonName=" + getLessonName()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull StudentListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public StudentListFragmentArgs build() {
            StudentListFragmentArgs result = new StudentListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setClassName(@NonNull String className) {
            // The check is repeated at run time because the annotation alone does not stop a Java
            // caller from passing null.
            if (className == null) {
                throw new IllegalArgumentException("Argument \"className\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("className", className);
            return this;
        }

        @NonNull
        public Builder setLessonName(@NonNull String lessonName) {
            if (lessonName == null) {
                throw new IllegalArgumentException("Argument \"lessonName\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("lessonName", lessonName);
            return this;
        }

        @SuppressWarnings({"unchecked", "ConstantConditions"})
        @NonNull
        public String getClassName() {
            return (String) arguments.get("className");
        }

        @SuppressWarnings({"unchecked", "ConstantConditions"})
        @NonNull
        public String getLessonName() {
            return (String) arguments.get("lessonName");
        }
    }
}
