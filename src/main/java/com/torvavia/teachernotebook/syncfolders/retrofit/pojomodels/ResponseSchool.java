/*
 * Maps a school JSON object onto three string fields through Gson key names, with plain getters
 * and setters.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the sibling models here, it carries no sync-status field.
 */
public class ResponseSchool{
	@SerializedName("schoolName")
	@Expose
	private String schoolName;

	@SerializedName("schoolUUID")
	@Expose
	private String schoolUUID;

	/**
	 * Links the school to a user only by UUID string, and a missing key leaves it null.
	 */
	@SerializedName("schoolUserUUID")
	@Expose
	private String schoolUserUUID;


	public String getSchoolName(){
		return schoolName;
	}

	public String getSchoolUUID(){
		return schoolUUID;
	}

	public String getSchoolUserUUID(){
		return schoolUserUUID;
	}


	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public void setSchoolUUID(String schoolUUID) {
		this.schoolUUID = schoolUUID;
	}

	public void setSchoolUserUUID(String schoolUserUUID) {
		this.schoolUserUUID = schoolUserUUID;
	}
}
