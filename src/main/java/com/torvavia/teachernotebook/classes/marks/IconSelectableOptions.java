/*
 * Describes one option of an icon selector: its ID, an icon code, the parent selector ID, a point
 * kept as text, and a sync status. The built-in selector "is1" has two code-only options: "iso1"
 * with icon 4 and point "1", and "iso2" with icon 5 and point "0". Those points agree with the "1"
 * that IconSelectable.getIconMaxPoint returns for "is1". The string "null" maps to a placeholder
 * option, and every other ID is read from IconSelectableOptionsEntry.
 */
package com.torvavia.teachernotebook.classes.marks;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

public class IconSelectableOptions {
    private String ID, iconSelectorID, point;
    private int icon,syncStatus;
    /**
     * Resolves one option ID and returns null when a database lookup finds no row. A null argument
     * throws at equals, and query exceptions propagate because there is no catch block. Options
     * read from the database leave iconSelectorID unset (null), since that column is not in the
     * projection.
     */
    public static IconSelectableOptions getIconSelectorOptDetails(Context context, String IconSelectorOptID){
        IconSelectableOptions iconSelectableOptions=null;
        if(IconSelectorOptID.equals("iso1")) {
            IconSelectableOptions option1 = new IconSelectableOptions();
            option1.setID("iso1");
            option1.setIcon(4);
            option1.setIconSelectorID("is1");
            option1.setPoint("1");
            iconSelectableOptions=option1;
        }
        else if(IconSelectorOptID.equals("iso2")) {
            IconSelectableOptions option2 = new IconSelectableOptions();
            option2.setID("iso2");
            option2.setIcon(5);
            option2.setIconSelectorID("is1");
            option2.setPoint("0");
            iconSelectableOptions=option2;
        }else if(IconSelectorOptID.equals("null")) {
            IconSelectableOptions option3 = new IconSelectableOptions();
            option3.setID("null");
            option3.setIcon(-1);
            option3.setIconSelectorID(IconSelectorOptID);
            option3.setPoint("null");
            iconSelectableOptions=option3;
        }else{
            String[] iconSelectableOptionsProjection = {
                    "ID",
                    "icon",
                    "point",
                    "syncStatus"
            };
            String iconSelectableOptionsSelection = "ID=?";

            String[] iconSelectableOptionsSelectionArgs = { IconSelectorOptID };
            try (Cursor iconSelectableOptionsCursor = context.getContentResolver().query(TeacherNotebookContract.IconSelectableOptionsEntry.CONTENT_URI, iconSelectableOptionsProjection, iconSelectableOptionsSelection, iconSelectableOptionsSelectionArgs, null)) {
                if (iconSelectableOptionsCursor != null) {
                    // Only the first matching row is used; moveToFirst before the count check
                    // means an empty result leaves the return value null.
                    iconSelectableOptionsCursor.moveToFirst();
                    if (iconSelectableOptionsCursor.getCount() > 0) {
                        String ID;
                        int iconImg, syncStatus;
                        String point;
                        ID = iconSelectableOptionsCursor.getString(iconSelectableOptionsCursor.getColumnIndex("ID"));
                        iconImg = iconSelectableOptionsCursor.getInt(iconSelectableOptionsCursor.getColumnIndex("icon"));
                        syncStatus = iconSelectableOptionsCursor.getInt(iconSelectableOptionsCursor.getColumnIndex("syncStatus"));
                        point = iconSelectableOptionsCursor.getString(iconSelectableOptionsCursor.getColumnIndex("point"));

                        iconSelectableOptions=new IconSelectableOptions();
                        iconSelectableOptions.setID(ID);
                        iconSelectableOptions.setIcon(iconImg);
                        iconSelectableOptions.setPoint(point);
                        iconSelectableOptions.setSyncStatus(syncStatus);
                    }
                }
            }

        }
        return iconSelectableOptions;
    }

    /**
     * For "is1" it returns "iso1" then "iso2" in that order without a query. Otherwise it returns
     * every row whose iconSelectableID matches, in provider order, with iconSelectorID left unset.
     * Unlike getIconSelectorOptDetails, exceptions here are caught, so the list is never null but
     * may be partial.
     */
    public static List<IconSelectableOptions> getIconSelectorOptList(Context context,String IconSelectorID){
        List<IconSelectableOptions> iconSelectableOptionsList=new ArrayList<>();
        if(IconSelectorID.equals("is1")){
            IconSelectableOptions option1=new IconSelectableOptions();
            option1.setID("iso1");
            option1.setIcon(4);
            option1.setIconSelectorID("is1");
            option1.setPoint("1");

            IconSelectableOptions option2=new IconSelectableOptions();
            option2.setID("iso2");
            option2.setIcon(5);
            option2.setIconSelectorID("is1");
            option2.setPoint("0");

            iconSelectableOptionsList.add(option1);
            iconSelectableOptionsList.add(option2);
        }
        else {
            String[] iconSelectableOptionsProjection = {
                    "ID",
                    "icon",
                    "point",
                    "syncStatus"
            };
            String iconSelectableOptionsSelection = "iconSelectableID=?";

            String[] iconSelectableOptionsSelectionArgs = { IconSelectorID };
            // The try-with-resources closes the cursor before the catch block runs.
            try (Cursor iconSelectableOptionsCursor = context.getContentResolver().query(TeacherNotebookContract.IconSelectableOptionsEntry.CONTENT_URI, iconSelectableOptionsProjection, iconSelectableOptionsSelection, iconSelectableOptionsSelectionArgs,null)) {
                if (iconSelectableOptionsCursor != null ) {
                    while (iconSelectableOptionsCursor.moveToNext()) {
                        String ID;
                        int iconImg, syncStatus;
                        String point;
                        ID = iconSelectableOptionsCursor.getString(iconSelectableOptionsCursor.getColumnIndex("ID"));
                        iconImg = iconSelectableOptionsCursor.getInt(iconSelectableOptionsCursor.getColumnIndex("icon"));
                        syncStatus = iconSelectableOptionsCursor.getInt(iconSelectableOptionsCursor.getColumnIndex("syncStatus"));
                        point = iconSelectableOptionsCursor.getString(iconSelectableOptionsCursor.getColumnIndex("point"));

                        IconSelectableOptions iconSelectableOptions=new IconSelectableOptions();
                        iconSelectableOptions.setID(ID);
                        iconSelectableOptions.setIcon(iconImg);
                        iconSelectableOptions.setPoint(point);
                        iconSelectableOptions.setSyncStatus(syncStatus);
                        iconSelectableOptionsList.add(iconSelectableOptions);
                    }
                }
            } catch (Exception e) {
                String message = e.getLocalizedMessage();
            }
        }
        return iconSelectableOptionsList;
    }
    public String getID() {
        return ID;
    }
    public int getIcon() {
        return icon;
    }
    public String getIconSelectorID() {
        return iconSelectorID;
    }
    public String getPoint() {
        return point;
    }
    public int getSyncStatus() {
        return syncStatus;
    }
    public void setID(String ID) {
        this.ID = ID;
    }
    public void setIcon(int icon) {
        this.icon = icon;
    }
    public void setIconSelectorID(String iconSelectorID) {
        this.iconSelectorID = iconSelectorID;
    }
    /**
     * The point is stored as a string; IconSelectable.getIconMaxPoint casts it to an integer only
     * when ordering in the query.
     */
    public void setPoint(String point) {
        this.point = point;
    }
    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
