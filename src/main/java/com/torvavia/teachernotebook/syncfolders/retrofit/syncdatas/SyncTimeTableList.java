package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.TimeTable;

import java.util.List;

public class SyncTimeTableList {

    /**
     * Timetables go out under "syncTimeTables"; the string must stay exact.
     */
    @SerializedName("syncTimeTables")
    private List<TimeTable> timeTableList;

    /**
     * Stores the caller's list by reference; null is accepted without a check.
     */
    public SyncTimeTableList(List<TimeTable> timeTableList) {
        this.timeTableList = timeTableList;
    }
}
