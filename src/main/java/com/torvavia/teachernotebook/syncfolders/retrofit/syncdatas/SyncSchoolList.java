/*
 * Wraps a list of School so that Gson writes it as a JSON object whose single key is syncSchools.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.School;

import java.util.List;

public class SyncSchoolList {
    /**
     * The field is typed as a plain List and is kept by reference. A null list is dropped from the
     * JSON by default.
     */
    @SerializedName("syncSchools")
    private List<School> schoolArrayList;

    public SyncSchoolList(List<School> schoolArrayList) {
        this.schoolArrayList = schoolArrayList;
    }

    public List<School> getSchoolArrayList() {
        return schoolArrayList;
    }

    public void setSchoolArrayList(List<School> schoolArrayList) {
        this.schoolArrayList = schoolArrayList;
    }
}
