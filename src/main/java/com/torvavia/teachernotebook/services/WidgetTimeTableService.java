/*
 * Asks both time-table home-screen widget providers to redraw by sending each one an
 * ACTION_APPWIDGET_UPDATE broadcast that carries the IDs of its widgets currently placed.
 */
package com.torvavia.teachernotebook.services;

import android.app.IntentService;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import com.torvavia.teachernotebook.widgets.WidgetTimeTable;
import com.torvavia.teachernotebook.widgets.WidgetTimeTable2;

public class WidgetTimeTableService extends IntentService {

    public static final String TAG = Thread.currentThread().getName();

    public WidgetTimeTableService() {
        super("WidgetTimeTableService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Intent widgetIntent2 = new Intent(this, WidgetTimeTable.class);
        widgetIntent2.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // The IDs are looked up per provider class, so each broadcast targets only that provider's
        // own widgets; it is sent whatever the number of IDs found.
        int[] Ids = AppWidgetManager.getInstance(getApplication())
                .getAppWidgetIds(new ComponentName(getApplication(), WidgetTimeTable.class));
        widgetIntent2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, Ids);
        sendBroadcast(widgetIntent2);

        // Repeats the lookup and broadcast for WidgetTimeTable2 independently of the first
        // provider; both run in order on the IntentService worker thread.
        Intent widgetIntent3 = new Intent(this, WidgetTimeTable2.class);
        widgetIntent3.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] Ids2 = AppWidgetManager.getInstance(getApplication())
                .getAppWidgetIds(new ComponentName(getApplication(), WidgetTimeTable2.class));
        widgetIntent3.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, Ids2);
        sendBroadcast(widgetIntent3);
    }


}
