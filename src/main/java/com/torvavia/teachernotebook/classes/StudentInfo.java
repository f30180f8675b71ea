/*
 * Holds a student's parent details (father name, mother name, parent phone number), keyed by its
 * own UUID and by the student's UUID, and reads them from StudentInfoEntry.CONTENT_URI through the
 * ContentResolver. The two list readers copy each cursor row into a new instance and stamp the
 * caller's user key on it. getStudentInfoWithParent fills a single instance for one student and
 * also reads its sync status. Cursors are closed in finally blocks, and no state is kept between
 * calls.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Öğrenci'nin veli bilgileri sınıfı
 * <p>
 * Veri tabanına yazılan, güncellenen verilerin yazılması veya verilerin çekilme
 * işlemleri için POJO sınıfı
 */

public class StudentInfo {
    /**
     * Row key of this record. It is distinct from studentInfoStudentUUID, which is the column the
     * single-student lookup filters on.
     */
    private String studentInfoUUID;

    private String studentInfoStudentUUID;

    private String studentInfoFatherName;

    private String studentInfoMotherName;

    private String studentInfoParentPhoneNumber;

    /**
     * Not part of any projection here; only the list readers fill it, from their user-key
     * argument.
     */
    private String studentInfoUserUUID;

    /**
     * Transient, so Java serialization and Gson's default settings skip it; only
     * getStudentInfoWithParent reads it from the table.
     */
    private transient int studentInfoSyncStatus;

    //region Getter and Setter
    public String getStudentInfoFatherName() {
        return studentInfoFatherName;
    }

    public String getStudentInfoMotherName() {
        return studentInfoMotherName;
    }

    public String getStudentInfoParentPhoneNumber() {
        return studentInfoParentPhoneNumber;
    }

    public String getStudentInfoStudentUUID() {
        return studentInfoStudentUUID;
    }

    public int getStudentInfoSyncStatus() {
        return studentInfoSyncStatus;
    }

    public String getStudentInfoUUID() {
        return studentInfoUUID;
    }

    public String getStudentInfoUserUUID() {
        return studentInfoUserUUID;
    }

    public void setStudentInfoFatherName(String studentInfoFatherName) {
        this.studentInfoFatherName = studentInfoFatherName;
    }

    public void setStudentInfoMotherName(String studentInfoMotherName) {
        this.studentInfoMotherName = studentInfoMotherName;
    }

    public void setStudentInfoParentPhoneNumber(String studentInfoParentPhoneNumber) {
        this.studentInfoParentPhoneNumber = studentInfoParentPhoneNumber;
    }

    public void setStudentInfoStudentUUID(String studentInfoStudentUUID) {
        this.studentInfoStudentUUID = studentInfoStudentUUID;
    }

    public void setStudentInfoSyncStatus(int studentInfoSyncStatus) {
        this.studentInfoSyncStatus = studentInfoSyncStatus;
    }

    public void setStudentInfoUUID(String studentInfoUUID) {
        this.studentInfoUUID = studentInfoUUID;
    }

    public void setStudentInfoUserUUID(String studentInfoUserUUID) {
        this.studentInfoUserUUID = studentInfoUserUUID;
    }

    //endregion

    /**
     * Tüm student velilerinin listesini getir
     * @param context
     * @param studentInfoUserUUIDValue user ıd
     */
    public static List<StudentInfo> getAllStudentInfoList(Context context,String studentInfoUserUUIDValue){
        // Returns an empty list, never null, when there are no rows or the cursor is null.
        List<StudentInfo> studentInfoArrayList = new ArrayList<>();
        String[] mStudentInfoProjection = { "studentInfoUUID",
                "studentInfoStudentUUID",
                "studentInfoFatherName",
                "studentInfoMotherName",
                "studentInfoParentPhoneNumber"};

        // No selection is passed, so every row of the table comes back whatever
        // studentInfoUserUUIDValue holds; the argument is only copied onto each result.
        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.StudentInfoEntry.CONTENT_URI,mStudentInfoProjection,
                null,
                null,null);

        if(cursor != null){
            try{
                while (cursor.moveToNext()){
                    String mStudentInfoUUID = cursor.getString(cursor.getColumnIndex("studentInfoUUID"));
                    String mStudentInfoStudentUUID = cursor.getString(cursor.getColumnIndex("studentInfoStudentUUID"));
                    String mStudentInfoFatherName = cursor.getString(cursor.getColumnIndex("studentInfoFatherName"));
                    String mStudentInfoMotherName = cursor.getString(cursor.getColumnIndex("studentInfoMotherName"));
                    String mStudentInfoParentPhoneNumber = cursor.getString(cursor.getColumnIndex("studentInfoParentPhoneNumber"));

                    StudentInfo studentInfo = new StudentInfo();
                    studentInfo.setStudentInfoUUID(mStudentInfoUUID);
                    studentInfo.setStudentInfoStudentUUID(mStudentInfoStudentUUID);
                    studentInfo.setStudentInfoFatherName(mStudentInfoFatherName);
                    studentInfo.setStudentInfoMotherName(mStudentInfoMotherName);
                    studentInfo.setStudentInfoParentPhoneNumber(mStudentInfoParentPhoneNumber);
                    studentInfo.setStudentInfoUserUUID(studentInfoUserUUIDValue);

                    studentInfoArrayList.add(studentInfo);
                }
            }finally {
                cursor.close();
            }
        }
        return studentInfoArrayList;
    }

    /**
     * Student ile veli bilgilerini getir
     * @param context Uygulama verilerine ulaşmak için gereken context değeri
     * @param studentInfoUUID Student ıd
     */
    public static StudentInfo getStudentInfoWithParent(Context context, String studentInfoUUID){
        // One instance is reused for every row, so the result is always non-null. With no match,
        // its fields stay null and its sync status stays 0.
        StudentInfo studentInfo = new StudentInfo();
        String[] mStudentInfoProjection = { "studentInfoUUID",
                "studentInfoStudentUUID",
                "studentInfoFatherName",
                "studentInfoMotherName",
                "studentInfoParentPhoneNumber",
                "studentInfoSyncStatus" };

        // The argument is compared with the studentInfoStudentUUID column, so callers pass the
        // student's key, not this record's own key.
        String selection = "studentInfoStudentUUID" + "=?";
        String[] selectionArgs = { studentInfoUUID};
        // Declared outside the try block so the finally block can reach it even when the query or
        // a read throws.
        Cursor cursor = null;
        try {
             cursor = context.getContentResolver().query(TeacherNotebookContract.StudentInfoEntry.CONTENT_URI, mStudentInfoProjection,
                    selection,
                    selectionArgs, null);

            if (cursor != null) {
                // Each matching row overwrites the same fields, so when one student has several
                // rows the last row in cursor order wins. For example, rows A then B leave B's
                // names and phone number.
                while (cursor.moveToNext()) {
                    String mStudentInfoUUID = cursor.getString(cursor.getColumnIndex("studentInfoUUID"));
                    String mStudentInfoStudentUUID = cursor.getString(cursor.getColumnIndex("studentInfoStudentUUID"));
                    String mStudentInfoFatherName = cursor.getString(cursor.getColumnIndex("studentInfoFatherName"));
                    String mStudentInfoMotherName = cursor.getString(cursor.getColumnIndex("studentInfoMotherName"));
                    String mStudentInfoParentPhoneNumber = cursor.getString(cursor.getColumnIndex("studentInfoParentPhoneNumber"));
                    int mStudentInfoSyncStatus = cursor.getInt(cursor.getColumnIndex("studentInfoSyncStatus"));


                    studentInfo.setStudentInfoUUID(mStudentInfoUUID);
                    studentInfo.setStudentInfoStudentUUID(mStudentInfoStudentUUID);
                    studentInfo.setStudentInfoFatherName(mStudentInfoFatherName);
                    studentInfo.setStudentInfoMotherName(mStudentInfoMotherName);
                    studentInfo.setStudentInfoParentPhoneNumber(mStudentInfoParentPhoneNumber);
                    // The user key is not set here and stays null on the returned instance.
                    studentInfo.setStudentInfoSyncStatus(mStudentInfoSyncStatus);
                }
            }
        }
        catch (Exception ex){
            // Any exception is caught here, and the method goes on to return the instance with
            // whatever fields were set before the failure.
            ex.getLocalizedMessage();
        }
        finally {
            // The null and isClosed checks let this block run both after a failed query, when
            // cursor is still null, and after a normal pass.
            if(cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return studentInfo;
    }

    /**
     * Senkron ıd'ler
     * @param context
     * @param userUUID kullanıcı ıd
     * @param syncStatus senkron değeri
     */
    public static List<StudentInfo> getSyncStudentInfoList(Context context, String userUUID,int syncStatus){
        // Lists all rows with the given sync status and turns each into a new instance stamped
        // with userUUID; the sync status field itself is left at 0 on the results.
        List<StudentInfo> studentInfoArrayList = new ArrayList<>();
        String[] mStudentInfoProjection = { "studentInfoUUID",
                "studentInfoStudentUUID",
                "studentInfoFatherName",
                "studentInfoMotherName",
                "studentInfoParentPhoneNumber"};

        String selection = "studentInfoSyncStatus" + "=?";

        // For syncStatus 1 the argument array is {"1"}, matched against studentInfoSyncStatus; the
        // user key plays no part in the filter.
        String[] selectionArgs = {String.valueOf(syncStatus)};

        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.StudentInfoEntry.CONTENT_URI,mStudentInfoProjection,
                selection,
                selectionArgs,null);

        if(cursor != null){
            try{
                while (cursor.moveToNext()){
                    String mStudentInfoUUID = cursor.getString(cursor.getColumnIndex("studentInfoUUID"));
                    String mStudentInfoStudentUUID = cursor.getString(cursor.getColumnIndex("studentInfoStudentUUID"));
                    String mStudentInfoFatherName = cursor.getString(cursor.getColumnIndex("studentInfoFatherName"));
                    String mStudentInfoMotherName = cursor.getString(cursor.getColumnIndex("studentInfoMotherName"));
                    String mStudentInfoParentPhoneNumber = cursor.getString(cursor.getColumnIndex("studentInfoParentPhoneNumber"));

                    StudentInfo studentInfo = new StudentInfo();
                    studentInfo.setStudentInfoUUID(mStudentInfoUUID);
                    studentInfo.setStudentInfoStudentUUID(mStudentInfoStudentUUID);
                    studentInfo.setStudentInfoFatherName(mStudentInfoFatherName);
                    studentInfo.setStudentInfoMotherName(mStudentInfoMotherName);
                    studentInfo.setStudentInfoParentPhoneNumber(mStudentInfoParentPhoneNumber);
                    studentInfo.setStudentInfoUserUUID(userUUID);

                    studentInfoArrayList.add(studentInfo);
                }
            }finally {
                cursor.close();
            }
        }
        return studentInfoArrayList;
    }
}
