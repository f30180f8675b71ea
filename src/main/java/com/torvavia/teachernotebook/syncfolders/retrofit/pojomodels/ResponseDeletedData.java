package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.SyncValues;

import java.util.List;

/**
 * One element of the getDeletedData reply: the rows deleted elsewhere, under "syncValues".
 */
public class ResponseDeletedData {

    @SerializedName("syncValues")
    @Expose
    private List<SyncValues> syncValues;

    public List<SyncValues> getSyncValues() {
        return syncValues;
    }
}
