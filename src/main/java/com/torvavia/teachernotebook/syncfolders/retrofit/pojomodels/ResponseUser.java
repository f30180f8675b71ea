/*
 * Maps a JSON reply holding a nested user object plus checkData, code and hata, all filled by Gson
 * from the named keys.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.User;

public class ResponseUser{

	/**
	 * Gson builds the User from the nested "user" object, and the field stays null if that key is
	 * absent.
	 */
	@SerializedName("user")
	@Expose
	private User user;

	/**
	 * Boxed fields are null when missing, and unboxing a null throws.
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

	public Boolean getCheckData(){
		return checkData;
	}

	public Integer getCode(){
		return code;
	}

	public Boolean getHata(){
		return hata;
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

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
