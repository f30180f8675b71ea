/*
 * Wraps a list of Form2Value so that Gson writes it as a JSON object whose single key is
 * syncForm2Values.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.forms.Form2Value;

import java.util.List;

public class SyncForm2ValueList {
    /**
     * The list is kept by reference, so edits made before serialization are sent. A null list is
     * omitted by default.
     */
    @SerializedName("syncForm2Values")
    private List<Form2Value> form2ValueList;

    public SyncForm2ValueList(List<Form2Value> form2ValueList) {
        this.form2ValueList = form2ValueList;
    }

    public List<Form2Value> getForm2ValueList() {
        return form2ValueList;
    }

    public void setForm2ValueList(List<Form2Value> form2ValueList) {
        this.form2ValueList = form2ValueList;
    }
}
