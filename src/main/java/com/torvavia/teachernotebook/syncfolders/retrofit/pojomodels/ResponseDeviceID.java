/*
 * Maps a device reply onto boxed fields with plain getters and setters. The keys "code",
 * "deviceCount", "loginDeviceID", "hata" and "deviceSyncStatus" each fill the field named in their
 * annotation.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDeviceID {

    /**
     * Integer and Boolean are boxed types. A key that is absent or sent as null stays null here,
     * and unboxing it into an int or boolean at a call site throws NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("deviceCount")
    @Expose
    private Integer deviceCount;
    @SerializedName("loginDeviceID")
    @Expose
    private String loginDeviceID;
    @SerializedName("hata")
    @Expose
    private Boolean hata;
    @SerializedName("deviceSyncStatus")
    @Expose
    private Integer deviceSyncStatus;

    public Integer getCode() {
        return code;
    }

    public Integer getDeviceCount() {
        return deviceCount;
    }

    public Integer getDeviceSyncStatus() {
        return deviceSyncStatus;
    }

    public Boolean getHata() {
        return hata;
    }

    public String getLoginDeviceID() {
        return loginDeviceID;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDeviceCount(Integer deviceCount) {
        this.deviceCount = deviceCount;
    }

    public void setDeviceSyncStatus(Integer deviceSyncStatus) {
        this.deviceSyncStatus = deviceSyncStatus;
    }

    public void setHata(Boolean hata) {
        this.hata = hata;
    }

    public void setLoginDeviceID(String loginDeviceID) {
        this.loginDeviceID = loginDeviceID;
    }
}
