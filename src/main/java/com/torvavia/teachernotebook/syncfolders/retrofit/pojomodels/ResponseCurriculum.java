/*
 * Gson model of one curriculum content entry: its text, week name, start and end days, a
 * completion value, its own UUID, a server UUID and the UUID of its lesson. Every value stays a
 * String exactly as the JSON gave it. Gson fills the fields, and the plain accessors read or
 * replace them with no parsing, validation or link between fields.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCurriculum {

    @SerializedName("curriculumContent")
    @Expose
    private String curriculumContent;
    /**
     * curriculumContentServerUUID and curriculumContentUUID are separate keys, and this class
     * neither relates them nor requires both.
     */
    @SerializedName("curriculumContentServerUUID")
    @Expose
    private String curriculumContentServerUUID;
    @SerializedName("curriculumContentUUID")
    @Expose
    private String curriculumContentUUID;
    /**
     * The start and end days stay unparsed strings, and nothing checks their format or that the
     * start precedes the end.
     */
    @SerializedName("curriculumEndDay")
    @Expose
    private String curriculumEndDay;
    /**
     * The completion value is a String, null when its key is absent, so compare it by calling
     * equals on a literal rather than on the returned value.
     */
    @SerializedName("curriculumIsComplete")
    @Expose
    private String curriculumIsComplete;
    /**
     * Uses the same key name as curriculumLessonUUID in ResponseCurriculumLessonList, which lets
     * an entry be placed under a lesson.
     */
    @SerializedName("curriculumLessonUUID")
    @Expose
    private String curriculumLessonUUID;
    @SerializedName("curriculumStartDay")
    @Expose
    private String curriculumStartDay;
    @SerializedName("curriculumWeekName")
    @Expose
    private String curriculumWeekName;

    public String getCurriculumContent() {
        return curriculumContent;
    }

    public String getCurriculumContentServerUUID() {
        return curriculumContentServerUUID;
    }

    public String getCurriculumContentUUID() {
        return curriculumContentUUID;
    }

    public String getCurriculumEndDay() {
        return curriculumEndDay;
    }

    public String getCurriculumIsComplete() {
        return curriculumIsComplete;
    }

    public String getCurriculumLessonUUID() {
        return curriculumLessonUUID;
    }

    public String getCurriculumStartDay() {
        return curriculumStartDay;
    }

    public String getCurriculumWeekName() {
        return curriculumWeekName;
    }

    public void setCurriculumContent(String curriculumContent) {
        this.curriculumContent = curriculumContent;
    }

    public void setCurriculumContentServerUUID(String curriculumContentServerUUID) {
        this.curriculumContentServerUUID = curriculumContentServerUUID;
    }

    public void setCurriculumContentUUID(String curriculumContentUUID) {
        this.curriculumContentUUID = curriculumContentUUID;
    }

    public void setCurriculumEndDay(String curriculumEndDay) {
        this.curriculumEndDay = curriculumEndDay;
    }

    public void setCurriculumIsComplete(String curriculumIsComplete) {
        this.curriculumIsComplete = curriculumIsComplete;
    }

    public void setCurriculumLessonUUID(String curriculumLessonUUID) {
        this.curriculumLessonUUID = curriculumLessonUUID;
    }

    public void setCurriculumStartDay(String curriculumStartDay) {
        this.curriculumStartDay = curriculumStartDay;
    }

    public void setCurriculumWeekName(String curriculumWeekName) {
        this.curriculumWeekName = curriculumWeekName;
    }
}
