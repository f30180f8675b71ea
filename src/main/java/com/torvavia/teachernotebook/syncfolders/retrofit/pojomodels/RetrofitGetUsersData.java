/*
 * Top-level object that Gson decodes the users-data response into. It holds one list of
 * ResponseUserAllDatum bundles under the key responseUserAllData, and that list stays null if the
 * key is absent.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({
        "unused"
})
public class RetrofitGetUsersData {

    @SerializedName("responseUserAllData")
    @Expose
    private List<ResponseUserAllDatum> responseUserAllData = null;

    public List<ResponseUserAllDatum> getResponseUserAllData() {
        return responseUserAllData;
    }

    public void setResponseUserAllData(List<ResponseUserAllDatum> responseUserAllData) {
        this.responseUserAllData = responseUserAllData;
    }

}
