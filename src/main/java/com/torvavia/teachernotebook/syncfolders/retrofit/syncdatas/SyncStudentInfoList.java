package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.StudentInfo;

import java.util.List;

public class SyncStudentInfoList {

    /**
     * Student infos go out under "syncStudentInfos"; the string must stay exact.
     */
    @SerializedName("syncStudentInfos")
    private List<StudentInfo> studentInfoList;

    /**
     * Stores the caller's list by reference; null is accepted without a check.
     */
    public SyncStudentInfoList(List<StudentInfo> studentInfoList) {
        this.studentInfoList = studentInfoList;
    }
}
