// Stand-in for firebase-jobdispatcher's GooglePlayDriver: Google Play's scheduler is not here.
package com.firebase.jobdispatcher;

import android.content.Context;

/**
 * No job is ever scheduled through Google Play here, so there is never one to cancel.
 */
public final class GooglePlayDriver implements Driver {

    public GooglePlayDriver(Context context) {
    }

    @Override
    public int cancel(String tag) {
        return 0;
    }
}
