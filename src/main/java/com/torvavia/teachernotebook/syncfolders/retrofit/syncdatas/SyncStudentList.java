package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.Student;

import java.util.List;

public class SyncStudentList {

    /**
     * Students go out under "syncStudents"; the string must stay exact.
     */
    @SerializedName("syncStudents")
    private List<Student> studentList;

    /**
     * Stores the caller's list by reference; null is accepted without a check.
     */
    public SyncStudentList(List<Student> studentList) {
        this.studentList = studentList;
    }
}
