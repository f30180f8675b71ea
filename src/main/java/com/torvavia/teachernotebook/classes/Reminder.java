/*
 * Holds one reminder row and loads reminders from the reminders content provider URI through three
 * static loaders. Each loader runs a query, reads the cursor row by row, copies the columns into a
 * new Reminder through its setters, and closes the cursor in a finally block. getAllReminderList
 * reads every row and copies the caller's user UUID onto each result. getReminderList sorts by
 * date and also reads sync status. getSyncReminderList keeps only the rows with one sync status.
 * The loaders share no state; each returns a new list, which is empty when the cursor is null or
 * has no rows.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder; the two int flags keep the raw values the provider returns, with no
 * conversion to boolean.
 */
public class Reminder {

    private String reminderUUID;
    private String reminderContent;
    /**
     * Keeps the raw long from the reminderDate column; getReminderList sorts on this column in
     * ascending order.
     */
    private long reminderDate;
    private int reminderIsNotification;
    private int reminderIsCompleted;
    private String reminderUserUUID;
    /**
     * Transient, so default Java serialization skips it; only getReminderList fills it, and the
     * other loaders leave it at 0.
     */
    private transient int reminderSyncStatus;

    public String getReminderUUID() {
        return reminderUUID;
    }

    public void setReminderUUID(String reminderUUID) {
        this.reminderUUID = reminderUUID;
    }

    public String getReminderContent() {
        return reminderContent;
    }

    public void setReminderContent(String reminderContent) {
        this.reminderContent = reminderContent;
    }

    public long getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(long reminderDate) {
        this.reminderDate = reminderDate;
    }

    public int getReminderIsNotification() {
        return reminderIsNotification;
    }

    public void setReminderIsNotification(int reminderIsNotification) {
        this.reminderIsNotification = reminderIsNotification;
    }

    public int getReminderIsCompleted() {
        return reminderIsCompleted;
    }

    public void setReminderIsCompleted(int reminderIsCompleted) {
        this.reminderIsCompleted = reminderIsCompleted;
    }

    public String getReminderUserUUID() {
        return reminderUserUUID;
    }


    public void setReminderUserUUID(String reminderUserUUID) {
        this.reminderUserUUID = reminderUserUUID;
    }

    public int getReminderSyncStatus() {
        return reminderSyncStatus;
    }

    public void setReminderSyncStatus(int reminderSyncStatus) {
        this.reminderSyncStatus = reminderSyncStatus;
    }


    /**
     * Empty constructor used by every loader here, which then fills the fields one setter at a
     * time.
     */
    public Reminder() {
    }
    /**
     * Passes no selection, so every row the provider returns for the reminders URI is read;
     * userUUID is not part of the query and is only copied onto each result.
     */
    public static List<Reminder> getAllReminderList(Context context,String userUUID) {
        List<Reminder> reminderList = new ArrayList<>();
        // Every column read in the loop must be listed here, otherwise getColumnIndex returns -1
        // and the get call that follows fails.
        String[] projectionPost = {
                "reminderUUID",
                "reminderContent",
                "reminderDate",
                "reminderIsNotification",
                "reminderIsCompleted",
        };
        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.RemindersEntry.CONTENT_URI, projectionPost, null, null, null);
        if (cursor != null) {
            try {
                // moveToNext starts before the first row, so the loop visits each row once and
                // does nothing for an empty cursor.
                while (cursor.moveToNext()) {
                    String reminderUUID = cursor.getString(cursor.getColumnIndex("reminderUUID"));
                    String reminderContent = cursor.getString(cursor.getColumnIndex("reminderContent"));
                    long reminderDate = cursor.getLong(cursor.getColumnIndex("reminderDate"));
                    int reminderIsNotification = cursor.getInt(cursor.getColumnIndex("reminderIsNotification"));
                    int reminderIsCompleted = cursor.getInt(cursor.getColumnIndex("reminderIsCompleted"));
                    Reminder reminder = new Reminder();
                    reminder.setReminderUUID(reminderUUID);
                    reminder.setReminderContent(reminderContent);
                    reminder.setReminderDate(reminderDate);
                    reminder.setReminderIsCompleted(reminderIsCompleted);
                    reminder.setReminderIsNotification(reminderIsNotification);
                    reminder.setReminderUserUUID(userUUID);
                    reminderList.add(reminder);
                }
            } finally {
                // Closing in finally releases the cursor even when reading a column throws; the
                // exception still reaches the caller.
                cursor.close();
            }
        }
        return reminderList;
    }
    /**
     * Unlike the other two loaders, this one orders rows by reminderDate ascending, also reads
     * reminderSyncStatus, and leaves the user UUID unset.
     */
    public static List<Reminder> getReminderList(Context context) {
        List<Reminder> reminderList = new ArrayList<>();
        Cursor cursor = null;
        String[] projectionPost = {
                "reminderUUID",
                "reminderContent",
                "reminderDate",
                "reminderIsNotification",
                "reminderIsCompleted",
                "reminderSyncStatus"
        };
        try {
            // The query runs inside try so that the finally block closes the cursor whatever
            // happens after it opens.
            cursor = context.getContentResolver().query(TeacherNotebookContract.RemindersEntry.CONTENT_URI, projectionPost, null, null, "reminderDate ASC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String reminderUUID = cursor.getString(cursor.getColumnIndex("reminderUUID"));
                    String reminderContent = cursor.getString(cursor.getColumnIndex("reminderContent"));
                    long reminderDate = cursor.getLong(cursor.getColumnIndex("reminderDate"));
                    int reminderIsNotification = cursor.getInt(cursor.getColumnIndex("reminderIsNotification"));
                    int reminderIsCompleted = cursor.getInt(cursor.getColumnIndex("reminderIsCompleted"));
                    int reminderSyncStatus = cursor.getInt(cursor.getColumnIndex("reminderSyncStatus"));

                    Reminder reminder = new Reminder();
                    reminder.setReminderUUID(reminderUUID);
                    reminder.setReminderContent(reminderContent);
                    reminder.setReminderDate(reminderDate);
                    reminder.setReminderIsCompleted(reminderIsCompleted);
                    reminder.setReminderIsNotification(reminderIsNotification);
                    reminder.setReminderSyncStatus(reminderSyncStatus);
                    reminderList.add(reminder);
                }
            }

        } catch (Exception e) {
            // Rethrowing passes the original exception to the caller, and the finally block still
            // closes the cursor before it leaves the method.
            throw e;


        } finally {
            // The null check covers a provider that returned no cursor, and the isClosed check
            // avoids closing it twice.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return reminderList;
    }

    /**
     * Keeps only rows whose sync status equals the argument; for status 2 the argument is bound as
     * the string 2 in place of the placeholder rather than joined into the SQL. userUUID is only
     * copied onto each result.
     */
    public static List<Reminder> getSyncReminderList(Context context,String userUUID, int reminderSyncStatus) {
        List<Reminder> reminderList = new ArrayList<>();
        String[] projectionPost = {
                "reminderUUID",
                "reminderContent",
                "reminderDate",
                "reminderIsNotification",
                "reminderIsCompleted",
        };
        String selection = "reminderSyncStatus=?";
        String[] selectionArgs = {String.valueOf(reminderSyncStatus)};
        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.RemindersEntry.CONTENT_URI, projectionPost, selection, selectionArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String reminderUUID = cursor.getString(cursor.getColumnIndex("reminderUUID"));
                    String reminderContent = cursor.getString(cursor.getColumnIndex("reminderContent"));
                    long reminderDate = cursor.getLong(cursor.getColumnIndex("reminderDate"));
                    int reminderIsNotification = cursor.getInt(cursor.getColumnIndex("reminderIsNotification"));
                    int reminderIsCompleted = cursor.getInt(cursor.getColumnIndex("reminderIsCompleted"));
                    Reminder reminder = new Reminder();
                    reminder.setReminderUUID(reminderUUID);
                    reminder.setReminderContent(reminderContent);
                    reminder.setReminderDate(reminderDate);
                    reminder.setReminderIsCompleted(reminderIsCompleted);
                    reminder.setReminderIsNotification(reminderIsNotification);
                    reminder.setReminderUserUUID(userUUID);
                    reminderList.add(reminder);
                }
            } finally {
                cursor.close();
            }
        }
        return reminderList;
    }
}
