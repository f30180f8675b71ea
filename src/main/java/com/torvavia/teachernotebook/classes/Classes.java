/*
 * Reads school classes from the content provider at ClassesEntry.CONTENT_URI and turns each row
 * into a Classes object, which is also the value type the readers return. Each static reader
 * builds a projection and, where needed, a "column=?" selection with one argument. It then queries
 * through the context's ContentResolver, copies the wanted columns in through setters and closes
 * the cursor before returning. Readers differ in which columns they fill, so a field outside a
 * method's projection stays null, or 0 for the sync status. Calls share no state, and each
 * returned object is a new instance.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract.ClassesEntry;

import java.util.ArrayList;
import java.util.List;

public class Classes {

    private String classUUID;
    private String className;
    private String classSeasonUUID;

    /**
     * No reader takes this from a table column; of the readers, only getAllClassesList and
     * getSyncClassesList fill it, from their gspUserID argument.
     */
    private String classUserUUID;
    /**
     * Marked transient, so Java serialization, and serializers that skip transient fields, leave
     * it out of their output.
     */
    private transient int classSyncStatus;

    /**
     * Used by the readers, which then fill the fields one at a time through setters.
     */
    public Classes() {
    }

    public Classes(String classUUID, String className, String classSeasonUUID, String classUserUUID, int classSyncStatus) {

        this.classUUID = classUUID;
        this.className = className;
        this.classSeasonUUID = classSeasonUUID;
        this.classUserUUID = classUserUUID;
        this.classSyncStatus = classSyncStatus;

    }

    /**
     * Returns every row in the table, with no selection or sort order, so the list comes in
     * whatever order the provider yields. classUserUUID is copied from gspUserID rather than read,
     * and classSyncStatus is not read, so it stays 0. A null cursor gives an empty list.
     */
    public static List<Classes> getAllClassesList(Context context, String gspUserID) {
        List<Classes> allClassesDetail = new ArrayList<>();
        Classes classes;
        String[] projection = {"classUUID",
                "className",
                "seasonUUID"};

        Cursor cursor = context.getContentResolver().query(ClassesEntry.CONTENT_URI,
                projection,
                null,
                null,
                null);
        if (cursor != null) {
            try {
                // The cursor starts before the first row, so moveToNext visits each row once and
                // returns false after the last.
                while (cursor.moveToNext()) {
                    String cUUID = cursor.getString(cursor.getColumnIndex("classUUID"));
                    String seUUID = cursor.getString(cursor.getColumnIndex("seasonUUID"));
                    String cName = cursor.getString(cursor.getColumnIndex("className"));
                    classes = new Classes();
                    classes.setClassUUID(cUUID);
                    classes.setClassSeasonUUID(seUUID);
                    classes.setClassName(cName);
                    classes.setClassUserUUID(gspUserID);
                    allClassesDetail.add(classes);
                }
            } finally {
                // Closing in finally releases the cursor even if reading a column throws partway
                // through the loop.
                cursor.close();
            }
        }

        return allClassesDetail;
    }

    /**
     * Looks up one class by its UUID and always returns a new object, never null. When no row
     * matches, the strings in the result stay null and the sync status stays 0. When several rows
     * match, only the first is read. classUserUUID is not set here.
     */
    public static Classes getClassDetails(Context context, String classID) {
        Classes classes = new Classes();
        String[] projection = {"classUUID",
                "seasonUUID",
                "className",
                "classSyncStatus"

        };

        String selection = "classUUID" + "=?";
        String[] selectionArgs = {classID};

        Cursor cursor = context.getContentResolver().query(ClassesEntry.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);

        // On an empty cursor moveToFirst returns false, and the count check below then takes the
        // else branch.
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            try {
                String returnClassUUID = cursor.getString(cursor.getColumnIndex(
                        "classUUID"
                ));

                String returnCLassName = cursor.getString(cursor.getColumnIndex(
                        "className"
                ));

                String returnClassSeasonUUID = cursor.getString(cursor.getColumnIndex(
                        "seasonUUID"
                ));

                int returnClassSyncStatus = cursor.getInt(cursor.getColumnIndex(
                        "classSyncStatus"
                ));

                classes.setClassUUID(returnClassUUID);
                classes.setClassName(returnCLassName);
                classes.setClassSeasonUUID(returnClassSeasonUUID);
                classes.setClassSyncStatus(returnClassSyncStatus);
            } finally {
                cursor.close();
            }
        } else {
            // The finally block above covers only the branch with a row, so the empty case closes
            // the cursor here.
            cursor.close();
        }

        return classes;
    }

    /**
     * Returns the name of the class with the given UUID. When the cursor is null or no row
     * matches, the starting value is returned unchanged. With several matches, the first row's
     * name is used.
     */
    public static String getClassName(Context context, String classUUID) {

        String returnClassName = "";

        String[] projection = {"className"};

        String selection = "classUUID" + "=?";
        String[] selectionArgs = {classUUID};

        Cursor cursor = context.getContentResolver().query(ClassesEntry.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);

        if (cursor != null) {
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                try {
                    returnClassName = cursor.getString(cursor.getColumnIndex(
                            "className"
                    ));
                } finally {
                    cursor.close();
                }
            } else {
                cursor.close();
            }
        }
        return returnClassName;
    }

    /**
     * Returns the season UUID of the class with the given UUID, or null when no row matches; the
     * cursor is closed on both branches.
     */
    public static String getClassSeasonID(Context context, String classUUID) {
        String seasonUUID = null;
        String[] projection = {"seasonUUID"};

        String selection = "classUUID" + "=?";
        String[] selectionArgs = {classUUID};

        Cursor cursor = context.getContentResolver().query(ClassesEntry.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);

        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            try {
                seasonUUID = cursor.getString(cursor.getColumnIndex(
                        "seasonUUID"
                ));
            } finally {
                cursor.close();
            }
        } else {
            cursor.close();
        }

        return seasonUUID;
    }

    /**
     * Lists the classes of one season. Name, UUID and sync status come from the row and the season
     * UUID comes from the argument, while classUserUUID stays null.
     */
    public static ArrayList<Classes> getClassesArrayList(Context context, String inSeasonUUID) {
        ArrayList<Classes> allClassesDetail = new ArrayList<>();
        Classes classes;

        String[] projection = {"classUUID",
                "className",
                "classSyncStatus"};

        String selection = "seasonUUID" + "=?";

        String[] selectionArgs = {inSeasonUUID};

        Cursor cursor = null;

        try {
            // The sort casts className to INTEGER, which in SQLite keeps a leading run of digits
            // and gives 0 when there is none. So "2A" sorts as 2 and comes before "10A" at 10,
            // while a name such as "Art" sorts as 0 and comes first. Names that cast to the same
            // number have no defined order among themselves.
            cursor = context.getContentResolver().query(ClassesEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    //Cast class name order.
                    "CAST(className AS INTEGER) ASC ");
            while (cursor.moveToNext()) {
                String cName = cursor.getString(cursor.getColumnIndex("className"));

                String cUUID = cursor.getString(cursor.getColumnIndex("classUUID"));

                int cSync = cursor.getInt(cursor.getColumnIndex("classSyncStatus"));
                classes = new Classes();
                classes.setClassName(cName);
                classes.setClassUUID(cUUID);
                classes.setClassSeasonUUID(inSeasonUUID);
                classes.setClassSyncStatus(cSync);
                allClassesDetail.add(classes);

            }
        } catch (Exception e) {
            // The message is not kept, so any exception, including one raised by a null cursor,
            // ends the read quietly and the rows added so far are returned.
            e.getLocalizedMessage();

        } finally {
            // The cursor is still null if the query itself threw, so it is checked before closing.
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return allClassesDetail;
    }

    /**
     * Returns one object per class in the season with only classUUID set; every other field keeps
     * its default. Exceptions end the read the same way as in getClassesArrayList, returning the
     * rows read before the failure.
     */
    public static List<Classes> getClassesListWithParent(Context context, String seasonUUID) {
        List<Classes> allClassesDetail = new ArrayList<>();
        Classes classes;

        String[] projection = {"classUUID"};

        String selection = "seasonUUID" + "=?";

        String[] selectionArgs = {seasonUUID};

        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(ClassesEntry.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null);
            if (cursor != null) {
                while (cursor.moveToNext()) {

                    String cUUID = cursor.getString(cursor.getColumnIndex("classUUID"));

                    classes = new Classes();
                    classes.setClassUUID(cUUID);
                    allClassesDetail.add(classes);
                }
            }
        } catch (Exception e) {
            e.getLocalizedMessage();

        } finally {
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return allClassesDetail;
    }

    /**
     * Returns the classes whose classSyncStatus equals syncStatus, passed in as its decimal
     * string, for example 1 becomes "1". gspUserID is copied into each result, but classSyncStatus
     * is not set on the results, so it reads back as 0 even when syncStatus was 1.
     */
    public static List<Classes> getSyncClassesList(Context context, String gspUserID, int syncStatus) {
        List<Classes> allClassesDetail = new ArrayList<>();
        Classes classes;
        String[] projection = {"classUUID",
                "className",
                "seasonUUID"};

        String selection = "classSyncStatus" + "=?";
        String[] selectionArgs = {String.valueOf(syncStatus)};

        Cursor cursor = context.getContentResolver().query(ClassesEntry.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String cUUID = cursor.getString(cursor.getColumnIndex("classUUID"));
                    String seUUID = cursor.getString(cursor.getColumnIndex("seasonUUID"));
                    String cName = cursor.getString(cursor.getColumnIndex("className"));
                    classes = new Classes();
                    classes.setClassUUID(cUUID);
                    classes.setClassSeasonUUID(seUUID);
                    classes.setClassName(cName);
                    classes.setClassUserUUID(gspUserID);

                    allClassesDetail.add(classes);
                }
            } finally {
                cursor.close();
            }
        }
        return allClassesDetail;
    }

    public String getClassName() {
        return className;
    }

    public String getClassSeasonUUID() {
        return classSeasonUUID;
    }

    public int getClassSyncStatus() {
        return classSyncStatus;
    }

    public String getClassUUID() {
        return classUUID;
    }

    public String getClassUserUUID() {
        return classUserUUID;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassSeasonUUID(String classSeasonUUID) {
        this.classSeasonUUID = classSeasonUUID;
    }

    public void setClassSyncStatus(int classSyncStatus) {
        this.classSyncStatus = classSyncStatus;
    }

    public void setClassUUID(String classUUID) {
        this.classUUID = classUUID;
    }

    public void setClassUserUUID(String classUserUUID) {
        this.classUserUUID = classUserUUID;
    }
}
