/*
 * Reads time-table slot rows from the content provider at
 * TeacherNotebookContract.TimeTableEntry.CONTENT_URI and maps each row onto a TimeTable holder
 * with start and end times, week day, order, season and user identifiers and a sync status. Every
 * static loader follows one path: build a projection and an optional selection, query through the
 * Context's ContentResolver, walk the cursor, copy columns through the setters into a new object,
 * and close the cursor. Each loader fills only the fields it projects or already knows from its
 * arguments, and the rest keep Java defaults (0 or null). Callers should read only the fields set
 * by the loader they used. Loaders share no state beyond the provider, and each call opens and
 * closes its own cursor.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

public class TimeTable {

    /**
     * Read with Cursor.getInt; no unit or range is checked here, so any int the provider stores
     * comes through unchanged.
     */
    private int timeTableEndTime;
    /**
     * Position value of the slot; getTimeTableListForWidget filters on it, and
     * getTimeTableListForAutoUptade reads it back for the rows of one day.
     */
    private int timeTableOrder;
    private String timeTableSeasonUUID;
    private int timeTableStartTime;
    /**
     * Marked transient, so Java serialization leaves it out; it is filled only by loaders that
     * project timeTableSyncStatus and is otherwise 0.
     */
    private transient int timeTableSyncStatus;
    private String timeTableUUID;
    /**
     * Never read from the provider; set only from the userUUID argument of getAllTimeTableList and
     * getSyncTimeTableList, so it is null on objects from any other loader.
     */
    private String timeTableUserUUID;
    /**
     * Bound as text when used in a selection, e.g. week day 3 is sent as "3" to match
     * timeTableWeekOfDay.
     */
    private int timeTableWeekOfDay;

    /**
     * Holds only defaults; the loaders build each instance field by field through the setters.
     */
    public TimeTable() {
    }

    /**
     * Returns every row the provider yields for the time-table URI, with no selection and no sort
     * order. userUUID does not narrow the query; it is only copied into each result. Sync status
     * is not projected, so it stays 0 on every result. A null cursor gives an empty list.
     */
    public static List<TimeTable> getAllTimeTableList(Context context, String userUUID) {
        List<TimeTable> timeTableList = new ArrayList<>();
        String[] projection = {
                "timeTableUUID",
                "timeTableSeasonUUID",
                "timeTableStartTime",
                "timeTableEndTime",
                "timeTableOrder",
                "timeTableWeekOfDay"
        };


        // The query sits outside any try, so an exception thrown by the resolver reaches the
        // caller instead of being caught here.
        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.TimeTableEntry.CONTENT_URI,
                projection,
                null,
                null,
                null);
        if (cursor != null) {
            // try/finally closes the cursor even if a getter throws in the middle of the loop;
            // that exception still propagates to the caller.
            try {
                while (cursor.moveToNext()) {

                    // Indexes are looked up again on each row; because the projection is fixed
                    // they resolve to the same positions every time.
                    int timeTableUUIDColumnIndex = cursor.getColumnIndex("timeTableUUID");
                    int timeTableSeasonUUIDColumnIndex = cursor.getColumnIndex("timeTableSeasonUUID");
                    int startTimeColumnIndex = cursor.getColumnIndex("timeTableStartTime");
                    int endTimeColumnIndex = cursor.getColumnIndex("timeTableEndTime");
                    int weekOfDayColumnIndex = cursor.getColumnIndex("timeTableWeekOfDay");
                    int orderColumnIndex = cursor.getColumnIndex("timeTableOrder");

                    String currentUUID = cursor.getString(timeTableUUIDColumnIndex);
                    String currentSeasonUUID = cursor.getString(timeTableSeasonUUIDColumnIndex);
                    int currentStartTime = cursor.getInt(startTimeColumnIndex);
                    int currentEndTime = cursor.getInt(endTimeColumnIndex);
                    int currentWeekOfDay = cursor.getInt(weekOfDayColumnIndex);
                    int currentOrder = cursor.getInt(orderColumnIndex);

                    TimeTable timeTable = new TimeTable();

                    timeTable.setTimeTableUUID(currentUUID);
                    timeTable.setTimeTableSeasonUUID(currentSeasonUUID);
                    timeTable.setTimeTableStartTime(currentStartTime);
                    timeTable.setTimeTableEndTime(currentEndTime);
                    timeTable.setTimeTableWeekOfDay(currentWeekOfDay);
                    timeTable.setTimeTableOrder(currentOrder);
                    // Taken from the argument, not from the cursor, because no user column is in
                    // the projection.
                    timeTable.setTimeTableUserUUID(userUUID);

                    timeTableList.add(timeTable);
                }
            } finally {
                cursor.close();
            }

        }
        return timeTableList;
    }

    /**
     * Same mapping as getAllTimeTableList, but narrowed to rows whose timeTableSyncStatus equals
     * syncStatus. The status is bound as text, so 1 becomes "1". The status column itself is not
     * projected, so each returned object still reports sync status 0, not the value it was
     * selected by.
     */
    public static List<TimeTable> getSyncTimeTableList(Context context, String userUUID, int syncStatus) {
        List<TimeTable> timeTableList = new ArrayList<>();
        String[] projection = {
                "timeTableUUID",
                "timeTableSeasonUUID",
                "timeTableStartTime",
                "timeTableEndTime",
                "timeTableOrder",
                "timeTableWeekOfDay"
        };
        String selection = "timeTableSyncStatus=?";
        // Selection arguments are strings only; String.valueOf turns the int filter into its
        // decimal text.
        String[] selectionArgs = new String[]{String.valueOf(syncStatus)};

        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.TimeTableEntry.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {

                    int timeTableUUIDColumnIndex = cursor.getColumnIndex("timeTableUUID");
                    int timeTableSeasonUUIDColumnIndex = cursor.getColumnIndex("timeTableSeasonUUID");
                    int startTimeColumnIndex = cursor.getColumnIndex("timeTableStartTime");
                    int endTimeColumnIndex = cursor.getColumnIndex("timeTableEndTime");
                    int weekOfDayColumnIndex = cursor.getColumnIndex("timeTableWeekOfDay");
                    int orderColumnIndex = cursor.getColumnIndex("timeTableOrder");

                    String currentUUID = cursor.getString(timeTableUUIDColumnIndex);
                    String currentSeasonUUID = cursor.getString(timeTableSeasonUUIDColumnIndex);
                    int currentStartTime = cursor.getInt(startTimeColumnIndex);
                    int currentEndTime = cursor.getInt(endTimeColumnIndex);
                    int currentWeekOfDay = cursor.getInt(weekOfDayColumnIndex);
                    int currentOrder = cursor.getInt(orderColumnIndex);

                    TimeTable timeTable = new TimeTable();

                    timeTable.setTimeTableUUID(currentUUID);
                    timeTable.setTimeTableSeasonUUID(currentSeasonUUID);
                    timeTable.setTimeTableStartTime(currentStartTime);
                    timeTable.setTimeTableEndTime(currentEndTime);
                    timeTable.setTimeTableWeekOfDay(currentWeekOfDay);
                    timeTable.setTimeTableOrder(currentOrder);
                    timeTable.setTimeTableUserUUID(userUUID);

                    timeTableList.add(timeTable);
                }
            } finally {
                cursor.close();
            }

        }
        return timeTableList;
    }

    /**
     * Looks up one slot by UUID and fills only its start time, end time and sync status plus the
     * UUID argument; season, week day, order and user stay unset. When the cursor is null or
     * empty, a fresh TimeTable with a null UUID and zero times is returned, not null. When several
     * rows match, only the first is read.
     */
    public static TimeTable getTimeTableDetails(Context context, String timeTableUUID) {

        TimeTable timeTable = new TimeTable();
        String[] projection = {
                "timeTableStartTime",
                "timeTableEndTime",
                "timeTableSyncStatus"
        };
        String selection = "timeTableUUID=?";
        String[] selectionArgs = new String[]{timeTableUUID};

        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.TimeTableEntry.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);
        if (cursor != null) {
            // Called before the count test; on an empty cursor it returns false and the else
            // branch below closes the cursor.
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                try {

                    // The UUID is copied from the argument because it is not in the projection.
                    String currentUUID = timeTableUUID;

                    int startTimeColumnIndex = cursor.getColumnIndex("timeTableStartTime");
                    int endTimeColumnIndex = cursor.getColumnIndex("timeTableEndTime");
                    int syncStatusColumnIndex = cursor.getColumnIndex("timeTableSyncStatus");

                    int currentStartTime = cursor.getInt(startTimeColumnIndex);
                    int currentEndTime = cursor.getInt(endTimeColumnIndex);
                    int currentSyncStatus = cursor.getInt(syncStatusColumnIndex);

                    timeTable.setTimeTableUUID(currentUUID);
                    timeTable.setTimeTableStartTime(currentStartTime);
                    timeTable.setTimeTableEndTime(currentEndTime);
                    timeTable.setTimeTableSyncStatus(currentSyncStatus);
                } finally {
                    cursor.close();
                }
            } else {
                // Empty result: the cursor is still closed here, since the finally block above
                // only covers the non-empty branch.
                cursor.close();
            }
        }
        return timeTable;
    }

    /**
     * Returns the slots of one season on one week day, earliest timeTableStartTime first. Season
     * and week day are copied from the arguments, and user UUID stays null. Any exception from the
     * query or the loop is caught, and the rows added before it are returned, so a caller can get
     * a partial or empty list with no error.
     */
    public static List<TimeTable> getTimeTableList(Context context, String seasonUUID, int weekOfDay) {
        List<TimeTable> timeTableList = new ArrayList<>();


        String[] projection = {
                "timeTableUUID",
                "timeTableStartTime",
                "timeTableEndTime",
                "timeTableOrder",
                "timeTableSyncStatus"
        };
        // Both conditions must hold: season "S" with weekOfDay 2 binds {"S", "2"} and matches only
        // rows with both values.
        String selection = "timeTableSeasonUUID=? AND timeTableWeekOfDay=?";
        String[] selectionArgs = new String[]{seasonUUID, String.valueOf(weekOfDay)};
        // Ascending start time puts a slot starting at 1 before one starting at 2; rows with equal
        // start times come back in the provider's order.
        String sortOrder = "timeTableStartTime ASC ";

        // Declared before the try so the finally block can see it; it stays null if the query call
        // throws.
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(TeacherNotebookContract.TimeTableEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder);
            if (cursor != null) {
                while (cursor.moveToNext()) {

                    int timeTableUUIDColumnIndex = cursor.getColumnIndex("timeTableUUID");
                    int startTimeColumnIndex = cursor.getColumnIndex("timeTableStartTime");
                    int endTimeColumnIndex = cursor.getColumnIndex("timeTableEndTime");
                    int syncStatusColumnIndex = cursor.getColumnIndex("timeTableSyncStatus");
                    int orderColumnIndex = cursor.getColumnIndex("timeTableOrder");

                    String currentUUID = cursor.getString(timeTableUUIDColumnIndex);
                    int currentStartTime = cursor.getInt(startTimeColumnIndex);
                    int currentEndTime = cursor.getInt(endTimeColumnIndex);
                    int currentSyncStatus = cursor.getInt(syncStatusColumnIndex);
                    int currentOrder = cursor.getInt(orderColumnIndex);

                    TimeTable timeTable = new TimeTable();

                    timeTable.setTimeTableUUID(currentUUID);
                    timeTable.setTimeTableSeasonUUID(seasonUUID);
                    timeTable.setTimeTableStartTime(currentStartTime);
                    timeTable.setTimeTableEndTime(currentEndTime);
                    timeTable.setTimeTableWeekOfDay(weekOfDay);
                    timeTable.setTimeTableSyncStatus(currentSyncStatus);
                    timeTable.setTimeTableOrder(currentOrder);

                    timeTableList.add(timeTable);
                }

            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        } finally {
            // isClosed guards against a second close, and the null test covers a failed or null
            // query.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return timeTableList;
    }

    /**
     * Lighter variant of getTimeTableList with the same season and week-day filter and start-time
     * order, but each result carries only its UUID, order and sync status; season, week day, times
     * and user stay unset. Errors are caught the same way, returning whatever rows were read
     * before the failure.
     */
    public static List<TimeTable> getTimeTableListForAutoUptade(Context context, String seasonUUID, int weekOfDay, int order) {
        List<TimeTable> timeTableList = new ArrayList<>();


        String[] projection = {
                "timeTableUUID",
                "timeTableOrder",
                "timeTableSyncStatus"
        };
        String selection = "timeTableSeasonUUID=? AND timeTableWeekOfDay=?";
        String[] selectionArgs = new String[]{seasonUUID, String.valueOf(weekOfDay)};
        String sortOrder = "timeTableStartTime ASC ";

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(TeacherNotebookContract.TimeTableEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder);
            if (cursor != null) {
                while (cursor.moveToNext()) {

                    int timeTableUUIDColumnIndex = cursor.getColumnIndex("timeTableUUID");
                    int orderColumnIndex = cursor.getColumnIndex("timeTableOrder");
                    int syncStatusColumnIndex = cursor.getColumnIndex("timeTableSyncStatus");

                    String currentUUID = cursor.getString(timeTableUUIDColumnIndex);
                    int currentOrder = cursor.getInt(orderColumnIndex);
                    int currentSyncStatus = cursor.getInt(syncStatusColumnIndex);

                    TimeTable timeTable = new TimeTable();

                    timeTable.setTimeTableUUID(currentUUID);
                    timeTable.setTimeTableOrder(currentOrder);
                    timeTable.setTimeTableSyncStatus(currentSyncStatus);

                    timeTableList.add(timeTable);
                }

            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return timeTableList;
    }

    /**
     * Returns the slots of a season whose timeTableOrder equals selectionTimeTableOrder, across
     * all week days, ordered by start time. For season "S" and order 2 it returns each row of "S"
     * with order 2, one per matching row. The order is copied from the argument while week day is
     * read per row; user UUID stays null and errors yield a possibly partial list.
     */
    public static List<TimeTable> getTimeTableListForWidget(Context context, String seasonUUID, int selectionTimeTableOrder) {
        List<TimeTable> timeTableList = new ArrayList<>();

        String[] projection = {
                "timeTableUUID",
                "timeTableStartTime",
                "timeTableEndTime",
                "timeTableWeekOfDay",
                "timeTableSyncStatus"
        };
        // Unlike getTimeTableList, the week day is not filtered here; the order value takes its
        // place.
        String selection = "timeTableSeasonUUID=? AND timeTableOrder=?";
        String[] selectionArgs = new String[]{seasonUUID, String.valueOf(selectionTimeTableOrder)};
        String sortOrder = "timeTableStartTime ASC ";

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(TeacherNotebookContract.TimeTableEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder);
            if (cursor != null) {
                while (cursor.moveToNext()) {

                    int timeTableUUIDColumnIndex = cursor.getColumnIndex("timeTableUUID");
                    int startTimeColumnIndex = cursor.getColumnIndex("timeTableStartTime");
                    int endTimeColumnIndex = cursor.getColumnIndex("timeTableEndTime");
                    int syncStatusColumnIndex = cursor.getColumnIndex("timeTableSyncStatus");
                    int weekOfDayColumnIndex = cursor.getColumnIndex("timeTableWeekOfDay");

                    String currentUUID = cursor.getString(timeTableUUIDColumnIndex);
                    int currentStartTime = cursor.getInt(startTimeColumnIndex);
                    int currentEndTime = cursor.getInt(endTimeColumnIndex);
                    int currentSyncStatus = cursor.getInt(syncStatusColumnIndex);
                    int currentWeekOfDay = cursor.getInt(weekOfDayColumnIndex);

                    TimeTable timeTable = new TimeTable();

                    timeTable.setTimeTableUUID(currentUUID);
                    timeTable.setTimeTableSeasonUUID(seasonUUID);
                    timeTable.setTimeTableStartTime(currentStartTime);
                    timeTable.setTimeTableEndTime(currentEndTime);
                    timeTable.setTimeTableWeekOfDay(currentWeekOfDay);
                    timeTable.setTimeTableSyncStatus(currentSyncStatus);
                    // Taken from the argument because every matching row has this order and the
                    // column is not projected.
                    timeTable.setTimeTableOrder(selectionTimeTableOrder);
                    timeTableList.add(timeTable);
                }

            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return timeTableList;
    }

    public int getTimeTableEndTime() {
        return timeTableEndTime;
    }

    public int getTimeTableOrder() {
        return timeTableOrder;
    }

    public String getTimeTableSeasonUUID() {
        return timeTableSeasonUUID;
    }

    public int getTimeTableStartTime() {
        return timeTableStartTime;
    }

    /**
     * 0 unless the object came from getTimeTableDetails, getTimeTableList,
     * getTimeTableListForAutoUptade or getTimeTableListForWidget, the only loaders that project
     * the status column.
     */
    public int getTimeTableSyncStatus() {
        return timeTableSyncStatus;
    }

    public String getTimeTableUUID() {
        return timeTableUUID;
    }

    /**
     * Null unless the object was built by getAllTimeTableList or getSyncTimeTableList.
     */
    public String getTimeTableUserUUID() {
        return timeTableUserUUID;
    }

    public int getTimeTableWeekOfDay() {
        return timeTableWeekOfDay;
    }

    public void setTimeTableEndTime(int timeTableEndTime) {
        this.timeTableEndTime = timeTableEndTime;
    }

    public void setTimeTableOrder(int timeTableOrder) {
        this.timeTableOrder = timeTableOrder;
    }

    public void setTimeTableSeasonUUID(String timeTableSeasonUUID) {
        this.timeTableSeasonUUID = timeTableSeasonUUID;
    }

    public void setTimeTableStartTime(int timeTableStartTime) {
        this.timeTableStartTime = timeTableStartTime;
    }

    public void setTimeTableSyncStatus(int timeTableSyncStatus) {
        this.timeTableSyncStatus = timeTableSyncStatus;
    }

    public void setTimeTableUUID(String timeTableUUID) {
        this.timeTableUUID = timeTableUUID;
    }

    public void setTimeTableUserUUID(String timeTableUserUUID) {
        this.timeTableUserUUID = timeTableUserUUID;
    }

    public void setTimeTableWeekOfDay(int timeTableWeekOfDay) {
        this.timeTableWeekOfDay = timeTableWeekOfDay;
    }
}
