/*
 * Wraps a list of CurriculumContents so that Gson writes it as a JSON object whose single key is
 * syncCurriculums.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.CurriculumContents;

import java.util.List;

public class SyncCurriculums {

    /**
     * The constructor and setter keep the caller's list by reference, not a copy. A null list is
     * dropped from the JSON under Gson's default settings.
     */
    @SerializedName("syncCurriculums")
    private List<CurriculumContents> curriculumContentsList;

    public SyncCurriculums(List<CurriculumContents> curriculumContentsList) {
        this.curriculumContentsList = curriculumContentsList;
    }

    public List<CurriculumContents> getCurriculumContentsList() {
        return curriculumContentsList;
    }

    public void setCurriculumContentsList(List<CurriculumContents> curriculumContentsList) {
        this.curriculumContentsList = curriculumContentsList;
    }
}
