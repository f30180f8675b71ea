/*
 * Describes one option of a TextSelectable type: an ID, a display name, a point value kept as
 * text, the owning type's ID and a sync status. Five options, "vso1" to "vso5" with points "1" to
 * "5", exist only in code and belong to the built-in type "vs1". Other options are read through
 * TextSelectableOptionsEntry.CONTENT_URI. The detail method resolves one option ID and the list
 * method returns the options for a type ID, each checking the built-in IDs before querying.
 */
package com.torvavia.teachernotebook.classes.marks;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder, not a MarkTypes subclass; all its state is in the fields below.
 */
public class TextSelectableOptions {

    /**
     * Option ID, e.g. "vso3".
     */
    private String ID;
    private String name;
    /**
     * Point as text, e.g. "3" for "vso3". TextSelectable.getValueSelectorMaxPoint casts this
     * column to integer to find the top point.
     */
    private String point;
    /**
     * Read from the syncStatus column; stays 0 for the built-in options, which never set it.
     */
    private int syncStatus;
    /**
     * ID of the owning type; set to "vs1" only on the built-in options produced by
     * getTextSelectableOptionsList.
     */
    private String valueSelectorID;

    /**
     * Bu sınıf User Değer Türünün Metin-Seçilebilir türlerinin seçeneklerini oluşturmak için kullanılır.
     */
    public TextSelectableOptions() {
    }

    /**
     * Bu metot, String ID değerine göre 'Metin-Seçilebilir' türlerin seçeneklerini çekmek için kullanılır.
     *
     * @param context Metodu çağıran sınıfın (activity) içeriği (Context).
     * @param ID Bulunmak isteyen Değeri Türü Seçenekleri alt objesinin PK'sı (String).
     */
    public static TextSelectableOptions getTextSelectableOptionsDetails(Context context, String ID) {
        // ID must be non-null. The five built-in IDs are matched first and answered from code; any
        // other ID is looked up by its ID column.
        TextSelectableOptions option = null;
        if(ID.equals("vso1")){
            option = new TextSelectableOptions();
            option.setID("vso1");
            option.setName("Başarısız");
            option.setPoint("1");
        }else if (ID.equals("vso2")){
            option = new TextSelectableOptions();
            option.setID("vso2");
            option.setName("Geliştirilmeli");
            option.setPoint("2");
        }else if (ID.equals("vso3")){
            option = new TextSelectableOptions();
            option.setID("vso3");
            option.setName("Orta");
            option.setPoint("3");
        }else if (ID.equals("vso4")){
            option = new TextSelectableOptions();
            option.setID("vso4");
            option.setName("İyi");
            option.setPoint("4");
        }else if (ID.equals("vso5")){
            option = new TextSelectableOptions();
            option.setID("vso5");
            option.setName("Çok İyi");
            option.setPoint("5");
        }else {
            String[] columns = {
                    "ID",
                    "name",
                    "point",
                    "syncStatus",
            };
            String selection = "ID=?";
            String[] selectionArgs = {ID};
            Cursor cursor = context.getContentResolver().query(
                    TeacherNotebookContract.TextSelectableOptionsEntry.CONTENT_URI,
                    columns,
                    selection,
                    selectionArgs,
                    null);
            if (cursor != null) {
                // On an empty cursor moveToFirst returns false, and the else branch closes the
                // cursor and returns null.
                cursor.moveToFirst();
                if (cursor.getCount() > 0) {
                    try {
                        // Only the first row with this ID is read.
                        String rID = cursor.getString(cursor.getColumnIndex("ID"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        String point = cursor.getString(cursor.getColumnIndex("point"));
                        int syncStatus = cursor.getInt(cursor.getColumnIndex("syncStatus"));

                        option = new TextSelectableOptions();
                        option.setID(rID);
                        option.setName(name);
                        option.setPoint(point);
                        option.setSyncStatus(syncStatus);

                    } finally {
                        cursor.close();
                    }
                }else {
                    cursor.close();
                    return null;
                }
            }
        }

        // Also null when the resolver returns a null cursor.
        return option;
    }

    /**
     * Bu metot, String ID değerine göre 'Metin-Seçilebilir' türlerin seçeneklerini çekmek için kullanılır.
     * varsayılan türün ID'si "vs1"dir
     *
     * @param context Metodu çağıran sınıfın (activity) içeriği (Context).
     * @param typeID Bulunmak isteyen Değeri Türünün PK'sı (String).
     @return 'Metin-Seçilebilir' türünün Seçeneklerini verir
     */
    public static List<TextSelectableOptions> getTextSelectableOptionsList(Context context, String typeID) {
        // typeID must be non-null. For "vs1" the five built-in options are returned. Otherwise the
        // list holds the stored options whose textSelectableID equals typeID, and it is empty when
        // none exist.
        List<TextSelectableOptions> optionsList = new ArrayList<>();
        if(typeID.equals("vs1")){
            TextSelectableOptions option1 = new TextSelectableOptions();
            option1.setID("vso1");
            option1.setName("Başarısız");
            option1.setPoint("1");
            option1.setValueSelectorID("vs1");

            TextSelectableOptions option2 = new TextSelectableOptions();
            option2.setID("vso2");
            option2.setName("Geliştirilmeli");
            option2.setPoint("2");
            option2.setValueSelectorID("vs1");

            TextSelectableOptions option3 = new TextSelectableOptions();
            option3.setID("vso3");
            option3.setName("Orta");
            option3.setPoint("3");
            option3.setValueSelectorID("vs1");

            TextSelectableOptions option4 = new TextSelectableOptions();
            option4.setID("vso4");
            option4.setName("İyi");
            option4.setPoint("4");
            option4.setValueSelectorID("vs1");

            TextSelectableOptions option5 = new TextSelectableOptions();
            option5.setID("vso5");
            option5.setName("Çok İyi");
            option5.setPoint("5");
            option5.setValueSelectorID("vs1");

            // Added in ascending point order, so index 0 holds point "1" and index 4 holds point
            // "5".
            optionsList.add(option1);
            optionsList.add(option2);
            optionsList.add(option3);
            optionsList.add(option4);
            optionsList.add(option5);

        }else {
            String[] columns = {
                    "ID",
                    "name",
                    "point",
                    "syncStatus",
            };
            // Filters by owning type, not by option ID as the detail method does.
            String selection = "textSelectableID=?";
            String[] selectionArgs = {typeID};
            Cursor cursor = null;
            try {
                // No sort order is given, so stored options come back in the provider's order
                // rather than by point.
                cursor = context.getContentResolver().query(
                        TeacherNotebookContract.TextSelectableOptionsEntry.CONTENT_URI,
                        columns,
                        selection,
                        selectionArgs,
                        null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String ID = cursor.getString(cursor.getColumnIndex("ID"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        String point = cursor.getString(cursor.getColumnIndex("point"));
                        int syncStatus = cursor.getInt(cursor.getColumnIndex("syncStatus"));

                        TextSelectableOptions option = new TextSelectableOptions();
                        option.setID(ID);
                        option.setName(name);
                        option.setPoint(point);
                        option.setSyncStatus(syncStatus);

                        optionsList.add(option);
                    }
                }
            } catch (Exception e) {
                // Exceptions are swallowed; the caller gets the options read before the failure,
                // possibly none.
                e.getLocalizedMessage();
            } finally {
                // Runs on every path; the isClosed check prevents a second close.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }

        }

        return optionsList;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getValueSelectorID() {
        return valueSelectorID;
    }

    public void setValueSelectorID(String valueSelectorID) {
        this.valueSelectorID = valueSelectorID;
    }
}
