/*
 * Wraps a list of TimeTableDay so that Gson writes it as a JSON object whose single key is
 * syncTimeTableDays.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.TimeTableDay;

import java.util.List;

public class SyncTimeTableDayList {
    /**
     * The constructor and setter keep the caller's list by reference, not a copy. A null list is
     * dropped from the JSON under Gson's default settings.
     */
    @SerializedName("syncTimeTableDays")
    private List<TimeTableDay> timeTableDayList;

    public SyncTimeTableDayList(List<TimeTableDay> timeTableDayList) {
        this.timeTableDayList = timeTableDayList;
    }

    public List<TimeTableDay> getTimeTableDayList() {
        return timeTableDayList;
    }

    public void setTimeTableDayList(List<TimeTableDay> timeTableDayList) {
        this.timeTableDayList = timeTableDayList;
    }
}
