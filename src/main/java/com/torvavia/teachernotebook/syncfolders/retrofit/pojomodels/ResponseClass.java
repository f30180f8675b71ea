/*
 * Gson model of one class record whose values are all kept as strings under JSON keys equal to the
 * field names. Gson fills it, and plain accessors read and replace each value, with no checks or
 * conversion.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseClass {

    @SerializedName("className")
    @Expose
    private String className;
    /**
     * classSeasonUUID and classUserUUID refer to other records only by UUID string, and nothing
     * here checks that those records exist.
     */
    @SerializedName("classSeasonUUID")
    @Expose
    private String classSeasonUUID;
    /**
     * The sync status is a String, not a number, so comparisons must be string comparisons, and an
     * absent key leaves it null.
     */
    @SerializedName("classSyncStatus")
    @Expose
    private String classSyncStatus;
    @SerializedName("classUUID")
    @Expose
    private String classUUID;
    @SerializedName("classUserUUID")
    @Expose
    private String classUserUUID;

    public String getClassName() {
        return className;
    }

    public String getClassSeasonUUID() {
        return classSeasonUUID;
    }

    public String getClassSyncStatus() {
        return classSyncStatus;
    }

    public String getClassUUID() {
        return classUUID;
    }

    public String getClassUserUUID() {
        return classUserUUID;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassSeasonUUID(String classSeasonUUID) {
        this.classSeasonUUID = classSeasonUUID;
    }

    public void setClassSyncStatus(String classSyncStatus) {
        this.classSyncStatus = classSyncStatus;
    }

    public void setClassUUID(String classUUID) {
        this.classUUID = classUUID;
    }

    public void setClassUserUUID(String classUserUUID) {
        this.classUserUUID = classUserUUID;
    }
}
