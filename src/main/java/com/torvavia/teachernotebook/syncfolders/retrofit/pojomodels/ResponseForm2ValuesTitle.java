/*
 * Holds one form-2 value title entry as seven Strings: its UUID, UUID strings under the user, form
 * and period keys, a name, a created date and a sync status. Each is bound by @SerializedName to a
 * key beginning "form2ValuesTitle", and the accessors only pass values through.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseForm2ValuesTitle {

    @SerializedName("form2ValuesTitleUUID")
    @Expose
    private String form2ValuesTitleUUID;
    @SerializedName("form2ValuesTitleUserUUID")
    @Expose
    private String form2ValuesTitleUserUUID;
    /**
     * The form and period references come in separate keys. A reply that lacks either key leaves
     * that field null while the other fields are still filled, because Gson requires no key to be
     * present.
     */
    @SerializedName("form2ValuesTitleFormUUID")
    @Expose
    private String form2ValuesTitleFormUUID;
    @SerializedName("form2ValuesTitlePeriodUUID")
    @Expose
    private String form2ValuesTitlePeriodUUID;
    @SerializedName("form2ValuesTitleName")
    @Expose
    private String form2ValuesTitleName;
    /**
     * The created date is kept as the text received, and no format is imposed here. Sorting these
     * strings matches time order only if the server sends a fixed-width format such as ISO 8601.
     */
    @SerializedName("form2ValuesTitleCreatedDate")
    @Expose
    private String form2ValuesTitleCreatedDate;
    /**
     * The status stays a String, so a JSON number 2 is read as "2". A test such as equals("2")
     * matches it, but comparing it with the Integer 2 through equals is always false.
     */
    @SerializedName("form2ValuesTitleSyncStatus")
    @Expose
    private String form2ValuesTitleSyncStatus;

    public String getForm2ValuesTitleCreatedDate() {
        return form2ValuesTitleCreatedDate;
    }

    public String getForm2ValuesTitleFormUUID() {
        return form2ValuesTitleFormUUID;
    }

    public String getForm2ValuesTitleName() {
        return form2ValuesTitleName;
    }

    public String getForm2ValuesTitlePeriodUUID() {
        return form2ValuesTitlePeriodUUID;
    }

    public String getForm2ValuesTitleSyncStatus() {
        return form2ValuesTitleSyncStatus;
    }

    public String getForm2ValuesTitleUUID() {
        return form2ValuesTitleUUID;
    }

    public String getForm2ValuesTitleUserUUID() {
        return form2ValuesTitleUserUUID;
    }

    public void setForm2ValuesTitleCreatedDate(String form2ValuesTitleCreatedDate) {
        this.form2ValuesTitleCreatedDate = form2ValuesTitleCreatedDate;
    }

    public void setForm2ValuesTitleFormUUID(String form2ValuesTitleFormUUID) {
        this.form2ValuesTitleFormUUID = form2ValuesTitleFormUUID;
    }

    public void setForm2ValuesTitleName(String form2ValuesTitleName) {
        this.form2ValuesTitleName = form2ValuesTitleName;
    }

    public void setForm2ValuesTitlePeriodUUID(String form2ValuesTitlePeriodUUID) {
        this.form2ValuesTitlePeriodUUID = form2ValuesTitlePeriodUUID;
    }

    public void setForm2ValuesTitleSyncStatus(String form2ValuesTitleSyncStatus) {
        this.form2ValuesTitleSyncStatus = form2ValuesTitleSyncStatus;
    }

    public void setForm2ValuesTitleUUID(String form2ValuesTitleUUID) {
        this.form2ValuesTitleUUID = form2ValuesTitleUUID;
    }

    public void setForm2ValuesTitleUserUUID(String form2ValuesTitleUserUUID) {
        this.form2ValuesTitleUserUUID = form2ValuesTitleUserUUID;
    }
}
