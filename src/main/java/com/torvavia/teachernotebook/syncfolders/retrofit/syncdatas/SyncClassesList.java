package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.Classes;

import java.util.List;

public class SyncClassesList {

    /**
     * Classes go out under "syncClasses"; the string must stay exact.
     */
    @SerializedName("syncClasses")
    private List<Classes> classesList;

    /**
     * Stores the caller's list by reference; null is accepted without a check.
     */
    public SyncClassesList(List<Classes> classesList) {
        this.classesList = classesList;
    }
}
