/*
 * Responds to any broadcast it receives by scheduling two inexact, repeating daily wake-up alarms.
 * One starts the reminder service at about 18:00 and the other starts the timetable widget service
 * at about midnight.
 */
package com.torvavia.teachernotebook.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvavia.teachernotebook.services.ReminderService;
import com.torvavia.teachernotebook.services.WidgetTimeTableService;

import java.util.Calendar;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {


        // Today's date with the clock set to 18:00:00.000. If that moment has already passed, the
        // first trigger is in the past and the alarm is delivered soon after it is scheduled, then
        // about once a day.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 18);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.SECOND, 00);
        cal.set(Calendar.MILLISECOND, 0);



        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent1 = new Intent(context, ReminderService.class);
        PendingIntent pendingIntent = PendingIntent.getService(context, 100, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);


        /**
         * Update widget at 00:00
         */
        Calendar cal2 = Calendar.getInstance();
        // The start of today is almost always already past, so this alarm first fires shortly
        // after scheduling and then about once a day.
        cal2.set(Calendar.HOUR_OF_DAY, 00);
        cal2.set(Calendar.MINUTE, 00);
        cal2.set(Calendar.SECOND, 00);
        cal2.set(Calendar.MILLISECOND, 0);


        final AlarmManager alarmManager2 = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final Intent intent2 = new Intent(context, WidgetTimeTableService.class);
        // The different request codes, 100 and 210, keep the two PendingIntents separate. When
        // this receiver runs again, an equal PendingIntent replaces the existing alarm instead of
        // adding a second one.
        PendingIntent pendingIntent2 = PendingIntent.getService(context, 210, intent2, PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager2.setInexactRepeating(AlarmManager.RTC_WAKEUP, cal2.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent2);

    }
}
