/*
 * Holds one sync entry (its own UUID, the name of the table it refers to, the UUID of the data
 * row, and a user UUID) and loads every such entry from SyncValuesEntry.CONTENT_URI.
 * getSyncValuesList reads three columns per row and takes the user UUID from Functions rather than
 * from the table. None of the fields are transient, so all four take part in Gson or Java
 * serialization of an instance.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;
import com.torvavia.teachernotebook.functions.Functions;

import java.util.ArrayList;
import java.util.List;

/**
 * Senkronizasyon sınıfı
 * <p>
 * Verilerin senkronizasyonu için gereken değerler sınıfı
 */

public class SyncValues {
    private String syncValuesUUID;

    private String syncValuesDataUUID;

    private String syncValuesTableName;

    private String syncValuesUserUUID;

    //region Getter and Setter
    public String getSyncValuesDataUUID() {
        return syncValuesDataUUID;
    }

    public String getSyncValuesTableName() {
        return syncValuesTableName;
    }

    public String getSyncValuesUUID() {
        return syncValuesUUID;
    }

    public String getSyncValuesUserUUID() {
        return syncValuesUserUUID;
    }

    public void setSyncValuesDataUUID(String syncValuesDataUUID) {
        this.syncValuesDataUUID = syncValuesDataUUID;
    }

    public void setSyncValuesTableName(String syncValuesTableName) {
        this.syncValuesTableName = syncValuesTableName;
    }

    public void setSyncValuesUUID(String syncValuesUUID) {
        this.syncValuesUUID = syncValuesUUID;
    }

    public void setSyncValuesUserUUID(String syncValuesUserUUID) {
        this.syncValuesUserUUID = syncValuesUserUUID;
    }

    //endregion

    /**
     * Senkron değerleri listesini getir
     *
     * @param context Uygulama verilerine ulaşmak için gereken context değeri
     * @return senkron değer listesi
     */
    public static List<SyncValues> getSyncValuesList(Context context) {
        // Returns every row without a filter, in cursor order; the list is empty, never null, when
        // there are no rows or the cursor is null.
        List<SyncValues> syncValuesList = new ArrayList<>();

        String[] projection = {"syncValuesUUID",
                "syncValuesTableName",
                "syncValuesDataUUID"};

        // The projection has no user column, so rows are not split by user at query time.
        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.SyncValuesEntry.CONTENT_URI,
                projection,
                null,
                null,
                null);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    int mSyncValuesUUIDCol = cursor.getInt(cursor.getColumnIndex("syncValuesUUID"));
                    String mSyncValuesUUID = cursor.getString(cursor.getColumnIndex("syncValuesUUID"));
                    String mSyncValuesTableName = cursor.getString(cursor.getColumnIndex("syncValuesTableName"));
                    String mSyncValuesDataID = cursor.getString(cursor.getColumnIndex("syncValuesDataUUID"));
                    // The user UUID is not a projected column.
                    // Functions.getUserUUIDSharedPreferences is called once per row, so a table of
                    // 50 rows makes 50 calls.
                    String mSyncValuesUserUUID = Functions.getUserUUIDSharedPreferences(context);

                    SyncValues syncValues = new SyncValues();
                    syncValues.setSyncValuesUUID(mSyncValuesUUID);
                    syncValues.setSyncValuesTableName(mSyncValuesTableName);
                    syncValues.setSyncValuesDataUUID(mSyncValuesDataID);
                    syncValues.setSyncValuesUserUUID(mSyncValuesUserUUID);
                    syncValuesList.add(syncValues);
                }
            } finally {
                // The finally block closes the cursor even if a column read or the Functions call
                // throws partway through the loop.
                cursor.close();
            }
        }

        return syncValuesList;
    }
}
