/*
 * A callback with separate success and error flags, plus a method that reports a device ID, a seat
 * number and a response code.
 */
package com.torvavia.teachernotebook.interfaces;

public interface CheckDevice {
    void onSuccess(boolean success);
    void onError(boolean error);
    void getLoginDeviceID(String deviceID, int seat, int responseCode);
}
