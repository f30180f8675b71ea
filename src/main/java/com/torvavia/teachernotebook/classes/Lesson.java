/*
 * Reads lesson rows from the content provider at LessonsEntry.CONTENT_URI and turns them into
 * Lesson objects or single column values. Each static method builds a projection and an optional
 * lessonUUID, classUUID or lessonSyncStatus filter, runs one query through the ContentResolver,
 * copies each matched row into a new Lesson through its setters, and closes the cursor. A field
 * whose column a query does not select stays null or 0, so which getters hold data depends on the
 * method that built the object. No state is kept between calls.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract.LessonsEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder of one lesson row; the user UUID is never read from the database here, only copied
 * from a caller's argument.
 */
public class Lesson {
    private String lessonClassUUID;
    private String lessonName;
    private String lessonUUID;
    private String lessonUserUUID;
    private int lessonType;
    /**
     * Marked transient, so standard Java serialization skips it; only getLessonDetails and
     * getLessonList fill it.
     */
    private transient int lessonSyncStatus;

    /**
     * Returns one Lesson for every row in the lessons table, because the query has no selection;
     * lessonUserUUID does not filter anything but is stamped onto each result. Sync status is not
     * selected, so it stays 0 on every returned object.
     */
    public static List<Lesson> getAllLessonList(Context context, String lessonUserUUID) {
        List<Lesson> lessonList = new ArrayList<>();
        String[] selectedColumn = {
                "lessonUUID",
                "lessonName",
                "classUUID",
                "lessonType"
        };

        Cursor cursor = context.getContentResolver().query(
                LessonsEntry.CONTENT_URI,
                selectedColumn,
                null,
                null,
                null
        );

        // A null cursor skips reading and returns the empty list; the finally closes the cursor
        // even if a column read throws partway through.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String lessonUUID = cursor.getString(cursor.getColumnIndex("lessonUUID"));
                    String lessonName = cursor.getString(cursor.getColumnIndex("lessonName"));
                    String lessonClassUUID = cursor.getString(cursor.getColumnIndex("classUUID"));
                    int lessonType = cursor.getInt(cursor.getColumnIndex("lessonType"));

                    Lesson lesson = new Lesson();
                    lesson.setLessonUUID(lessonUUID);
                    lesson.setLessonName(lessonName);
                    lesson.setLessonClassUUID(lessonClassUUID);
                    lesson.setLessonType(lessonType);
                    lesson.setLessonUserUUID(lessonUserUUID);
                    lessonList.add(lesson);
                }
            } finally {
                cursor.close();
            }
        }
        return lessonList;
    }

    /**
     * Looks up the class UUID of one lesson and returns null when no row has that lessonUUID; if
     * several rows matched, only the first is read.
     */
    public static String getLessonClassID(Context context, String lessonID) {
        String lessonClassID = null;
        String[] selectedColumn = {"classUUID"};
        String whereClause = "lessonUUID=?";
        String[] whereCondition = {lessonID};

        Cursor cursor = context.getContentResolver().query(LessonsEntry.CONTENT_URI, selectedColumn, whereClause, whereCondition, null);
        // moveToFirst puts the cursor on the first row so getString can read it; with zero rows
        // the count check below keeps the cursor from being read.
        cursor.moveToFirst();

        try {
            if (cursor.getCount() > 0) {
                lessonClassID = cursor.getString(cursor.getColumnIndex("classUUID"));
            }
        } finally {
            cursor.close();
        }
        return lessonClassID;
    }

    /**
     * Always returns a Lesson, never null: lessonUUID is set from the argument before the count
     * check, so a missing row gives an object with only its UUID set, name and class null and sync
     * status 0. Lesson type is not selected.
     */
    public static Lesson getLessonDetails(Context context, String lessonUUID) {
        Lesson lesson = new Lesson();
        String[] selectedColumn = {
                "lessonName",
                "classUUID",
                "lessonSyncStatus"
        };
        String whereClause = "lessonUUID=?";
        String[] whereCondition = {lessonUUID};

        Cursor cursor = context.getContentResolver().query(LessonsEntry.CONTENT_URI, selectedColumn, whereClause, whereCondition, null);
        if (cursor != null) {
            cursor.moveToFirst();
            try {
                lesson.setLessonUUID(lessonUUID);
                if (cursor.getCount() > 0) {
                    String lessonName = cursor.getString(cursor.getColumnIndex("lessonName"));
                    String lessonClassUUID = cursor.getString(cursor.getColumnIndex("classUUID"));
                    int lessonSyncStatus = cursor.getInt(cursor.getColumnIndex("lessonSyncStatus"));

                    lesson.setLessonName(lessonName);
                    lesson.setLessonClassUUID(lessonClassUUID);
                    lesson.setLessonSyncStatus(lessonSyncStatus);
                }
            } finally {
                cursor.close();
            }
        }
        return lesson;
    }

    /**
     * Lists the lessons of one class, sorted by name ascending through the sort order handed to
     * the provider. classUUID is not selected because every matching row equals the argument, so
     * it is copied from the parameter; type and user UUID stay unset.
     */
    public static List<Lesson> getLessonList(Context context, String lessonClassUUID) {
        List<Lesson> lessonList = new ArrayList<>();
        String[] columns = {
                "lessonUUID",
                "lessonName",
                "lessonSyncStatus"
        };
        String orderBy = "lessonName ASC ";
        String whereClause = "classUUID=?";
        String[] whereCondition = {lessonClassUUID};

        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(LessonsEntry.CONTENT_URI, columns, whereClause, whereCondition, orderBy);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String lessonUUID = cursor.getString(cursor.getColumnIndex("lessonUUID"));
                    String lessonName = cursor.getString(cursor.getColumnIndex("lessonName"));
                    int lessonSyncStatus = cursor.getInt(cursor.getColumnIndex("lessonSyncStatus"));
                    Lesson lesson = new Lesson();
                    lesson.setLessonUUID(lessonUUID);
                    lesson.setLessonClassUUID(lessonClassUUID);
                    lesson.setLessonName(lessonName);
                    lesson.setLessonSyncStatus(lessonSyncStatus);
                    lessonList.add(lesson);
                }
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        } finally {
            // The finally closes the cursor whether the loop finished or threw; the null check
            // covers a query that returned null or threw before cursor was assigned.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return lessonList;
    }

    /**
     * Returns the lesson's name, or the empty string when no row matches or the query returns
     * null; callers can't tell those cases from a stored empty name.
     */
    public static String getLessonName(Context context, String lessonID) {
        String lessonName = "";
        String[] selectedColumn = {"lessonName"};
        String whereClause = "lessonUUID=?";
        String[] whereCondition = {lessonID};

        Cursor cursor = context.getContentResolver().query(LessonsEntry.CONTENT_URI, selectedColumn, whereClause, whereCondition, null);
        if (cursor != null) {
            cursor.moveToFirst();
            try {
                if (cursor.getCount() > 0) {
                    lessonName = cursor.getString(cursor.getColumnIndex("lessonName"));
                }
            } finally {
                cursor.close();
            }
        }
        return lessonName;
    }

    /**
     * Collects lessons whose lessonSyncStatus equals the given value, passed as a string argument,
     * so 1 becomes "1". Like getAllLessonList it does not filter by user, stamps lessonUserUUID on
     * each result, and leaves sync status 0 on the returned objects because that column is not
     * selected.
     */
    public static List<Lesson> getSyncLessonList(Context context, String lessonUserUUID, int lessonSyncStatus) {
        List<Lesson> lessonList = new ArrayList<>();
        String[] selectedColumn = {
                "lessonUUID",
                "lessonName",
                "classUUID",
                "lessonType"
        };
        String whereClause = "lessonSyncStatus=?";
        String[] whereCondition = {String.valueOf(lessonSyncStatus)};

        Cursor cursor = context.getContentResolver().query(
                LessonsEntry.CONTENT_URI,
                selectedColumn,
                whereClause,
                whereCondition,
                null
        );

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String lessonUUID = cursor.getString(cursor.getColumnIndex("lessonUUID"));
                    String lessonName = cursor.getString(cursor.getColumnIndex("lessonName"));
                    String lessonClassUUID = cursor.getString(cursor.getColumnIndex("classUUID"));
                    int lessonType = cursor.getInt(cursor.getColumnIndex("lessonType"));

                    Lesson lesson = new Lesson();
                    lesson.setLessonUUID(lessonUUID);
                    lesson.setLessonClassUUID(lessonClassUUID);
                    lesson.setLessonName(lessonName);
                    lesson.setLessonType(lessonType);
                    lesson.setLessonUserUUID(lessonUserUUID);
                    lessonList.add(lesson);
                }
            } finally {
                cursor.close();
            }
        }
        return lessonList;
    }

    public String getLessonClassUUID() {
        return lessonClassUUID;
    }

    public String getLessonName() {
        return lessonName;
    }

    public int getLessonSyncStatus() {
        return lessonSyncStatus;
    }

    public int getLessonType() {
        return lessonType;
    }

    public String getLessonUUID() {
        return lessonUUID;
    }

    public String getLessonUserUUID() {
        return lessonUserUUID;
    }

    public void setLessonClassUUID(String lessonClassUUID) {
        this.lessonClassUUID = lessonClassUUID;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setLessonSyncStatus(int lessonSyncStatus) {
        this.lessonSyncStatus = lessonSyncStatus;
    }

    public void setLessonType(int lessonType) {
        this.lessonType = lessonType;
    }

    public void setLessonUUID(String lessonUUID) {
        this.lessonUUID = lessonUUID;
    }

    public void setLessonUserUUID(String lessonUserUUID) {
        this.lessonUserUUID = lessonUserUUID;
    }
}
