/*
 * Plain data holder for three strings (a user UUID, a device ID and a record UUID) that are set
 * and read only through its getters and setters. It has no database access of its own and no
 * transient fields, so Gson and Java serialization include all three.
 */
package com.torvavia.teachernotebook.classes;

/**
 * Cihaz senkron id değerleri sınıfı
 * <p>
 * Senkron edilen cihaz id sini tutar
 */

public class SyncStatusDevice {
    private String syncStatusDeviceUserUUID;

    private String syncStatusDeviceDeviceID;

    private String syncStatusDeviceUUID;

    public String getSyncStatusDeviceDeviceID() {
        return syncStatusDeviceDeviceID;
    }

    public String getSyncStatusDeviceUUID() {
        return syncStatusDeviceUUID;
    }

    public String getSyncStatusDeviceUserUUID() {
        return syncStatusDeviceUserUUID;
    }

    public void setSyncStatusDeviceDeviceID(String syncStatusDeviceDeviceID) {
        this.syncStatusDeviceDeviceID = syncStatusDeviceDeviceID;
    }

    public void setSyncStatusDeviceUUID(String syncStatusDeviceUUID) {
        this.syncStatusDeviceUUID = syncStatusDeviceUUID;
    }

    public void setSyncStatusDeviceUserUUID(String syncStatusDeviceUserUUID) {
        this.syncStatusDeviceUserUUID = syncStatusDeviceUserUUID;
    }
}
