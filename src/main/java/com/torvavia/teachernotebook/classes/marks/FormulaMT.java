/*
 * Extends MarkTypes with a default-value string and offers two static reads through the content
 * resolver. getFormulaDetails fetches one formula string by row ID from the FormulaMTEntry table.
 * getTextMTList reads the TextMTEntry table and turns each row into a FormulaMT carrying its ID,
 * name, default value and sync status.
 */
package com.torvavia.teachernotebook.classes.marks;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

public class FormulaMT extends MarkTypes {
    private String defaultVal;

    /**
     * Returns the "formula" column of the first row whose ID matches. It returns null when the
     * context is null, the cursor is null or no row matches. The cursor is closed by
     * try-with-resources, and exceptions from the query are not caught here.
     */
    public static String getFormulaDetails(Context context, String FormulaMTID){
        String formula=null;

        String[] projection = {
                "formula"
        };

        String selection = "ID=?";
        String[] selectionArgs = { FormulaMTID };

        if (context != null) {
            try (Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.FormulaMTEntry.CONTENT_URI, projection, selection, selectionArgs, null)) {
                if (cursor != null) {
                    // moveToFirst runs before the count check, so on an empty result nothing is
                    // read and formula stays null.
                    cursor.moveToFirst();
                    if (cursor.getCount() > 0) {
                        formula = cursor.getString(cursor.getColumnIndex("formula"));
                    }
                }
            }
        }
        return formula;
    }
    /**
     * Reads every TextMTEntry row, since no selection is passed. If any step throws, the exception
     * is swallowed and the rows built so far are returned, so the list is never null but may be
     * partial or empty.
     */
    public static List<FormulaMT> getTextMTList(Context context) {
        List<FormulaMT> textWritableList = new ArrayList<>();
        String[] projection = {
                "ID",
                "name",
                "defaultValue",
                "syncStatus"
        };

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(TeacherNotebookContract.TextMTEntry.CONTENT_URI, projection, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {

                    String ID = cursor.getString(cursor.getColumnIndex("ID"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    String defaultVal = cursor.getString(cursor.getColumnIndex("defaultValue"));
                    int syncStatus = cursor.getInt(cursor.getColumnIndex("syncStatus"));

                    FormulaMT textWritable = new FormulaMT();
                    textWritable.setID(ID);
                    textWritable.setName(name);
                    textWritable.setDefaultVal(defaultVal);
                    textWritable.setSyncStatus(syncStatus);
                    textWritableList.add(textWritable);
                }
            }
        } catch (Exception e) {
            String message = e.getLocalizedMessage();
        } finally {
            // Closing in finally releases the cursor also when a column lookup throws partway
            // through the loop.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return textWritableList;
    }
    
    public String getDefaultVal() {
        return defaultVal;
    }

    public void setDefaultVal(String defaultVal) {
        this.defaultVal = defaultVal;
    }
}
