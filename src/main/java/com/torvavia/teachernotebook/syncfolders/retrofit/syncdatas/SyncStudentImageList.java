/*
 * Wraps a list of StudentImage so that Gson writes it as a JSON object whose single key is
 * syncStudentImages.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.StudentImage;

import java.util.List;

public class SyncStudentImageList {
    /**
     * The field is typed as a plain List and is kept by reference, so edits made before
     * serialization are sent. A null list is omitted by default.
     */
    @SerializedName("syncStudentImages")
    private List<StudentImage> studentImageArrayList;

    public SyncStudentImageList(List<StudentImage> studentImageArrayList) {
        this.studentImageArrayList = studentImageArrayList;
    }

    public List<StudentImage> getStudentImageArrayList() {
        return studentImageArrayList;
    }

    public void setStudentImageArrayList(List<StudentImage> studentImageArrayList) {
        this.studentImageArrayList = studentImageArrayList;
    }
}
