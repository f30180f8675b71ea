/*
 * Holds one school row and loads schools from the schools content provider URI through four static
 * methods. Each method runs a query, copies the columns it needs from the cursor into new School
 * objects through the setters, and closes the cursor before returning. getAllSchoolList and
 * getSyncSchoolList copy the caller's user UUID onto every result, and the second also filters by
 * sync status. getSchoolList sorts by name. getSchoolDetail fetches one school by its UUID.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

public class School {
    private String schoolUUID;
    private String schoolName;
    private String schoolUserUUID;
    /**
     * Transient, so default Java serialization skips it; of the loaders here only getSchoolDetail
     * reads it from the provider.
     */
    private transient int schoolSyncStatus;

    public String getSchoolUUID() {
        return schoolUUID;
    }

    public void setSchoolUUID(String schoolUUID) {
        this.schoolUUID = schoolUUID;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolUserUUID() {
        return schoolUserUUID;
    }

    public void setSchoolUserUUID(String schoolUserUUID) {
        this.schoolUserUUID = schoolUserUUID;
    }

    public int getSchoolSyncStatus() {
        return schoolSyncStatus;
    }

    public void setSchoolSyncStatus(int schoolSyncStatus) {
        this.schoolSyncStatus = schoolSyncStatus;
    }

    /**
     * No selection is passed, so all rows the provider returns are read; userUUID is only copied
     * onto each School and is not used to filter.
     */
    public static List<School> getAllSchoolList(Context context, String userUUID) {
        List<School> schoolsList = new ArrayList<>();
        String[] projectionSchool = {
                "schoolUUID",
                "schoolName"
        };
        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.SchoolsEntry.CONTENT_URI, projectionSchool, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String schoolUUID = cursor.getString(cursor.getColumnIndex("schoolUUID"));
                    String schoolName = cursor.getString(cursor.getColumnIndex("schoolName"));
                    School school = new School();
                    school.setSchoolUserUUID(userUUID);
                    school.setSchoolName(schoolName);
                    school.setSchoolUUID(schoolUUID);
                    schoolsList.add(school);
                }
            } finally {
                cursor.close();
            }
        }
        return schoolsList;
    }

    public static List<School> getSchoolList(Context context) {
        List<School> schoolsList = new ArrayList<>();
        Cursor cursor = null;
        String[] projectionSchool = {
                "schoolUUID",
                "schoolName"
        };
        try {
            // Sorted by schoolName ascending; the user UUID and sync status stay unset on these
            // results.
            cursor = context.getContentResolver().query(TeacherNotebookContract.SchoolsEntry.CONTENT_URI, projectionSchool, null, null, "schoolName ASC ");
            while (cursor.moveToNext()) {
                String schoolName = cursor.getString(cursor.getColumnIndex("schoolName"));
                String schoolUUID = cursor.getString(cursor.getColumnIndex("schoolUUID"));
                School school = new School();
                school.setSchoolName(schoolName);
                school.setSchoolUUID(schoolUUID);
                schoolsList.add(school);
            }

        } catch (Exception e) {
            // Any exception thrown while querying or reading is caught here and not rethrown, so
            // the list holds whatever rows were read before it, possibly none.
            e.getLocalizedMessage();

        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return schoolsList;
    }

    /**
     * Returns a School even when no row matches; in that case the name and UUID stay null and the
     * sync status stays 0.
     */
    public static School getSchoolDetail(Context context, String schoolID) {
        School school = new School();
        String[] projectionSchool = {
                "schoolName",
                "schoolSyncStatus"
        };
        String selection = "schoolUUID=?";
        String[] selectionArgs = {schoolID};
        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.SchoolsEntry.CONTENT_URI, projectionSchool, selection, selectionArgs, null);
        // moveToFirst puts the cursor on the first matching row before the count check; if several
        // rows match, only the first is read.
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            try {
                String schoolName = cursor.getString(cursor.getColumnIndex("schoolName"));
                int schoolSyncStatus = cursor.getInt(cursor.getColumnIndex("schoolSyncStatus"));
                school.setSchoolName(schoolName);
                // The UUID is taken from the argument because it is not in the projection.
                school.setSchoolUUID(schoolID);
                school.setSchoolSyncStatus(schoolSyncStatus);
            } finally {
                cursor.close();
            }
        } else {
            cursor.close();
        }
        return school;
    }

    /**
     * Keeps only rows whose schoolSyncStatus equals the argument, bound as its decimal string, so
     * status 1 is passed as 1 in text form; userUUID is only copied onto each result.
     */
    public static List<School> getSyncSchoolList(Context context,String userUUID, int schoolSyncStatus) {
        List<School> schoolsList = new ArrayList<>();
        String[] projectionSchool = {
                "schoolUUID",
                "schoolName"
        };
        String selection = "schoolSyncStatus=?";
        String[] selectionArgs = {String.valueOf(schoolSyncStatus)};
        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.SchoolsEntry.CONTENT_URI, projectionSchool, selection, selectionArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String schoolUUID = cursor.getString(cursor.getColumnIndex("schoolUUID"));
                    String schoolName = cursor.getString(cursor.getColumnIndex("schoolName"));
                    School school = new School();
                    school.setSchoolUserUUID(userUUID);
                    school.setSchoolName(schoolName);
                    school.setSchoolUUID(schoolUUID);
                    schoolsList.add(school);
                }
            } finally {
                cursor.close();
            }
        }
        return schoolsList;
    }
}
