/*
 * Defines the icon-based mark type, always given type code 5, with a default option ID on top of
 * MarkTypes. The ID "is1" is a built-in selector that exists only in code: its fixed name,
 * editable false and default option "iso1". Every other ID comes from IconSelectableEntry rows and
 * is marked editable. getIconMaxPoint reads the highest option point from
 * IconSelectableOptionsEntry, while the other two methods build IconSelectable objects for one ID
 * or for all of them.
 */
package com.torvavia.teachernotebook.classes.marks;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

public class IconSelectable extends MarkTypes {
    private String defaultValID;

    /**
     * Returns the highest point as a string: "1" for "is1" without any query, otherwise the point
     * of the top-ranked option row, or "0" when the selector has no options. A null ID throws at
     * equals. Example: options with points "2", "10" and "7" return "10".
     */
    public static String getIconMaxPoint(Context context, String IconSelectableID){
        String maxVal="0";
        if(IconSelectableID.equals("is1"))
        {
            maxVal="1";
        }else{
            String[] iconSelectableOptionsProjection = {
                    "point",
            };
            String iconSelectableOptionsSelection = "iconSelectableID=?";
            // CAST makes the sort numeric, so "10" ranks above "7" where a text sort would not.
            // LIMIT 1 is passed inside the sort-order string so that only the top row is asked
            // for.
            String iconSelectableOptionsOrderBy="CAST(point AS INTEGER) DESC LIMIT 1 ";

            String[] iconSelectableOptionsSelectionArgs = { IconSelectableID };
            try (Cursor iconSelectableOptionsCursor = context.getContentResolver().query(TeacherNotebookContract.IconSelectableOptionsEntry.CONTENT_URI, iconSelectableOptionsProjection, iconSelectableOptionsSelection, iconSelectableOptionsSelectionArgs, iconSelectableOptionsOrderBy)) {
                if (iconSelectableOptionsCursor != null) {
                    // moveToFirst comes before the count check; with no rows the default "0" is
                    // kept.
                    iconSelectableOptionsCursor.moveToFirst();
                    if (iconSelectableOptionsCursor.getCount() > 0)
                        maxVal = iconSelectableOptionsCursor.getString(iconSelectableOptionsCursor.getColumnIndex("point"));
                }
            }
        }
        return maxVal;
    }

    /**
     * Returns the built-in object for "is1", a populated object for a matching database row, or
     * null when no row matches. syncStatus is never set for "is1" and stays 0. Query exceptions
     * are not caught here.
     */
    public static IconSelectable getIconSelectableDetail(Context context, String IconSelectableID){
        IconSelectable iconSelectable=null;
        if(IconSelectableID.equals("is1"))
        {
            iconSelectable=new IconSelectable();
            iconSelectable.setID("is1");
            // Type code 5 is the one MarkTypes.getMarkTypeMaxValue routes to getIconMaxPoint.
            iconSelectable.setMarkType(5);
            iconSelectable.setName("Olumlu - Olumsuz");
            iconSelectable.setEditable(false);
            iconSelectable.setDefaultValID("iso1");
        }else{
            String[] iconSelectableProjection = {
                    "ID",
                    "name",
                    "defaultOptionID",
                    "syncStatus"
            };
            String iconSelectableSelection = "ID=?";
            String[] iconSelectableSelectionArgs = { IconSelectableID };
            // try-with-resources closes the cursor on both the found and the not-found paths.
            try (Cursor iconSelectableCursor = context.getContentResolver().query(TeacherNotebookContract.IconSelectableEntry.CONTENT_URI, iconSelectableProjection, iconSelectableSelection, iconSelectableSelectionArgs, null)) {
                if (iconSelectableCursor != null) {
                    iconSelectableCursor.moveToFirst();
                    if (iconSelectableCursor.getCount() > 0) {
                        String ID = iconSelectableCursor.getString(iconSelectableCursor.getColumnIndex("ID"));
                        String name = iconSelectableCursor.getString(iconSelectableCursor.getColumnIndex("name"));
                        String defaultOptionID = iconSelectableCursor.getString(iconSelectableCursor.getColumnIndex("defaultOptionID"));
                        int syncStatus = iconSelectableCursor.getInt(iconSelectableCursor.getColumnIndex("syncStatus"));

                        iconSelectable=new IconSelectable();
                        iconSelectable.setID(ID);
                        iconSelectable.setName(name);
                        iconSelectable.setDefaultValID(defaultOptionID);
                        iconSelectable.setMarkType(5);
                        iconSelectable.setEditable(true);
                        iconSelectable.setSyncStatus(syncStatus);
                    }
                }
            }
        }

        return iconSelectable;
    }

    /**
     * The returned list always starts with the built-in "is1" entry, followed by database rows in
     * provider order. On an exception the rows built so far are kept, so the list is never empty.
     */
    public static List<IconSelectable> getIconSelectorList(Context context){
        List<IconSelectable> iconSelectorList=new ArrayList<>();

        IconSelectable iconSelectable0=new IconSelectable();
        // These values repeat the "is1" branch of getIconSelectableDetail, so both places must be
        // changed together.
        iconSelectable0.setID("is1");
        iconSelectable0.setMarkType(5);
        iconSelectable0.setName("Olumlu - Olumsuz");
        iconSelectable0.setEditable(false);
        iconSelectable0.setDefaultValID("iso1");
        iconSelectorList.add(iconSelectable0);

        String[] iconSelectableProjection = {
                "ID",
                "name",
                "defaultOptionID",
                "syncStatus"
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(TeacherNotebookContract.IconSelectableEntry.CONTENT_URI, iconSelectableProjection, null, null, null);


            if (cursor != null) {
                while (cursor.moveToNext()) {

                    String ID = cursor.getString(cursor.getColumnIndex("ID"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    String defaultOptionID = cursor.getString(cursor.getColumnIndex("defaultOptionID"));
                    int syncStatus=cursor.getInt(cursor.getColumnIndex("syncStatus"));

                    IconSelectable iconSelectable=new IconSelectable();

                    iconSelectable.setID(ID);
                    iconSelectable.setName(name);
                    iconSelectable.setDefaultValID(defaultOptionID);
                    iconSelectable.setMarkType(5);
                    iconSelectable.setEditable(true);
                    iconSelectable.setSyncStatus(syncStatus);
                    iconSelectorList.add(iconSelectable);
                }
            }
        } catch (Exception e) {
            // The exception is dropped, so a failed read looks like a selector table with no rows.
            String message = e.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return iconSelectorList;
    }
    public String getDefaultValID() {
        return defaultValID;
    }
    public void setDefaultValID(String defaultValID) {
        this.defaultValID = defaultValID;
    }
}
