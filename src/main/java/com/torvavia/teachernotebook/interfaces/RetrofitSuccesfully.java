/*
 * A callback that passes a success flag together with a device ID string.
 */
package com.torvavia.teachernotebook.interfaces;

public interface RetrofitSuccesfully {
    void onSuccess(boolean onSuccess, String getDeviceID);
}
