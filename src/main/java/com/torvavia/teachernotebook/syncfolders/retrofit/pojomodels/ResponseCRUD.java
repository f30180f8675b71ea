/*
 * Gson model of the generic reply that most RetrofitPostData calls return, holding a flag, a code,
 * a second flag and a text field.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCRUD {


    /**
     * All fields are boxed types that stay null when their key is absent, so unboxing
     * getCheckData, getCode or getHata into a primitive then throws NullPointerException.
     */
    @SerializedName("checkData")
    @Expose
    private Boolean checkData;

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("hata")
    @Expose
    private Boolean hata;

    @SerializedName("mesaj")
    @Expose
    private String mesaj;

    public Boolean getCheckData() {
        return checkData;
    }

    public Integer getCode() {
        return code;
    }

    public Boolean getHata() {
        return hata;
    }

    public String getMesaj() {
        return mesaj;
    }

    public void setCheckData(Boolean checkData) {
        this.checkData = checkData;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setHata(Boolean hata) {
        this.hata = hata;
    }

    public void setMesaj(String mesaj) {
        this.mesaj = mesaj;
    }
}
