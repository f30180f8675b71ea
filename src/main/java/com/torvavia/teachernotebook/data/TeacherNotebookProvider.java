/*
 * Exposes the app's SQLite tables through one Android ContentProvider authority: a static
 * UriMatcher turns each bare path such as "schools" or "attendance" into a code, and a switch in
 * each operation maps that code to a table. onCreate opens a single writable database into the
 * shared database field, and query, insert, update, delete and the two bulk methods all run
 * against that one handle, so none of them can work before onCreate has run. Deletes on most
 * tables can also write a row into the syncValues table naming the table and the removed row's
 * identifier, depending on a flag the caller passes as the second selection argument. bulkInsert
 * and bulkUpdate wrap their rows in one transaction and notify observers of the request URI only
 * when at least one row was written; insert, update and delete send no notification.
 */
package com.torvavia.teachernotebook.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

public class TeacherNotebookProvider extends ContentProvider {
    /**
     * Shared by every instance and filled once in the static block below. match returns
     * UriMatcher.NO_MATCH (-1) for the authority root and for any path that was never registered.
     * In query, insert, update and delete that value reaches the default branch and an
     * IllegalArgumentException. In bulkInsert it reaches ContentProvider.bulkInsert, and in
     * bulkUpdate it leaves the switch with a count of 0.
     */
    private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Match codes returned by matcher. Every switch below branches on them, so each must stay
     * distinct and differ from NO_MATCH (-1); the numbers carry no meaning beyond identity. Not
     * every code is handled by every operation: for example URICODE_STUDENT_IMAGE has no
     * bulkInsert branch and URICODE_FORMS_WITH_JOIN is answered only by query.
     */
    private static final int URICODE_USERS = 1;
    private static final int URICODE_SCHOOLS = 2;
    private static final int URICODE_SEASONS = 3;
    private static final int URICODE_PERIODS = 4;
    private static final int URICODE_CLASSES = 5;
    private static final int URICODE_LESSONS = 6;
    private static final int URICODE_STUDENTS = 7;
    private static final int URICODE_FORMS = 8;
    private static final int URICODE_FORM1_VALUES = 9;
    private static final int URICODE_FORM2_VALUES_TITLES = 10;
    private static final int URICODE_FORM2_VALUES = 11;
    /**
     * Maps to the path and table "randomStudents"; query, insert, update, tracked delete and
     * bulkInsert all handle it.
     */
    private static final int URICODE_RANDOM_STUDENT = 12;
    private static final int URICODE_REMINDERS = 13;
    /**
     * The syncValues table serves ordinary requests through this code and also receives the
     * deletion records written by insertDeletedData. Deleting through this code passes the
     * caller's selection and arguments straight to SQLite and records nothing, so clearing
     * deletion records never creates new ones.
     */
    private static final int URICODE_SYNC_VALUES = 14;
    private static final int URICODE_STUDENT_INFO = 15;
    private static final int URICODE_STUDENT_IMAGE = 16;
    private static final int URICODE_TIME_TABLE = 17;
    private static final int URICODE_TIME_TABLE_DAY = 18;
    /**
     * For this code delete ignores the caller's selection and empties the syncStatus table, while
     * query, insert and update treat it like any other table.
     */
    private static final int URICODE_SYNC_STATUS = 19;
    /**
     * Registered under the path "curriculumContent", but every operation reads and writes the
     * table "curriculumContents", and the deletion records name the plural table.
     */
    private static final int URICODE_CURRICULUM_CONTENT = 20;
    /**
     * Query-only code: query answers it with a join of forms and lessons. insert, update and
     * delete have no branch for it and throw IllegalArgumentException, and bulkInsert reaches the
     * same exception through the base class calling insert.
     */
    private static final int URICODE_FORMS_WITH_JOIN = 21;
    /**
     * The constant names differ from their paths and tables: this code is "numericSelectable",
     * URICODE_NUMERIC_KEYPAD is "numericWritable", the two VALUE_SELECTOR codes are
     * "textSelectable" and "textSelectableOptions", and URICODE_TEXT_MT is "textWritable". Only
     * the path and table strings reach the matcher and SQLite.
     */
    private static final int URICODE_NUMERIC_VALUE = 22;
    private static final int URICODE_NUMERIC_KEYPAD = 23;
    private static final int URICODE_VALUE_SELECTOR = 24;
    private static final int URICODE_VALUE_SELECTOR_OPT = 25;
    private static final int URICODE_ICON_SELECTOR = 26;
    private static final int URICODE_ICON_SELECTOR_OPT = 27;
    private static final int URICODE_TEXT_MT = 28;
    private static final int URICODE_DYNAMIC_COLUMN = 29;
    private static final int URICODE_STUDENT_NUMERIC_VALUE = 30;
    private static final int URICODE_STUDENT_TEXT_VALUE = 31;
    private static final int URICODE_STUDENT_ICON_VALUE = 32;
    private static final int URICODE_FORMULA_MT = 33;
    /**
     * Registered as "formulaRelation", while all operations use the table "formulaRelations".
     */
    private static final int URICODE_FORMULA_RELATION = 34;
    private static final int URICODE_ATTENDANCE = 35;


    /**
     * Assigned once in onCreate and reused by every operation for the life of the provider. The
     * transactions in bulkInsert and bulkUpdate are begun and ended on this same handle, so they
     * cover only the rows those methods write.
     */
    SQLiteDatabase database;
    /**
     * Set only in onCreate; the other methods go through database, not through this helper.
     */
    TeacherNotebookDbHelper dbHelper;

    // UriMatcher initializing
    static {
        // Each registration ties one literal path under the provider's authority to a code. The
        // patterns contain no "#" or "*" wildcard, so only the bare path matches. A URI with an
        // extra segment, such as a row id appended to it, returns NO_MATCH.
        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "users",
                URICODE_USERS);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "schools",
                URICODE_SCHOOLS);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "seasons",
                URICODE_SEASONS);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "periods",
                URICODE_PERIODS);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "classes",
                URICODE_CLASSES);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "lessons",
                URICODE_LESSONS);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "students",
                URICODE_STUDENTS);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "forms",
                URICODE_FORMS);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "form1values",
                URICODE_FORM1_VALUES);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "form2titles",
                URICODE_FORM2_VALUES_TITLES);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "form2values",
                URICODE_FORM2_VALUES);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
            "randomStudents",
                URICODE_RANDOM_STUDENT);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "reminders",
                URICODE_REMINDERS);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "syncValues",
                URICODE_SYNC_VALUES);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "studentInfo",
                URICODE_STUDENT_INFO);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "studentImage",
                URICODE_STUDENT_IMAGE);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "timeTable",
                URICODE_TIME_TABLE);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "timeTableDay",
                URICODE_TIME_TABLE_DAY);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "syncStatus",
                URICODE_SYNC_STATUS);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "curriculumContent",
                URICODE_CURRICULUM_CONTENT);

        // The path names no table; query turns it into a forms-to-lessons join.
        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "formsWithJoin",
                URICODE_FORMS_WITH_JOIN);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "numericSelectable",
                URICODE_NUMERIC_VALUE);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "numericWritable",
                URICODE_NUMERIC_KEYPAD);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "textSelectable",
                URICODE_VALUE_SELECTOR);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "textSelectableOptions",
                URICODE_VALUE_SELECTOR_OPT);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "iconSelectable",
                URICODE_ICON_SELECTOR);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "iconSelectableOptions",
                URICODE_ICON_SELECTOR_OPT);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "textWritable",
                URICODE_TEXT_MT);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "formulaMT",
                URICODE_FORMULA_MT);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "formulaRelation",
                URICODE_FORMULA_RELATION);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "dynamicColumn",
                URICODE_DYNAMIC_COLUMN);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "studentNumericValue",
                URICODE_STUDENT_NUMERIC_VALUE);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "studentTextValue",
                URICODE_STUDENT_TEXT_VALUE);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "studentIconValue",
                URICODE_STUDENT_ICON_VALUE);

        matcher.addURI("com.torvavia.teachernotebook.teachernotebookprovider",
                "attendance",
                URICODE_ATTENDANCE);

    }


    /**
     * Asks the content resolver for the MediaStore DATA column of the given URI and returns that
     * column's value from the first row, closing the cursor before returning. A null cursor from
     * the resolver yields null. The URI goes to the resolver through getContext() rather than to
     * this provider's matcher, so it may name any content URI the resolver can reach.
     */
    private String getFilePath(Uri uri){
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            // The index is looked up by the column name from the projection, so the read follows
            // that column wherever the cursor places it.
            int columnIndex = cursor.getColumnIndex(projection[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            return picturePath;
        }
        return null;
    }

    /**
     * Shared by every branch of insert. SQLiteDatabase.insert returns the new row id, or -1 when
     * the row is rejected. Only a positive id becomes a result, by appending it to the request
     * URI: a request on the "schools" path that creates row 7 returns that URI with "/7" added. A
     * failed insert returns null instead of throwing, and no observer is notified here.
     */
    @Nullable
    private Uri insertData(Uri uri, ContentValues values, final String tableName){
        long insertId = database.insert(tableName, null,values);
        if (insertId > 0){
            return ContentUris.withAppendedId(uri, insertId);
        }
        return null;
    }

    /**
     * Writes one row to syncValues recording that a row with the given identifier left the given
     * table. A fresh random UUID string keys the record itself, so deleting the same identifier
     * twice produces two separate rows. The insert result is not checked, and it does not share a
     * transaction with the delete that triggered it, so that delete stands whatever happens here.
     */
    private void insertDeletedData(final String tableName,final String  dataUUID){
        ContentValues deletedData = new ContentValues();
        deletedData.put("syncValuesUUID",
                UUID.randomUUID().toString());
        deletedData.put("syncValuesTableName",
                tableName);
        deletedData.put("syncValuesDataUUID",
                dataUUID);

        database.insert("syncValues",
                null, deletedData);
    }

    /**
     * Shared by every branch of update. It returns the number of rows SQLite reports as changed, 0
     * when the selection matches nothing. A null selection updates every row in the table, and no
     * observer notification is sent.
     */
    private int updateData(ContentValues values, String selection, String[] selectionArgs, final String tableName) {
        return database.update(tableName,values,selection,selectionArgs);
    }

    /**
     * Applies each ContentValues in turn with the same selection and arguments, so every element
     * targets the same rows and later elements overwrite columns set by earlier ones. Only the
     * "schools" path is handled; any other URI leaves the switch and returns 0 with nothing
     * written. ContentProvider declares no bulkUpdate, so this method is not reached through a
     * ContentResolver and has to be called on this class directly.
     */
    public int bulkUpdate(@NonNull Uri uri, @NonNull ContentValues[] values, String selection, String[] selectionArgs){
        // Counts ContentValues that changed at least one row, not rows: three values whose
        // selection matches two rows each give 3, not 6.
        int numInserted = 0;
        int code = matcher.match(uri);
        switch (code){
            case URICODE_SCHOOLS:
                // One transaction covers the whole loop, so the updates commit together.
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached, and rolls every update back if one of them throws.
                database.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        // update returns the changed-row count; any positive count, whether 1 or
                        // 40, adds exactly one to the total.
                        long _id = database.update("schools", value, selection, selectionArgs);
                        if (_id > 0) {
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Observers of the request URI are told once per call, and only when at least one
                // element changed something.
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
        }
        return numInserted;
    }

    /**
     * Inserts an array of rows into the table chosen by the URI inside one transaction and returns
     * how many inserts succeeded. Each handled branch repeats the same steps with a different
     * table name. Paths without a branch, such as "users", "syncValues", "studentImage",
     * "syncStatus", "attendance" and the field-type tables, go to ContentProvider.bulkInsert.
     */
    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        // Counts only rows whose insert returned an id other than -1. A row rejected by a
        // constraint is skipped without aborting the rest, and the transaction is still committed:
        // with five values of which one is rejected, four rows are stored and 4 is returned.
        int numInserted = 0;
        int code = matcher.match(uri);
        switch (code) {
            case URICODE_SCHOOLS:
                // Beginning before the loop makes all inserts of the batch commit together. The
                // finally block ends the transaction even when an insert throws, which rolls back
                // the rows already written in this call.
                database.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        long _id = database.insert("schools", null, value);
                        if (_id != -1) {
                            numInserted++;
                        }
                    }
                    // Reached only when no insert threw; rows that came back as -1 do not prevent
                    // the commit.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The notification goes to the exact URI passed in with no observer excluded. An
                // empty array, or a batch in which every insert failed, sends nothing.
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
            // This branch and the ones after it differ from the schools branch only in the table
            // name passed to insert.
            case URICODE_SEASONS:
                database.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        long _id = database.insert("seasons", null, value);
                        if (_id != -1) {
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
            case URICODE_PERIODS:
                database.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        long _id = database.insert("periods", null, value);
                        if (_id != -1) {
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
            case URICODE_CLASSES:
                database.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        long _id = database.insert("classes", null, value);
                        if (_id != -1) {
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
            case URICODE_LESSONS:
                database.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        long _id = database.insert("lessons", null, value);
                        if (_id != -1) {
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
            case URICODE_STUDENTS:
                database.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        long _id = database.insert("students", null, value);
                        if (_id != -1) {
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
            case URICODE_FORMS:
                database.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        long _id = database.insert("forms", null, value);
                        if (_id != -1) {
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
            case URICODE_FORM1_VALUES:
                database.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        long _id = database.insert("form1values", null, value);
                        if (_id != -1) {
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
            case URICODE_FORM2_VALUES_TITLES:
                database.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        long _id = database.insert("form2titles", null, value);
                        if (_id != -1) {
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
            case URICODE_FORM2_VALUES:
                database.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        long _id = database.insert("form2values", null, value);
                        if (_id != -1) {
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
            // Rows go to "randomStudents"; the notification goes to the same path.
            case URICODE_RANDOM_STUDENT:
                database.beginTransaction();
                try {
                    for (ContentValues value : values){
                        long _id = database.insert("randomStudents",null,value);
                        if (_id != -1){
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                }finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
            case URICODE_REMINDERS:
                database.beginTransaction();
                try {
                    for (ContentValues value : values){
                        long _id = database.insert("reminders",null,value);
                        if (_id != -1){
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                }finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
            // Rows added here go to studentInfo, whose delete branch passes the caller's arguments
            // straight through instead of recording deletions.
            case URICODE_STUDENT_INFO:
                database.beginTransaction();
                try {
                    for (ContentValues value : values){
                        long _id = database.insert("studentInfo",null,value);
                        if (_id != -1){
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                }finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
            // timeTable and timeTableDay each get their own transaction when called separately, so
            // a caller filling both makes two calls, and each commits on its own.
            case URICODE_TIME_TABLE:
                database.beginTransaction();
                try {
                    for (ContentValues value : values){
                        long _id = database.insert("timeTable",null,value);
                        if (_id != -1){
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                }finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;
            case URICODE_TIME_TABLE_DAY:
                database.beginTransaction();
                try {
                    for (ContentValues value : values){
                        long _id = database.insert("timeTableDay",null,value);
                        if (_id != -1){
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                }finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;

            // The request path is "curriculumContent" but the rows go into "curriculumContents";
            // the notification still uses the singular request URI.
            case URICODE_CURRICULUM_CONTENT:
                database.beginTransaction();
                try {
                    for (ContentValues value : values){
                        long _id = database.insert("curriculumContents",null,value);
                        if (_id != -1){
                            numInserted++;
                        }
                    }
                    database.setTransactionSuccessful();
                }finally {
                    database.endTransaction();
                }
                if (numInserted > 0){
                    getContext().getContentResolver().notifyChange(uri,null);
                }
                break;

            // Covers registered paths that have no branch here as well as unregistered ones. The
            // base implementation calls insert once per element and reports the number of
            // elements, with no surrounding transaction and no notification. For an unregistered
            // path the first of those insert calls throws the IllegalArgumentException from
            // insert.
            default:
                return super.bulkInsert(uri, values);
        }
        // Reached only after a handled branch; for an empty array this is 0.
        return numInserted;
    }

    /**
     * Most branches expect a selectionArgs with at least two entries. Entry 0 is bound to the
     * selection and is also recorded as the removed row's identifier, and entry 1 is a flag where
     * "0" means no record is written to syncValues. Only entry 0 reaches SQLite, so the selection
     * is written for exactly one placeholder. Each branch returns the deleted-row count, and no
     * observer notification is sent.
     */
    @Override
    public int delete( @NonNull Uri uri, @Nullable String selection,@Nullable String[] selectionArgs) {
        // Set only by the tracked branches; the untracked ones return SQLite's count directly.
        int result = 0;
        int code = matcher.match(uri);
        switch (code) {
            // users rows are deleted with the caller's selection and arguments exactly as given;
            // no deletion record is written for this table.
            case URICODE_USERS:
                return database.delete("users",selection,selectionArgs);
            case URICODE_SCHOOLS:
                // Worked case: a selection with one "?" and args {id, "1"} deletes the matching
                // school and, if at least one row went, writes a syncValues row naming "schools"
                // and id. With args {id, "0"} the same delete runs and nothing is recorded.
                if (selectionArgs != null) {
                    result = database.delete("schools", selection, new String[]{selectionArgs[0]});
                    // The record is written only when the delete removed something, so deleting an
                    // identifier that is absent leaves syncValues unchanged. When the selection
                    // matches several rows, a single record is still written, carrying entry 0.
                    if (result > 0) {
                        // Only the exact string "0" suppresses the record; any other text, for
                        // example "1" or "false", lets it through.
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("schools", selectionArgs[0]);
                        }
                    }
                }else {
                    // With null selectionArgs the selection is used as written (a null selection
                    // empties the whole table), with nothing recorded in syncValues. The same holds
                    // for every table in this method that records deletions.
                    result = database.delete("schools",selection,null);
                }
                return result;
            // seasons, periods, classes, lessons, students and the later tracked tables follow the
            // schools pattern, passing their own table name both to the delete and to the
            // syncValues record.
            case URICODE_SEASONS:
                if (selectionArgs != null) {
                    result = database.delete("seasons", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("seasons", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("seasons",selection,null);
                }
                return result;
            case URICODE_PERIODS:
                if (selectionArgs != null) {
                    result = database.delete("periods", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("periods", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("periods",selection,null);
                }
                return result;
            case URICODE_CLASSES:
                if (selectionArgs != null) {
                    result = database.delete("classes", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("classes", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("classes",selection,null);
                }
                return result;

            case URICODE_LESSONS:
                if (selectionArgs != null) {
                    result = database.delete("lessons", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("lessons", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("lessons",selection,null);
                }
                return result;

            case URICODE_STUDENTS:
                if (selectionArgs != null) {
                    result = database.delete("students", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("students", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("students",selection,null);
                }
                return result;

            case URICODE_FORMS:
                if (selectionArgs!= null) {
                    result = database.delete("forms", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("forms", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("forms",selection,null);
                }
                return result;

            // form1values and form2values, like users, syncValues and studentInfo, pass the
            // caller's arguments unchanged and never write a deletion record, so selectionArgs
            // here may be null or any length.
            case URICODE_FORM1_VALUES:
                return database.delete("form1values",selection,selectionArgs);

            // form2titles is tracked even though form2values, handled just below, is not; a caller
            // deleting titles supplies the two-entry argument form.
            case URICODE_FORM2_VALUES_TITLES:
                if (selectionArgs!= null) {
                    result = database.delete("form2titles", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("form2titles", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("form2titles",selection,null);
                }
                return result;

            case URICODE_FORM2_VALUES:
                return database.delete("form2values",selection,selectionArgs);

            case URICODE_RANDOM_STUDENT:
                if (selectionArgs!= null) {
                    result = database.delete("randomStudents", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("randomStudents", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("randomStudents",selection,null);
                }
                return result;

            case URICODE_REMINDERS:
                if (selectionArgs!= null) {
                    result = database.delete("reminders", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("reminders", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("reminders",selection,null);
                }
                return result;

            // Goes through the same untracked path as users, so removing deletion records never
            // creates new ones.
            case URICODE_SYNC_VALUES:
                return database.delete("syncValues",selection,selectionArgs);

            case URICODE_STUDENT_INFO:
                return database.delete("studentInfo",selection,selectionArgs);

            // studentImage deletions are tracked like the others, though this table has no
            // bulkInsert branch.
            case URICODE_STUDENT_IMAGE:
                if (selectionArgs!= null) {
                    result = database.delete("studentImage", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("studentImage", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("studentImage",selection,null);
                }
                return result;

            case URICODE_TIME_TABLE:
                if (selectionArgs!= null) {
                    result = database.delete("timeTable", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("timeTable", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("timeTable",selection,null);
                }
                return result;

            case URICODE_TIME_TABLE_DAY:
                if (selectionArgs!= null) {
                    result = database.delete("timeTableDay", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("timeTableDay", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("timeTableDay",selection,null);
                }
                return result;

            // Selection and selectionArgs are both ignored: every syncStatus row is removed and
            // the count is returned.
            case URICODE_SYNC_STATUS:
                return database.delete("syncStatus",null,null);

            // The table name passed to delete and stored in the deletion record is the plural
            // "curriculumContents", not the request path.
            case URICODE_CURRICULUM_CONTENT:
                if (selectionArgs!= null) {
                    result = database.delete("curriculumContents", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("curriculumContents", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("curriculumContents",selection,null);
                }
                return result;

            // Here the path, the table and the name stored in the deletion record are all
            // "numericSelectable".
            case URICODE_NUMERIC_VALUE:
                if (selectionArgs!= null) {
                    result = database.delete("numericSelectable", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("numericSelectable", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("numericSelectable",selection,null);
                }
                return result;

            case URICODE_NUMERIC_KEYPAD:
                if (selectionArgs!= null) {
                    result = database.delete("numericWritable", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("numericWritable", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("numericWritable",selection,null);
                }
                return result;

            case URICODE_VALUE_SELECTOR:
                if (selectionArgs!= null) {
                    result = database.delete("textSelectable", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("textSelectable", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("textSelectable",selection,null);
                }
                return result;

            case URICODE_VALUE_SELECTOR_OPT:
                if (selectionArgs!= null) {
                    result = database.delete("textSelectableOptions", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("textSelectableOptions", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("textSelectableOptions",selection,null);
                }
                return result;

            case URICODE_ICON_SELECTOR:
                if (selectionArgs!= null) {
                    result = database.delete("iconSelectable", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("iconSelectable", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("iconSelectable",selection,null);
                }
                return result;

            case URICODE_ICON_SELECTOR_OPT:
                if (selectionArgs!= null) {
                    result = database.delete("iconSelectableOptions", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("iconSelectableOptions", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("iconSelectableOptions",selection,null);
                }
                return result;

            case URICODE_TEXT_MT:
                if (selectionArgs!= null) {
                    result = database.delete("textWritable", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("textWritable", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("textWritable",selection,null);
                }
                return result;

            case URICODE_DYNAMIC_COLUMN:
                if (selectionArgs!= null) {
                    result = database.delete("dynamicColumn", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("dynamicColumn", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("dynamicColumn",selection,null);
                }
                return result;

            case URICODE_STUDENT_NUMERIC_VALUE:
                if (selectionArgs!= null) {
                    result = database.delete("studentNumericValue", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("studentNumericValue", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("studentNumericValue",selection,null);
                }
                return result;

            case URICODE_STUDENT_TEXT_VALUE:
                if (selectionArgs!= null) {
                    result = database.delete("studentTextValue", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("studentTextValue", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("studentTextValue",selection,null);
                }
                return result;

            case URICODE_STUDENT_ICON_VALUE:
                if (selectionArgs!= null) {
                    result = database.delete("studentIconValue", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("studentIconValue", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("studentIconValue",selection,null);
                }
                return result;

            case URICODE_FORMULA_MT:
                if (selectionArgs!= null) {
                    result = database.delete("formulaMT", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("formulaMT", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("formulaMT",selection,null);
                }
                return result;

            // The deletion record stores the plural table name "formulaRelations", while the
            // request path is the singular "formulaRelation".
            case URICODE_FORMULA_RELATION:
                if (selectionArgs!= null) {
                    result = database.delete("formulaRelations", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("formulaRelations", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("formulaRelations",selection,null);
                }

                return result;

            case URICODE_ATTENDANCE:
                if (selectionArgs!= null) {
                    result = database.delete("attendance", selection, new String[]{selectionArgs[0]});
                    if (result > 0) {
                        if (!selectionArgs[1].equals("0")) {
                            insertDeletedData("attendance", selectionArgs[0]);
                        }
                    }
                }else {
                    result = database.delete("attendance",selection,null);
                }
                return result;

            // Unregistered paths and URICODE_FORMS_WITH_JOIN end here; the message is the fixed
            // text followed directly by the URI.
            default:
                throw new IllegalArgumentException("UNKNOWN URI PROVIDER IN DELETE" + uri);
        }
    }

    /**
     * Returns null for every URI, matched or not, so no MIME type is reported for any path.
     */
    @Override
    @Nullable
    public String getType( @NonNull Uri uri) {
        return null;
    }

    /**
     * Maps each registered path to its table and delegates to insertData. The result is the
     * request URI with the new row id appended, or null when SQLite rejects the row. syncStatus
     * and syncValues can be written here like any other table, and no observers are notified.
     */
    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri,  @Nullable ContentValues values) {
        int code = matcher.match(uri);
        switch (code) {
            case URICODE_USERS:
                return insertData(uri,values,"users");
            case URICODE_SCHOOLS:
               return insertData(uri,values,"schools");
            case URICODE_SEASONS:
                return insertData(uri,values,"seasons");
            case URICODE_PERIODS:
                return insertData(uri,values,"periods");
            case URICODE_CLASSES:
                return insertData(uri,values,"classes");
            case URICODE_LESSONS:
                return insertData(uri,values,"lessons");
            case URICODE_STUDENTS:
                return insertData(uri,values,"students");
            case URICODE_FORMS:
                return insertData(uri, values, "forms");
            case URICODE_FORM1_VALUES:
                return insertData(uri,values,"form1values");
            case URICODE_FORM2_VALUES_TITLES:
                return insertData(uri,values,"form2titles");
            case URICODE_FORM2_VALUES:
                return insertData(uri,values,"form2values");
            case URICODE_RANDOM_STUDENT:
                return insertData(uri,values,"randomStudents");
            case URICODE_REMINDERS:
                return insertData(uri, values, "reminders");
            case URICODE_SYNC_VALUES:
                // Writes to syncValues directly, bypassing insertDeletedData, so the caller
                // supplies every column including the record's own UUID.
                return insertData(uri,values,"syncValues");
            case URICODE_STUDENT_INFO:
                return insertData(uri,values,"studentInfo");
            case URICODE_STUDENT_IMAGE:
                return insertData(uri,values,"studentImage");
            case URICODE_TIME_TABLE:
                return insertData(uri,values,"timeTable");
            case URICODE_TIME_TABLE_DAY:
                return insertData(uri,values,"timeTableDay");
            case URICODE_SYNC_STATUS:
                return insertData(uri,values,"syncStatus");
            // Singular path, plural table, as in the other operations.
            case URICODE_CURRICULUM_CONTENT:
                return insertData(uri,values,"curriculumContents");
            case URICODE_NUMERIC_VALUE:
                return insertData(uri,values,"numericSelectable");
            case URICODE_NUMERIC_KEYPAD:
                return insertData(uri,values,"numericWritable");
            case URICODE_VALUE_SELECTOR:
                return insertData(uri,values,"textSelectable");
            case URICODE_VALUE_SELECTOR_OPT:
                return insertData(uri,values,"textSelectableOptions");
            case URICODE_ICON_SELECTOR:
                return insertData(uri,values,"iconSelectable");
            case URICODE_ICON_SELECTOR_OPT:
                return insertData(uri,values,"iconSelectableOptions");
            case URICODE_TEXT_MT:
                return insertData(uri,values,"textWritable");
            case URICODE_FORMULA_MT:
                return insertData(uri,values,"formulaMT");
            case URICODE_FORMULA_RELATION:
                return insertData(uri,values,"formulaRelations");
            case URICODE_DYNAMIC_COLUMN:
                return insertData(uri,values,"dynamicColumn");
            case URICODE_STUDENT_NUMERIC_VALUE:
                return insertData(uri,values,"studentNumericValue");
            case URICODE_STUDENT_TEXT_VALUE:
                return insertData(uri,values,"studentTextValue");
            case URICODE_STUDENT_ICON_VALUE:
                return insertData(uri,values,"studentIconValue");
            case URICODE_ATTENDANCE:
                return insertData(uri, values, "attendance");
            // Unregistered paths and URICODE_FORMS_WITH_JOIN throw here; that also covers
            // bulkInsert calls on those URIs, which reach this method through the base
            // implementation.
            default:
                throw new IllegalArgumentException("UNKNOWN URI PROVIDER IN INSERT" + uri);
        }
    }

    /**
     * The framework calls onCreate before any other method of the provider, so database is set by
     * the time query, insert, update, delete or the bulk methods use it. The writable handle is
     * fetched once here and kept. Returning true reports that the provider loaded.
     */
    @Override
    public boolean onCreate() {
        dbHelper = new TeacherNotebookDbHelper(getContext());
        database = dbHelper.getWritableDatabase();
        return true;
    }

    /**
     * Each plain branch queries one table with no GROUP BY or HAVING, passing projection,
     * selection, arguments and sort order through. A null projection returns all columns, and a
     * null sortOrder leaves the row order to SQLite. No notification URI is set on the returned
     * cursor, so the notifyChange calls in the bulk methods do not reach it.
     */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection,  @Nullable String selection,  @Nullable String[] selectionArgs,  @Nullable String sortOrder) {
        int code = matcher.match(uri);
        switch (code){
            case URICODE_USERS:
                // users can be read, inserted, updated and deleted, but has no bulkInsert branch.
                return database.query("users",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_SCHOOLS:
                return database.query("schools",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_SEASONS:
                return database.query("seasons",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_PERIODS:
                return database.query("periods",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_CLASSES:
                return database.query("classes",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_LESSONS:
                return database.query("lessons",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_STUDENTS:
                return database.query("students",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_FORMS:
                return database.query("forms",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_FORM1_VALUES:
                return database.query("form1values",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_FORM2_VALUES_TITLES:
                return database.query("form2titles",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_FORM2_VALUES:
                return database.query("form2values",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_RANDOM_STUDENT:
                return database.query("randomStudents",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_REMINDERS:
                return database.query("reminders",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_SYNC_VALUES:
                return database.query("syncValues",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_STUDENT_INFO:
                return database.query("studentInfo",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_STUDENT_IMAGE:
                return database.query("studentImage",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_TIME_TABLE:
                return database.query("timeTable",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_TIME_TABLE_DAY:
                return database.query("timeTableDay",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_SYNC_STATUS:
                // syncStatus is queried with the caller's selection here, although its delete
                // ignores the selection.
                return database.query("syncStatus",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_CURRICULUM_CONTENT:
                return database.query("curriculumContents",projection,selection,selectionArgs,null,null,sortOrder);
            // A LEFT JOIN keeps every forms row and fills the lessons columns with null where no
            // lesson has the same lessonUUID. Both tables carry lessonUUID, so a projection,
            // selection or sort order naming it has to prefix a table, such as forms.lessonUUID,
            // or SQLite reports an ambiguous column.
            case URICODE_FORMS_WITH_JOIN:
                SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                queryBuilder.setTables("forms LEFT JOIN lessons" + " " +
                        "ON lessons.lessonUUID = forms.lessonUUID" );
                // Only the selection text reaches this query; the caller's selectionArgs are not
                // passed, so values have to be written into the selection itself. groupBy, having
                // and limit are left null.
                return queryBuilder.query(database,projection,selection,null,null,null,sortOrder);
            case URICODE_NUMERIC_VALUE:
                return database.query("numericSelectable",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_NUMERIC_KEYPAD:
                return database.query("numericWritable",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_VALUE_SELECTOR:
                return database.query("textSelectable",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_VALUE_SELECTOR_OPT:
                return database.query("textSelectableOptions",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_ICON_SELECTOR:
                return database.query("iconSelectable",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_ICON_SELECTOR_OPT:
                return database.query("iconSelectableOptions",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_TEXT_MT:
                return database.query("textWritable",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_FORMULA_MT:
                return database.query("formulaMT",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_FORMULA_RELATION:
                return database.query("formulaRelations",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_DYNAMIC_COLUMN:
                return database.query("dynamicColumn",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_STUDENT_NUMERIC_VALUE:
                return database.query("studentNumericValue",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_STUDENT_TEXT_VALUE:
                return database.query("studentTextValue",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_STUDENT_ICON_VALUE:
                return database.query("studentIconValue",projection,selection,selectionArgs,null,null,sortOrder);
            case URICODE_ATTENDANCE:
                return database.query("attendance",projection,selection,selectionArgs,null,null,sortOrder);
            // Unregistered paths end here with an IllegalArgumentException, as in insert and
            // delete.
            default:
                throw new IllegalArgumentException("UNKNOWN PROVIDER IN QUERY:" + uri);
        }

    }

    /**
     * Maps each registered path to its table and returns the changed-row count from updateData.
     * Unlike delete, it writes nothing to syncValues and uses selectionArgs exactly as given, so
     * any number of placeholders works. A null selection changes every row of the chosen table.
     */
    @Override
    public int update( @NonNull Uri uri,  @Nullable ContentValues values,  @Nullable String selection,  @Nullable String[] selectionArgs) {
        int code = matcher.match(uri);
        switch (code){
            case URICODE_USERS:
                return updateData(values,selection,selectionArgs,"users");
            case URICODE_SCHOOLS:
                return updateData(values,selection,selectionArgs,"schools");
            case URICODE_SEASONS:
                return updateData(values,selection,selectionArgs,"seasons");
            case URICODE_PERIODS:
                return updateData(values,selection,selectionArgs,"periods");
            case URICODE_CLASSES:
                return updateData(values,selection,selectionArgs,"classes");
            case URICODE_LESSONS:
                return updateData(values,selection,selectionArgs,"lessons");
            case URICODE_STUDENTS:
                return updateData(values,selection,selectionArgs,"students");
            case URICODE_FORMS:
                return updateData(values, selection, selectionArgs, "forms");
            case URICODE_FORM1_VALUES:
                return updateData(values, selection, selectionArgs, "form1values");
            case URICODE_FORM2_VALUES_TITLES:
                return updateData(values, selection, selectionArgs, "form2titles");
            case URICODE_FORM2_VALUES:
                return updateData(values, selection, selectionArgs, "form2values");
            case URICODE_RANDOM_STUDENT:
                return updateData(values, selection, selectionArgs, "randomStudents");
            case URICODE_REMINDERS:
                return updateData(values, selection, selectionArgs, "reminders");
            case URICODE_SYNC_VALUES:
                return updateData(values, selection, selectionArgs, "syncValues");
            case URICODE_STUDENT_INFO:
                return updateData(values, selection, selectionArgs, "studentInfo");
            case URICODE_STUDENT_IMAGE:
                return updateData(values, selection, selectionArgs, "studentImage");
            case URICODE_TIME_TABLE:
                return updateData(values, selection, selectionArgs, "timeTable");
            case URICODE_TIME_TABLE_DAY:
                return updateData(values, selection, selectionArgs, "timeTableDay");
            case URICODE_CURRICULUM_CONTENT:
                return updateData(values, selection, selectionArgs, "curriculumContents");
            case URICODE_SYNC_STATUS:
                // syncStatus rows are updated with the caller's selection, unlike the delete
                // branch for this code, which clears the whole table.
                return updateData(values, selection, selectionArgs, "syncStatus");
            case URICODE_NUMERIC_VALUE:
                return updateData(values, selection, selectionArgs, "numericSelectable");
            case URICODE_NUMERIC_KEYPAD:
                return updateData(values, selection, selectionArgs, "numericWritable");
            case URICODE_VALUE_SELECTOR:
                return updateData(values, selection, selectionArgs, "textSelectable");
            case URICODE_VALUE_SELECTOR_OPT:
                return updateData(values, selection, selectionArgs, "textSelectableOptions");
            case URICODE_ICON_SELECTOR:
                return updateData(values, selection, selectionArgs, "iconSelectable");
            case URICODE_ICON_SELECTOR_OPT:
                return updateData(values, selection, selectionArgs, "iconSelectableOptions");
            case URICODE_TEXT_MT:
                return updateData(values, selection, selectionArgs, "textWritable");
            case URICODE_FORMULA_MT:
                return updateData(values, selection, selectionArgs, "formulaMT");
            case URICODE_FORMULA_RELATION:
                return updateData(values, selection, selectionArgs, "formulaRelations");
            case URICODE_DYNAMIC_COLUMN:
                return updateData(values, selection, selectionArgs, "dynamicColumn");
            case URICODE_STUDENT_NUMERIC_VALUE:
                return updateData(values, selection, selectionArgs, "studentNumericValue");
            case URICODE_STUDENT_TEXT_VALUE:
                return updateData(values, selection, selectionArgs, "studentTextValue");
            case URICODE_STUDENT_ICON_VALUE:
                return updateData(values, selection, selectionArgs, "studentIconValue");
            case URICODE_ATTENDANCE:
                return updateData(values, selection, selectionArgs, "attendance");
            // Unregistered paths and URICODE_FORMS_WITH_JOIN throw here as well; only the message
            // text differs from the one insert and delete use.
            default:
                throw new IllegalArgumentException("BILINMEYEN URI UPDATE" + uri);
        }
    }
}
