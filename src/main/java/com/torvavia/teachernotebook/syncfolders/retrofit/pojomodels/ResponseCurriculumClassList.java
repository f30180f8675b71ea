/*
 * Gson model of one entry in the getCurriculumClassList reply, a name and a UUID. The UUID is the
 * value getCurriculumLessonList sends as its curriculumClassUUID field.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCurriculumClassList {

    @SerializedName("curriculumClassName")
    @Expose
    private String curriculumClassName;
    @SerializedName("curriculumClassUUID")
    @Expose
    private String curriculumClassUUID;

    public String getCurriculumClassName() {
        return curriculumClassName;
    }

    public String getCurriculumClassUUID() {
        return curriculumClassUUID;
    }

    public void setCurriculumClassName(String curriculumClassName) {
        this.curriculumClassName = curriculumClassName;
    }

    public void setCurriculumClassUUID(String curriculumClassUUID) {
        this.curriculumClassUUID = curriculumClassUUID;
    }
}
