/*
 * Wraps a list of Form2ValuesTitle so that Gson writes it as a JSON object whose single key is
 * syncForm2ValueTitles.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.forms.Form2ValuesTitle;

import java.util.List;

public class SyncForm2ValueTitleList {
    /**
     * The JSON key spells "Value" and "Titles" differently from the class name. The list is kept
     * by reference, and a null list is omitted.
     */
    @SerializedName("syncForm2ValueTitles")
    private List<Form2ValuesTitle> form2ValueTitleList;

    public SyncForm2ValueTitleList(List<Form2ValuesTitle> form2ValueTitleList) {
        this.form2ValueTitleList = form2ValueTitleList;
    }

    public List<Form2ValuesTitle> getForm2ValueTitleList() {
        return form2ValueTitleList;
    }

    public void setForm2ValueTitleList(List<Form2ValuesTitle> form2ValueTitleList) {
        this.form2ValueTitleList = form2ValueTitleList;
    }
}
