/*
 * Reads and updates form title rows through the content provider at
 * Form2ValuesTitlesEntry.CONTENT_URI and maps each cursor row into a plain Form2ValuesTitle holder
 * through its setters. Each static helper builds a projection and a selection, copies the
 * requested columns into new objects, and closes the cursor in a finally block. Only the projected
 * columns are loaded, so the other fields keep their Java defaults (null or 0). syncSortOrder is
 * the one helper that writes: it renumbers columnOrder for a period and form pair and marks synced
 * rows as changed.
 */
package com.torvavia.teachernotebook.classes.forms;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract.Form2ValuesTitlesEntry;

import java.util.ArrayList;
import java.util.List;

/*
 * Bu sınıf, Form tipinde tut alanlar için başlıkların
 * yönetimini sağlıyor
 */


public class Form2ValuesTitle {
    /**
     * Key of the row; the lookups by form2ValuesTitleUUID match against this value.
     */
    private String form2ValuesTitleUUID;
    private String form2ValuesTitleName;
    /**
     * Filled from the form2ValuesTitleCreationDate column, which listForm2Titles also uses as its
     * ascending sort key.
     */
    private long form2ValuesTitleCreatedDate;
    private String form2ValuesTitlePeriodUUID;
    private String form2ValuesTitleFormUUID;
    /**
     * No query reads this from the provider; the two list methods copy the caller's userUUID into
     * it.
     */
    private String form2ValuesTitleUserUUID;
    /**
     * Marked transient, so Java serialization skips it. It is loaded only by
     * getForm2ValuesTitleDetails and listForm2Titles; syncSortOrder treats 1 as synced and writes
     * 2 as changed.
     */
    private transient int form2ValuesTitleSyncStatus;

    public Form2ValuesTitle()
    {
        super();
    }

    /**
     * Queries with a null selection, so every row the provider returns is included. The userUUID
     * argument does not filter the query; it is only stamped onto each object. Sync status is not
     * projected and stays 0.
     */
    public static List<Form2ValuesTitle> getAllForm2ValuesTitleList(Context context, String userUUID){
        List<Form2ValuesTitle> form2ValuesTitles = new ArrayList<>();

        String[] projection = {
                "form2ValuesTitleUUID",
                "periodUUID",
                "formUUID",
                "form2ValuesTitleName",
                "form2ValuesTitleCreationDate"
        };

        // A null sort order leaves the row order to the provider.
        Cursor cursor = context.getContentResolver()
                .query(Form2ValuesTitlesEntry.CONTENT_URI,projection,
                        null,
                        null,
                        null);
        try{
            // A null cursor skips the loop, so the method returns an empty list.
            if(cursor != null){
                while (cursor.moveToNext()){
                    String title_uuid = cursor.getString(cursor.getColumnIndex("form2ValuesTitleUUID"));
                    String period_uuid = cursor.getString(cursor.getColumnIndex("periodUUID"));
                    String form_uuid = cursor.getString(cursor.getColumnIndex("formUUID"));
                    String title_name = cursor.getString(cursor.getColumnIndex("form2ValuesTitleName"));
                    long created_date = cursor.getLong(cursor.getColumnIndex("form2ValuesTitleCreationDate"));

                    Form2ValuesTitle form2ValuesTitle = new Form2ValuesTitle();
                    form2ValuesTitle.setForm2ValuesTitleUUID(title_uuid);
                    form2ValuesTitle.setForm2ValuesTitlePeriodUUID(period_uuid);
                    form2ValuesTitle.setForm2ValuesTitleFormUUID(form_uuid);
                    form2ValuesTitle.setForm2ValuesTitleName(title_name);
                    form2ValuesTitle.setForm2ValuesTitleCreatedDate(created_date);
                    form2ValuesTitle.setForm2ValuesTitleUserUUID(userUUID);

                    form2ValuesTitles.add(form2ValuesTitle);
                }
            }
        }finally {
            if(cursor != null){
                cursor.close();
            }
        }

        return form2ValuesTitles;
    }

    /**
     * Counts the titles of one period and form pair with cursor.getCount(). Any exception,
     * including a NullPointerException from a null cursor, is caught and the method returns 0.
     */
    public static int getForm2TitleCount(Context context, String periodUUID, String formUUID){
        int form2ValuesTitleCount = 0;

        String[] projection = {
                "form2ValuesTitleUUID"
        };
        String selection = "periodUUID=? AND formUUID=?";
        // The argument order must follow the selection string: period first, then form.
        String arguments[] = new String[]{periodUUID, formUUID};

        Cursor cursor = null;
        try{
            cursor = context.getContentResolver().query(Form2ValuesTitlesEntry.CONTENT_URI,projection, selection, arguments, null);
            form2ValuesTitleCount = cursor.getCount();
        }catch (Exception e){
            // The message is fetched and thrown away, so a failure is silent and the count stays
            // 0.
            e.getLocalizedMessage();
        }finally {
            if(cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        return form2ValuesTitleCount;
    }

    /**
     * Returns the formUUID of the title with the given key, or "" when no row matches.
     */
    public static String getForm2TitlesFormID(Context context, String titleID){
        String formID = "";
        String[] projection = {
                "formUUID"
        };
        String selection = "form2ValuesTitleUUID=?";
        String[] selectionArgs = {titleID};

        Cursor cursor = context.getContentResolver().query(Form2ValuesTitlesEntry.CONTENT_URI, projection, selection, selectionArgs, null);
        // Moves to the first row before getString reads it. On an empty result, the getCount check
        // below skips the read and "" is returned.
        cursor.moveToFirst();

        try {
            if (cursor.getCount() > 0) {
                formID = cursor.getString(cursor.getColumnIndex("formUUID"));
            }
        }finally {
            cursor.close();
        }

        return formID;
    }

    /**
     * Always returns a new object, even when nothing matches. The UUID is set only on a hit, so a
     * null getForm2ValuesTitleUUID() on the result means the key was not found. The user UUID is
     * never set here.
     */
    public static Form2ValuesTitle getForm2ValuesTitleDetails(Context context, String titleUUID){

        Form2ValuesTitle form2ValuesTitle = new Form2ValuesTitle();

        String[] projection = {
                "formUUID",
                "periodUUID",
                "form2ValuesTitleName",
                "form2ValuesTitleCreationDate",
                "form2ValuesTitleSyncStatus"
        };
        String selection = "form2ValuesTitleUUID=?";
        String[] selectionArgs = {titleUUID};

        Cursor cursor = context.getContentResolver().query(Form2ValuesTitlesEntry.CONTENT_URI, projection, selection, selectionArgs, null);

        if(cursor != null){

            // Positions the cursor before the single-row read. A second row with the same key
            // would be ignored.
            cursor.moveToFirst();
            try {
                if (cursor.getCount() > 0) {
                    String period_uuid = cursor.getString(cursor.getColumnIndex("periodUUID"));
                    String form_uuid = cursor.getString(cursor.getColumnIndex("formUUID"));
                    String title_name = cursor.getString(cursor.getColumnIndex("form2ValuesTitleName"));
                    long created_date = cursor.getLong(cursor.getColumnIndex("form2ValuesTitleCreationDate"));
                    // Unlike the full-list helpers, this lookup loads the sync status.
                    int sync_status = cursor.getInt(cursor.getColumnIndex("form2ValuesTitleSyncStatus"));

                    form2ValuesTitle.setForm2ValuesTitleUUID(titleUUID);
                    form2ValuesTitle.setForm2ValuesTitlePeriodUUID(period_uuid);
                    form2ValuesTitle.setForm2ValuesTitleFormUUID(form_uuid);
                    form2ValuesTitle.setForm2ValuesTitleName(title_name);
                    form2ValuesTitle.setForm2ValuesTitleCreatedDate(created_date);
                    form2ValuesTitle.setForm2ValuesTitleSyncStatus(sync_status);


                }
            }finally {
                cursor.close();
            }
        }


        return form2ValuesTitle;
    }

    /**
     * Returns the titles whose sync status equals syncStatus, passed as a string argument, for
     * example 2 becomes {"2"}. Like getAllForm2ValuesTitleList, userUUID is only copied onto the
     * objects. The status itself is not projected, so each result reports 0.
     */
    public static List<Form2ValuesTitle> getSyncForm2ValuesTitleList(Context context, String userUUID, int syncStatus){
        List<Form2ValuesTitle> form2ValuesTitles = new ArrayList<>();

        String[] projection = {
                "form2ValuesTitleUUID",
                "periodUUID",
                "formUUID",
                "form2ValuesTitleName",
                "form2ValuesTitleCreationDate"
        };
        String selection = "form2ValuesTitleSyncStatus=?";
        String[] selectionArgs = {String.valueOf(syncStatus)};

        Cursor cursor = context.getContentResolver()
                .query(Form2ValuesTitlesEntry.CONTENT_URI,projection,
                        selection,
                        selectionArgs,
                        null);
        try{
            // A null cursor leaves the list empty.
            if(cursor != null){
                while (cursor.moveToNext()){
                    String title_uuid = cursor.getString(cursor.getColumnIndex("form2ValuesTitleUUID"));
                    String period_uuid = cursor.getString(cursor.getColumnIndex("periodUUID"));
                    String form_uuid = cursor.getString(cursor.getColumnIndex("formUUID"));
                    String title_name = cursor.getString(cursor.getColumnIndex("form2ValuesTitleName"));
                    long created_date = cursor.getLong(cursor.getColumnIndex("form2ValuesTitleCreationDate"));

                    Form2ValuesTitle form2ValuesTitle = new Form2ValuesTitle();
                    form2ValuesTitle.setForm2ValuesTitleUUID(title_uuid);
                    form2ValuesTitle.setForm2ValuesTitlePeriodUUID(period_uuid);
                    form2ValuesTitle.setForm2ValuesTitleFormUUID(form_uuid);
                    form2ValuesTitle.setForm2ValuesTitleName(title_name);
                    form2ValuesTitle.setForm2ValuesTitleCreatedDate(created_date);
                    form2ValuesTitle.setForm2ValuesTitleUserUUID(userUUID);

                    form2ValuesTitles.add(form2ValuesTitle);
                }
            }
        }finally {
            if(cursor != null){
                cursor.close();
            }
        }

        return form2ValuesTitles;
    }

    /**
     * Lists the titles of one period and form ordered by creation date, oldest first. Only the
     * UUID, name and sync status are filled. An exception partway through is swallowed, and the
     * rows read so far are returned.
     */
    public static List<Form2ValuesTitle> listForm2Titles(Context context, String period_uuid, String form_uuid){
        List<Form2ValuesTitle> form2ValuesTitleList = new ArrayList<>();
        String[] projection = {
                "form2ValuesTitleUUID",
                "form2ValuesTitleName",
                "form2ValuesTitleSyncStatus"
        };

        String selection = "periodUUID=? AND formUUID=?";
        String arguments[] = new String[]{period_uuid, form_uuid};

        Cursor cursor = null;
        try{
            cursor = context.getContentResolver().query(
                    Form2ValuesTitlesEntry.CONTENT_URI,
                    projection,
                    selection,
                    arguments,
                    "form2ValuesTitleCreationDate ASC ");
            if(cursor != null){
                while (cursor.moveToNext()){
                    String title_uuid = cursor.getString(cursor.getColumnIndex("form2ValuesTitleUUID"));
                    String title_name = cursor.getString(cursor.getColumnIndex("form2ValuesTitleName"));
                    int title_sync_status = cursor.getInt(cursor.getColumnIndex("form2ValuesTitleSyncStatus"));

                    Form2ValuesTitle form2ValuesTitle = new Form2ValuesTitle();
                    form2ValuesTitle.setForm2ValuesTitleUUID(title_uuid);
                    form2ValuesTitle.setForm2ValuesTitleName(title_name);
                    form2ValuesTitle.setForm2ValuesTitleSyncStatus(title_sync_status);

                    form2ValuesTitleList.add(form2ValuesTitle);
                }
            }
        }catch (Exception e){
            e.getLocalizedMessage();
        }finally {
            if(cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        return form2ValuesTitleList;
    }

    /**
     * Finds titles attached to the given UUID as either their form or their period. The same value
     * is bound to both placeholders. Only the UUID of each match is filled, enough for callers
     * that need just the keys.
     */
    public static List<Form2ValuesTitle> listForm2TitlesWithParent(Context context, String parantUUID){
        List<Form2ValuesTitle> form2ValuesTitleList = new ArrayList<>();
        String[] projection = {
                "form2ValuesTitleUUID"
        };

        String selection = "formUUID=? OR periodUUID=?";
        // Two placeholders need two arguments, so the UUID appears twice.
        String arguments[] = new String[]{parantUUID, parantUUID};

        Cursor cursor = null;
        try{
            cursor = context.getContentResolver().query(
                    Form2ValuesTitlesEntry.CONTENT_URI,
                    projection,
                    selection,
                    arguments,
                    null);
            if(cursor != null){
                while (cursor.moveToNext()){
                    String title_uuid = cursor.getString(cursor.getColumnIndex("form2ValuesTitleUUID"));


                    Form2ValuesTitle form2ValuesTitle = new Form2ValuesTitle();
                    form2ValuesTitle.setForm2ValuesTitleUUID(title_uuid);

                    form2ValuesTitleList.add(form2ValuesTitle);
                }
            }
        }catch (Exception e){
            e.getLocalizedMessage();
        }finally {
            if(cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        return form2ValuesTitleList;
    }

    /**
     * Reads the titles of one period and form in their current columnOrder and rewrites
     * columnOrder as 0, 1, 2 and so on, closing gaps. For example, stored orders 3, 7, 9 become 0,
     * 1, 2. Each row gets its own update call, so an exception midway leaves the earlier rows
     * renumbered and the rest unchanged. Note that the parameter order is form then period.
     */
    public static void syncSortOrder(Context context, String form_uuid, String period_uuid){
        String[] projection = {
                "form2ValuesTitleUUID",
                "form2ValuesTitleSyncStatus"
        };

        String selection = "periodUUID=? AND formUUID=?";
        // Built period first to match the selection string, even though the method takes form_uuid
        // first.
        String arguments[] = new String[]{period_uuid, form_uuid};

        Cursor cursor = null;
        try{
            // Sorting by the old columnOrder keeps the rows in their relative order while the
            // numbers are compacted.
            cursor = context.getContentResolver().query(
                    Form2ValuesTitlesEntry.CONTENT_URI,
                    projection,
                    selection,
                    arguments,
                    "columnOrder ASC ");
            if(cursor != null){
                // Starts at 0, so the first row in the old order becomes position 0.
                int i = 0;
                while (cursor.moveToNext()){
                    String title_uuid = cursor.getString(cursor.getColumnIndex("form2ValuesTitleUUID"));
                    int title_sync_status = cursor.getInt(cursor.getColumnIndex("form2ValuesTitleSyncStatus"));

                    ContentValues values = new ContentValues();
                    // The position is written whatever the sync status; only the status flag is
                    // conditional.
                    values.put("columnOrder", i);
                    // a synced row (1) is marked as changed (2) so the new order gets uploaded
                    if(title_sync_status == 1){
                        values.put("form2ValuesTitleSyncStatus", 2);
                    }

                    // Each update targets a single row by its UUID, so the period and form filter
                    // is not repeated.
                    String selectionUpdate = "form2ValuesTitleUUID=?";
                    String[] selectionArgs = {title_uuid};

                    context.getContentResolver().update(Form2ValuesTitlesEntry.CONTENT_URI, values,
                            selectionUpdate,
                            selectionArgs);
                    // Incremented after the update, so consecutive rows get consecutive positions
                    // with no gaps.
                    i++;
                }
            }
        }catch (Exception e){
            // Errors are swallowed, and the caller gets no sign that renumbering stopped early.
            e.getLocalizedMessage();
        }finally {
            if(cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

    }

    public long getForm2ValuesTitleCreatedDate() {
        return form2ValuesTitleCreatedDate;
    }

    public String getForm2ValuesTitleFormUUID() {
        return form2ValuesTitleFormUUID;
    }

    public String getForm2ValuesTitleName() {
        return form2ValuesTitleName;
    }

    public String getForm2ValuesTitlePeriodUUID() {
        return form2ValuesTitlePeriodUUID;
    }

    /**
     * Reads 0 unless the object came from getForm2ValuesTitleDetails or listForm2Titles, because
     * the other helpers do not project this column.
     */
    public int getForm2ValuesTitleSyncStatus() {
        return form2ValuesTitleSyncStatus;
    }

    public String getForm2ValuesTitleUUID() {
        return form2ValuesTitleUUID;
    }

    /**
     * Non-null only for objects built by getAllForm2ValuesTitleList or
     * getSyncForm2ValuesTitleList.
     */
    public String getForm2ValuesTitleUserUUID() {
        return form2ValuesTitleUserUUID;
    }

    public void setForm2ValuesTitleCreatedDate(long form2ValuesTitleCreatedDate) {
        this.form2ValuesTitleCreatedDate = form2ValuesTitleCreatedDate;
    }

    public void setForm2ValuesTitleFormUUID(String form2ValuesTitleFormUUID) {
        this.form2ValuesTitleFormUUID = form2ValuesTitleFormUUID;
    }

    public void setForm2ValuesTitleName(String form2ValuesTitleName) {
        this.form2ValuesTitleName = form2ValuesTitleName;
    }

    public void setForm2ValuesTitlePeriodUUID(String form2ValuesTitlePeriodUUID) {
        this.form2ValuesTitlePeriodUUID = form2ValuesTitlePeriodUUID;
    }

    public void setForm2ValuesTitleSyncStatus(int form2ValuesTitleSyncStatus) {
        this.form2ValuesTitleSyncStatus = form2ValuesTitleSyncStatus;
    }

    /**
     * getForm2ValuesTitleDetails calls this only after a row is found, which is what makes a null
     * UUID mean "not found".
     */
    public void setForm2ValuesTitleUUID(String form2ValuesTitleUUID) {
        this.form2ValuesTitleUUID = form2ValuesTitleUUID;
    }

    public void setForm2ValuesTitleUserUUID(String form2ValuesTitleUserUUID) {
        this.form2ValuesTitleUserUUID = form2ValuesTitleUserUUID;
    }
}
