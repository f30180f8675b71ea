/*
 * Runs a background sync job for Firebase JobDispatcher on its own thread. onStartJob reads the
 * stored user UUID and, if one is present, posts all data needing sync through RetrofitManager. It
 * then reports the job finished and cancels the job tagged syncDataJobService. onStopJob
 * interrupts that thread.
 */
package com.torvavia.teachernotebook.services;

import android.content.Context;
import android.util.Log;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.torvavia.teachernotebook.functions.Functions;
import com.torvavia.teachernotebook.syncfolders.RetrofitManager;

public class SyncDataJobService extends JobService {

    private Thread mThread;

    @Override
    public boolean onStartJob(JobParameters job) {

        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Context c = getApplicationContext();

                String token = Functions.getUserUUIDSharedPreferences(c);
                // The sync only runs when the stored user UUID is not the literal string "null".
                // Otherwise the job is finished without rescheduling.
                if (!token.equals("null")){
                    RetrofitManager retrofitManager = new RetrofitManager(getApplicationContext(), false, null);
                    retrofitManager.postUsersAllNeedSyncData(token);

                    // jobFinished is called only after postUsersAllNeedSyncData returns, so the
                    // job counts as running until that call completes.
                    jobFinished(job, true);

                    FirebaseJobDispatcher firstDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(c));
                    firstDispatcher.cancel("syncDataJobService");
                } else {
                    jobFinished(job, false);
                }

            }
        });

        mThread.start();

        // Returning true tells the dispatcher that the work continues on the thread and that
        // jobFinished will report its end.
        return true;

    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {

        if (mThread != null){
            mThread.interrupt();
            mThread = null;
        }

        Log.e("SYNC SERVICE", "Arka Plan İşleri Durdu.");

        // Returning true asks the dispatcher to reschedule the job after it has been stopped.
        return true;
    }
}
