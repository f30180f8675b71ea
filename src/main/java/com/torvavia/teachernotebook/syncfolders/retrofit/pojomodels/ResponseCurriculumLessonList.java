/*
 * Gson model of one entry in the getCurriculumLessonList reply. Its curriculumLessonUUID is the
 * argument getCurriculumContentList expects.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCurriculumLessonList {

    @SerializedName("curriculumLessonName")
    @Expose
    private String curriculumLessonName;
    @SerializedName("curriculumLessonUUID")
    @Expose
    private String curriculumLessonUUID;

    /**
     * lesson_category is a primitive int, so it reads 0 when the key is absent, which cannot be
     * told apart from a sent 0. It has a getter but no setter.
     */
    @SerializedName("lesson_category")
    @Expose
    private int lesson_category;

    public String getCurriculumLessonName() {
        return curriculumLessonName;
    }

    public String getCurriculumLessonUUID() {
        return curriculumLessonUUID;
    }

    public int getLesson_category() {
        return lesson_category;
    }

    public void setCurriculumLessonName(String curriculumLessonName) {
        this.curriculumLessonName = curriculumLessonName;
    }

    public void setCurriculumLessonUUID(String curriculumLessonUUID) {
        this.curriculumLessonUUID = curriculumLessonUUID;
    }

}
