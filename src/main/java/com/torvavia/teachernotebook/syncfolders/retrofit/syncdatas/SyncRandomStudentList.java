/*
 * Wraps a list of RandomStudent so that Gson writes it as a JSON object whose single key is
 * syncRandomStudents.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.RandomStudent;

import java.util.List;

public class SyncRandomStudentList {
    /**
     * The constructor and setter keep the caller's list by reference, not a copy. A null list is
     * omitted under Gson's default settings.
     */
    @SerializedName("syncRandomStudents")
    private List<RandomStudent> randomStudentList;

    public SyncRandomStudentList(List<RandomStudent> randomStudentList) {
        this.randomStudentList = randomStudentList;
    }

    public List<RandomStudent> getRandomStudentList() {
        return randomStudentList;
    }

    public void setRandomStudentList(List<RandomStudent> randomStudentList) {
        this.randomStudentList = randomStudentList;
    }
}
