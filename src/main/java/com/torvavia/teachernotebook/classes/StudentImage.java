/*
 * Holds one student image row (its key, the stored URI text, an owning user key and a sync status
 * number) and reads such rows back from StudentImageEntry.CONTENT_URI through the ContentResolver.
 * Each static reader builds a projection and a selection with ? placeholders, runs the query, and
 * closes the cursor in a finally block or on the empty-result branch. The list readers turn each
 * row into a new instance through the setters and stamp the caller's user key on it instead of
 * filtering by that key. The single-row readers fill only the columns they project. No static
 * state is kept, so the methods can be called in any order.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Resim sınıfı
 * <p>
 * Student resim işlemleri için
 */

public class StudentImage {
    /**
     * Holds the URI exactly as the text stored in the studentImageUri column; several readers
     * split rows by comparing this column with the literal string "null".
     */
    private String studentImageUri;

    private String studentImageUUID;

    /**
     * Not part of any projection here; the list readers copy it from their userUUID argument.
     */
    private String studentImageUserUUID;

    /**
     * Marked transient, so Java serialization and Gson with default settings leave it out; only
     * getStudentImageDetail fills it, and the list readers leave it at 0.
     */
    private transient int studentImageSyncStatus;

    //region Getter and Setter

    public int getStudentImageSyncStatus() {
        return studentImageSyncStatus;
    }

    public String getStudentImageUUID() {
        return studentImageUUID;
    }

    public String getStudentImageUri() {
        return studentImageUri;
    }

    public String getStudentImageUserUUID() {
        return studentImageUserUUID;
    }

    public void setStudentImageSyncStatus(int studentImageSyncStatus) {
        this.studentImageSyncStatus = studentImageSyncStatus;
    }

    public void setStudentImageUUID(String studentImageUUID) {
        this.studentImageUUID = studentImageUUID;
    }

    public void setStudentImageUri(String studentImageUri) {
        this.studentImageUri = studentImageUri;
    }

    public void setStudentImageUserUUID(String studentImageUserUUID) {
        this.studentImageUserUUID = studentImageUserUUID;
    }
    //endregion

    /**
     * Resim listesini getir
     * @param context
     * @param userUUID kullanıcı ıd'si
     * @param syncStatusWhere 0 : resim url değeri null gelenler, 1 : resim url değeri null dışındakiler
     * @return resim liste değeri
     */
    public static List<StudentImage> getAllStudentImageList(Context context,String userUUID,int syncStatusWhere){
        // Collects the matching rows in cursor order; when no row matches or the resolver returns
        // a null cursor, the result is an empty list, never null.
        List<StudentImage> studentImageArrayList = new ArrayList<>();
        String[] mStudentImageProjection = { "studentImageUUID",
                                             "studentImageUri" };

        String selection = null;
        String[] selectionArgs = null;

        // A value of 0 keeps rows whose URI text equals "null" and 1 keeps the rest; any other
        // value leaves selection null, so every row is returned. Rows holding SQL NULL satisfy
        // neither = nor !=, so they drop out of both filtered cases.
        if(syncStatusWhere == 0){
            selection = "studentImageUri" + "=?";
            selectionArgs = new String[]{"null"};
        }else if(syncStatusWhere == 1){
            selection = "studentImageUri" + "!=?";
            selectionArgs = new String[]{"null"};
        }

        // userUUID plays no part in this query; it is only copied onto each result below.
        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.StudentImageEntry.CONTENT_URI,mStudentImageProjection,
                selection,
                selectionArgs,null);

        if(cursor != null){
            try{
                while (cursor.moveToNext()){
                    String mStudentImageUri = cursor.getString(cursor.getColumnIndex("studentImageUri"));
                    String mStudentImageUUID = cursor.getString(cursor.getColumnIndex("studentImageUUID"));

                    StudentImage studentImage = new StudentImage();
                    studentImage.setStudentImageUUID(mStudentImageUUID);
                    studentImage.setStudentImageUri(mStudentImageUri);
                    studentImage.setStudentImageUserUUID(userUUID);

                    studentImageArrayList.add(studentImage);
                }
            }finally {
                cursor.close();
            }
        }
        return studentImageArrayList;
    }

    /**
     * Resim detayını getir
     * @param context
     * @param studentImageUUID resim ıd
     * @return resim değeri
     */
    public static StudentImage getStudentImageDetail(Context context,String studentImageUUID){
        // Starts from an empty instance, so a missing row yields an object with null keys and sync
        // status 0 rather than null; callers must check a field such as the UUID to see whether a
        // row matched.
        StudentImage studentImage = new StudentImage();
        String[] mStudentImageProjection = { "studentImageUUID",
                "studentImageUri",
                "studentImageSyncStatus"};

        String selection = "studentImageUUID" + "=?";
        String[] selectionArgs = {studentImageUUID};

        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.StudentImageEntry.CONTENT_URI,mStudentImageProjection,
                selection,
                selectionArgs,null);

        if(cursor != null){
            // Only the first row is read; moveToFirst runs before the count check, and on an empty
            // cursor the else branch still closes it.
            cursor.moveToFirst();

            if(cursor.getCount() > 0){
                try{
                    String mStudentImageUUID = cursor.getString(cursor.getColumnIndex("studentImageUUID"));
                    String mStudentImageUri = cursor.getString(cursor.getColumnIndex("studentImageUri"));
                    int mStudentImageSyncStatus = cursor.getInt(cursor.getColumnIndex("studentImageSyncStatus"));

                    studentImage.setStudentImageUUID(mStudentImageUUID);
                    // This is the only reader that sets the sync status; the user key stays null
                    // on this result.
                    studentImage.setStudentImageSyncStatus(mStudentImageSyncStatus);
                    studentImage.setStudentImageUri(mStudentImageUri);
                }finally {
                    cursor.close();
                }
            }else{
                cursor.close();
            }
        }
        return studentImage;
    }

    /**
     * Student ıd değerine göre resmi getir
     * @param context
     * @param studentUUID resim ıd değeri
     * @return resim değeri
     */
    public static String getStudentImageUriWithStudentUUID(Context context, String studentUUID){
        // Returns the URI text of the first row whose studentImageUUID equals the argument, or
        // null when there is no such row or no cursor.
        String[] mStudentImageProjection = { "studentImageUri"};

        // The argument is matched against the studentImageUUID column, so it must be the image key
        // stored there.
        String selection = "studentImageUUID" + "=?";
        String[] selectionArgs = {studentUUID};

        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.StudentImageEntry.CONTENT_URI,mStudentImageProjection,
                selection,
                selectionArgs,null);

        if(cursor != null){
            cursor.moveToFirst();

            if(cursor.getCount() > 0){
                try{
                    String mStudentImageUri = cursor.getString(cursor.getColumnIndex("studentImageUri"));
                    // The finally block closes the cursor after the value is read and before it is
                    // returned.
                    return mStudentImageUri;
                }finally {
                    cursor.close();
                }
            }else{
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Senkron ıd'ler
     * @param context
     * @param userUUID kullanıcı ıd
     * @param syncStatus senkron değeri
     */
    public static List<StudentImage> getSyncStudentImageList(Context context, String userUUID,int syncStatus){
        // Uses the same row-to-object copy as getAllStudentImageList, but filters by sync status
        // as well; the sync status field on each result is left at 0.
        List<StudentImage> studentImageArrayList = new ArrayList<>();
        String[] mStudentImageProjection = { "studentImageUUID",
                "studentImageUri" };

        String selection = "studentImageSyncStatus" + "=?"
                + " AND "
                + "studentImageUri" + "!=?";

        // The int goes in as text. For syncStatus 2 the arguments are {"2", "null"}, which keeps
        // rows with that status whose URI text is not the string "null".
        String[] selectionArgs = {String.valueOf(syncStatus),"null"};

        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.StudentImageEntry.CONTENT_URI,mStudentImageProjection,
                selection,
                selectionArgs,null);

        if(cursor != null){
            try{
                while (cursor.moveToNext()){
                    String mStudentImageUri = cursor.getString(cursor.getColumnIndex("studentImageUri"));
                    String mStudentImageUUID = cursor.getString(cursor.getColumnIndex("studentImageUUID"));

                    StudentImage studentImage = new StudentImage();
                    studentImage.setStudentImageUUID(mStudentImageUUID);
                    studentImage.setStudentImageUri(mStudentImageUri);
                    studentImage.setStudentImageUserUUID(userUUID);

                    studentImageArrayList.add(studentImage);
                }
            }finally {
                cursor.close();
            }
        }
        return studentImageArrayList;
    }

    /**
     * Senkron ıd'ler
     * @param context
     * @param userUUID kullanıcı ıd
     * @param syncStatus senkron değeri
     */
    public static List<StudentImage> getSyncStudentImageNullList(Context context, String userUUID,int syncStatus){
        List<StudentImage> studentImageArrayList = new ArrayList<>();
        String[] mStudentImageProjection = { "studentImageUUID",
                "studentImageUri" };

        // Counterpart of getSyncStudentImageList that uses = instead of !=. For syncStatus 1 it
        // keeps rows with status 1 whose URI text is exactly "null".
        String selection = "studentImageSyncStatus" + "=?"
                + " AND "
                + "studentImageUri" + "=?";

        String[] selectionArgs = {String.valueOf(syncStatus),"null"};

        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.StudentImageEntry.CONTENT_URI,mStudentImageProjection,
                selection,
                selectionArgs,null);

        if(cursor != null){
            try{
                while (cursor.moveToNext()){
                    String mStudentImageUri = cursor.getString(cursor.getColumnIndex("studentImageUri"));
                    String mStudentImageUUID = cursor.getString(cursor.getColumnIndex("studentImageUUID"));

                    StudentImage studentImage = new StudentImage();
                    studentImage.setStudentImageUUID(mStudentImageUUID);
                    studentImage.setStudentImageUri(mStudentImageUri);
                    studentImage.setStudentImageUserUUID(userUUID);

                    studentImageArrayList.add(studentImage);
                }
            }finally {
                cursor.close();
            }
        }
        return studentImageArrayList;
    }

    /**
     * Öğrenci resmi var mı ?
     * @param context
     * @param studentImageUUID student resim ıd
     * @return true/false
     */
    public static boolean haveStudentImage(Context context,String studentImageUUID){
        // Only the key column is projected because the method just checks whether any row matches.
        String[] mStudentImageProjection = { "studentImageUUID"};

        String selection = "studentImageUUID" + "=?";
        String[] selectionArgs = { studentImageUUID };

        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.StudentImageEntry.CONTENT_URI,mStudentImageProjection,
                selection,
                selectionArgs,null);

        if(cursor != null){
            try{
                cursor.moveToFirst();

                // Returns true when at least one row matches; the finally block closes the cursor
                // on both the true and the false path.
                if(cursor.getCount() > 0){
                    return true;
                }
            }finally {
                cursor.close();
            }
        }
        return false;
    }

}
