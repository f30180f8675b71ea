/*
 * Maps rows from the periods table behind PeriodsEntry.CONTENT_URI to Period objects. Each static
 * method runs one ContentResolver query with a projection and an optional periodUUID, seasonUUID
 * or periodSyncStatus filter, fills new Period objects through setters, and closes the cursor. A
 * period points to its season through the seasonUUID column, which is what getPeriodList filters
 * on. Columns a query does not select leave their fields null or 0.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract.PeriodsEntry;

import java.util.ArrayList;
import java.util.List;

public class Period {
    private String periodUUID;
    private String periodName;
    private String periodSeasonUUID;
    private String periodUserUUID;
    /**
     * Marked transient, so standard Java serialization skips it; among the queries only
     * getPeriodDetail fills it.
     */
    private transient int periodSyncStatus;

    public Period() {

    }

    /**
     * Sets every field at once, sync status included; the query methods in this class use the
     * no-argument constructor and setters instead.
     */
    public Period(String periodUUID, String periodName, String periodSeasonUUID, String periodUserUUID, int periodSyncStatus) {
        this.periodUUID = periodUUID;
        this.periodName = periodName;
        this.periodSeasonUUID = periodSeasonUUID;
        this.periodUserUUID = periodUserUUID;
        this.periodSyncStatus = periodSyncStatus;
    }

    /**
     * Returns every period row, with no filter by user; periodUserUUID is only copied onto each
     * object. Sync status is not read and stays 0, and a null cursor gives an empty list.
     */
    public static List<Period> getAllPeriodList(Context context, String periodUserUUID) {
        List<Period> periodList = new ArrayList<>();
        String[] selectedColumn = {
                "periodUUID",
                "seasonUUID",
                "periodName"
        };

        Cursor cursor = context.getContentResolver().query(
                PeriodsEntry.CONTENT_URI,
                selectedColumn,
                null,
                null,
                null
        );

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String periodUUID = cursor.getString(cursor.getColumnIndex("periodUUID"));
                    String periodSeasonUUID = cursor.getString(cursor.getColumnIndex("seasonUUID"));
                    String periodName = cursor.getString(cursor.getColumnIndex("periodName"));

                    Period period = new Period();
                    period.setPeriodUUID(periodUUID);
                    period.setPeriodSeasonUUID(periodSeasonUUID);
                    period.setPeriodName(periodName);
                    period.setPeriodUserUUID(periodUserUUID);
                    periodList.add(period);
                }
            } finally {
                cursor.close();
            }
        }
        return periodList;
    }

    /**
     * Reads name and sync status for one period. Unlike Lesson.getLessonDetails, the UUID is set
     * only inside the found branch, so a missing row returns a Period whose fields are all null or
     * 0; the method itself never returns null.
     */
    public static Period getPeriodDetail(Context context, String periodUUID) {

        Period period = new Period();
        String[] selectedColumn = {
                "periodName",
                "periodSyncStatus"
        };

        String whereClause = "periodUUID=?";

        String[] whereCondition = {periodUUID};

        Cursor cursor = context.getContentResolver().query(PeriodsEntry.CONTENT_URI, selectedColumn, whereClause, whereCondition, null);
        cursor.moveToFirst();

        // Both branches close the cursor: the try/finally when a row exists, the else when the
        // count is zero.
        if (cursor.getCount() > 0) {
            try {
                String periodName = cursor.getString(cursor.getColumnIndex("periodName"));
                int periodSyncStatus = cursor.getInt(cursor.getColumnIndex("periodSyncStatus"));
                period.setPeriodName(periodName);
                period.setPeriodUUID(periodUUID);
                period.setPeriodSyncStatus(periodSyncStatus);
            } finally {
                cursor.close();
            }
        } else {
            cursor.close();
        }
        return period;
    }

    /**
     * Lists the periods of one season sorted by name ascending; seasonUUID comes from the
     * parameter rather than the row. Unlike Lesson.getLessonList, sync status is not selected, so
     * it stays 0 along with a null user UUID.
     */
    public static List<Period> getPeriodList(Context context, String periodSeasonUUID) {
        List<Period> periodList = new ArrayList<>();

        String[] selectedColumn = {
                "periodUUID",
                "periodName"
        };

        String orderBy = "periodName ASC ";

        String whereClause = "seasonUUID=?";
        String[] whereCondition = {periodSeasonUUID};

        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(PeriodsEntry.CONTENT_URI, selectedColumn, whereClause, whereCondition, orderBy);

            // Any exception thrown while querying or reading is caught below, and the method then
            // returns the periods read before it.
            while (cursor.moveToNext()) {
                String periodName = cursor.getString(cursor.getColumnIndex("periodName"));
                String periodUUID = cursor.getString(cursor.getColumnIndex("periodUUID"));

                Period period = new Period();
                period.setPeriodUUID(periodUUID);
                period.setPeriodName(periodName);
                period.setPeriodSeasonUUID(periodSeasonUUID);

                periodList.add(period);
            }
        } catch (Exception ex) {
            ex.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
        return periodList;
    }

    /**
     * Returns periods whose periodSyncStatus equals the given value, passed as a string argument
     * so 2 becomes "2". It does not filter by user, stamps periodUserUUID from the argument onto
     * each result, and leaves sync status 0 because that column is not selected.
     */
    public static List<Period> getSyncPeriodList(Context context, String periodUserUUID, int periodSyncStatus) {
        List<Period> periodList = new ArrayList<>();
        String[] selectedColumn = {
                "periodUUID",
                "seasonUUID",
                "periodName"
        };

        String whereClause = "periodSyncStatus=?";
        String[] whereCondition = {String.valueOf(periodSyncStatus)};

        Cursor cursor = context.getContentResolver().query(
                PeriodsEntry.CONTENT_URI,
                selectedColumn,
                whereClause,
                whereCondition,
                null
        );

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String periodUUID = cursor.getString(cursor.getColumnIndex("periodUUID"));
                    String periodSeasonUUID = cursor.getString(cursor.getColumnIndex("seasonUUID"));
                    String periodName = cursor.getString(cursor.getColumnIndex("periodName"));

                    Period period = new Period();
                    period.setPeriodUUID(periodUUID);
                    period.setPeriodSeasonUUID(periodSeasonUUID);
                    period.setPeriodName(periodName);
                    period.setPeriodUserUUID(periodUserUUID);
                    periodList.add(period);
                }
            } finally {
                cursor.close();
            }
        }
        return periodList;
    }

    public String getPeriodName() {
        return periodName;
    }

    public String getPeriodSeasonUUID() {
        return periodSeasonUUID;
    }

    public int getPeriodSyncStatus() {
        return periodSyncStatus;
    }

    public String getPeriodUUID() {
        return periodUUID;
    }

    public String getPeriodUserUUID() {
        return periodUserUUID;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public void setPeriodSeasonUUID(String periodSeasonUUID) {
        this.periodSeasonUUID = periodSeasonUUID;
    }

    public void setPeriodSyncStatus(int periodSyncStatus) {
        this.periodSyncStatus = periodSyncStatus;
    }

    public void setPeriodUUID(String periodUUID) {
        this.periodUUID = periodUUID;
    }

    public void setPeriodUserUUID(String periodUserUUID) {
        this.periodUserUUID = periodUserUUID;
    }
}
