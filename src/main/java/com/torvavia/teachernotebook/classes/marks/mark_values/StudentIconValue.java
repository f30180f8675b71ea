/*
 * Reads a student's icon mark for one column from the StudentIconValueEntry provider table,
 * matching on both studentID and columnID. It then looks up the stored iconID in
 * IconSelectableOptions to get the icon and its point. getStudentIconValue builds a full object,
 * while getStudentIconPoint runs the same query but keeps only the point string. Both close their
 * cursor in finally and swallow any exception, so callers see only a null or default result.
 */
package com.torvavia.teachernotebook.classes.marks.mark_values;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.classes.marks.IconSelectableOptions;
import com.torvavia.teachernotebook.data.TeacherNotebookContract;

public class StudentIconValue extends StudentValues {
    /**
     * iconID is the key stored on the row; icon and point are copied from the matching
     * IconSelectableOptions and are not read from this table.
     */
    private String iconID, point;
    private int icon;

    public int getIcon() {
        return icon;
    }

    public String getIconID() {
        return iconID;
    }

    public String getPoint() {
        return point;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconID(String iconID) {
        this.iconID = iconID;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    /**
     * Only the first matching row is read, so any further rows for the same student and column are
     * ignored. With no match, reading the empty cursor throws, the catch absorbs it and null is
     * returned.
     */
    public static StudentIconValue getStudentIconValue(Context context, String studentID, String columnID) {
        StudentIconValue studentIconValue = null;
        String[] projection = {
                "_ID",
                "iconID"
        };
        String selection = "studentID=? AND columnID=?";
        String[] selectionArgs = {studentID, columnID};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.StudentIconValueEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null
            );
            if (cursor != null) {
                cursor.moveToFirst();
                String ID = cursor.getString(cursor.getColumnIndex("_ID"));
                String iconID = cursor.getString(cursor.getColumnIndex("iconID"));
                // The object exists from here on, so a failure in the option lookup below still
                // returns it with only ID and iconID filled.
                studentIconValue = new StudentIconValue();
                studentIconValue.setID(ID);
                studentIconValue.setIconID(iconID);
                IconSelectableOptions iconSelectableOptions = IconSelectableOptions.getIconSelectorOptDetails(context, iconID);
                studentIconValue.setIcon(iconSelectableOptions.getIcon());
                studentIconValue.setPoint(iconSelectableOptions.getPoint());
            }
        } catch (Exception e) {
            // The exception is dropped: its message is fetched but never used.
            e.getLocalizedMessage();
        } finally {
            // Runs on both the success and the exception paths, so the cursor is closed either
            // way.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return studentIconValue;
    }
    /**
     * Returns the literal string "null", not a null reference, when no row or option is found, so
     * callers must compare against that text.
     */
    public static String getStudentIconPoint(Context context, String studentID, String columnID) {
        String point = "null";
        String[] projection = {
                "iconID"
        };
        String selection = "studentID=? AND columnID=?";
        String[] selectionArgs = {studentID, columnID};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.StudentIconValueEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null
            );
            if (cursor != null) {
                cursor.moveToFirst();
                String iconID = cursor.getString(cursor.getColumnIndex("iconID"));
                IconSelectableOptions iconSelectableOptions = IconSelectableOptions.getIconSelectorOptDetails(context, iconID);
                point = iconSelectableOptions.getPoint();
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return point;
    }
}
