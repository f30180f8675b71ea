/*
 * Builds NumericSelectable mark-type objects from two sources. Each object has a minimum, a
 * maximum, an interval and a default value. One type with ID "ns1" exists only in code, and the
 * rest are rows read through the content resolver at NumericSelectableEntry.CONTENT_URI. The list
 * method puts the built-in type first and then adds one object per stored row. The detail and
 * maximum methods look up a single ID and use the built-in values when the ID is "ns1". Every
 * object made here gets mark type 1, and only the built-in one is marked not editable.
 */
package com.torvavia.teachernotebook.classes.marks;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of MarkTypes that adds the range fields below. ID, name, mark type, editable flag and
 * sync status are set through inherited setters.
 */
public class NumericSelectable extends MarkTypes {

    /**
     * Default value as text: "0" for the built-in type, otherwise the stored defaultValue column.
     */
    private String defaultVal;
    /**
     * Read with getFloat from the interval column; the built-in type uses 1.0.
     */
    private float interval;
    /**
     * Maximum and minimum are kept as strings, exactly as read with getString; the built-in type
     * uses "10" and "0".
     */
    private String maxValue;
    private String minValue;

    /**
     * Bu sınıf, veritabanından çekilen Sayısal-Seçilebilir puanları oluşturmak için kullanılır.
     */
    public NumericSelectable() {
    }

    /**
     * Bu metot veritabanından Sayısal-Seçilebilir Değerleri listesini çekmek için kullanılır.
     *
     * @param context Metodu çağıran sınıfın (activity vb) içeriği (Context).
     */
    public static List<NumericSelectable> getNumericValueList(Context context){
        // The list is never empty. The built-in "ns1" entry is added before any query, so even a
        // null cursor or a failing query still returns one element.
        List<NumericSelectable> nsList = new ArrayList<>();

        NumericSelectable defaultNs = new NumericSelectable();
        defaultNs.setMarkType(1);
        defaultNs.setID("ns1");
        defaultNs.setName("Sayısal(0-10)");
        defaultNs.setMinValue("0");
        defaultNs.setMaxValue("10");
        defaultNs.setInterval(1.0f);
        defaultNs.setDefaultVal("0");
        // The built-in type is not editable, unlike each stored row below, which gets
        // setEditable(true).
        defaultNs.setEditable(false);

        nsList.add(defaultNs);

        Cursor cursor = null;
        try {
            String[] columns = {
                    "ID",
                    "name",
                    "minValue",
                    "maxValue",
                    "interval",
                    "defaultValue",
                    "syncStatus"
            };
            // No selection, arguments or sort order are given, so all rows come back in whatever
            // order the provider yields.
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.NumericSelectableEntry.CONTENT_URI,
                    columns,
                    null,
                    null,
                    null);
            if (cursor != null) {
                // moveToNext starts from before the first row, so an empty cursor skips the loop
                // and the list keeps only the built-in entry.
                while (cursor.moveToNext()) {
                    String ID = cursor.getString(cursor.getColumnIndex("ID"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    String minValue = cursor.getString(cursor.getColumnIndex("minValue"));
                    String maxValue = cursor.getString(cursor.getColumnIndex("maxValue"));
                    // The interval is read as a float while minimum and maximum stay strings.
                    float interval = cursor.getFloat(cursor.getColumnIndex("interval"));
                    String defaultValue = cursor.getString(cursor.getColumnIndex("defaultValue"));
                    int syncStatus = cursor.getInt(cursor.getColumnIndex("syncStatus"));

                    NumericSelectable ns = new NumericSelectable();
                    ns.setID(ID);
                    ns.setName(name);
                    ns.setMinValue(minValue);
                    ns.setMaxValue(maxValue);
                    ns.setInterval(interval);
                    ns.setDefaultVal(defaultValue);
                    ns.setMarkType(1);
                    ns.setEditable(true);
                    ns.setSyncStatus(syncStatus);

                    nsList.add(ns);
                }
            }
        } catch (Exception e){
            // Any exception while querying or reading is caught and only its message is fetched.
            // The list returned then holds the built-in entry plus the rows added before the
            // failure.
            e.getLocalizedMessage();
        } finally {
            // Runs on every path, including after an exception; the isClosed check keeps the
            // cursor from being closed twice.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return nsList;
    }
    /**
     * Bu metot, String PK değerine göre 'Sayısal-Seçilebilir' Değer Türü ayrıntılarını çekmek için kullanılır.
     *
     * @param context Metodu çağıran sınıfın (activity) içeriği (Context).
     * @param ID Bulunmak isteyen Değer Türünün PK'sı (String).
     */
    public static NumericSelectable getNumericValueMTDetails(Context context, String ID) {
        // ID must not be null, since equals is called on it. For "ns1" the built-in values are
        // prepared first; for any other ID the result stays null unless the query finds a row.
        NumericSelectable ns = null;
        if(ID.equals("ns1")){
            ns = new NumericSelectable();
            ns.setMarkType(1);
            ns.setID("ns1");
            ns.setName("Sayısal(0-10)");
            ns.setMinValue("0");
            ns.setMaxValue("10");
            ns.setInterval(1.0f);
            ns.setDefaultVal("0");
            ns.setEditable(false);
        }

        // A stored row with the same ID replaces the built-in one
        String[] columns = {
                "ID",
                "name",
                "minValue",
                "maxValue",
                "interval",
                "defaultValue",
                "syncStatus"
        };
        String selection = "ID=?";
        String[] selectionArgs = {ID};
        Cursor cursor = context.getContentResolver().query(
                TeacherNotebookContract.NumericSelectableEntry.CONTENT_URI,
                columns,
                selection,
                selectionArgs,
                null);
        if(cursor != null){
            // On an empty cursor moveToFirst returns false, and the getCount check then takes the
            // else branch. That branch only closes the cursor and leaves ns as it was, so "ns1"
            // still yields the built-in object.
            cursor.moveToFirst();
            if (cursor.getCount() > 0){
                    try {
                        // Only the first matching row is read; further rows with the same ID are
                        // ignored.
                        String rID = cursor.getString(cursor.getColumnIndex("ID"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        String minValue = cursor.getString(cursor.getColumnIndex("minValue"));
                        String maxValue = cursor.getString(cursor.getColumnIndex("maxValue"));
                        float interval = cursor.getFloat(cursor.getColumnIndex("interval"));
                        String defaultValue = cursor.getString(cursor.getColumnIndex("defaultValue"));
                        int syncStatus = cursor.getInt(cursor.getColumnIndex("syncStatus"));

                        ns = new NumericSelectable();
                        ns.setID(rID);
                        ns.setName(name);
                        ns.setMinValue(minValue);
                        ns.setMaxValue(maxValue);
                        ns.setInterval(interval);
                        ns.setDefaultVal(defaultValue);
                        ns.setMarkType(1);
                        ns.setEditable(true);
                        ns.setSyncStatus(syncStatus);
                    }finally {
                        cursor.close();
                    }
            } else {
                cursor.close();
            }
        }

        // Null when the ID is not "ns1" and either no row matched or the resolver returned a null
        // cursor.
        return ns;
    }

    /**
     * Bu metot, PK'ya karşılık gelen Sayısal-Seçilebilir Değer Türünün Maksimum Değerini ögrenmek için kullanılır.
     * @param context Metodu çağıran sınıfın (Activity) içeriği
     * @param ID Değer Türünün PK'si (String)
     * @return Değer Türünün maksimum değeri varsa döndürür, yoksa '0' döndürür.
     */
    public static String getNumericValueMaxPoint(Context context, String ID) {
        // "0" is the fallback when no row matches or the cursor is null.
        String max = "0";
        // "ns1" returns "10", its built-in maximum, without touching the database. A stored row
        // with that ID therefore does not change this result, even though getNumericValueMTDetails
        // would use it.
        if(ID.equals("ns1")){
            return "10";
        }else {

            String[] columns = {
                    "maxValue"
            };
            String selection = "ID=?";
            String[] selectionArgs = {ID};
            Cursor cursor = context.getContentResolver().query(
                    TeacherNotebookContract.NumericSelectableEntry.CONTENT_URI,
                    columns,
                    selection,
                    selectionArgs,
                    null);
            if (cursor != null) {
                cursor.moveToFirst();
                if (cursor.getCount() > 0) {
                    try {
                        max = cursor.getString(cursor.getColumnIndex("maxValue"));
                        // Returning inside try still runs the finally block, so the cursor is
                        // closed before the value leaves the method.
                        return max;
                    } finally {
                        cursor.close();
                    }
                } else {
                    cursor.close();
                }
            }
        }
        return max;
    }


    //Getter-Setter


    public String getDefaultVal() {
        return defaultVal;
    }

    public void setDefaultVal(String defaultVal) {
        this.defaultVal = defaultVal;
    }

    public float getInterval() {
        return interval;
    }

    public void setInterval(float interval) {
        this.interval = interval;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }


}
