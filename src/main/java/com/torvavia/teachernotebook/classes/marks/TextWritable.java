/*
 * Builds TextWritable mark types, each holding a default text value. The list starts with a
 * built-in type "txt" and continues with one object per row read through TextMTEntry.CONTENT_URI.
 * The built-in type gets mark type 4 and is marked not editable, while stored rows are marked
 * editable.
 */
package com.torvavia.teachernotebook.classes.marks;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

public class TextWritable extends MarkTypes {

    /**
     * Default text: "..." for the built-in type, otherwise the stored defaultValue column.
     */
    private String defaultVal;

    /**
     * Bu sınıf, veritabanından çekilen Metin-Yazılabilir Değer Türünü oluşturmak için kullanılır.
     */
    public TextWritable() { }

    /**
     * Bu metot veritabanından Metin-Yazılabilir Değerleri listesini çekmek için kullanılır.
     *
     * @param context Metodu çağıran sınıfın (activity vb) içeriği (Context).
     */
    public static List<TextWritable> getTextMTList(Context context){
        // The built-in entry is added before the query, so the list is never empty, even when the
        // query fails.
        List<TextWritable> twList = new ArrayList<>();

        TextWritable defaultTw = new TextWritable();
        defaultTw.setID("txt");
        defaultTw.setName("Metin (Yazılabilir)");
        defaultTw.setDefaultVal("...");
        defaultTw.setMarkType(4);
        defaultTw.setEditable(false);

        twList.add(defaultTw);

        Cursor cursor = null;
        try {
            String[] columns = {
                    "ID",
                    "name",
                    "defaultValue",
                    "syncStatus"
            };
            cursor = context.getContentResolver().query(
                    TeacherNotebookContract.TextMTEntry.CONTENT_URI,
                    columns,
                    null,
                    null,
                    null);
            // A null cursor or an empty result leaves only the built-in entry.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String ID = cursor.getString(cursor.getColumnIndex("ID"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    String defaultValue = cursor.getString(cursor.getColumnIndex("defaultValue"));
                    int syncStatus = cursor.getInt(cursor.getColumnIndex("syncStatus"));

                    TextWritable mt = new TextWritable();
                    mt.setID(ID);
                    mt.setName(name);
                    mt.setDefaultVal(defaultValue);
                    mt.setEditable(true);
                    mt.setSyncStatus(syncStatus);

                    twList.add(mt);
                }
            }
        } catch (Exception e){
            // Exceptions are swallowed; the result keeps the built-in entry and the rows added
            // before the failure.
            e.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return twList;
    }


    public String getDefaultVal() {
        return defaultVal;
    }

    public void setDefaultVal(String defaultVal) {
        this.defaultVal = defaultVal;
    }
}
