/*
 * Reads a student's text mark for one column from the StudentTextValueEntry provider table. A row
 * may point at a predefined TextSelectableOptions entry through textID; when it does, that
 * option's name and point are used. Otherwise the free text stored in the row's value column is
 * used. getStudentTextValue builds the object this way, while getStudentTextPoint only resolves
 * the point through the option. Exceptions are swallowed and cursors are closed in finally.
 */
package com.torvavia.teachernotebook.classes.marks.mark_values;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.classes.marks.TextSelectableOptions;
import com.torvavia.teachernotebook.data.TeacherNotebookContract;

public class StudentTextValue extends StudentValues {
    /**
     * value holds either the option name or the raw stored text; point is set only when an option
     * is found.
     */
    private String value, point, textID;

    public String getPoint() {
        return point;
    }

    public String getTextID() {
        return textID;
    }

    public String getValue() {
        return value;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setTextID(String textID) {
        this.textID = textID;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns null when there is no matching row. Example: a textID that matches an option named
     * "Good" with point "2" gives value "Good" and point "2"; no matching option with stored value
     * "late" gives value "late" and point null.
     */
    public static StudentTextValue getStudentTextValue(Context context, String studentID, String columnID) {
        StudentTextValue studentTextValue = null;
        String[] projection = {
                "ID",
                "textID",
                "value"
        };
        String selection = "studentID=? AND columnID=?";
        String[] selectionArgs = {studentID, columnID};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.StudentTextValueEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null
            );
            if (cursor != null) {
                cursor.moveToFirst();
                String ID = cursor.getString(cursor.getColumnIndex("ID"));
                String textID = cursor.getString(cursor.getColumnIndex("textID"));
                String value = cursor.getString(cursor.getColumnIndex("value"));
                studentTextValue = new StudentTextValue();
                studentTextValue.setID(ID);
                studentTextValue.setTextID(textID);
                TextSelectableOptions textSelectableOptions = TextSelectableOptions.getTextSelectableOptionsDetails(context, textID);
                // A null option means textID does not resolve, so the row is treated as free text.
                if (textSelectableOptions != null) {
                    studentTextValue.setValue(textSelectableOptions.getName());
                    studentTextValue.setPoint(textSelectableOptions.getPoint());
                } else {
                    // Both a real null and the literal text "null" are skipped, which leaves value
                    // null in either case.
                    if (value != null && !value.equals("null")) {
                        studentTextValue.setValue(value);
                    }
                }
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return studentTextValue;
    }
    /**
     * Returns the text "null" when the row is missing or its textID matches no option, because
     * calling getPoint on a null option throws inside the try. Free-text marks therefore never
     * yield a point here.
     */
    public static String getStudentTextPoint(Context context, String studentID, String columnID) {
        String point = "null";
        String[] projection = {
                "textID"
        };
        String selection = "studentID=? AND columnID=?";
        String[] selectionArgs = {studentID, columnID};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.StudentTextValueEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null
            );
            if (cursor != null) {
                cursor.moveToFirst();
                String textUID = cursor.getString(cursor.getColumnIndex("textID"));
                TextSelectableOptions textSelectableOptions = TextSelectableOptions.getTextSelectableOptionsDetails(context, textUID);
                point = textSelectableOptions.getPoint();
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
