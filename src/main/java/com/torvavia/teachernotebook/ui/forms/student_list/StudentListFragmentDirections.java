/*
 * Builds the navigation requests that leave the student list screen, one static factory method per
 * action. Two of the actions carry no arguments and come back as ActionOnlyNavDirections holding
 * just the action id. The other three return mutable objects whose setters fill a private map,
 * which getArguments turns into a Bundle. Unset arguments get their defaults only inside
 * getArguments, so the objects' own getters see no default. equals and hashCode take the action id
 * into account along with the arguments.
 */
package com.torvavia.teachernotebook.ui.forms.student_list;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

import java.util.HashMap;

public class StudentListFragmentDirections {
    private StudentListFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionStudentListFragmentToDFSelectSchoolForEokul() {
        // No argument Bundle goes with this action; the returned object names only the action id.
        return new ActionOnlyNavDirections(R.id.action_studentListFragment_to_DFSelectSchoolForEokul);
    }

    @NonNull
    public static ActionStudentListFragmentToDFStudentDetailMain actionStudentListFragmentToDFStudentDetailMain() {
        // A fresh object with an empty map; set studentID and className on it before handing it
        // over, or getArguments falls back to its defaults.
        return new ActionStudentListFragmentToDFStudentDetailMain();
    }

    @NonNull
    public static ActionStudentListFragmentToDFEditStudent actionStudentListFragmentToDFEditStudent() {
        return new ActionStudentListFragmentToDFEditStudent();
    }

    @NonNull
    public static ActionStudentListFragmentToDFEditImage actionStudentListFragmentToDFEditImage() {
        return new ActionStudentListFragmentToDFEditImage();
    }

    @NonNull
    public static NavDirections actionStudentListFragmentToDFCreateStudent() {
        return new ActionOnlyNavDirections(R.id.action_studentListFragment_to_DFCreateStudent);
    }

    public static class ActionStudentListFragmentToDFStudentDetailMain implements NavDirections {
        /**
         * Holds only what the setters have put: "studentID" as a boxed Long and "className" as a
         * String.
         */
        private final HashMap arguments = new HashMap();

        private ActionStudentListFragmentToDFStudentDetailMain() {
        }

        @NonNull
        public ActionStudentListFragmentToDFStudentDetailMain setStudentID(long studentID) {
            this.arguments.put("studentID", studentID);
            return this;
        }

        @NonNull
        public ActionStudentListFragmentToDFStudentDetailMain setClassName(
                @NonNull String className) {
            // Checked at run time as well, because Java callers can still pass null despite the
            // annotation.
            if (className == null) {
                throw new IllegalArgumentException("Argument \"className\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("className", className);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("studentID")) {
                long studentID = (long) arguments.get("studentID");
                __result.putLong("studentID", studentID);
            } else {
                __result.putLong("studentID", 0L);
            }
            if (arguments.containsKey("className")) {
                String className = (String) arguments.get("className");
                __result.putString("className", className);
            } else {
                // An unset className is sent as "Class", a different default from the "null" text
                // that StudentListFragmentArgs uses for its own missing className.
                __result.putString("className", "Class");
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_studentListFragment_to_DFStudentDetailMain;
        }

        @SuppressWarnings("unchecked")
        public long getStudentID() {
            // Unboxes directly, so calling this before setStudentID throws NullPointerException;
            // the 0 default is applied only in getArguments.
            return (long) arguments.get("studentID");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getClassName() {
            return (String) arguments.get("className");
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
            ActionStudentListFragmentToDFStudentDetailMain that = (ActionStudentListFragmentToDFStudentDetailMain) object;
            // Presence is compared before value, so an object with studentID set to 0 is unequal
            // to one whose setter was never called, even though both produce the same Bundle.
            if (this.arguments.containsKey("studentID") != that.arguments.containsKey("studentID")) {
                return false;
            }
            if (getStudentID() != that.getStudentID()) {
                return false;
            }
            if (this.arguments.containsKey("className") != that.arguments.containsKey("className")) {
                return false;
            }
            if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For example, studentID 7 with no className gives 31*1+7 = 38, then 31*38+0 = 1178,
            // then 31*1178 plus the action id.
            result = 31 * result + (int)(getStudentID() ^ (getStudentID() >>> 32));
            result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionStudentListFragmentToDFStudentDetailMain(actionId=" + getActionId() + "){"
                    + "studentID=" + getStudentID()
                    + ", className=" + getClassName()
                    + "}";
        }
    }

    /**
     * Carries only studentID, with the same 0 default in getArguments and the same
     * presence-before-value rule in equals as the detail action.
     */
    public static class ActionStudentListFragmentToDFEditStudent implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionStudentListFragmentToDFEditStudent() {
        }

        @NonNull
        public ActionStudentListFragmentToDFEditStudent setStudentID(long studentID) {
            this.arguments.put("studentID", studentID);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("studentID")) {
                long studentID = (long) arguments.get("studentID");
                __result.putLong("studentID", studentID);
            } else {
                __result.putLong("studentID", 0L);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_studentListFragment_to_DFEditStudent;
        }

        @SuppressWarnings("unchecked")
        public long getStudentID() {
            // Throws NullPointerException if setStudentID was never called, since the map has no
            // entry to unbox.
            return (long) arguments.get("studentID");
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
            ActionStudentListFragmentToDFEditStudent that = (ActionStudentListFragmentToDFEditStudent) object;
            if (this.arguments.containsKey("studentID") != that.arguments.containsKey("studentID")) {
                return false;
            }
            if (getStudentID() != that.getStudentID()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int)(getStudentID() ^ (getStudentID() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionStudentListFragmentToDFEditStudent(actionId=" + getActionId() + "){"
                    + "studentID=" + getStudentID()
                    + "}";
        }
    }

    /**
     * Same shape as the edit-student action but with its own action id; the getClass check in
     * equals keeps it from ever matching an edit-student object, even one with the same studentID.
     */
    public static class ActionStudentListFragmentToDFEditImage implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionStudentListFragmentToDFEditImage() {
        }

        @NonNull
        public ActionStudentListFragmentToDFEditImage setStudentID(long studentID) {
            this.arguments.put("studentID", studentID);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("studentID")) {
                long studentID = (long) arguments.get("studentID");
                __result.putLong("studentID", studentID);
            } else {
                __result.putLong("studentID", 0L);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_studentListFragment_to_DFEditImage;
        }

        @SuppressWarnings("unchecked")
        public long getStudentID() {
            return (long) arguments.get("studentID");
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
            ActionStudentListFragmentToDFEditImage that = (ActionStudentListFragmentToDFEditImage) object;
            if (this.arguments.containsKey("studentID") != that.arguments.containsKey("studentID")) {
                return false;
            }
            if (getStudentID() != that.getStudentID()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The xor fold can cancel: studentID 4294967297 has 1 in both halves, so it folds to
            // 0, giving 31*1+0 = 31 and then 961 plus the action id.
            result = 31 * result + (int)(getStudentID() ^ (getStudentID() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionStudentListFragmentToDFEditImage(actionId=" + getActionId() + "){"
                    + "studentID=" + getStudentID()
                    + "}";
        }
    }
}
