/*
 * Reads rows of the Form2Values table through the Android ContentResolver and turns each row into
 * a Form2Value linking a student to a title UUID with a positive point value. Each static reader
 * projects its columns, optionally selects by student, title or sync status, copies each cursor
 * row through the setters, and closes the cursor in a finally block. Readers that take a userUUID
 * copy it onto every result, because no user column is read. Unlike the Form1 single-row reader,
 * getStudentForm2Val returns null when no row is read.
 */
package com.torvavia.teachernotebook.classes.forms;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

public class Form2Value {
    private String form2ValuesUUID;
    /**
     * The field and accessors are spelled Tittle, but the column they map is form2ValuesTitleUUID.
     */
    private String form2ValuesTittleUUID;
    private String form2ValuesStudentUUID;
    private int form2ValuesPosPoint;
    private String form2ValuesUserUUID;
    /**
     * Transient, so Java serialization and serializers that honor the modifier (Gson does by
     * default) leave this local flag out.
     */
    private transient int form2ValuesSyncStatus;

    //Tüm form2 value listesini döndürür.
    public static List<Form2Value> getAllForm2ValueList(Context context, String userUUID) {
        // No selection is passed, so every row comes back; userUUID is only stamped onto each
        // result and does not filter.
        List<Form2Value> form2ValueList = new ArrayList<>();
        String[] projection = new String[]{
                "form2ValuesUUID",
                "form2ValuesTitleUUID",
                "studentUUID",
                "form2ValuesPosPoint",
        };
        // The query runs outside the try, so an exception from the query itself propagates; the
        // finally only covers reading and closing.
        Cursor cursor = context.getContentResolver().query(
                TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI, projection, null,
                null, null);
        try {

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String form2ValuesUUID = cursor.getString(cursor.getColumnIndex
                            ("form2ValuesUUID"));
                    String form2ValuesTittleUUID = cursor.getString(cursor.getColumnIndex
                            ("form2ValuesTitleUUID"));
                    String form2ValuesStudentUUID = cursor.getString(cursor.getColumnIndex
                            ("studentUUID"));
                    int posPoint = cursor.getInt(cursor.getColumnIndex
                            ("form2ValuesPosPoint"));
                    Form2Value form2Value = new Form2Value();
                    form2Value.setForm2ValuesUUID(form2ValuesUUID);
                    form2Value.setForm2ValuesTittleUUID(form2ValuesTittleUUID);
                    form2Value.setForm2ValuesStudentUUID(form2ValuesStudentUUID);
                    form2Value.setForm2ValuesPosPoint(posPoint);
                    form2Value.setForm2ValuesUserUUID(userUUID);
                    form2ValueList.add(form2Value);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return form2ValueList;
    }

    //Öğrencinin başlığa ait form2 value değerini döndürür
    public static Form2Value getStudentForm2Val(Context context, String studentUUID,
                                                String tittleUUID) {
        Cursor cursor = null;
        // Stays null unless a full row is read, so null is the result for a null cursor, an empty
        // result or any read failure.
        Form2Value form2Value = null;
        try {
            String[] projection = new String[]{
                    "form2ValuesUUID",
                    "form2ValuesTitleUUID",
                    "studentUUID",
                    "form2ValuesPosPoint",
                    "form2ValuesSyncStatus",
            };
            // Both the student and the title must match; with several matches only the first row
            // is used.
            String selection = "studentUUID" + "=? " +
                    "AND " + "form2ValuesTitleUUID" +
                    "=?";
            String[] selectionArgs = new String[]{
                    studentUUID,
                    tittleUUID
            };
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI, projection, selection,
                    selectionArgs, null);

            if (cursor != null) {
                // On an empty cursor moveToFirst returns false and the following getString throws;
                // the catch swallows it and the method returns null.
                cursor.moveToFirst();
                String form2ValuesUUID = cursor.getString(cursor.getColumnIndex
                        ("form2ValuesUUID"));
                String form2ValuesTittle = cursor.getString(cursor.getColumnIndex
                        ("form2ValuesTitleUUID"));
                String form2ValuesStudentUUID = cursor.getString(cursor.getColumnIndex
                        ("studentUUID"));
                int form2Point = cursor.getInt(cursor.getColumnIndex
                        ("form2ValuesPosPoint"));
                int syncStatus = cursor.getInt(cursor.getColumnIndex
                        ("form2ValuesSyncStatus"));
                // The object is created only after every column is read, so a failure partway
                // leaves form2Value null instead of half filled.
                form2Value = new Form2Value();
                form2Value.setForm2ValuesUUID(form2ValuesUUID);
                form2Value.setForm2ValuesTittleUUID(form2ValuesTittle);
                form2Value.setForm2ValuesStudentUUID(form2ValuesStudentUUID);
                form2Value.setForm2ValuesPosPoint(form2Point);
                // The user UUID is not set here, so it stays null on the returned object.
                form2Value.setForm2ValuesSyncStatus(syncStatus);
            }
        } catch (Exception e) {
            // The message is discarded, so callers cannot tell a failure from a missing row; both
            // give null.
            e.getLocalizedMessage();
        } finally {
            if (cursor!=null && !cursor.isClosed())
            {
                cursor.close();
            }
        }
        return form2Value;
    }

    //Başlığa ait value listesini döndürür.
    public static List<Form2Value> getForm2ValueListWithTitle(Context context, String titleUUID) {
        // Returns every value row for one title, each with its sync status but without a user
        // UUID.
        List<Form2Value> form2ValueList = new ArrayList<>();
        String[] projection = new String[]{
                "form2ValuesUUID",
                "form2ValuesTitleUUID",
                "studentUUID",
                "form2ValuesPosPoint",
                "form2ValuesSyncStatus"
        };
        Cursor cursor = null;
        try {
            String selection = "form2ValuesTitleUUID" + "=?";
            // String.valueOf turns a null titleUUID into the text "null", which is then bound as
            // the comparison value.
            String[] selectionArgs = new String[]{String.valueOf(titleUUID)};
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI, projection, selection,
                    selectionArgs, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String form2ValuesUUID = cursor.getString(cursor.getColumnIndex
                            ("form2ValuesUUID"));
                    String form2ValuesTittleUUID= cursor.getString(cursor.getColumnIndex
                            ("form2ValuesTitleUUID"));
                    String form2ValuesStudentUUID = cursor.getString(cursor.getColumnIndex
                            ("studentUUID"));
                    int posPoint = cursor.getInt(cursor.getColumnIndex
                            ("form2ValuesPosPoint"));
                    // This list reader projects and fills the sync status, unlike
                    // getAllForm2ValueList and getSyncForm2ValueList.
                    int syncStatus = cursor.getInt(cursor.getColumnIndex
                            ("form2ValuesSyncStatus"));
                    Form2Value form2Value = new Form2Value();
                    form2Value.setForm2ValuesUUID(form2ValuesUUID);
                    form2Value.setForm2ValuesTittleUUID(form2ValuesTittleUUID);
                    form2Value.setForm2ValuesStudentUUID(form2ValuesStudentUUID);
                    form2Value.setForm2ValuesPosPoint(posPoint);
                    form2Value.setForm2ValuesSyncStatus(syncStatus);
                    form2ValueList.add(form2Value);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return form2ValueList;
    }

    /**
     * Selects rows whose form2ValuesSyncStatus equals syncStatus and copies the caller's user UUID
     * onto each result.
     */
    public static List<Form2Value> getSyncForm2ValueList(Context context, String userUUID
            , int syncStatus) {
        List<Form2Value> form2ValueList = new ArrayList<>();
        String[] projection = new String[]{
                "form2ValuesUUID",
                "form2ValuesTitleUUID",
                "studentUUID",
                "form2ValuesPosPoint",
        };
        Cursor cursor = null;
        try {
            String selection = "form2ValuesSyncStatus" + "=?";
            // For example, syncStatus 0 is bound as the text "0" in form2ValuesSyncStatus=?.
            String[] selectionArgs = new String[]{
                    String.valueOf(syncStatus)
            };
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI, projection, selection,
                    selectionArgs, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String form2ValuesUUID = cursor.getString(cursor.getColumnIndex
                            ("form2ValuesUUID"));
                    String form2ValuesTittleUUID = cursor.getString(cursor.getColumnIndex
                            ("form2ValuesTitleUUID"));
                    String form2ValuesStudentUUID = cursor.getString(cursor.getColumnIndex
                            ("studentUUID"));
                    // The sync status column is not projected, so each returned object keeps the
                    // default 0 whatever status was queried.
                    int posPoint = cursor.getInt(cursor.getColumnIndex
                            ("form2ValuesPosPoint"));
                    Form2Value form2Value = new Form2Value();
                    form2Value.setForm2ValuesUUID(form2ValuesUUID);
                    form2Value.setForm2ValuesTittleUUID(form2ValuesTittleUUID);
                    form2Value.setForm2ValuesStudentUUID(form2ValuesStudentUUID);
                    form2Value.setForm2ValuesPosPoint(posPoint);
                    form2Value.setForm2ValuesUserUUID(userUUID);
                    form2ValueList.add(form2Value);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return form2ValueList;
    }

    public int getForm2ValuesPosPoint() {
        return form2ValuesPosPoint;
    }

    public String getForm2ValuesStudentUUID() {
        return form2ValuesStudentUUID;
    }

    public int getForm2ValuesSyncStatus() {
        return form2ValuesSyncStatus;
    }

    public String getForm2ValuesTittleUUID() {
        return form2ValuesTittleUUID;
    }

    public String getForm2ValuesUUID() {
        return form2ValuesUUID;
    }

    public String getForm2ValuesUserUUID() {
        return form2ValuesUserUUID;
    }

    public void setForm2ValuesPosPoint(int form2ValuesPosPoint) {
        this.form2ValuesPosPoint = form2ValuesPosPoint;
    }

    public void setForm2ValuesStudentUUID(String form2ValuesStudentUUID) {
        this.form2ValuesStudentUUID = form2ValuesStudentUUID;
    }

    public void setForm2ValuesSyncStatus(int form2ValuesSyncStatus) {
        this.form2ValuesSyncStatus = form2ValuesSyncStatus;
    }

    public void setForm2ValuesTittleUUID(String form2ValuesTittleUUID) {
        this.form2ValuesTittleUUID = form2ValuesTittleUUID;
    }

    public void setForm2ValuesUUID(String form2ValuesUUID) {
        this.form2ValuesUUID = form2ValuesUUID;
    }

    public void setForm2ValuesUserUUID(String form2ValuesUserUUID) {
        this.form2ValuesUserUUID = form2ValuesUserUUID;
    }
}
