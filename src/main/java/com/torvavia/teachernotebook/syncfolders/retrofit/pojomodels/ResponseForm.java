/*
 * Carries one form record as Gson reads it, as eight String fields, each bound to the JSON key in
 * its @SerializedName. Nothing is parsed or checked here, so times, flags and status codes reach
 * callers as raw text or as null.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseForm {

    @SerializedName("formUUID")
    @Expose
    private String formUUID;
    @SerializedName("formUserUUID")
    @Expose
    private String formUserUUID;
    @SerializedName("formLessonUUID")
    @Expose
    private String formLessonUUID;
    @SerializedName("formCreateTime")
    @Expose
    private String formCreateTime;
    @SerializedName("formName")
    @Expose
    private String formName;
    @SerializedName("formType")
    @Expose
    private String formType;
    /**
     * A JSON number in this key is read by Gson's String adapter as its text, so 1 arrives as "1".
     * Compare it as a string, or parse it before comparing with an int.
     */
    @SerializedName("formSyncStatus")
    @Expose
    private String formSyncStatus;
    /**
     * A JSON true read into this String becomes "true", and a number becomes its digits. Callers
     * decide how to interpret the text, and null means the key was absent.
     */
    @SerializedName("formIsRandomStudent")
    @Expose
    private String formIsRandomStudent;

    public String getFormCreateTime() {
        return formCreateTime;
    }

    public String getFormIsRandomStudent() {
        return formIsRandomStudent;
    }

    public String getFormLessonUUID() {
        return formLessonUUID;
    }

    public String getFormName() {
        return formName;
    }

    public String getFormSyncStatus() {
        return formSyncStatus;
    }

    public String getFormType() {
        return formType;
    }

    public String getFormUUID() {
        return formUUID;
    }

    public String getFormUserUUID() {
        return formUserUUID;
    }

    public void setFormCreateTime(String formCreateTime) {
        this.formCreateTime = formCreateTime;
    }

    public void setFormIsRandomStudent(String formIsRandomStudent) {
        this.formIsRandomStudent = formIsRandomStudent;
    }

    public void setFormLessonUUID(String formLessonUUID) {
        this.formLessonUUID = formLessonUUID;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setFormSyncStatus(String formSyncStatus) {
        this.formSyncStatus = formSyncStatus;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public void setFormUUID(String formUUID) {
        this.formUUID = formUUID;
    }

    public void setFormUserUUID(String formUserUUID) {
        this.formUserUUID = formUserUUID;
    }
}
