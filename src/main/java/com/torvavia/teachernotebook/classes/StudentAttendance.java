/*
 * Reads attendance rows from the content provider. One lookup returns a student's record at an
 * exact timestamp in the period stored in shared preferences. Another totals a student's
 * attendance values over a period given by the caller. Each method runs one query and closes its
 * cursor before returning.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;
import com.torvavia.teachernotebook.functions.Functions;

/**
 * Holds one attendance row. getStudentAttendance fills only the ID, time, value and sync status,
 * so peridoID and studentID stay null on the objects it returns.
 */
public class StudentAttendance {
    private String attendanceID;
    private String peridoID;
    private String studentID;
    /**
     * Holds the milis value passed to the lookup. Rows are matched on exact equality with the
     * stored attendanceTime, so a different millisecond value finds nothing.
     */
    private long attendanceTime;
    private int attendanceValue;
    private int syncStatus;

    /**
     * Returns the record for this student at exactly milis in the current period, or null when the
     * cursor is null or no row matches. When several rows match, only the first is read.
     */
    public static StudentAttendance getStudentAttendance(Context context, String studentUUID, long milis) {
        StudentAttendance studentAttendance;
        Cursor cursor;
        String periodUUID = Functions.getPeriodUUIDSharedPreferences(context);
        String[] projection = new String[]{"_ID", "attendanceValue", "syncStatus"};
        String selectSection = "periodID=? AND studentID=? AND attendanceTime=?";
        String[] selectArgs = new String[]{periodUUID, studentUUID, String.valueOf(milis)};
        cursor = context.getContentResolver().query(TeacherNotebookContract.AttendanceEntry.CONTENT_URI, projection,
                selectSection, selectArgs, null);
        if (cursor != null) {
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                try {
                    String attendanceID = cursor.getString(cursor.getColumnIndex("_ID"));
                    int attendanceValue = cursor.getInt(cursor.getColumnIndex("attendanceValue"));
                    int syncStatus = cursor.getInt(cursor.getColumnIndex("syncStatus"));
                    studentAttendance = new StudentAttendance();
                    studentAttendance.setAttendanceID(attendanceID);
                    studentAttendance.setAttendanceTime(milis);
                    studentAttendance.setAttendanceValue(attendanceValue);
                    studentAttendance.setSyncStatus(syncStatus);
                    // The finally block closes the cursor even though the object is returned here,
                    // so the close below is reached only for an empty cursor.
                    return studentAttendance;
                } finally {
                    cursor.close();
                }
            }
            cursor.close();
        }
        return null;
    }

    /**
     * Unlike getStudentAttendance, this method takes the period from its argument rather than from
     * shared preferences.
     */
    public static double getStudentAttendanceCount(Context context, String studentID, String periodID) {
        double attendanceArray = 0;
        Cursor attendanceCursor = null;
        try {
            //selection section for the query
            String selectionSection = "periodID=? AND studentID=? ";
            String[] selectionArgs = new String[]{periodID, studentID};
            //get values from database
            String[] projection = new String[]{"attendanceValue"};
            attendanceCursor = context.getContentResolver().query(TeacherNotebookContract.AttendanceEntry.CONTENT_URI, projection,
                    selectionSection, selectionArgs, null);
            //sum the attendance values, a value of 2 counts as half
            if (attendanceCursor != null) {
                while (attendanceCursor.moveToNext()) {
                    int dataValue = attendanceCursor.getInt(attendanceCursor.getColumnIndex("attendanceValue"));
                    // Values other than 1 and 2 add nothing, so rows 1, 2, 2 and 0 total 1 + 0.5 +
                    // 0.5 = 2.0. A failing query or read is swallowed, and the method returns the
                    // sum reached so far, which is 0 if nothing was read.
                    switch (dataValue) {
                        case 1:
                            attendanceArray += 1;
                            break;
                        case 2:
                            attendanceArray += 0.5;
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        } finally {
            if (attendanceCursor != null && !attendanceCursor.isClosed()) {
                attendanceCursor.close();
            }
        }
        return attendanceArray;
    }

    public String getAttendanceID() {
        return attendanceID;
    }

    public long getAttendanceTime() {
        return attendanceTime;
    }

    public int getAttendanceValue() {
        return attendanceValue;
    }

    public String getPeridoID() {
        return peridoID;
    }

    public String getStudentID() {
        return studentID;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setAttendanceID(String attendanceID) {
        this.attendanceID = attendanceID;
    }

    public void setAttendanceTime(long attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public void setAttendanceValue(int attendanceValue) {
        this.attendanceValue = attendanceValue;
    }

    public void setPeridoID(String peridoID) {
        this.peridoID = peridoID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

}
