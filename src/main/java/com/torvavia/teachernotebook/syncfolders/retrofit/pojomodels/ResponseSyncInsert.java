/*
 * Holds a JSON reply with a numeric code, a Boolean hata flag and a list of Mesaj items, all
 * filled by Gson from the named keys.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSyncInsert{
	/**
	 * Boxed types: a missing key leaves null, and unboxing code or hata then throws
	 * NullPointerException.
	 */
	@SerializedName("code")
	@Expose
	private Integer code;

	@SerializedName("hata")
	@Expose
	private Boolean hata;

	/**
	 * Null, not empty, when the key is absent, so check it before iterating.
	 */
	@SerializedName("mesaj")
	@Expose
	private List<Mesaj> mesaj = null;


	public Integer getCode(){
		return code;
	}

	public Boolean getHata(){
		return hata;
	}

	public List<Mesaj> getMesaj(){
		return mesaj;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setHata(Boolean hata) {
		this.hata = hata;
	}

	public void setMesaj(List<Mesaj> mesaj) {
		this.mesaj = mesaj;
	}
}
