/*
 * Wraps a list of Lesson so that Gson writes it as a JSON object whose single key is syncLessons.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.Lesson;

import java.util.List;

public class SyncLessonList {

    /**
     * The field is typed as a plain List and is kept by reference. A null list is dropped from the
     * JSON by default.
     */
    @SerializedName("syncLessons")
    private List<Lesson> lessonArrayList;

    public SyncLessonList(List<Lesson> lessonArrayList) {
        this.lessonArrayList = lessonArrayList;
    }

    public List<Lesson> getLessonArrayList() {
        return lessonArrayList;
    }

    public void setLessonArrayList(List<Lesson> lessonArrayList) {
        this.lessonArrayList = lessonArrayList;
    }
}
