/*
 * Holds one row of sync settings (a status number, a long date value, and auto-update and Wi-Fi
 * values stored as ints) and reads it from SyncStatusEntry.CONTENT_URI. getSyncStatus fetches only
 * the status number, while getSyncStatusDetails builds an instance from the whole row. Both read
 * only the first row of an unfiltered query and close the cursor before returning.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

/**
 * Senkronizasyon değerleri sınıfı
 * <p>
 * Otomatik senkronizasyon ayarları için gerekli sınıf
 */

public class SyncStatus {
    /**
     * getSyncStatusDetails does not read this field from the table, so it stays 0 on the instances
     * it builds.
     */
    private int syncStatusID;

    private int syncStatusInfo;

    private long syncStatusDate;

    private int syncStatusAutoUpdate;

    private int syncStatusWifi;

    //region Getter and Setter
    public int getSyncStatusAutoUpdate() {
        return syncStatusAutoUpdate;
    }

    public long getSyncStatusDate() {
        return syncStatusDate;
    }

    public int getSyncStatusID() {
        return syncStatusID;
    }

    public int getSyncStatusInfo() {
        return syncStatusInfo;
    }

    public int getSyncStatusWifi() {
        return syncStatusWifi;
    }

    public void setSyncStatusAutoUpdate(int syncStatusAutoUpdate) {
        this.syncStatusAutoUpdate = syncStatusAutoUpdate;
    }

    public void setSyncStatusDate(long syncStatusDate) {
        this.syncStatusDate = syncStatusDate;
    }

    public void setSyncStatusID(int syncStatusID) {
        this.syncStatusID = syncStatusID;
    }

    public void setSyncStatusInfo(int syncStatusInfo) {
        this.syncStatusInfo = syncStatusInfo;
    }

    public void setSyncStatusWifi(int syncStatusWifi) {
        this.syncStatusWifi = syncStatusWifi;
    }
    //endregion

    public SyncStatus(){

    }

    /**
     * Senkronizasyon değerini getir
     * @param context
     * @return senkron değeri
     */
    public static int getSyncStatus(Context context){

        String[] mSyncStatusInfoProjection = { "syncStatusInfo"};

        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.SyncStatusEntry.CONTENT_URI,mSyncStatusInfoProjection,
                null,
                null,null);

        if(cursor != null){
            // Only the first row matters. With no rows or a null cursor the method returns 0, so 0
            // is both a possible stored value and the fallback.
            cursor.moveToFirst();
            if(cursor.getCount() > 0){
                try{
                    return cursor.getInt(cursor.getColumnIndex("syncStatusInfo"));
                }finally {
                    cursor.close();
                }
            }
            // Reached only on an empty cursor, because the non-empty branch returns through the
            // finally block, which has already closed the cursor.
            cursor.close();
        }
        return 0;
    }

    /**
     * Senkronizasyon ayar değerlerini getir
     * @param context
     * @return senkronizasyon detay değeri
     */
    public static SyncStatus getSyncStatusDetails(Context context){
        String[] mSyncStatusInfoProjection = {  "syncStatusInfo",
                "syncStatusDate",
                "syncStatusAutoUpdate",
                "syncStatusWifi"};

        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.SyncStatusEntry.CONTENT_URI,mSyncStatusInfoProjection,
                null,
                null,null);

        // Returns null, not an empty instance, when the table has no rows or the query yields no
        // cursor, so callers must null-check the result.
        if(cursor != null){
            cursor.moveToFirst();
            if(cursor.getCount() > 0){
                try{
                    int mSyncStatusInfo = cursor.getInt(cursor.getColumnIndex("syncStatusInfo"));
                    long mSyncStatusDate = cursor.getLong(cursor.getColumnIndex("syncStatusDate"));
                    int mSyncStatusAutoUpdate = cursor.getInt(cursor.getColumnIndex("syncStatusAutoUpdate"));
                    int mSyncStatusWifi = cursor.getInt(cursor.getColumnIndex("syncStatusWifi"));

                    SyncStatus status = new SyncStatus();
                    status.setSyncStatusInfo(mSyncStatusInfo);
                    status.setSyncStatusDate(mSyncStatusDate);
                    status.setSyncStatusAutoUpdate(mSyncStatusAutoUpdate);
                    status.setSyncStatusWifi(mSyncStatusWifi);
                    return status;
                }finally {
                    cursor.close();
                }
            }
            cursor.close();
        }
        return null;
    }
}
