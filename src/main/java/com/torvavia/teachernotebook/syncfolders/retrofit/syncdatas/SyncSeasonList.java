/*
 * Wraps a list of Season so that Gson writes it as a JSON object whose single key is syncSeasons.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.Season;

import java.util.List;

public class SyncSeasonList {
    /**
     * The constructor and setter keep the caller's list by reference. A null list is omitted under
     * Gson's default settings.
     */
    @SerializedName("syncSeasons")
    private List<Season> seasonArrayList;

    public SyncSeasonList(List<Season> seasonArrayList) {
        this.seasonArrayList = seasonArrayList;
    }

    public List<Season> getSeasonArrayList() {
        return seasonArrayList;
    }

    public void setSeasonArrayList(List<Season> seasonArrayList) {
        this.seasonArrayList = seasonArrayList;
    }
}
