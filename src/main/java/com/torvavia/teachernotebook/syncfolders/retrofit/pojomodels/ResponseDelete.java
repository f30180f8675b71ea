/*
 * Holds the body of a delete reply as Gson reads it: a Boolean under "hata", an Integer under
 * "code" and a list of ResponseDeletedValue entries under "mesaj". Any missing key leaves its
 * field null.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDelete {

    @SerializedName("hata")
    @Expose
    private Boolean hata;
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * The JSON key "mesaj" fills a field with a different name, so the Java field can be renamed
     * freely, but changing the key string stops the list from being read.
     */
    @SerializedName("mesaj")
    @Expose
    private List<ResponseDeletedValue> responseDeletedValue = null;

    public Integer getCode() {
        return code;
    }

    public Boolean getHata() {
        return hata;
    }

    public List<ResponseDeletedValue> getResponseDeletedValue() {
        return responseDeletedValue;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setHata(Boolean hata) {
        this.hata = hata;
    }

    public void setResponseDeletedValue(List<ResponseDeletedValue> responseDeletedValue) {
        this.responseDeletedValue = responseDeletedValue;
    }
}
