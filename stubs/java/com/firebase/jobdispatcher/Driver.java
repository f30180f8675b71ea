// Stand-in for firebase-jobdispatcher's Driver: what a FirebaseJobDispatcher hands its work to.
package com.firebase.jobdispatcher;

public interface Driver {

    /** Cancels the job with this tag; 0 is success. */
    int cancel(String tag);
}
