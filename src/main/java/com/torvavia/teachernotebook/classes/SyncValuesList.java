package com.torvavia.teachernotebook.classes;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Senkronizasyon için gerekli sınıfların bir liste şeklinde aktarım sınıfı
 * <p>
 * Json haline çevrilirken senkronizasyon değerlerini barındıran liste değeri
 */

public class SyncValuesList {

    /**
     * The JSON key is "syncValues". Renaming the field leaves the JSON unchanged, but editing this
     * annotation changes it.
     */
    @SerializedName("syncValues")
    private List<SyncValues> syncValuesArrayList;

    public SyncValuesList(List<SyncValues> syncValuesArrayList){
        // Stores the caller's list reference directly. Later changes to that list show up here.
        this.syncValuesArrayList = syncValuesArrayList;
    }
    public List<SyncValues> getSyncValuesArrayList(){
        return syncValuesArrayList;
    }

    public void setSyncValuesArrayList(ArrayList<SyncValues> syncValuesArrayList) {
        this.syncValuesArrayList = syncValuesArrayList;
    }
}
