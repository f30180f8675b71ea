/*
 * Holds one form-2 value row as six Strings read by Gson: its UUID, UUID strings under the user,
 * title and student keys, a positive point value and a sync status. Each string comes from the key
 * in its annotation.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseForm2Value {

    @SerializedName("form2ValuesUUID")
    @Expose
    private String form2ValuesUUID;
    @SerializedName("form2ValuesUserUUID")
    @Expose
    private String form2ValuesUserUUID;
    /**
     * The key "form2ValuesTittleUUID" is matched character for character. The getter and setter
     * names follow the same spelling, and a reply must use exactly this key for the field to be
     * filled.
     */
    @SerializedName("form2ValuesTittleUUID")
    @Expose
    private String form2ValuesTittleUUID;
    @SerializedName("form2ValuesStudentUUID")
    @Expose
    private String form2ValuesStudentUUID;
    /**
     * The point value is text, so JSON 7.5 arrives as "7.5" and the caller chooses the numeric
     * parse. A null here means the key was absent or sent as null.
     */
    @SerializedName("form2ValuesPosPoint")
    @Expose
    private String form2ValuesPosPoint;
    @SerializedName("form2ValuesSyncStatus")
    @Expose
    private String form2ValuesSyncStatus;

    public String getForm2ValuesPosPoint() {
        return form2ValuesPosPoint;
    }

    public String getForm2ValuesStudentUUID() {
        return form2ValuesStudentUUID;
    }

    public String getForm2ValuesSyncStatus() {
        return form2ValuesSyncStatus;
    }

    public String getForm2ValuesTittleUUID() {
        return form2ValuesTittleUUID;
    }

    public String getForm2ValuesUUID() {
        return form2ValuesUUID;
    }

    public String getForm2ValuesUserUUID() {
        return form2ValuesUserUUID;
    }

    public void setForm2ValuesPosPoint(String form2ValuesPosPoint) {
        this.form2ValuesPosPoint = form2ValuesPosPoint;
    }

    public void setForm2ValuesStudentUUID(String form2ValuesStudentUUID) {
        this.form2ValuesStudentUUID = form2ValuesStudentUUID;
    }

    public void setForm2ValuesSyncStatus(String form2ValuesSyncStatus) {
        this.form2ValuesSyncStatus = form2ValuesSyncStatus;
    }

    public void setForm2ValuesTittleUUID(String form2ValuesTittleUUID) {
        this.form2ValuesTittleUUID = form2ValuesTittleUUID;
    }

    public void setForm2ValuesUUID(String form2ValuesUUID) {
        this.form2ValuesUUID = form2ValuesUUID;
    }

    public void setForm2ValuesUserUUID(String form2ValuesUserUUID) {
        this.form2ValuesUserUUID = form2ValuesUserUUID;
    }
}
