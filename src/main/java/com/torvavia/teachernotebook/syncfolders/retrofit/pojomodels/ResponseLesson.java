/*
 * Holds one lesson record as six Strings: its UUID, UUID strings under the user and class keys, a
 * type, a name and a sync status. Gson fills each field from the key in its annotation and leaves
 * it null when that key is absent.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseLesson {

    @SerializedName("lessonUUID")
    @Expose
    private String lessonUUID;
    @SerializedName("lessonUserUUID")
    @Expose
    private String lessonUserUUID;
    @SerializedName("lessonClassUUID")
    @Expose
    private String lessonClassUUID;
    /**
     * The type is text, so JSON 0 arrives as "0". Compare it as a string or parse it first, since
     * Integer.parseInt throws NumberFormatException on null or on non-numeric text.
     */
    @SerializedName("lessonType")
    @Expose
    private String lessonType;
    @SerializedName("lessonName")
    @Expose
    private String lessonName;
    @SerializedName("lessonSyncStatus")
    @Expose
    private String lessonSyncStatus;

    /**
     * Each getter returns the raw field, so a missing key reaches the caller as null.
     */
    public String getLessonClassUUID() {
        return lessonClassUUID;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getLessonSyncStatus() {
        return lessonSyncStatus;
    }

    public String getLessonType() {
        return lessonType;
    }

    public String getLessonUUID() {
        return lessonUUID;
    }

    public String getLessonUserUUID() {
        return lessonUserUUID;
    }

    public void setLessonClassUUID(String lessonClassUUID) {
        this.lessonClassUUID = lessonClassUUID;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setLessonSyncStatus(String lessonSyncStatus) {
        this.lessonSyncStatus = lessonSyncStatus;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public void setLessonUUID(String lessonUUID) {
        this.lessonUUID = lessonUUID;
    }

    public void setLessonUserUUID(String lessonUserUUID) {
        this.lessonUserUUID = lessonUserUUID;
    }
}
