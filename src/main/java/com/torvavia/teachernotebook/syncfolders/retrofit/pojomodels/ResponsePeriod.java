/*
 * Holds one period record as five Strings: its UUID, UUID strings under the season and user keys,
 * a name and a sync status. Each is bound by @SerializedName to its JSON key and passed through
 * its accessors unchanged.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponsePeriod {

    @SerializedName("periodUUID")
    @Expose
    private String periodUUID;
    /**
     * The season key is read separately from the period key, so a reply can fill one and leave the
     * other null. Nothing here requires a period to carry a season value.
     */
    @SerializedName("periodSeasonUUID")
    @Expose
    private String periodSeasonUUID;
    @SerializedName("periodUserUUID")
    @Expose
    private String periodUserUUID;
    @SerializedName("periodName")
    @Expose
    private String periodName;
    /**
     * A numeric status is read as its text, so 1 arrives as "1".
     */
    @SerializedName("periodSyncStatus")
    @Expose
    private String periodSyncStatus;

    public String getPeriodName() {
        return periodName;
    }

    public String getPeriodSeasonUUID() {
        return periodSeasonUUID;
    }

    public String getPeriodSyncStatus() {
        return periodSyncStatus;
    }

    public String getPeriodUUID() {
        return periodUUID;
    }

    public String getPeriodUserUUID() {
        return periodUserUUID;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public void setPeriodSeasonUUID(String periodSeasonUUID) {
        this.periodSeasonUUID = periodSeasonUUID;
    }

    public void setPeriodSyncStatus(String periodSyncStatus) {
        this.periodSyncStatus = periodSyncStatus;
    }

    public void setPeriodUUID(String periodUUID) {
        this.periodUUID = periodUUID;
    }

    public void setPeriodUserUUID(String periodUserUUID) {
        this.periodUserUUID = periodUserUUID;
    }
}
