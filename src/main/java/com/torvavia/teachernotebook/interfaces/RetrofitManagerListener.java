/*
 * Two callbacks, each passing a flag and a response code, one for success and one for error.
 */
package com.torvavia.teachernotebook.interfaces;

public interface RetrofitManagerListener {
    void onSuccess(boolean onSuccess, int responseCode);
    void onError(boolean onError, int responseCode);
}
