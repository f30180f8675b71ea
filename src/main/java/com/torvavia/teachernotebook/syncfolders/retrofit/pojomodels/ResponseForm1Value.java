/*
 * Holds one row of form-1 values from a sync reply as eight Strings. They are its own UUID, UUID
 * strings under the user, student, form and period keys, a positive and a negative count, and a
 * sync status, each bound to a fixed JSON key. The getters and setters pass values through
 * unchanged.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseForm1Value {

    /**
     * Each field stays null until Gson sees its exact key. A reply that lacks
     * "form1ValuesNegCount", for example, yields a null count rather than "0".
     */
    @SerializedName("form1ValuesUUID")
    @Expose
    private String form1ValuesUUID;
    @SerializedName("form1ValuesUserUUID")
    @Expose
    private String form1ValuesUserUUID;
    @SerializedName("form1ValuesStudentUUID")
    @Expose
    private String form1ValuesStudentUUID;
    @SerializedName("form1ValuesFormUUID")
    @Expose
    private String form1ValuesFormUUID;
    @SerializedName("form1ValuesPeriodUUID")
    @Expose
    private String form1ValuesPeriodUUID;
    /**
     * The counts are Strings, so JSON 4 arrives as "4". Arithmetic needs Integer.parseInt, which
     * throws NumberFormatException on null or on text such as "4.0".
     */
    @SerializedName("form1ValuesPosCount")
    @Expose
    private String form1ValuesPosCount;
    @SerializedName("form1ValuesNegCount")
    @Expose
    private String form1ValuesNegCount;
    @SerializedName("form1ValuesSyncStatus")
    @Expose
    private String form1ValuesSyncStatus;


    /**
     * The accessors are listed alphabetically. Each returns the stored reference as it is, with no
     * copy and no default value.
     */
    public String getForm1ValuesFormUUID() {
        return form1ValuesFormUUID;
    }

    public String getForm1ValuesNegCount() {
        return form1ValuesNegCount;
    }

    public String getForm1ValuesPeriodUUID() {
        return form1ValuesPeriodUUID;
    }

    public String getForm1ValuesPosCount() {
        return form1ValuesPosCount;
    }

    public String getForm1ValuesStudentUUID() {
        return form1ValuesStudentUUID;
    }

    public String getForm1ValuesSyncStatus() {
        return form1ValuesSyncStatus;
    }

    public String getForm1ValuesUUID() {
        return form1ValuesUUID;
    }

    public String getForm1ValuesUserUUID() {
        return form1ValuesUserUUID;
    }

    public void setForm1ValuesFormUUID(String form1ValuesFormUUID) {
        this.form1ValuesFormUUID = form1ValuesFormUUID;
    }

    public void setForm1ValuesNegCount(String form1ValuesNegCount) {
        this.form1ValuesNegCount = form1ValuesNegCount;
    }

    public void setForm1ValuesPeriodUUID(String form1ValuesPeriodUUID) {
        this.form1ValuesPeriodUUID = form1ValuesPeriodUUID;
    }

    public void setForm1ValuesPosCount(String form1ValuesPosCount) {
        this.form1ValuesPosCount = form1ValuesPosCount;
    }

    public void setForm1ValuesStudentUUID(String form1ValuesStudentUUID) {
        this.form1ValuesStudentUUID = form1ValuesStudentUUID;
    }

    public void setForm1ValuesSyncStatus(String form1ValuesSyncStatus) {
        this.form1ValuesSyncStatus = form1ValuesSyncStatus;
    }

    public void setForm1ValuesUUID(String form1ValuesUUID) {
        this.form1ValuesUUID = form1ValuesUUID;
    }

    public void setForm1ValuesUserUUID(String form1ValuesUserUUID) {
        this.form1ValuesUserUUID = form1ValuesUserUUID;
    }
}
