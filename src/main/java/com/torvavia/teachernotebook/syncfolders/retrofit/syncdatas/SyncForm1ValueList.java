/*
 * Wraps a list of Form1Value so that Gson writes it as a JSON object whose single key is
 * syncForm1Values.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.forms.Form1Value;

import java.util.List;

public class SyncForm1ValueList {
    /**
     * The list is kept by reference, so edits made before serialization are sent. A null list is
     * omitted by default.
     */
    @SerializedName("syncForm1Values")
    private List<Form1Value> form1ValueList;

    public SyncForm1ValueList(List<Form1Value> form1ValueList) {
        this.form1ValueList = form1ValueList;
    }

    public List<Form1Value> getForm1ValueList() {
        return form1ValueList;
    }

    public void setForm1ValueList(List<Form1Value> form1ValueList) {
        this.form1ValueList = form1ValueList;
    }
}
