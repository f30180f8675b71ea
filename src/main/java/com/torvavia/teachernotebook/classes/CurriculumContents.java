/*
 * Reads lesson curriculum rows from the content provider at CurriculumEntry.CONTENT_URI and maps
 * each one into a CurriculumContents object, which also serves as the value type. The full-table
 * read and the zero-status sync read fill the identifiers, the lesson link, the completion flag
 * and a user UUID taken from the caller; the non-zero sync read fills only a subset of these. The
 * per-lesson read also fills the text, week name, day range and sync status. Those extra fields
 * are transient, so serialization that skips transient fields keeps only the identifiers, lesson
 * UUID, completion flag and user UUID. Each call opens and closes its own cursor, and instances
 * share no state.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract.CurriculumEntry;

import java.util.ArrayList;
import java.util.List;

public class CurriculumContents {

    /**
     * Transient, like the start and end days, sync status and week name; only
     * getCurriculumContentList fills these five.
     */
    private transient String curriculumContent;
    /**
     * Read by the full-table read, the per-lesson read and the sync read when syncStatus is 0, and
     * left null by the sync read for any other status.
     */
    private String curriculumContentServerUUID;
    private String curriculumContentUUID;
    private transient long curriculumEndDay;

    /**
     * Read with getInt by every reader in this class.
     */
    private int curriculumIsComplete;

    /**
     * The full-table read and the zero-status sync read take this from the row, while
     * getCurriculumContentList copies it from its lessonUUID argument.
     */
    private String curriculumLessonUUID;

    /**
     * getCurriculumContentList sorts its rows in ascending order of this value.
     */
    private transient long curriculumStartDay;
    private transient int curriculumSyncStatus;

    /**
     * Never read from the table. The full-table and sync reads copy it from their gspUserID
     * argument, and getCurriculumContentList leaves it null.
     */
    private String curriculumUserUUID;

    private transient String curriculumWeekName;

    /**
     * Returns one object per row of the whole table, with no selection or sort, holding the
     * content UUID, server UUID, lesson UUID and completion flag; the user UUID comes from
     * gspUserID. A null cursor gives an empty list, and the finally block closes the cursor even
     * if a column read throws.
     */
    public static List<CurriculumContents> getAllCurriculumList(Context context, String gspUserID) {
        List<CurriculumContents> allCurriculumDetail = new ArrayList<>();
        CurriculumContents curriculumContents;
        String[] projection = {"curriculumContentUUID",
                "curriculumContentServerUUID",
                "curriculumLessonUUID",
                "curriculumIsComplete"};

        Cursor cursor = context.getContentResolver().query(CurriculumEntry.CONTENT_URI,
                projection,
                null,
                null,
                null);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String returnCurriculumUUID = cursor.getString(cursor.getColumnIndex(
                            "curriculumContentUUID"
                    ));
                    String returnCurriculumServerUUID = cursor.getString(cursor.getColumnIndex(
                            "curriculumContentServerUUID"
                    ));

                    String returnCurriculumLessonUUID = cursor.getString(cursor.getColumnIndex(
                            "curriculumLessonUUID"
                    ));

                    int returnCurriculumIsComplete = cursor.getInt(cursor.getColumnIndex(
                            "curriculumIsComplete"
                    ));

                    curriculumContents = new CurriculumContents();
                    curriculumContents.setCurriculumContentUUID(returnCurriculumUUID);
                    curriculumContents.setCurriculumContentServerUUID(returnCurriculumServerUUID);
                    curriculumContents.setCurriculumLessonUUID(returnCurriculumLessonUUID);
                    curriculumContents.setCurriculumIsComplete(returnCurriculumIsComplete);
                    curriculumContents.setCurriculumUserUUID(gspUserID);

                    allCurriculumDetail.add(curriculumContents);
                }
            } finally {
                cursor.close();
            }
        }

        return allCurriculumDetail;
    }

    /**
     * Returns every content row of one lesson, earliest curriculumStartDay first; rows with equal
     * start days have no defined order among themselves. All eight projected columns are read, the
     * lesson UUID comes from the argument and curriculumUserUUID stays unset. A null cursor gives
     * an empty list.
     */
    public static List<CurriculumContents> getCurriculumContentList(Context context, String lessonUUID) {
        List<CurriculumContents> allCurriculumContentDetail = new ArrayList<>();
        CurriculumContents curriculumContents;
        String[] projection = {"curriculumContentUUID",
                "curriculumContentServerUUID",
                "curriculumContent",
                "curriculumWeekName",
                "curriculumStartDay",
                "curriculumEndDay",
                "curriculumSyncStatus",
                "curriculumIsComplete"};

        String selection = "curriculumLessonUUID" + "=?";

        String[] selectionArgs = {lessonUUID};

        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(CurriculumEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    "curriculumStartDay" + " ASC ");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String returnCurriculumContentUUID = cursor.getString(cursor.getColumnIndex(
                            "curriculumContentUUID"
                    ));

                    String returnCurriculumContentServerUUID = cursor.getString(cursor.getColumnIndex(
                            "curriculumContentServerUUID"
                    ));

                    String returnCurriculumContent = cursor.getString(cursor.getColumnIndex(
                            "curriculumContent"
                    ));

                    String returnCurriculumWeekName = cursor.getString(cursor.getColumnIndex(
                            "curriculumWeekName"
                    ));

                    long returnCurriculumStartDay = cursor.getLong(cursor.getColumnIndex(
                            "curriculumStartDay"
                    ));

                    long returnCurriculumEndDay = cursor.getLong(cursor.getColumnIndex(
                            "curriculumEndDay"
                    ));

                    int returnCurriculumIsComplete = cursor.getInt(cursor.getColumnIndex(
                            "curriculumIsComplete"
                    ));

                    int returnCurriculumSyncStatus = cursor.getInt(cursor.getColumnIndex(
                            "curriculumSyncStatus"
                    ));

                    curriculumContents = new CurriculumContents();
                    curriculumContents.setCurriculumContentUUID(returnCurriculumContentUUID);
                    curriculumContents.setCurriculumContentServerUUID(returnCurriculumContentServerUUID);
                    curriculumContents.setCurriculumContent(returnCurriculumContent);
                    curriculumContents.setCurriculumWeekName(returnCurriculumWeekName);
                    curriculumContents.setCurriculumStartDay(returnCurriculumStartDay);
                    curriculumContents.setCurriculumEndDay(returnCurriculumEndDay);
                    curriculumContents.setCurriculumIsComplete(returnCurriculumIsComplete);
                    curriculumContents.setCurriculumSyncStatus(returnCurriculumSyncStatus);
                    curriculumContents.setCurriculumLessonUUID(lessonUUID);

                    allCurriculumContentDetail.add(curriculumContents);
                }
            }
        } catch (Exception e) {
            // Any exception stops the read and is passed on to the caller, and the
            // cursor is closed below.
            throw e;

        } finally {
            // The cursor is still null here when the query itself threw, so it is checked before
            // closing.
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }

        return allCurriculumContentDetail;
    }


    /**
     * Returns the content rows whose curriculumSyncStatus equals syncStatus, compared as its
     * decimal string. For status 0 each result carries the content UUID, server UUID, lesson UUID,
     * completion flag and user UUID. For any other value only the content UUID, completion flag
     * and user UUID are set. For example, syncStatus 2 queries two columns and gives objects whose
     * server and lesson UUIDs are null.
     */
    public static List<CurriculumContents> getSyncCurriculumList(Context context, String gspUserID, int syncStatus) {
        List<CurriculumContents> allCurriculumDetail = new ArrayList<>();
        CurriculumContents curriculumContents;
        String[] projection;
        // The projection must match the branch taken in the loop below. Android's getColumnIndex
        // returns -1 for a column missing from the projection, so the non-zero branch must not ask
        // for the server or lesson UUID.
        projection = syncStatus == 0 ?
                new String[]{"curriculumContentUUID",
                        "curriculumContentServerUUID",
                        "curriculumLessonUUID",
                        "curriculumIsComplete"}
                : new String[]{"curriculumContentUUID",
                "curriculumIsComplete"};


        String selection = "curriculumSyncStatus" + "=?";
        String[] selectionArgs = {String.valueOf(syncStatus)};

        Cursor cursor = context.getContentResolver().query(CurriculumEntry.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String returnCurriculumUUID;
                    String returnCurriculumServerUUID;
                    String returnCurriculumLessonUUID;
                    int returnCurriculumIsComplete;
                    // This is the same test as the projection choice, so each branch reads only
                    // columns its projection includes.
                    if (syncStatus == 0) {
                        returnCurriculumUUID = cursor.getString(cursor.getColumnIndex(
                                "curriculumContentUUID"
                        ));
                        returnCurriculumServerUUID = cursor.getString(cursor.getColumnIndex(
                                "curriculumContentServerUUID"
                        ));

                        returnCurriculumLessonUUID = cursor.getString(cursor.getColumnIndex(
                                "curriculumLessonUUID"
                        ));
                        returnCurriculumIsComplete = cursor.getInt(cursor.getColumnIndex(
                                "curriculumIsComplete"
                        ));

                        curriculumContents = new CurriculumContents();
                        curriculumContents.setCurriculumContentUUID(returnCurriculumUUID);
                        curriculumContents.setCurriculumContentServerUUID(returnCurriculumServerUUID);
                        curriculumContents.setCurriculumLessonUUID(returnCurriculumLessonUUID);
                        curriculumContents.setCurriculumIsComplete(returnCurriculumIsComplete);
                        curriculumContents.setCurriculumUserUUID(gspUserID);

                        allCurriculumDetail.add(curriculumContents);
                    } else {
                        returnCurriculumUUID = cursor.getString(cursor.getColumnIndex(
                                "curriculumContentUUID"
                        ));
                        returnCurriculumIsComplete = cursor.getInt(cursor.getColumnIndex(
                                "curriculumIsComplete"
                        ));

                        curriculumContents = new CurriculumContents();
                        curriculumContents.setCurriculumContentUUID(returnCurriculumUUID);
                        curriculumContents.setCurriculumIsComplete(returnCurriculumIsComplete);
                        curriculumContents.setCurriculumUserUUID(gspUserID);

                        allCurriculumDetail.add(curriculumContents);
                    }
                }
            } finally {
                // Closing in finally releases the cursor even if a column read throws; a null
                // cursor skips straight to returning the empty list.
                cursor.close();
            }
        }

        return allCurriculumDetail;
    }

    public String getCurriculumContent() {
        return curriculumContent;
    }

    public String getCurriculumContentServerUUID() {
        return curriculumContentServerUUID;
    }

    public String getCurriculumContentUUID() {
        return curriculumContentUUID;
    }

    public long getCurriculumEndDay() {
        return curriculumEndDay;
    }

    public int getCurriculumIsComplete() {
        return curriculumIsComplete;
    }

    public String getCurriculumLessonUUID() {
        return curriculumLessonUUID;
    }

    public long getCurriculumStartDay() {
        return curriculumStartDay;
    }

    public int getCurriculumSyncStatus() {
        return curriculumSyncStatus;
    }

    public String getCurriculumUserUUID() {
        return curriculumUserUUID;
    }

    public String getCurriculumWeekName() {
        return curriculumWeekName;
    }

    public void setCurriculumContent(String curriculumContent) {
        this.curriculumContent = curriculumContent;
    }

    public void setCurriculumContentServerUUID(String curriculumContentServerUUID) {
        this.curriculumContentServerUUID = curriculumContentServerUUID;
    }

    public void setCurriculumContentUUID(String curriculumContentUUID) {
        this.curriculumContentUUID = curriculumContentUUID;
    }

    public void setCurriculumEndDay(long curriculumEndDay) {
        this.curriculumEndDay = curriculumEndDay;
    }

    public void setCurriculumIsComplete(int curriculumIsComplete) {
        this.curriculumIsComplete = curriculumIsComplete;
    }

    public void setCurriculumLessonUUID(String curriculumLessonUUID) {
        this.curriculumLessonUUID = curriculumLessonUUID;
    }

    public void setCurriculumStartDay(long curriculumStartDay) {
        this.curriculumStartDay = curriculumStartDay;
    }

    public void setCurriculumSyncStatus(int curriculumSyncStatus) {
        this.curriculumSyncStatus = curriculumSyncStatus;
    }

    public void setCurriculumUserUUID(String curriculumUserUUID) {
        this.curriculumUserUUID = curriculumUserUUID;
    }

    public void setCurriculumWeekName(String curriculumWeekName) {
        this.curriculumWeekName = curriculumWeekName;
    }
}
