/*
 * Reads the per-day entries of a time table from
 * TeacherNotebookContract.TimeTableDayEntry.CONTENT_URI; each entry ties a parent time-table UUID
 * and an order value to a class UUID and a lesson UUID, with a sync status. The static loaders
 * share one pattern: build a projection and selection, query through the Context's
 * ContentResolver, copy each cursor row into a new TimeTableDay through the setters, and close the
 * cursor. getTimeTableDayNotEmptyCount counts matching rows instead of building objects. Fields a
 * loader does not project keep Java defaults, so which getters carry data depends on the loader
 * that built the object.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

public class TimeTableDay {
    /**
     * getTimeTableDayNotEmptyCount leaves out entries whose value here is the text "null".
     */
    private String timeTableDayClassUUID;
    private String timeTableDayLessonUUID;
    /**
     * Matched together with timeTableUUID in getTimeTableDayForDayList and
     * getTimeTableDayNotEmptyCount, so one time table can hold several entries per order value.
     */
    private int timeTableDayOrder;
    /**
     * Marked transient, so Java serialization leaves it out; it stays 0 unless the loader
     * projected timeTableDaySyncStatus.
     */
    private transient int timeTableDaySyncStatus;
    private String timeTableDayUUID;
    /**
     * Never read from the provider; only getAllTimeTableDayList and getSyncTimeTableDayList set
     * it, from their userUUID argument.
     */
    private String timeTableDayUserUUID;
    /**
     * Parent time-table UUID; getTimeTableDayForDayList and getTimeTableDayList copy it from their
     * argument instead of reading it from the cursor.
     */
    private String timeTableUUID;

    public TimeTableDay() {
    }

    /**
     * Returns every entry the provider yields, with no selection and no sort order. userUUID only
     * labels each result and does not filter the query. Sync status is not projected, so it stays
     * 0. A null cursor gives an empty list, while an exception from the query propagates because
     * the call is outside the try.
     */
    public static List<TimeTableDay> getAllTimeTableDayList(Context context, String userUUID) {
        List<TimeTableDay> timeTableDayList = new ArrayList<>();
        String[] projection = {
                "timeTableDayUUID",
                "timeTableDayClassUUID",
                "timeTableDayLessonUUID",
                "timeTableDayOrder",
                "timeTableUUID"
        };


        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.TimeTableDayEntry.CONTENT_URI,
                projection,
                null,
                null,
                null);
        if (cursor != null) {
            try {
                // The finally block below closes the cursor even when a getter throws mid-loop;
                // the exception still reaches the caller.
                while (cursor.moveToNext()) {

                    int timeTableDayUUIDColumnIndex = cursor.getColumnIndex("timeTableDayUUID");
                    int timeTableDayClassUUIDColumnIndex = cursor.getColumnIndex("timeTableDayClassUUID");
                    int timeTableDayLessonUUIDColumnIndex = cursor.getColumnIndex("timeTableDayLessonUUID");
                    int timeTableDayOrderColumnIndex = cursor.getColumnIndex("timeTableDayOrder");
                    int timeTableUUIDColumnIndex = cursor.getColumnIndex("timeTableUUID");

                    String currentTimeTableDayUUID = cursor.getString(timeTableDayUUIDColumnIndex);
                    String currentTimeTableDayClassUUID = cursor.getString(timeTableDayClassUUIDColumnIndex);
                    String currentTimeTableDayLessonUUID = cursor.getString(timeTableDayLessonUUIDColumnIndex);
                    String currentTimeTableUUID = cursor.getString(timeTableUUIDColumnIndex);
                    int currentTimeTableDayOrder = cursor.getInt(timeTableDayOrderColumnIndex);

                    TimeTableDay timeTableDay = new TimeTableDay();

                    timeTableDay.setTimeTableDayUUID(currentTimeTableDayUUID);
                    timeTableDay.setTimeTableUUID(currentTimeTableUUID);
                    timeTableDay.setTimeTableDayClassUUID(currentTimeTableDayClassUUID);
                    timeTableDay.setTimeTableDayLessonUUID(currentTimeTableDayLessonUUID);
                    timeTableDay.setTimeTableDayOrder(currentTimeTableDayOrder);
                    // Set from the argument, since no user column is projected.
                    timeTableDay.setTimeTableDayUserUUID(userUUID);

                    timeTableDayList.add(timeTableDay);
                }
            } finally {
                cursor.close();
            }

        }
        return timeTableDayList;
    }

    /**
     * Like getAllTimeTableDayList but limited to rows whose timeTableDaySyncStatus equals
     * syncStatus, bound as text, so 2 becomes "2". The status column is not projected, so each
     * result still reports 0 rather than the value it was selected by.
     */
    public static List<TimeTableDay> getSyncTimeTableDayList(Context context, String userUUID, int syncStatus) {
        List<TimeTableDay> timeTableDayList = new ArrayList<>();
        String[] projection = {
                "timeTableDayUUID",
                "timeTableDayClassUUID",
                "timeTableDayLessonUUID",
                "timeTableDayOrder",
                "timeTableUUID"
        };
        String selection = "timeTableDaySyncStatus=?";
        String[] selectionArgs = new String[]{String.valueOf(syncStatus)};

        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.TimeTableDayEntry.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {

                    int timeTableDayUUIDColumnIndex = cursor.getColumnIndex("timeTableDayUUID");
                    int timeTableDayClassUUIDColumnIndex = cursor.getColumnIndex("timeTableDayClassUUID");
                    int timeTableDayLessonUUIDColumnIndex = cursor.getColumnIndex("timeTableDayLessonUUID");
                    int timeTableDayOrderColumnIndex = cursor.getColumnIndex("timeTableDayOrder");
                    int timeTableUUIDColumnIndex = cursor.getColumnIndex("timeTableUUID");

                    String currentTimeTableDayUUID = cursor.getString(timeTableDayUUIDColumnIndex);
                    String currentTimeTableDayClassUUID = cursor.getString(timeTableDayClassUUIDColumnIndex);
                    String currentTimeTableDayLessonUUID = cursor.getString(timeTableDayLessonUUIDColumnIndex);
                    String currentTimeTableUUID = cursor.getString(timeTableUUIDColumnIndex);
                    int currentTimeTableDayOrder = cursor.getInt(timeTableDayOrderColumnIndex);
                    TimeTableDay timeTableDay = new TimeTableDay();

                    timeTableDay.setTimeTableDayUUID(currentTimeTableDayUUID);
                    timeTableDay.setTimeTableUUID(currentTimeTableUUID);
                    timeTableDay.setTimeTableDayClassUUID(currentTimeTableDayClassUUID);
                    timeTableDay.setTimeTableDayLessonUUID(currentTimeTableDayLessonUUID);
                    timeTableDay.setTimeTableDayOrder(currentTimeTableDayOrder);
                    timeTableDay.setTimeTableDayUserUUID(userUUID);

                    timeTableDayList.add(timeTableDay);
                }
            } finally {
                cursor.close();
            }

        }
        return timeTableDayList;
    }

    /**
     * Fetches only the sync status of the entry with this UUID; every other field of the returned
     * object, including its UUID, stays unset. With no match the object is returned anyway, with
     * sync status 0. When several rows match, only the first is read.
     */
    public static TimeTableDay getTimeTableDayDetail(Context context, String timeTableDayUUID) {

        TimeTableDay timeTableDay = new TimeTableDay();
        String[] projection = {
                "timeTableDaySyncStatus"
        };
        String selection = "timeTableDayUUID=?";
        String[] selectionArgs = new String[]{timeTableDayUUID};

        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.TimeTableDayEntry.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);
        // Moves to the first row before the count test; on an empty cursor this returns false and
        // the else branch closes the cursor.
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            try {

                int syncStatusColumnIndex = cursor.getColumnIndex("timeTableDaySyncStatus");

                int currentSyncStatus = cursor.getInt(syncStatusColumnIndex);
                timeTableDay.setTimeTableDaySyncStatus(currentSyncStatus);
            } finally {
                cursor.close();
            }

        } else {
            cursor.close();
        }
        return timeTableDay;
    }

    /**
     * Returns the entries of one time table at one order value; UUID "T" with order 2 binds {"T",
     * "2"}. No sort order is passed, so rows come back in the provider's order. Any exception is
     * caught and the entries read so far are returned, which can leave the list partial or empty.
     */
    public static List<TimeTableDay> getTimeTableDayForDayList(Context context, String currentTimeTableUUID, int order) {
        List<TimeTableDay> timeTableDayList = new ArrayList<>();


        String[] projection = {
                "timeTableDayUUID",
                "timeTableDayClassUUID",
                "timeTableDayLessonUUID",
                "timeTableDayOrder",
                "timeTableDaySyncStatus"
        };
        String selection = "timeTableUUID=? AND timeTableDayOrder=?";
        String[] selectionArgs = new String[]{currentTimeTableUUID, String.valueOf(order)};

        // Declared outside the try so the finally block can close it; it stays null if the query
        // throws.
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(TeacherNotebookContract.TimeTableDayEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null);
            if (cursor != null) {
                while (cursor.moveToNext()) {

                    int timeTableDayUUIDColumnIndex = cursor.getColumnIndex("timeTableDayUUID");
                    int timeTableDayClassUUIDColumnIndex = cursor.getColumnIndex("timeTableDayClassUUID");
                    int timeTableDayLessonUUIDColumnIndex = cursor.getColumnIndex("timeTableDayLessonUUID");
                    int timeTableDayOrderColumnIndex = cursor.getColumnIndex("timeTableDayOrder");
                    int timeTableDaySyncStatusColumnIndex = cursor.getColumnIndex("timeTableDaySyncStatus");

                    String currentTimeTableDayUUID = cursor.getString(timeTableDayUUIDColumnIndex);
                    String currentTimeTableDayClassUUID = cursor.getString(timeTableDayClassUUIDColumnIndex);
                    String currentTimeTableDayLessonUUID = cursor.getString(timeTableDayLessonUUIDColumnIndex);
                    int currentTimeTableDaySyncStatus = cursor.getInt(timeTableDaySyncStatusColumnIndex);
                    int currentTimeTableDayOrder = cursor.getInt(timeTableDayOrderColumnIndex);

                    TimeTableDay timeTableDay = new TimeTableDay();

                    timeTableDay.setTimeTableDayUUID(currentTimeTableDayUUID);
                    // Copied from the argument, since the parent UUID is not projected and every
                    // row matched it.
                    timeTableDay.setTimeTableUUID(currentTimeTableUUID);
                    timeTableDay.setTimeTableDayClassUUID(currentTimeTableDayClassUUID);
                    timeTableDay.setTimeTableDayLessonUUID(currentTimeTableDayLessonUUID);
                    timeTableDay.setTimeTableDayOrder(currentTimeTableDayOrder);
                    timeTableDay.setTimeTableDaySyncStatus(currentTimeTableDaySyncStatus);

                    timeTableDayList.add(timeTableDay);
                }

            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        } finally {
            // The null test covers a failed query, and isClosed avoids a second close.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return timeTableDayList;
    }

    /**
     * Returns all entries of one time table, whatever their order value, with sync status included
     * and user UUID left null. Row order is the provider's, since no sort order is given.
     * Exceptions are caught, returning the entries read before the failure.
     */
    public static List<TimeTableDay> getTimeTableDayList(Context context, String currentTimeTableUUID) {
        List<TimeTableDay> timeTableDayList = new ArrayList<>();


        String[] projection = {
                "timeTableDayUUID",
                "timeTableDayClassUUID",
                "timeTableDayLessonUUID",
                "timeTableDayOrder",
                "timeTableDaySyncStatus"
        };
        String selection = "timeTableUUID=?";
        String[] selectionArgs = new String[]{currentTimeTableUUID};

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(TeacherNotebookContract.TimeTableDayEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null);
            if (cursor != null) {
                while (cursor.moveToNext()) {

                    int timeTableDayUUIDColumnIndex = cursor.getColumnIndex("timeTableDayUUID");
                    int timeTableDayClassUUIDColumnIndex = cursor.getColumnIndex("timeTableDayClassUUID");
                    int timeTableDayLessonUUIDColumnIndex = cursor.getColumnIndex("timeTableDayLessonUUID");
                    int timeTableDayOrderColumnIndex = cursor.getColumnIndex("timeTableDayOrder");
                    int timeTableDaySyncStatusColumnIndex = cursor.getColumnIndex("timeTableDaySyncStatus");

                    String currentTimeTableDayUUID = cursor.getString(timeTableDayUUIDColumnIndex);
                    String currentTimeTableDayClassUUID = cursor.getString(timeTableDayClassUUIDColumnIndex);
                    String currentTimeTableDayLessonUUID = cursor.getString(timeTableDayLessonUUIDColumnIndex);
                    int currentTimeTableDaySyncStatus = cursor.getInt(timeTableDaySyncStatusColumnIndex);
                    int currentTimeTableDayOrder = cursor.getInt(timeTableDayOrderColumnIndex);

                    TimeTableDay timeTableDay = new TimeTableDay();

                    timeTableDay.setTimeTableDayUUID(currentTimeTableDayUUID);
                    timeTableDay.setTimeTableUUID(currentTimeTableUUID);
                    timeTableDay.setTimeTableDayClassUUID(currentTimeTableDayClassUUID);
                    timeTableDay.setTimeTableDayLessonUUID(currentTimeTableDayLessonUUID);
                    timeTableDay.setTimeTableDayOrder(currentTimeTableDayOrder);
                    timeTableDay.setTimeTableDaySyncStatus(currentTimeTableDaySyncStatus);

                    timeTableDayList.add(timeTableDay);
                }

            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return timeTableDayList;
    }

    /**
     * Counts the entries of one time table at one order value whose class UUID differs from the
     * text "null"; rows are counted but their values are never read. currentMaxOrder holds this
     * row count, so three matching rows return 3. If the query throws, the catch leaves the count
     * at 0, or at the rows counted before a mid-loop failure.
     */
    public static int getTimeTableDayNotEmptyCount(Context context, String currentTimeTableUUID, int order) {
        int currentMaxOrder = 0;


        String[] projection = {
                "timeTableDayOrder"
        };
        String selection = "timeTableUUID=? AND timeTableDayOrder=? AND timeTableDayClassUUID!=?";
        // The third argument is the four-letter text "null", bound like any other string, so only
        // stored values equal to that text are excluded by this test.
        String[] selectionArgs = new String[]{currentTimeTableUUID, String.valueOf(order), "null"};

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(TeacherNotebookContract.TimeTableDayEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null);
            if (cursor != null) {
                while (cursor.moveToNext()) {

                    // One increment per row; the projected column itself is not read.
                    currentMaxOrder++;
                }

            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return currentMaxOrder;
    }

    public String getTimeTableDayClassUUID() {
        return timeTableDayClassUUID;
    }

    public String getTimeTableDayLessonUUID() {
        return timeTableDayLessonUUID;
    }

    public int getTimeTableDayOrder() {
        return timeTableDayOrder;
    }

    /**
     * 0 unless the object came from getTimeTableDayDetail, getTimeTableDayForDayList or
     * getTimeTableDayList, which project the status column.
     */
    public int getTimeTableDaySyncStatus() {
        return timeTableDaySyncStatus;
    }

    public String getTimeTableDayUUID() {
        return timeTableDayUUID;
    }

    /**
     * Null unless the object was built by getAllTimeTableDayList or getSyncTimeTableDayList.
     */
    public String getTimeTableDayUserUUID() {
        return timeTableDayUserUUID;
    }

    /**
     * Null on objects from getTimeTableDayDetail, which sets only the sync status.
     */
    public String getTimeTableUUID() {
        return timeTableUUID;
    }

    public void setTimeTableDayClassUUID(String timeTableDayClassUUID) {
        this.timeTableDayClassUUID = timeTableDayClassUUID;
    }

    public void setTimeTableDayLessonUUID(String timeTableDayLessonUUID) {
        this.timeTableDayLessonUUID = timeTableDayLessonUUID;
    }

    public void setTimeTableDayOrder(int timeTableDayOrder) {
        this.timeTableDayOrder = timeTableDayOrder;
    }

    public void setTimeTableDaySyncStatus(int timeTableDaySyncStatus) {
        this.timeTableDaySyncStatus = timeTableDaySyncStatus;
    }

    public void setTimeTableDayUUID(String timeTableDayUUID) {
        this.timeTableDayUUID = timeTableDayUUID;
    }

    public void setTimeTableDayUserUUID(String timeTableDayUserUUID) {
        this.timeTableDayUserUUID = timeTableDayUserUUID;
    }

    public void setTimeTableUUID(String timeTableUUID) {
        this.timeTableUUID = timeTableUUID;
    }

}
