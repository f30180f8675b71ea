/*
 * Defines the column model for the form feature's marking settings and the static helpers that
 * read those columns from the app's content provider. Each helper runs one query against
 * DynamicColumnEntry.CONTENT_URI, copies the needed columns into new DynamicColumn objects or
 * returns a single value, and closes the cursor before returning. Columns are scoped by a form ID
 * plus a period ID. The list loaders sort by columnOrder ascending, and getColumnLastOrder reads
 * the highest order. Each loader fills only the fields it projects, so other fields keep their
 * Java defaults (null or 0).
 */
package com.torvavia.teachernotebook.classes.forms;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract.DynamicColumnEntry;

import java.util.ArrayList;
import java.util.List;

public class DynamicColumn {//Form özelliğindeki notlama ayarlarının seçili olduğu sütun bilgilerinin modeli

    /**
     * Row key in the provider; every single-column lookup below selects on it with "ID=?".
     */
    private String ID;
    private String name;
    private String formID;
    private String periodID;
    /**
     * String link to a mark type record, matched by getListWithMarkUUID; distinct from the int
     * markType below, which getColumnListWithMarkType filters on.
     */
    private String markTypeID;
    /**
     * Only set through setFormula; none of the loaders in this class read a formula column from
     * the provider.
     */
    private String formula;
    private int markType;
    private int columnWeight;
    private int columnOrder;
    private long createdAt;
    private int syncStatus;

    /**
     * Sorts the form's columns in this period by columnOrder descending, so the first row carries
     * the largest order. The LIMIT 1 is passed inside the sort string to ask for that row only.
     * Example: orders 1, 2 and 5 give 5. With no matching rows, or a null cursor, the result stays
     * 0.
     */
    public static int getColumnLastOrder(Context context, String periodID, String formID){//Sütunların son sırasını döndüren metot
        int columnOrder=0;
        Cursor c = context.getContentResolver().query(DynamicColumnEntry.CONTENT_URI,
                new String[]{"columnOrder"},
                "formID=? AND periodID=?",
                new String[]{formID,periodID},
                "columnOrder DESC LIMIT 1 ");

        if (c != null) {
            // The cursor must be positioned on the first row before getInt can read it. On an
            // empty cursor this move fails, and the getCount check below routes to the plain close
            // instead.
            c.moveToFirst();

            if (c.getCount() > 0) {
                try {
                    columnOrder = c.getInt(c.getColumnIndex("columnOrder"));

                } finally {
                    c.close();
                }
            } else {
                c.close();
            }
        }
        return columnOrder;
    }
    /**
     * The ID argument is bound to periodID in the selection. Results are ordered by columnOrder
     * ascending. Exceptions are swallowed, and any objects built before the failure are still
     * returned. An empty list means no match or a failed query.
     */
    public static List<DynamicColumn> getColumnListWithMarkType(Context context, String ID, String formID, int columnMarkType){//Form özelliğindeki notlama ayarlarının seçili olduğu sütun bilgilerinin getiren metot

        List<DynamicColumn> dynamicColumns = new ArrayList<>();

        Cursor c = null;
        try {
            c = context.getContentResolver().query(DynamicColumnEntry.CONTENT_URI,
                    new String[]{"ID", "name", "markTypeID",
                            "markType", "createdAt", "syncStatus"},
                    "formID=? AND periodID=? AND markType=?",
                    new String[]{formID, ID, String.valueOf(columnMarkType)},
                    "columnOrder ASC ");


            if (c != null) {
                while (c.moveToNext()) {
                    String columnID = c.getString(c.getColumnIndex("ID"));
                    String columnName = c.getString(c.getColumnIndex("name"));
                    String columnMarkTypeID = c.getString(c.getColumnIndex("markTypeID"));
                    int syncStatus= c.getInt(c.getColumnIndex("syncStatus"));

                    DynamicColumn dynamicColumn = new DynamicColumn();
                    dynamicColumn.setID(columnID);
                    dynamicColumn.setName(columnName);
                    dynamicColumn.setMarkTypeID(columnMarkTypeID);
                    // Taken from the argument rather than the cursor, because the selection only
                    // returns rows whose markType equals it.
                    dynamicColumn.setMarkType(columnMarkType);
                    dynamicColumn.setSyncStatus(syncStatus);

                    dynamicColumns.add(dynamicColumn);
                }
            }
        } catch (Exception ex) {
            ex.getLocalizedMessage();
        } finally {
            // Closes on both the normal path and the exception path; the isClosed check keeps a
            // cursor that is already closed from being closed again.
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return dynamicColumns;
    }
    /**
     * Fills only name and formID; the other fields stay null or 0. Returns null when no row has
     * this ID or the provider returns a null cursor.
     */
    public static DynamicColumn getDynamicColumnDetail(Context context, String dynamicColumnID){//Sütunun detaylarını döndüren metot
        Cursor c = context.getContentResolver().query(DynamicColumnEntry.CONTENT_URI,
                new String[]{"name", "formID"},
                "ID=?",
                new String[]{dynamicColumnID},
                null);

        if (c != null) {
            c.moveToFirst();

            if (c.getCount() > 0) {
                try {
                    String dynamicColumnNmae = c.getString(c.getColumnIndex("name"));
                    String dynamicColumnFormID = c.getString(c.getColumnIndex("formID"));
                    DynamicColumn dynamicColumn = new DynamicColumn();
                    dynamicColumn.setName(dynamicColumnNmae);
                    dynamicColumn.setFormID(dynamicColumnFormID);
                    // Returning inside try still runs the finally, so the cursor is closed before
                    // the caller gets the object.
                    return dynamicColumn;

                } finally {
                    c.close();
                }
            } else {
                c.close();
            }
        }
        return null;
    }
    /**
     * Returns 0 both for a missing row and for a null cursor, so callers cannot tell "not found"
     * apart from a stored 0.
     */
    public static int getDynamicColumnMarkType(Context context, String dynamicColumnID){//Sütunun mark type dönndüren metot
        int markType = 0;
        Cursor c = context.getContentResolver().query(DynamicColumnEntry.CONTENT_URI,
                new String[]{"markType"},
                "ID=?",
                new String[]{dynamicColumnID},
                null);

        if (c != null) {
            c.moveToFirst();

            if (c.getCount() > 0) {
                try {
                    markType = c.getInt(c.getColumnIndex("markType"));

                } finally {
                    c.close();
                }
            } else {
                c.close();
            }
        }
        return markType;
    }
    /**
     * Returns null when the column ID is not found, unlike getDynamicColumnName, which returns "".
     */
    public static String getDynamicColumnMarkTypeID(Context context, String dynamicColumnID){//Sütunun mark type ID'sini döndüren metot
        Cursor c = context.getContentResolver().query(DynamicColumnEntry.CONTENT_URI,
                new String[]{"markTypeID"},
                "ID=?",
                new String[]{dynamicColumnID},
                null);

        if (c != null) {
            c.moveToFirst();

            if (c.getCount() > 0) {
                try {
                    return c.getString(c.getColumnIndex("markTypeID"));

                } finally {
                    c.close();
                }
            } else {
                c.close();
            }
        }
        return null;
    }
    /**
     * Reads the column name by ID and returns "" when no row matches or the cursor is null.
     */
    public static String getDynamicColumnName(Context context, String dynamicColumnID){
        Cursor c = context.getContentResolver().query(DynamicColumnEntry.CONTENT_URI,
                new String[]{"name"},
                "ID=?",
                new String[]{dynamicColumnID},
                null);

        if (c != null) {
            c.moveToFirst();

            if (c.getCount() > 0) {
                try {
                    return c.getString(c.getColumnIndex("name"));

                } finally {
                    c.close();
                }
            } else {
                c.close();
            }
        }
        return "";
    }
    /**
     * Finds every column, across all forms and periods, that points to the given mark type ID,
     * with no sort order. Only ID and syncStatus are filled in. Failures are swallowed and yield
     * an empty or partial list.
     */
    public static List<DynamicColumn> getListWithMarkUUID(Context context, String markTypeID){//Form özelliğindeki notlama ayarlarının seçili olduğu sütun bilgilerinin getiren metot

        List<DynamicColumn> dynamicColumns = new ArrayList<>();

        Cursor c = null;
        try {
            c = context.getContentResolver().query(DynamicColumnEntry.CONTENT_URI,
                        new String[]{"ID","syncStatus"},
                    "markTypeID=?",
                    new String[]{markTypeID},
                    null);


            if (c != null) {
                while (c.moveToNext()) {
                    String columnID = c.getString(c.getColumnIndex("ID"));
                    int syncStatus= c.getInt(c.getColumnIndex("syncStatus"));

                    DynamicColumn dynamicColumn = new DynamicColumn();
                    dynamicColumn.setID(columnID);
                    dynamicColumn.setSyncStatus(syncStatus);


                    dynamicColumns.add(dynamicColumn);
                }
            }
        } catch (Exception ex) {
            ex.getLocalizedMessage();
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return dynamicColumns;
    }
    /**
     * The ID argument is bound to periodID. Rows come back ordered by columnOrder ascending.
     * columnOrder sets that order but is not copied onto the objects, so their getColumnOrder
     * returns 0. columnWeight is filled here and by no other loader in this class.
     */
    public static List<DynamicColumn> listDynamicColumns(Context context, String ID, String formID) {//Dönemdeki sütunları getiren metot

        List<DynamicColumn> dynamicColumns = new ArrayList<>();

        Cursor c = null;
        try {
            c = context.getContentResolver().query(DynamicColumnEntry.CONTENT_URI,
                    new String[]{"ID", "name", "markTypeID",
                            "markType", "createdAt", "syncStatus", "columnWeight", "columnOrder"},
                    "formID=? AND periodID=?",
                    new String[]{formID, ID},
                    "columnOrder ASC ");


            if (c != null) {
                while (c.moveToNext()) {
                    String columnID = c.getString(c.getColumnIndex("ID"));
                    String columnName = c.getString(c.getColumnIndex("name"));
                    String columnMarkTypeID = c.getString(c.getColumnIndex("markTypeID"));
                    int markType = c.getInt(c.getColumnIndex("markType"));
                    int columnWeight = c.getInt(c.getColumnIndex("columnWeight"));
                    int syncStatus= c.getInt(c.getColumnIndex("syncStatus"));

                    DynamicColumn dynamicColumn = new DynamicColumn();
                    dynamicColumn.setID(columnID);
                    dynamicColumn.setName(columnName);
                    dynamicColumn.setMarkTypeID(columnMarkTypeID);
                    dynamicColumn.setMarkType(markType);
                    dynamicColumn.setColumnWeight(columnWeight);
                    dynamicColumn.setSyncStatus(syncStatus);

                    dynamicColumns.add(dynamicColumn);
                }
            }
        } catch (Exception ex) {
            ex.getLocalizedMessage();
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return dynamicColumns;
    }

    /**
     * None of this class's loaders set columnOrder; it holds a value only after setColumnOrder is
     * called.
     */
    public int getColumnOrder() {
        return columnOrder;
    }

    /**
     * Filled by listDynamicColumns only; objects from the other loaders report 0.
     */
    public int getColumnWeight() {
        return columnWeight;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * Filled by getDynamicColumnDetail only; it is null on objects from the list loaders.
     */
    public String getFormID() {
        return formID;
    }

    public String getFormula() {
        return formula;
    }

    public String getID() {
        return ID;
    }

    public int getMarkType() {
        return markType;
    }

    public String getMarkTypeID() {
        return markTypeID;
    }

    public String getName() {
        return name;
    }

    /**
     * No loader here sets periodID, even though the list queries filter on it; callers must set it
     * themselves when they need it.
     */
    public String getPeriodID() {
        return periodID;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setColumnOrder(int columnOrder) {
        this.columnOrder = columnOrder;
    }

    public void setColumnWeight(int columnWeight) {
        this.columnWeight = columnWeight;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setFormID(String formID) {
        this.formID = formID;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public void setMarkTypeID(String markTypeID) {
        this.markTypeID = markTypeID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriodID(String periodID) {
        this.periodID = periodID;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
