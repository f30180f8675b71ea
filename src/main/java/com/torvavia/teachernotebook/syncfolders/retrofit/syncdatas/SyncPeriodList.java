/*
 * Wraps a list of Period so that Gson writes it as a JSON object whose single key is syncPeriods.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.Period;

import java.util.List;

public class SyncPeriodList {

    /**
     * The field holds Period entries under its season-named identifier. The JSON key comes from
     * the annotation, not from the field name.
     */
    @SerializedName("syncPeriods")
    private List<Period> seasonArrayList;

    public SyncPeriodList(List<Period> seasonArrayList) {
        this.seasonArrayList = seasonArrayList;
    }

    public List<Period> getSeasonArrayList() {
        return seasonArrayList;
    }

    public void setSeasonArrayList(List<Period> seasonArrayList) {
        this.seasonArrayList = seasonArrayList;
    }
}
