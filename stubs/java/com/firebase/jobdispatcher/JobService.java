// Stand-in for firebase-jobdispatcher's JobService: a Service that runs a job when it is started.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Each start (the ACTION_EXECUTE intent) runs onStartJob. The service stops once the job is done:
 * when onStartJob returns false, or when jobFinished is called. Stopping it while a job runs
 * calls onStopJob.
 */
public abstract class JobService extends Service {

    private JobParameters running;

    /** True while the job goes on in the background; it then ends with jobFinished. */
    public abstract boolean onStartJob(JobParameters job);

    /** True if the job should run again later. */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        JobParameters job = new JobParameters();
        synchronized (this) {
            running = job;
        }
        if (!onStartJob(job)) jobFinished(job, false);
        return START_NOT_STICKY;
    }

    /**
     * Nothing here schedules jobs, so needsReschedule is not acted on.
     */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        synchronized (this) {
            if (running != job) return;
            running = null;
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        JobParameters job;
        synchronized (this) {
            job = running;
            running = null;
        }
        if (job != null) onStopJob(job);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
