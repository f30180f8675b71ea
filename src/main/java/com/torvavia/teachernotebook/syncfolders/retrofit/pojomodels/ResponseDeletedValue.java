/*
 * Wraps a single string read from the "syncValuesUUID" key. Gson builds one of these for each
 * element of the "mesaj" array in ResponseDelete, and a missing key leaves it null.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDeletedValue {

    @SerializedName("syncValuesUUID")
    @Expose
    private String syncValuesUUID;

    public String getSyncValuesUUID() {
        return syncValuesUUID;
    }

    public void setSyncValuesUUID(String syncValuesUUID) {
        this.syncValuesUUID = syncValuesUUID;
    }
}
