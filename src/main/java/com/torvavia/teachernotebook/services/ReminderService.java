/*
 * Runs on an IntentService worker thread to post one notification for reminders due within the
 * next 24 hours. onHandleIntent loads reminders that are not completed and still flagged for
 * notification from the reminders content provider. It keeps those whose date falls in the window
 * and joins their contents into a numbered list. postNotification shows that list and then marks
 * each included reminder as notified, so a later run no longer selects it.
 */
package com.torvavia.teachernotebook.services;

import android.app.IntentService;
import android.app.Notification;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import br.com.goncalves.pugnotification.notification.PugNotification;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.classes.Reminder;
import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

public class ReminderService extends IntentService {

    /**
     * Replaced by the query result on each handled intent.
     */
    List<Reminder> reminders = new ArrayList<>();

    public ReminderService() {
        super("ReminderService");
    }

    public static final String TAG = Thread.currentThread().getName();

    private List<Reminder> getIncompleteReminderList(){
        List<Reminder> temp = new ArrayList<>();

        Cursor cursor = null;
        String[] projection = {
                "reminderUUID",
                "reminderContent",
                "reminderDate",
                "reminderIsCompleted",
                "reminderIsNotification",
                "reminderSyncStatus",
        };

        String selection = "reminderIsCompleted=? AND reminderIsNotification=?";

        // Selects rows with reminderIsCompleted 0 and reminderIsNotification 1; postNotification
        // sets the latter to 2, which drops a reminder from later queries.
        String[] args = {String.valueOf(0), String.valueOf(1)};

        try {

            cursor = getContentResolver().query(
                    TeacherNotebookContract.RemindersEntry.CONTENT_URI,
                    projection, selection, args, null
            );

            if (cursor != null){
                while (cursor.moveToNext()){

                    String uuid = cursor.getString(cursor.getColumnIndex("reminderUUID"));
                    String content = cursor.getString(cursor.getColumnIndex("reminderContent"));
                    long date = cursor.getLong(cursor.getColumnIndex("reminderDate"));
                    int isComp = cursor.getInt(cursor.getColumnIndex("reminderIsCompleted"));
                    int isNotif = cursor.getInt(cursor.getColumnIndex("reminderIsNotification"));
                    int syncStatus = cursor.getInt(cursor.getColumnIndex("reminderSyncStatus"));

                    Reminder reminder = new Reminder();
                    reminder.setReminderUUID(uuid);
                    reminder.setReminderContent(content);
                    reminder.setReminderDate(date);
                    reminder.setReminderIsCompleted(isComp);
                    reminder.setReminderIsNotification(isNotif);
                    reminder.setReminderSyncStatus(syncStatus);

                    temp.add(reminder);
                }
            }

        }catch (Exception e){
            e.getLocalizedMessage();
        }finally {
            // The cursor is closed in finally so it is released even when reading a row throws;
            // any rows read before the failure are still returned.
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }

        return temp;
    }

    /**
     * True only when taskDate is in the future and less than 86,400,000 ms (24 h) ahead: a
     * reminder 2 hours away qualifies, while one 25 hours away or already past does not.
     */
    private boolean notificationRequired(long taskDate){
        long now = System.currentTimeMillis();
        if (now > (taskDate - 24 * 60 * 60 * 1000) && now < taskDate)
            return true;
        return false;
    }

    private void postNotification(String content, List<Reminder> reminders){

        int requestCode = 4;
        Bundle bundle = new Bundle();
        bundle.putInt("fragment", requestCode);

        PugNotification.with(this)
                .load()
                .title("Yarın Yapılacaklar:")
                .message(content)
                .bigTextStyle(content)
                .smallIcon(R.drawable.logo)
                .largeIcon(R.drawable.logo)
                .flags(Notification.DEFAULT_ALL)
                .autoCancel(true)
                .simple()
                .build();

        // Each update sets reminderIsNotification to 2 and raises the sync status to 2 only when
        // it is 1; other sync values are left as they are.
        for (Reminder reminder: reminders) {
            ContentValues values = new ContentValues();
            values.put("reminderIsNotification", 2);

            if (reminder.getReminderSyncStatus() == 1)
                values.put("reminderSyncStatus", 2);

            String selection = "reminderUUID=?";
            String[] args = {reminder.getReminderUUID()};

            getApplicationContext().getContentResolver().update(TeacherNotebookContract.RemindersEntry.CONTENT_URI, values, selection, args);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        reminders = getIncompleteReminderList();

        List<Reminder> tl = new ArrayList<>();

        StringBuilder sb = new StringBuilder();
        int counter = 0;

        // The counter both numbers the lines and counts the matches, so two due reminders produce
        // "1. first" and "2. second" on separate lines, and zero matches posts nothing.
        for (Reminder t : reminders) {
            if (notificationRequired(t.getReminderDate())){
                counter++;
                sb.append(counter + ". " + t.getReminderContent());
                sb.append("\n");
                tl.add(t);
            }
        }

        if (counter > 0) postNotification(sb.toString(), tl);

    }
}
