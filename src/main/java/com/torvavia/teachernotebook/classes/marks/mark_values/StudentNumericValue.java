/*
 * Reads a student's numeric mark from the StudentNumericValueEntry provider table. The point is
 * stored directly on the row, so unlike the icon and text kinds no option lookup is needed.
 * getStudentNumericValue returns an object with ID and point, and getStudentNumericPoint returns
 * only the point text. getStudentNumericFirst returns a value for a column as a double without
 * filtering by student. All of them swallow exceptions and close the cursor in finally.
 */
package com.torvavia.teachernotebook.classes.marks.mark_values;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

public class StudentNumericValue extends StudentValues {
    /**
     * Kept as text exactly as read from the row; callers parse it if they need a number.
     */
    private String point;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    /**
     * Returns null when the query yields no cursor or no rows, because reading the empty cursor
     * throws and the exception is caught.
     */
    public static StudentNumericValue getStudentNumericValue(Context context, String studentID, String columnID) {
        StudentNumericValue studentNumericValue = null;
        String[] projection = {
                "ID",
                "point"
        };
        String selection = "studentID=? AND columnID=?";
        String[] selectionArgs = {studentID, columnID};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.StudentNumericValueEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null
            );
            if (cursor != null) {
                cursor.moveToFirst();
                String ID = cursor.getString(cursor.getColumnIndex("ID"));
                String point = cursor.getString(cursor.getColumnIndex("point"));
                studentNumericValue = new StudentNumericValue();
                studentNumericValue.setID(ID);
                studentNumericValue.setPoint(point);
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return studentNumericValue;
    }
    /**
     * Defaults to the string "null" when nothing matches. If a row exists but its point column is
     * SQL NULL, getString yields a real null instead, so callers may see either form.
     */
    public static String getStudentNumericPoint(Context context, String studentID, String columnID) {
        String point = "null";
        String[] projection = {
                "point"
        };
        String selection = "studentID=? AND columnID=?";
        String[] selectionArgs = {studentID, columnID};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.StudentNumericValueEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null
            );
            if (cursor != null) {
                cursor.moveToFirst();
                point = cursor.getString(cursor.getColumnIndex("point"));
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
    /**
     * Filters only by columnID and passes no sort order, so the value comes from whichever row the
     * provider returns first, for any student. Returns 0 when nothing matches.
     */
    public static double getStudentNumericFirst(Context context, String columnID) {
        double point = 0;
        String[] projection = {
                "point"
        };
        String selection = "columnID=?";
        String[] selectionArgs = {columnID};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.StudentNumericValueEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null
            );
            if (cursor != null) {
                cursor.moveToFirst();
                // getDouble converts numeric text, so a stored "7.5" gives 7.5, and a NULL point
                // gives 0.
                point = cursor.getDouble(cursor.getColumnIndex("point"));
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
