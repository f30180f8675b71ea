/*
 * Builds TextSelectable mark types from a built-in type "vs1" and from rows at
 * TextSelectableEntry.CONTENT_URI. Each type stores only the ID of its default option. The options
 * themselves, with their names and points, are held by TextSelectableOptions and found there by
 * the owning type's ID. The list method puts the built-in type first, the detail method resolves
 * one ID, and the max-point method finds the highest option point for a type. All objects built
 * here get mark type 3.
 */
package com.torvavia.teachernotebook.classes.marks;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of MarkTypes; only the default option ID is added on top of the inherited fields.
 */
public class TextSelectable extends MarkTypes {

    /**
     * ID of the default option, e.g. "vso5" for the built-in type, which TextSelectableOptions
     * maps to the option with point "5".
     */
    private String defaultValID;

    /**
     * Bu sınıf, veritabanından çekilen Metin-Seçilebilir puanları oluşturmak için kullanılır.
     */
    public TextSelectable() {
        //default constructor
    }

    /**
     * Bu metot, String PK değerine göre 'Metin-Seçilebilir' Değer Türü ayrıntılarını çekmek için kullanılır.
     *
     * @param context Metodu çağıran sınıfın (activity) içeriği (Context).
     * @param ID Bulunmak isteyen Değer Türünün PK'sı (String).
     */
    public static TextSelectable getTextSelectableDetail(Context context, String ID) {
        // ID must not be null. "vs1" is answered from code with default option "vso5"; any other
        // ID needs a matching row, or the method returns null.
        TextSelectable vs = null;

        if(ID.equals("vs1")){
            vs = new TextSelectable();
            vs.setID("vs1");
            vs.setMarkType(3);
            vs.setName("Metin (Seçilebilir)");
            vs.setDefaultValID("vso5");
        }else {
            String[] columns = {
                    "ID",
                    "name",
                    "defaultOptionID",
                    "syncStatus"
            };
            String selection = "ID=?";
            String[] selectionArgs = {ID};
            Cursor cursor = context.getContentResolver().query(
                    TeacherNotebookContract.TextSelectableEntry.CONTENT_URI,
                    columns,
                    selection,
                    selectionArgs,
                    null);
            if (cursor != null) {
                // On an empty cursor the else branch only closes it, so vs stays null.
                cursor.moveToFirst();
                if (cursor.getCount() > 0) {
                    try {
                        // Only the first matching row is read.
                        String rID = cursor.getString(cursor.getColumnIndex("ID"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        String defaultID = cursor.getString(cursor.getColumnIndex("defaultOptionID"));
                        int syncStatus = cursor.getInt(cursor.getColumnIndex("syncStatus"));

                        vs = new TextSelectable();
                        vs.setID(rID);
                        vs.setName(name);
                        vs.setDefaultValID(defaultID);
                        vs.setMarkType(3);
                        vs.setEditable(true);
                        vs.setSyncStatus(syncStatus);
                    } finally {
                        cursor.close();
                    }
                } else {
                    cursor.close();
                }
            }
        }

        return vs;
    }

    /**
     * Bu metot veritabanından Metin-Seçilebilir Değerleri listesini çekmek için kullanılır.
     *
     * @param context Metodu çağıran sınıfın (activity vb) içeriği (Context).
     */
    public static List<TextSelectable> getValueSelectorList(Context context){
        // The built-in type goes in first, so a failed or empty query still returns one element.
        List<TextSelectable> stringSelectorList = new ArrayList<>();

        TextSelectable defaultTS = new TextSelectable();
        defaultTS.setID("vs1");
        defaultTS.setMarkType(3);
        defaultTS.setName("Metin (Seçilebilir)");
        defaultTS.setDefaultValID("vso5");
        defaultTS.setEditable(false);

        stringSelectorList.add(defaultTS);

        Cursor cursor = null;
        try {
            String[] columns = {
                    "ID",
                    "name",
                    "defaultOptionID",
                    "syncStatus"
            };
            // All rows are read, with no filter and no sort order.
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.TextSelectableEntry.CONTENT_URI,
                    columns,
                    null,
                    null,
                    null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String ID = cursor.getString(cursor.getColumnIndex("ID"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    String defaultID = cursor.getString(cursor.getColumnIndex("defaultOptionID"));
                    int syncStatus = cursor.getInt(cursor.getColumnIndex("syncStatus"));

                    TextSelectable ns = new TextSelectable();
                    ns.setID(ID);
                    ns.setName(name);
                    ns.setDefaultValID(defaultID);
                    ns.setMarkType(3);
                    ns.setEditable(true);
                    ns.setSyncStatus(syncStatus);

                    stringSelectorList.add(ns);
                }
            }
        } catch (Exception e){
            // Exceptions are swallowed; the result holds the built-in type plus the rows read
            // before the failure.
            e.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return stringSelectorList;
    }

    /**
     * Bu metot, String index PK ID değerine karşılık gelen 'Metin-Seçilebilir' seçeneğinin en büyük puanını verir.
     *
     * @param context   Metodu çağıran sınıfın içeriği (Activity)
     * @param valueSelectorID   'Metin-Seçilebilir' Değer Türünün Seçeneklerindeki puan değerlerini arayacak bir String PK ID değeri
     * @return valueSelectorID için 'Metin-Seçilebilir' Değer Türlerinin seçenekleri varsa en büyük puan değerini verir, yoksa 0 döndürür.
     */
    public static String getValueSelectorMaxPoint(Context context, String valueSelectorID){
        // "0" is returned when the type has no stored options or the cursor is null.
        String max = "0";
        // "vs1" returns "5", the highest point among the five built-in options vso1 to vso5,
        // without a query.
        if (valueSelectorID.equals("vs1")){
            return "5";
        }else {
            String[] columns = {
                    "point"
            };
            // Options belong to a type through their textSelectableID column.
            String selection = "textSelectableID=?";
            String[] selectionArgs = {valueSelectorID};
            // The sort is numeric, and LIMIT 1 is appended to the ORDER BY clause so only the top
            // row comes back. With points "2", "9" and "10", the cast ranks "10" first, whereas
            // plain text order would put "9" first.
            String sortOrder = "CAST(point AS INTEGER) DESC LIMIT 1 ";
            Cursor cursor = context.getContentResolver().query(
                    TeacherNotebookContract.TextSelectableOptionsEntry.CONTENT_URI,
                    columns,
                    selection,
                    selectionArgs,
                    sortOrder);
            if (cursor != null) {
                cursor.moveToFirst();
                if (cursor.getCount() > 0) {
                    try {
                        // The string read is the highest point, e.g. "10" in the case above.
                        max = cursor.getString(cursor.getColumnIndex("point"));
                    } finally {
                        cursor.close();
                    }
                } else {
                    cursor.close();
                }
            }
            return max;
        }
    }

    public String getDefaultValID() {
        return defaultValID;
    }


    public void setDefaultValID(String defaultValID) {
        this.defaultValID = defaultValID;
    }
}
