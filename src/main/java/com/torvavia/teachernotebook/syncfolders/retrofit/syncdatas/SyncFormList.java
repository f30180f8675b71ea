/*
 * Wraps a list of Form so that Gson writes it as a JSON object whose single key is syncForms.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.forms.Form;

import java.util.List;

public class SyncFormList {
    /**
     * Despite its name, the field is typed as a plain List. The constructor and setter keep the
     * caller's reference as given.
     */
    @SerializedName("syncForms")
    private List<Form> formArrayList;

    public SyncFormList(List<Form> formArrayList) {
        this.formArrayList = formArrayList;
    }

    public List<Form> getFormArrayList() {
        return formArrayList;
    }

    public void setFormArrayList(List<Form> formArrayList) {
        this.formArrayList = formArrayList;
    }
}
