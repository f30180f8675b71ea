/*
 * Reads rows of the Form1Values table through the Android ContentResolver and turns each row into
 * a Form1Value holding form, student and period UUIDs plus a positive and a negative count. Each
 * static reader builds a column projection and an optional selection, queries the content URI from
 * TeacherNotebookContract, copies the columns through the setters, and closes the cursor in a
 * finally block. The list readers copy the caller's user UUID onto every object, because no user
 * column is read from the table. Only getStudentForm1Value fills the sync status, and that field
 * is transient.
 */
package com.torvavia.teachernotebook.classes.forms;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

public class Form1Value {
    private String form1ValuesUUID;
    private String form1ValuesFormUUID;
    private String form1ValuesStudentUUID;
    private String form1ValuesPeriodUUID;
    private int form1ValuesPosCount;
    private int form1ValuesNegCount;
    /**
     * Never read from the table; the list readers set it from their userUUID argument, and
     * getStudentForm1Value leaves it null.
     */
    private String form1ValuesUserUUID;
    /**
     * Transient, so Java serialization and serializers that honor the modifier (Gson does by
     * default) leave this local flag out.
     */
    private transient int form1ValuesSyncStatus;

    //Tüm form1 value listesini döndürür
    public static List<Form1Value> getAllForm1ValueList(Context context, String userUUID) {
        // No selection is passed, so every row the provider returns comes back; userUUID does not
        // narrow the query and is only copied onto each result.
        List<Form1Value> form1ValueList = new ArrayList<>();
        String[] projection = new String[]{
                "form1ValuesUUID",
                "formUUID",
                "studentUUID",
                "periodUUID",
                "form1ValuesPosCount",
                "form1ValuesNegCount",
        };
        // The query runs before the try, so an exception thrown by the query itself reaches the
        // caller; the finally only covers reading and closing.
        Cursor cursor = context.getContentResolver().query(
                TeacherNotebookContract.Form1ValuesEntry.CONTENT_URI, projection, null,
                null, null);
        try {

            // A null cursor gives an empty list instead of an exception.
            if (cursor != null) {
                // A fresh cursor sits before the first row, so moveToNext visits each row once and
                // the loop body never runs on an empty result.
                while (cursor.moveToNext()) {
                    String form1ValuesUUID = cursor.getString(cursor.getColumnIndex
                            ("form1ValuesUUID"));
                    String form1ValuesFormUUID = cursor.getString(cursor.getColumnIndex
                            ("formUUID"));
                    String form1ValuesPeriodUUID = cursor.getString(cursor.getColumnIndex
                            ("periodUUID"));
                    String form1ValuesStudentUUID = cursor.getString(cursor.getColumnIndex
                            ("studentUUID"));
                    int posCount = cursor.getInt(cursor.getColumnIndex
                            ("form1ValuesPosCount"));
                    int negCount = cursor.getInt(cursor.getColumnIndex
                            ("form1ValuesNegCount"));
                    Form1Value form1Value = new Form1Value();
                    form1Value.setForm1ValuesUUID(form1ValuesUUID);
                    form1Value.setForm1ValuesFormUUID(form1ValuesFormUUID);
                    form1Value.setForm1ValuesPeriodUUID(form1ValuesPeriodUUID);
                    form1Value.setForm1ValuesStudentUUID(form1ValuesStudentUUID);
                    form1Value.setForm1ValuesPosCount(posCount);
                    form1Value.setForm1ValuesNegCount(negCount);
                    // The user UUID comes from the argument, not the row, so every object in the
                    // list carries the same value.
                    form1Value.setForm1ValuesUserUUID(userUUID);
                    form1ValueList.add(form1Value);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return form1ValueList;
    }


    //Verilen uuid form, öğrenci veya döneme ait olabilir; eşleşen form1 value listesini döndürür
    public static List<Form1Value> getAllForm1ValuesWithFormUUID(Context context
            , String formUUID) {
        // Only the row UUID is projected, so each returned object has just its UUID set; the other
        // strings stay null and the counts stay 0.
        List<Form1Value> form1ValueList = new ArrayList<>();
        String[] projection = new String[]{
                "form1ValuesUUID",

        };
        Cursor cursor = null;
        try {
            // The one argument is bound three times and matched with OR, so a row is returned when
            // its form, student or period UUID equals it; passing a student's UUID, for example,
            // gives that student's values across all forms and periods.
            String selection = "formUUID" +
                    "=? OR " + "studentUUID" +
                    "=? OR " + "periodUUID" +
                    "=?";
            String[] selectionArgs = new String[]{
                    formUUID,
                    formUUID,
                    formUUID
            };
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.Form1ValuesEntry.CONTENT_URI, projection, selection,
                    selectionArgs, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String form1ValuesUUID = cursor.getString(cursor.getColumnIndex
                            ("form1ValuesUUID"));
                    Form1Value form1Value = new Form1Value();
                    form1Value.setForm1ValuesUUID(form1ValuesUUID);
                    form1ValueList.add(form1Value);
                }
            }
        } catch (Exception e) {
            // The exception is swallowed and its message discarded, so the caller gets whatever
            // rows were added before the failure, possibly none.
            e.getLocalizedMessage();
        } finally {
            // The isClosed check guards close when the cursor was never opened or is already
            // closed.
            if (cursor!=null && !cursor.isClosed())
            {
                cursor.close();
            }
        }
        return form1ValueList;
    }


    //Öğrencinin form ve döneme ait form1 value değerini döndürür
    public static Form1Value getStudentForm1Value(Context context,
                                                  String studentUUID,
                                                  String form1ValuesUUID, String
                                                          periodUUID) {
        // Created before the query and returned even when nothing matches, so callers receive a
        // blank instance (null UUIDs, zero counts) rather than null.
        Form1Value form1Value = new Form1Value();
        String[] projection = new String[]{
                "form1ValuesUUID",
                "formUUID",
                "studentUUID",
                "form1ValuesPosCount",
                "form1ValuesNegCount",
                "form1ValuesSyncStatus",
        };
        Cursor cursor = null;
        try {
            // All three columns must match, so at most the intended student-form-period
            // combination is selected.
            String selection = "studentUUID" +
                    "=? AND " + "formUUID"+
                    "=? AND "+"periodUUID"+"=?";
            // The parameter named form1ValuesUUID is bound to the formUUID column, so callers must
            // pass the form's UUID here.
            String[] selectionArgs = new String[]{
                    studentUUID,
                    form1ValuesUUID,
                    periodUUID
            };
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.Form1ValuesEntry.CONTENT_URI, projection, selection,
                    selectionArgs, null);
            if (cursor != null) {
                // Only the first row is read. On an empty result moveToFirst returns false, the
                // next getString throws, and the catch below leaves the blank object unchanged.
                cursor.moveToFirst();
                String uuid = cursor.getString(cursor.getColumnIndex
                        ("form1ValuesUUID"));
                String formUUID = cursor.getString(cursor.getColumnIndex
                        ("formUUID"));
                String stUUID = cursor.getString(cursor.getColumnIndex
                        ("studentUUID"));
                int posCount = cursor.getInt(cursor.getColumnIndex
                        ("form1ValuesPosCount"));
                int negCount = cursor.getInt(cursor.getColumnIndex
                        ("form1ValuesNegCount"));
                int syncStatus = cursor.getInt(cursor.getColumnIndex
                        ("form1ValuesSyncStatus"));
                // periodUUID is not projected and the user UUID is not set, so those two fields
                // stay null on the returned object.
                form1Value.setForm1ValuesUUID(uuid);
                form1Value.setForm1ValuesFormUUID(formUUID);
                form1Value.setForm1ValuesStudentUUID(stUUID);
                form1Value.setForm1ValuesPosCount(posCount);
                form1Value.setForm1ValuesNegCount(negCount);
                // This is the only Form1Value reader that fills the sync status.
                form1Value.setForm1ValuesSyncStatus(syncStatus);
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        } finally {
            if (cursor!=null && !cursor.isClosed())
            {
                cursor.close();
            }
        }
        return form1Value;
    }

    //Gönderilecek veri listesini döndürür.
    public static List<Form1Value> getSyncForm1ValueList(Context context, String userUUID,
                                                         int syncStatus) {
        // Selects rows by sync status and returns them with the caller's user UUID attached.
        List<Form1Value> form1ValueList = new ArrayList<>();
        // The sync status column is not projected, so returned objects keep the default 0 whatever
        // status was queried.
        String[] projection = new String[]{
                "form1ValuesUUID",
                "formUUID",
                "studentUUID",
                "periodUUID",
                "form1ValuesPosCount",
                "form1ValuesNegCount",
        };
        Cursor cursor = null;
        try {
            String selection = "form1ValuesSyncStatus" + "=?";
            // The int is bound as text; for example, syncStatus 1 becomes the argument "1" in
            // form1ValuesSyncStatus=?.
            String[] selectionArgs = new String[]{
                    String.valueOf(syncStatus)
            };
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.Form1ValuesEntry.CONTENT_URI, projection, selection,
                    selectionArgs, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String form1ValuesUUID = cursor.getString(cursor.getColumnIndex
                            ("form1ValuesUUID"));
                    String form1ValuesFormUUID = cursor.getString(cursor.getColumnIndex
                            ("formUUID"));
                    String form1ValuesPeriodUUID = cursor.getString(cursor.getColumnIndex
                            ("periodUUID"));
                    String form1ValuesStudentUUID = cursor.getString(cursor.getColumnIndex
                            ("studentUUID"));
                    int posCount = cursor.getInt(cursor.getColumnIndex
                            ("form1ValuesPosCount"));
                    int negCount = cursor.getInt(cursor.getColumnIndex
                            ("form1ValuesNegCount"));
                    Form1Value form1Value = new Form1Value();
                    form1Value.setForm1ValuesUUID(form1ValuesUUID);
                    form1Value.setForm1ValuesFormUUID(form1ValuesFormUUID);
                    form1Value.setForm1ValuesPeriodUUID(form1ValuesPeriodUUID);
                    form1Value.setForm1ValuesStudentUUID(form1ValuesStudentUUID);
                    form1Value.setForm1ValuesPosCount(posCount);
                    form1Value.setForm1ValuesNegCount(negCount);
                    form1Value.setForm1ValuesUserUUID(userUUID);
                    form1ValueList.add(form1Value);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return form1ValueList;
    }

    public String getForm1ValuesFormUUID() {
        return form1ValuesFormUUID;
    }

    public int getForm1ValuesNegCount() {
        return form1ValuesNegCount;
    }

    public String getForm1ValuesPeriodUUID() {
        return form1ValuesPeriodUUID;
    }

    public int getForm1ValuesPosCount() {
        return form1ValuesPosCount;
    }

    public String getForm1ValuesStudentUUID() {
        return form1ValuesStudentUUID;
    }

    public int getForm1ValuesSyncStatus() {
        return form1ValuesSyncStatus;
    }

    public String getForm1ValuesUUID() {
        return form1ValuesUUID;
    }

    public String getForm1ValuesUserUUID() {
        return form1ValuesUserUUID;
    }

    public void setForm1ValuesFormUUID(String form1ValuesFormUUID) {
        this.form1ValuesFormUUID = form1ValuesFormUUID;
    }

    public void setForm1ValuesNegCount(int form1ValuesNegCount) {
        this.form1ValuesNegCount = form1ValuesNegCount;
    }

    public void setForm1ValuesPeriodUUID(String form1ValuesPeriodUUID) {
        this.form1ValuesPeriodUUID = form1ValuesPeriodUUID;
    }

    public void setForm1ValuesPosCount(int form1ValuesPosCount) {
        this.form1ValuesPosCount = form1ValuesPosCount;
    }

    public void setForm1ValuesStudentUUID(String form1ValuesStudentUUID) {
        this.form1ValuesStudentUUID = form1ValuesStudentUUID;
    }

    public void setForm1ValuesSyncStatus(int form1ValuesSyncStatus) {
        this.form1ValuesSyncStatus = form1ValuesSyncStatus;
    }

    public void setForm1ValuesUUID(String form1ValuesUUID) {
        this.form1ValuesUUID = form1ValuesUUID;
    }

    public void setForm1ValuesUserUUID(String form1ValuesUserUUID) {
        this.form1ValuesUserUUID = form1ValuesUserUUID;
    }
}
