/*
 * Stores rows that link a form to a student with a drawn flag, and performs a random draw of
 * students for a form. randomStudentValue acts as that flag: selectRandomStudent picks one row of
 * the form still at 0, sets it to 1 and announces the student on the EventBus, and once no row is
 * at 0 it resets the whole form to 0 so the next call starts a new round. The other static methods
 * read these rows through the ContentResolver at RandomStudentsEntry.CONTENT_URI to list them,
 * look up one flag, or collect them by sync status. Each call opens and closes its own cursor and
 * keeps no state between calls.
 */
package com.torvavia.teachernotebook.classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.torvavia.teachernotebook.data.TeacherNotebookContract.RandomStudentsEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RandomStudent {
    private String randomStudentFormUUID;
    private String randomStudentUUID;
    private String randomStudentUserUUID;
    /**
     * Drawn flag: 0 while the student can still be picked in the current round, 1 once
     * selectRandomStudent has picked them.
     */
    private int randomStudentValue;
    private String randomStudentStudentUUID;
    /**
     * Marked transient, so standard Java serialization skips it; only getRandomStudentList fills
     * it.
     */
    private transient int randomStudentSyncStatus;

    /**
     * Returns every row in the table with no filter by user; randomStudentUserUUID is only stamped
     * onto each object, and sync status stays 0 because it is not selected.
     */
    public static List<RandomStudent> getAllRandomStudentList(Context context, String randomStudentUserUUID) {
        List<RandomStudent> randomStudentList = new ArrayList<>();
        String[] selectedColumn = {
                "randomStudentUUID",
                "studentUUID",
                "formUUID",
                "randomStudentValue"
        };

        Cursor cursor = context.getContentResolver().query(
                RandomStudentsEntry.CONTENT_URI,
                selectedColumn,
                null,
                null,
                null
        );

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String randomStudentUUID = cursor.getString(cursor.getColumnIndex("randomStudentUUID"));
                    String randomStudentStudentUUID = cursor.getString(cursor.getColumnIndex("studentUUID"));
                    String randomStudentFormUUID = cursor.getString(cursor.getColumnIndex("formUUID"));
                    int randomStudentValue = cursor.getInt(cursor.getColumnIndex("randomStudentValue"));

                    RandomStudent randomStudent = new RandomStudent();
                    randomStudent.setRandomStudentUUID(randomStudentUUID);
                    randomStudent.setRandomStudentStudentUUID(randomStudentStudentUUID);
                    randomStudent.setRandomStudentFormUUID(randomStudentFormUUID);
                    randomStudent.setRandomStudentValue(randomStudentValue);
                    randomStudent.setRandomStudentUserUUID(randomStudentUserUUID);
                    randomStudentList.add(randomStudent);
                }
            } finally {
                cursor.close();
            }
        }
        return randomStudentList;
    }

    /**
     * Matches rows whose formUUID or studentUUID equals the single argument, which is bound to
     * both placeholders. Each result carries its UUID, form UUID and sync status; student UUID and
     * the drawn flag are not selected, so they stay null and 0.
     */
    public static List<RandomStudent> getRandomStudentList(Context context, String formUUID) {
        List<RandomStudent> randomStudentList = new ArrayList<>();

        String[] selectedColumn = {
                "randomStudentUUID",
                "formUUID",
                "randomStudentSyncStatus"
        };

        String whereClause = "formUUID=? OR studentUUID=?";

        String[] whereCondition = {formUUID, formUUID};
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(
                    RandomStudentsEntry.CONTENT_URI,
                    selectedColumn,
                    whereClause,
                    whereCondition,
                    null
            );
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String randomStudentUUID = cursor.getString(cursor.getColumnIndex("randomStudentUUID"));
                    String randomStudentFormUUID = cursor.getString(cursor.getColumnIndex("formUUID"));
                    int randomStudentSyncStatus = cursor.getInt(cursor.getColumnIndex("randomStudentSyncStatus"));
                    RandomStudent randomStudent = new RandomStudent();
                    randomStudent.setRandomStudentUUID(randomStudentUUID);
                    randomStudent.setRandomStudentFormUUID(randomStudentFormUUID);
                    randomStudent.setRandomStudentSyncStatus(randomStudentSyncStatus);
                    randomStudentList.add(randomStudent);
                }
            }
        } catch (Exception ex) {
            // Any exception from the query or a column read ends the loop here, and the rows read
            // so far are returned.
            ex.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
        return randomStudentList;
    }

    /**
     * Uses the same OR selection as getRandomStudentList but selects only the row UUID, so each
     * result carries nothing else.
     */
    public static List<RandomStudent> getRandomStudentListWithFormUUID(Context context, String randomStudentFormUUID) {
        List<RandomStudent> randomStudentList = new ArrayList<>();
        String[] selectedColumns = {"randomStudentUUID"};

        String whereClause = "formUUID=? OR studentUUID=?";
        String[] whereCondition = {randomStudentFormUUID, randomStudentFormUUID};
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(RandomStudentsEntry.CONTENT_URI, selectedColumns, whereClause, whereCondition, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String randomStudentUUID = cursor.getString(cursor.getColumnIndex("randomStudentUUID"));
                    RandomStudent randomStudent = new RandomStudent();
                    randomStudent.setRandomStudentUUID(randomStudentUUID);
                    randomStudentList.add(randomStudent);
                }
            }
        } catch (Exception ex) {
            ex.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
        return randomStudentList;
    }

    /**
     * Returns the drawn flag for one form and student pair, or 0 when no row matches, which reads
     * the same as a student not yet drawn. Only the first matching row is read.
     */
    public static int getRandomStudentValue(Context context, String randomStudentFormUUID, String randomStudentStudentUUID) {

        int randomStudentValue = 0;

        String[] selectedColumns = {"randomStudentValue"};
        String whereClause = "formUUID=? AND studentUUID=?";
        String[] whereCondition = {randomStudentFormUUID, randomStudentStudentUUID};

        Cursor cursor = context.getContentResolver().query(RandomStudentsEntry.CONTENT_URI, selectedColumns, whereClause, whereCondition, null);
        cursor.moveToFirst();

        if (cursor.getCount() > 0) {
            try {
                randomStudentValue = cursor.getInt(cursor.getColumnIndex("randomStudentValue"));
            } finally {
                cursor.close();
            }
        }
        cursor.close();

        return randomStudentValue;
    }

    /**
     * Collects rows whose randomStudentSyncStatus equals the given value, passed as a string so 1
     * becomes "1"; there is no user filter, randomStudentUserUUID is stamped from the argument,
     * and sync status stays 0 on the results.
     */
    public static List<RandomStudent> getSyncRandomStudentList(Context context, String randomStudentUserUUID, int randomStudentSyncStatus) {
        List<RandomStudent> randomStudentList = new ArrayList<>();

        String[] selectedColumn = {
                "randomStudentUUID",
                "studentUUID",
                "formUUID",
                "randomStudentValue"
        };

        String whereClause = "randomStudentSyncStatus=?";
        String[] whereCondition = {String.valueOf(randomStudentSyncStatus)};

        Cursor cursor = context.getContentResolver().query(RandomStudentsEntry.CONTENT_URI, selectedColumn, whereClause, whereCondition, null);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String randomStudentUUID = cursor.getString(cursor.getColumnIndex("randomStudentUUID"));
                    String randomStudentStudentUUID = cursor.getString(cursor.getColumnIndex("studentUUID"));
                    String randomStudentFormUUID = cursor.getString(cursor.getColumnIndex("formUUID"));
                    int randomStudentValue = cursor.getInt(cursor.getColumnIndex("randomStudentValue"));

                    RandomStudent randomStudent = new RandomStudent();
                    randomStudent.setRandomStudentUUID(randomStudentUUID);
                    randomStudent.setRandomStudentStudentUUID(randomStudentStudentUUID);
                    randomStudent.setRandomStudentFormUUID(randomStudentFormUUID);
                    randomStudent.setRandomStudentValue(randomStudentValue);
                    randomStudent.setRandomStudentUserUUID(randomStudentUserUUID);
                    randomStudentList.add(randomStudent);
                }
            } finally {
                cursor.close();
            }
        }

        return randomStudentList;
    }

    /**
     * Draws one student for the form. Rows still at randomStudentValue 0 are the candidates, and
     * the sort order string asks the provider for a random ordering limited to one row. Example
     * with students A, B and C: three calls mark, say, B, A and C in turn, each posting
     * UpdateStudentWithID; the fourth call finds no candidate, resets all three to 0 and posts
     * TriggerMethod(2) without drawing anyone; the fifth call draws again.
     */
    public static void selectRandomStudent(Context context, String randomStudentFormUUID) {

        String[] selectedColumn = {"randomStudentUUID", "studentUUID", "randomStudentSyncStatus"};
        String whereClause = "formUUID=? AND randomStudentValue=?";
        // Selection arguments are strings, so the flag value 0 is passed as "0".
        String[] whereCondition = {randomStudentFormUUID, "0"};

        Cursor cursor = context.getContentResolver().query(RandomStudentsEntry.CONTENT_URI, selectedColumn, whereClause, whereCondition, "RANDOM() limit 1");
        cursor.moveToFirst();
        try {
            if (cursor.getCount() > 0) {
                String randomStudentUUID = cursor.getString(cursor.getColumnIndex("randomStudentUUID"));
                String randomStudentStudentUUID = cursor.getString(cursor.getColumnIndex("studentUUID"));
                int randomStudentSyncStatus = cursor.getInt(cursor.getColumnIndex("randomStudentSyncStatus"));

                // The update targets the drawn row by its own UUID, so only that row is marked
                // even when the student appears elsewhere.
                String whereClauseF = "randomStudentUUID=?";
                String[] whereCondition1 = {randomStudentUUID};
                ContentValues values = new ContentValues();
                values.put("randomStudentValue", 1);
                // Only a row whose sync status is 1 moves to 2; any other status is left as it is.
                // For status 1 the update writes randomStudentValue=1 and
                // randomStudentSyncStatus=2, for status 0 only randomStudentValue=1.
                if (randomStudentSyncStatus == 1) {
                    values.put("randomStudentSyncStatus", 2);
                }
                // The update completes before the event is posted, so a subscriber that reads the
                // table finds the student already marked.
                context.getContentResolver().update(RandomStudentsEntry.CONTENT_URI, values, whereClauseF, whereCondition1);

                Bundle bundle = new Bundle();
                bundle.putString("studentUUID", randomStudentStudentUUID);
                bundle.putString("formUUID", randomStudentFormUUID);
                bundle.putString("randomStudentUUID", randomStudentUUID);
                // Subscribers receive only the drawn student's UUID through this event.
                EventBus.getDefault().post(new TeacherNotebookEventBus.UpdateStudentWithID(randomStudentStudentUUID));
            } else {
                // Every student has been picked: reset the form so the draw starts over
                String whereClause2 = "formUUID=?";
                String[] whereCondition2 = {randomStudentFormUUID};
                ContentValues values = new ContentValues();
                values.put("randomStudentValue", 0);
                // The reset changes only the drawn flag; unlike the draw branch it writes no sync
                // status.
                context.getContentResolver().update(RandomStudentsEntry.CONTENT_URI, values, whereClause2, whereCondition2);
                // Posted after the reset, so a subscriber sees every flag of the form back at 0.
                EventBus.getDefault().post(new TeacherNotebookEventBus.TriggerMethod(2));
            }
        } finally {
            // The finally closes the cursor on both branches, including when the update or the
            // post throws.
            cursor.close();
        }
    }

    public String getRandomStudentFormUUID() {
        return randomStudentFormUUID;
    }

    public String getRandomStudentStudentUUID() {
        return randomStudentStudentUUID;
    }

    public int getRandomStudentSyncStatus() {
        return randomStudentSyncStatus;
    }

    public String getRandomStudentUUID() {
        return randomStudentUUID;
    }

    public String getRandomStudentUserUUID() {
        return randomStudentUserUUID;
    }

    public int getRandomStudentValue() {
        return randomStudentValue;
    }


    public void setRandomStudentFormUUID(String randomStudentFormUUID) {
        this.randomStudentFormUUID = randomStudentFormUUID;
    }

    public void setRandomStudentStudentUUID(String randomStudentStudentUUID) {
        this.randomStudentStudentUUID = randomStudentStudentUUID;
    }

    public void setRandomStudentSyncStatus(int randomStudentSyncStatus) {
        this.randomStudentSyncStatus = randomStudentSyncStatus;
    }

    public void setRandomStudentUUID(String randomStudentUUID) {
        this.randomStudentUUID = randomStudentUUID;
    }

    public void setRandomStudentUserUUID(String randomStudentUserUUID) {
        this.randomStudentUserUUID = randomStudentUserUUID;
    }

    public void setRandomStudentValue(int randomStudentValue) {
        this.randomStudentValue = randomStudentValue;
    }
}
