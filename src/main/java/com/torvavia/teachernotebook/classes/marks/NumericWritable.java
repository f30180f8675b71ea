/*
 * Builds NumericWritable mark-type objects, which carry only a default value and a maximum. They
 * come from a built-in type with ID "nw1" and from rows read through
 * NumericWritableEntry.CONTENT_URI. The list method returns the built-in type first, followed by
 * each stored row. The detail and maximum methods resolve one ID and answer "nw1" from code alone,
 * without a query. Objects made here get mark type 2, and only the built-in one is marked not
 * editable.
 */
package com.torvavia.teachernotebook.classes.marks;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of MarkTypes. The inherited setters hold ID, name, mark type, editable flag and sync
 * status; this class adds only the two fields below.
 */
public class NumericWritable extends MarkTypes {

    /**
     * Default value as text: "0" for the built-in type.
     */
    private String defaultVal;
    /**
     * Maximum as text, for example "100" for the built-in type.
     */
    private String maxValue;

    /**
     * Bu sınıf, veritabanındaki sayısal yazılabilir puanları oluşturmak için kullanılır.
     */
    public NumericWritable() {
    }

    /**
     * Bu metot, ID'ye karşılık gelen sayısal yazılabilir değer türünün maksimum değerini (puanını) döndürmek için kullanılır.
     *
     * @param context Metodu çağıran sınıfın (activity vb) içeriği (Context).
     * @param ID Bulunmak istenen Sayısal yazılabilir Değer Türü PK'sı (String)
     * @return Verilen ID'ye karşılık gelen Değer Türü varsa maksimum değerini ("100" veya "2" gibi) döndürür. Herhangi bir
     * Değer Türünün ID'si verilmemişse veritabanında mevcut değilse "0" döndürür.
     */
    public static String getNumericKeyPadMaxPoint(Context context, String ID) {
        // Result when the ID is not "nw1" and either no row is found or the cursor is null.
        String max = "0";
        // ID must be non-null, since equals is called on it; "nw1" returns "100" without a query.
        if(ID.equals("nw1")){
            return "100";
        }else{
            String[] columns = {
                    "maxValue"
            };
            String selection = "ID=?";
            String[] selectionArgs = {ID};
            Cursor cursor = context.getContentResolver().query(
                    TeacherNotebookContract.NumericWritableEntry.CONTENT_URI,
                    columns,
                    selection,
                    selectionArgs,
                    null);
            if(cursor != null){
                // On an empty cursor moveToFirst returns false. The getCount check then takes the
                // else branch and the method returns "0".
                cursor.moveToFirst();
                if (cursor.getCount() > 0){
                    try {
                        // Read from the first matching row only; the finally block closes the
                        // cursor whether or not getString succeeds.
                        max = cursor.getString(cursor.getColumnIndex("maxValue"));
                    }finally {
                        cursor.close();
                    }
                } else {
                    cursor.close();
                }
            }
            return max;
        }
    }

    /**
     * Bu metot veritabanından Sayısal-Yazılabilir Değerleri listesini çekmek için kullanılır.
     *
     * @param context Metodu çağıran sınıfın (activity vb) içeriği (Context).
     */
    public static List<NumericWritable> getNumericKeypadList(Context context){
        // The built-in "nw1" entry is added before querying, so the list has at least one element
        // even when the query fails or returns a null cursor.
        List<NumericWritable> nwList = new ArrayList<>();

        NumericWritable defaultNw = new NumericWritable();
        defaultNw.setMarkType(2);
        defaultNw.setID("nw1");
        defaultNw.setName("Sayısal(0-100)");
        defaultNw.setDefaultVal("0");
        defaultNw.setMaxValue("100");
        defaultNw.setEditable(false);

        nwList.add(defaultNw);

        Cursor cursor = null;
        try {
            String[] columns = {
                    "ID",
                    "name",
                    "maxValue",
                    "defaultValue",
                    "syncStatus"
            };
            // No selection or sort order is given, so each stored row is returned in the
            // provider's order.
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.NumericWritableEntry.CONTENT_URI,
                    columns,
                    null,
                    null,
                    null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String ID = cursor.getString(cursor.getColumnIndex("ID"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    String maxValue = cursor.getString(cursor.getColumnIndex("maxValue"));
                    String defaultValue = cursor.getString(cursor.getColumnIndex("defaultValue"));
                    int syncStatus = cursor.getInt(cursor.getColumnIndex("syncStatus"));

                    NumericWritable nw = new NumericWritable();
                    nw.setID(ID);
                    nw.setName(name);
                    nw.setMaxValue(maxValue);
                    nw.setDefaultVal(defaultValue);
                    nw.setMarkType(2);
                    nw.setEditable(true);
                    nw.setSyncStatus(syncStatus);

                    nwList.add(nw);
                }
            }
        } catch (Exception e){
            // Exceptions are swallowed here. The caller gets the built-in entry plus any rows read
            // before the failure.
            e.getLocalizedMessage();
        } finally {
            // Runs on every path; the isClosed check avoids closing the cursor twice.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return nwList;
    }

    /**
     * Bu metot, String PK değerine göre 'Sayısal-Yazılabilir' Değer Türü ayrıntılarını çekmek için kullanılır.
     *
     * @param context Metodu çağıran sınıfın (activity) içeriği (Context).
     * @param ID Bulunmak isteyen Değer Türünün PK'sı (String).
     */
    public static NumericWritable getNumericWritableDetails(Context context, String ID) {

        NumericWritable nw = null;

        // "nw1" returns its built-in object at once. Unlike the "ns1" lookup in NumericSelectable,
        // a stored row with that ID is never consulted.
        if(ID.equals("nw1")){
            nw = new NumericWritable();
            nw.setMarkType(2);
            nw.setID("nw1");
            nw.setName("Sayısal(0-100)");
            nw.setDefaultVal("0");
            nw.setMaxValue("100");
            nw.setEditable(false);

            return nw;
        }else {
            String[] columns = {
                    "ID",
                    "name",
                    "maxValue",
                    "defaultValue",
                    "syncStatus"
            };
            String selection = "ID=?";
            String[] selectionArgs = {ID};
            Cursor cursor = context.getContentResolver().query(
                    TeacherNotebookContract.NumericWritableEntry.CONTENT_URI,
                    columns,
                    selection,
                    selectionArgs,
                    null);
            if (cursor != null) {
                cursor.moveToFirst();
                // Only the first matching row becomes an object; a null cursor or no match leaves
                // nw null.
                if (cursor.getCount() > 0) {
                    try {
                        String rID = cursor.getString(cursor.getColumnIndex("ID"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        String maxValue = cursor.getString(cursor.getColumnIndex("maxValue"));
                        String defaultValue = cursor.getString(cursor.getColumnIndex("defaultValue"));
                        int syncStatus = cursor.getInt(cursor.getColumnIndex("syncStatus"));

                        nw = new NumericWritable();
                        nw.setID(rID);
                        nw.setName(name);
                        nw.setMaxValue(maxValue);
                        nw.setDefaultVal(defaultValue);
                        nw.setMarkType(2);
                        nw.setEditable(true);
                        nw.setSyncStatus(syncStatus);
                    } finally {
                        cursor.close();
                    }
                } else {
                    cursor.close();
                }
            }
        }

        // Null when the ID is not "nw1" and nothing matched.
        return nw;
    }


    public String getDefaultVal() {
        return defaultVal;
    }

    public void setDefaultVal(String defaultVal) {
        this.defaultVal = defaultVal;
    }

    public String getMaxValue() {
        return maxValue;
    }


    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }
}
