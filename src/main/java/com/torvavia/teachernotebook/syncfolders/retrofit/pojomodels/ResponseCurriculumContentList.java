/*
 * Gson model of one entry in the getCurriculumContentList reply. It has five of
 * ResponseCurriculum's keys but lacks the server UUID, the completion value and the lesson UUID. A
 * caller building a ResponseCurriculum from it must supply the lesson UUID it requested with and
 * pick a completion value itself. Every value stays an unparsed String.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCurriculumContentList {

    @SerializedName("curriculumContent")
    @Expose
    private String curriculumContent;
    @SerializedName("curriculumContentUUID")
    @Expose
    private String curriculumContentUUID;
    /**
     * The days are raw strings, and an absent key leaves them null, not empty.
     */
    @SerializedName("curriculumEndDay")
    @Expose
    private String curriculumEndDay;
    @SerializedName("curriculumStartDay")
    @Expose
    private String curriculumStartDay;
    @SerializedName("curriculumWeekName")
    @Expose
    private String curriculumWeekName;

    public String getCurriculumContent() {
        return curriculumContent;
    }

    public String getCurriculumContentUUID() {
        return curriculumContentUUID;
    }

    public String getCurriculumEndDay() {
        return curriculumEndDay;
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

    public void setCurriculumContentUUID(String curriculumContentUUID) {
        this.curriculumContentUUID = curriculumContentUUID;
    }

    public void setCurriculumEndDay(String curriculumEndDay) {
        this.curriculumEndDay = curriculumEndDay;
    }

    public void setCurriculumStartDay(String curriculumStartDay) {
        this.curriculumStartDay = curriculumStartDay;
    }

    public void setCurriculumWeekName(String curriculumWeekName) {
        this.curriculumWeekName = curriculumWeekName;
    }

}
