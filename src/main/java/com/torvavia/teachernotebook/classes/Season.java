/*
 * Holds one season row and reads seasons from the seasons content provider URI; each season links
 * to a school through its school UUID. Most static methods follow one pattern: run a query, copy
 * each cursor row into a new Season through setters, then close the cursor. getSeasonSchoolID and
 * getSeasonDetail look up a single season by UUID. getSeasonList and getSeasonListWithParent list
 * the seasons of one school. getAllSeasonList and getSyncSeasonList read all rows, or only the
 * rows with one sync status. The two ClassAndLesson methods do not query seasons; they pair each
 * class from Classes.getClassesArrayList with each lesson that Lesson.getLessonList returns for
 * that class's UUID.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

public class Season {
    private String seasonUUID;
    private String seasonName;
    private String seasonSchoolUUID;
    private String seasonUserUUID;
    /**
     * Transient, so default Java serialization skips it; among the loaders only getSeasonDetail
     * reads it from the provider.
     */
    private transient int seasonSyncStatus;

    /**
     * Sets every field, including the transient sync status; the loaders here use the empty
     * constructor and setters instead.
     */
    public Season(String seasonID, String seasonName, String seasonSchoolID, String seasonUserID, int seasonSyncStatus) {
        this.seasonUUID = seasonID;
        this.seasonName = seasonName;
        this.seasonSchoolUUID = seasonSchoolID;
        this.seasonUserUUID = seasonUserID;
        this.seasonSyncStatus = seasonSyncStatus;
    }

    public Season() {
    }

    public String getSeasonUUID() {
        return seasonUUID;
    }

    public void setSeasonUUID(String seasonUUID) {
        this.seasonUUID = seasonUUID;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getSeasonSchoolUUID() {
        return seasonSchoolUUID;
    }

    public void setSeasonSchoolUUID(String seasonSchoolUUID) {
        this.seasonSchoolUUID = seasonSchoolUUID;
    }

    public String getSeasonUserUUID() {
        return seasonUserUUID;
    }

    public void setSeasonUserUUID(String seasonUserUUID) {
        this.seasonUserUUID = seasonUserUUID;
    }

    public int getSeasonSyncStatus() {
        return seasonSyncStatus;
    }

    public void setSeasonSyncStatus(int seasonSyncStatus) {
        this.seasonSyncStatus = seasonSyncStatus;
    }

    /**
     * No selection is passed, so every returned row is read; the schoolUUID column fills
     * seasonSchoolUUID, and userUUID is only copied onto each result.
     */
    public static List<Season> getAllSeasonList(Context context, String userUUID) {
        List<Season> seasonList = new ArrayList<>();
        String[] projectionSeason = {
                "seasonUUID",
                "schoolUUID",
                "seasonName"
        };
        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.SeasonsEntry.CONTENT_URI, projectionSeason, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String seasonUUID = cursor.getString(cursor.getColumnIndex("seasonUUID"));
                    String schoolUUID = cursor.getString(cursor.getColumnIndex("schoolUUID"));
                    String seasonName = cursor.getString(cursor.getColumnIndex("seasonName"));
                    Season season = new Season();
                    season.setSeasonUUID(seasonUUID);
                    season.setSeasonSchoolUUID(schoolUUID);
                    season.setSeasonName(seasonName);
                    season.setSeasonUserUUID(userUUID);
                    seasonList.add(season);
                }
            } finally {
                cursor.close();
            }
        }
        return seasonList;
    }

    /**
     * Sets only the UUID and name on each Season, sorted by seasonName ascending; the school, user
     * and sync fields keep their defaults.
     */
    public static List<Season> getSeasonList(Context context,String schoolUUID) {
        List<Season> seasonsList = new ArrayList<>();
        Cursor cursor = null;
        String[] projectionSeason = {
                "seasonUUID",
                "schoolUUID",
                "seasonName"
        };
        String selectionSeason = "schoolUUID=?";
        String[] selectionSeasonArgs = {schoolUUID};
        try {
            cursor = context.getContentResolver().query(TeacherNotebookContract.SeasonsEntry.CONTENT_URI, projectionSeason, selectionSeason, selectionSeasonArgs, "seasonName ASC ");
            while (cursor.moveToNext()) {
                String seasonName = cursor.getString(cursor.getColumnIndex("seasonName"));
                String seasonUUID = cursor.getString(cursor.getColumnIndex("seasonUUID"));
                Season season = new Season();
                season.setSeasonUUID(seasonUUID);
                season.setSeasonName(seasonName);
                seasonsList.add(season);
            }

        } catch (Exception e) {
            // Any exception while querying or reading is caught and not rethrown, so the list
            // holds whatever rows were read before it.
            e.getLocalizedMessage();

        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return seasonsList;
    }

    /**
     * Builds one ClassAndLesson for each class and lesson pair, in the order the two calls return
     * them; a class with no lessons adds nothing. With two classes holding 3 lessons and 1 lesson,
     * the result has 4 entries.
     */
    public static List<ClassAndLesson> getClassAndLessonList(Context context, String userUUID) {
        List<ClassAndLesson> classAndLessonList = new ArrayList<>();
        for (Classes c : Classes.getClassesArrayList(context, userUUID)) {
            for (Lesson l : Lesson.getLessonList(context, c.getClassUUID())) {
                ClassAndLesson classAndLesson = new ClassAndLesson();
                classAndLesson.setClassUUID(c.getClassUUID());
                classAndLesson.setClassName(c.getClassName());
                classAndLesson.setLessonUUID(l.getLessonUUID());
                classAndLesson.setLessonName(l.getLessonName());
                classAndLessonList.add(classAndLesson);
            }
        }
        return classAndLessonList;
    }

    /**
     * Returns the school UUID of the season with the given UUID, or the initial empty string when
     * no row matches.
     */
    public static String getSeasonSchoolID(Context context, String seasonUUID) {
        String schoolUUID = "";
        String[] projectionSchool = {
                "schoolUUID",
        };
        String selection = "seasonUUID=?";
        String[] selectionArgs = {seasonUUID};
        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.SeasonsEntry.CONTENT_URI, projectionSchool, selection, selectionArgs, null);
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            try {
                schoolUUID = cursor.getString(cursor.getColumnIndex("schoolUUID"));
            } finally {
                cursor.close();
            }
        } else {
            cursor.close();
        }
        return schoolUUID;
    }

    /**
     * Returns a Season even when no row matches; then the name and UUID stay null and the sync
     * status is 0. The UUID comes from the argument because it is not projected.
     */
    public static Season getSeasonDetail(Context context, String seasonID) {
        Season season = new Season();
        String[] projectionSeason = {
                "seasonName",
                "seasonSyncStatus",

        };
        String selection = "seasonUUID=?";
        String[] selectionArgs = {seasonID};
        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.SeasonsEntry.CONTENT_URI, projectionSeason, selection, selectionArgs, null);
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            try {
                String seasonName = cursor.getString(cursor.getColumnIndex("seasonName"));
                int seasonSyncStatus = cursor.getInt(cursor.getColumnIndex("seasonSyncStatus"));
                season.setSeasonName(seasonName);
                season.setSeasonUUID(seasonID);
                season.setSeasonSyncStatus(seasonSyncStatus);
            } finally {
                cursor.close();
            }
        } else {
            cursor.close();
        }
        return season;
    }

    /**
     * Projects and sets only seasonUUID, giving the IDs of one school's seasons; any exception is
     * wrapped in a RuntimeException, and the finally block still closes the cursor.
     */
    public static List<Season> getSeasonListWithParent(Context context, String schoolUUID) {
        List<Season> seasonsList = new ArrayList<>();
        Cursor cursor = null;
        String[] projectionSeason = {
                "seasonUUID"
        };
        String selectionSeason = "schoolUUID=?";
        String[] selectionSeasonArgs = {schoolUUID};
        try {
            cursor = context.getContentResolver().query(TeacherNotebookContract.SeasonsEntry.CONTENT_URI, projectionSeason, selectionSeason, selectionSeasonArgs, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String seasonUUID = cursor.getString(cursor.getColumnIndex("seasonUUID"));
                    Season season = new Season();
                    season.setSeasonUUID(seasonUUID);
                    seasonsList.add(season);
                }
            }

        } catch (Exception e) {
            throw new RuntimeException(e);

        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return seasonsList;
    }

    /**
     * Keeps only rows whose seasonSyncStatus equals the argument, bound as its decimal string, so
     * 0 is passed as 0 in text form; userUUID is copied onto each result and is not used in the
     * query.
     */
    public static List<Season> getSyncSeasonList(Context context,String userUUID, int seasonSyncStatus) {
        List<Season> seasonList = new ArrayList<>();
        String[] projectionSeason = {
                "seasonUUID",
                "schoolUUID",
                "seasonName"
        };
        String selection = "seasonSyncStatus=?";
        String[] selectionArgs = {String.valueOf(seasonSyncStatus)};
        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.SeasonsEntry.CONTENT_URI, projectionSeason, selection, selectionArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String seasonUUID = cursor.getString(cursor.getColumnIndex("seasonUUID"));
                    String schoolUUID = cursor.getString(cursor.getColumnIndex("schoolUUID"));
                    String seasonName = cursor.getString(cursor.getColumnIndex("seasonName"));
                    Season season = new Season();
                    season.setSeasonUUID(seasonUUID);
                    season.setSeasonSchoolUUID(schoolUUID);
                    season.setSeasonName(seasonName);
                    season.setSeasonUserUUID(userUUID);
                    seasonList.add(season);
                }
            } finally {
                cursor.close();
            }
        }
        return seasonList;
    }


    /**
     * Produces the same pairs as getClassAndLessonList, split in order into sublists. With 6 pairs
     * the counter is 4 at the first pair and 8 at the fifth, so the sublists hold 4 and 2 entries.
     * With no pairs the outer list stays empty.
     */
    public static List<List<ClassAndLesson>> getSeasonsClassAndLesson(Context context, String userUUID) {
        List<List<ClassAndLesson>> classAndLessonList = new ArrayList<>();
        // Groups the class/lesson pairs into sublists of four; starts at 4 so the first pair opens a sublist
        int subjectsLimit = 4;
        // Null until the first pair arrives; since the counter starts at a multiple of 4, a
        // sublist is created before the first add.
        List<ClassAndLesson> subjects = null;
        for (Classes c : Classes.getClassesArrayList(context, userUUID)) {
            for (Lesson l : Lesson.getLessonList(context, c.getClassUUID())) {
                if (subjectsLimit % 4 == 0) {
                    subjects = new ArrayList<>();
                    classAndLessonList.add(subjects);
                }
                ClassAndLesson classAndLesson = new ClassAndLesson();
                classAndLesson.setClassUUID(c.getClassUUID());
                classAndLesson.setClassName(c.getClassName());
                classAndLesson.setLessonUUID(l.getLessonUUID());
                classAndLesson.setLessonName(l.getLessonName());
                subjects.add(classAndLesson);
                // Counting up after each add makes the check above start a new sublist every
                // fourth pair.
                subjectsLimit++;
            }
        }
        return classAndLessonList;
    }
}
