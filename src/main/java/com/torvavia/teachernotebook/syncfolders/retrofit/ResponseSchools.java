/*
 * Gson model for a school record in JSON: its UUID, its owning user's UUID and its name, each a
 * string bound by @SerializedName. A key missing from the JSON leaves its field null. @Expose has
 * an effect only with a Gson that calls excludeFieldsWithoutExposeAnnotation, and ApiClient's Gson
 * does not.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseSchools {

    @SerializedName("schoolUUID")
    @Expose
    private String schoolUUID;
    @SerializedName("schoolUserUUID")
    @Expose
    private String schoolUserUUID;
    @SerializedName("schoolName")
    @Expose
    private String schoolName;

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolUUID() {
        return schoolUUID;
    }

    public String getSchoolUserUUID() {
        return schoolUserUUID;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolUUID(String schoolUUID) {
        this.schoolUUID = schoolUUID;
    }

    public void setSchoolUserUUID(String schoolUserUUID) {
        this.schoolUserUUID = schoolUserUUID;
    }
}
