// Stand-in for firebase-jobdispatcher's FirebaseJobDispatcher: hands job requests to its Driver.
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {

    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    /** 0 is success. */
    public int cancel(String tag) {
        return driver.cancel(tag);
    }
}
