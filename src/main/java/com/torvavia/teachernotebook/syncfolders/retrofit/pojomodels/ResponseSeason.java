/*
 * Holds one season record that Gson decodes from JSON, binding each field to the key in its
 * @SerializedName. The accessors copy the strings in and out unchanged.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseSeason{
	@SerializedName("seasonName")
	@Expose
	private String seasonName;

	/**
	 * The season refers to its school and its user only through UUID strings, and no related
	 * object is resolved here.
	 */
	@SerializedName("seasonSchoolUUID")
	@Expose
	private String seasonSchoolUUID;

	/**
	 * Whatever the server sends is kept as text without validation, and the field is null if the
	 * key is absent.
	 */
	@SerializedName("seasonSyncStatus")
	@Expose
	private String seasonSyncStatus;

	@SerializedName("seasonUUID")
	@Expose
	private String seasonUUID;

	@SerializedName("seasonUserUUID")
	@Expose
	private String seasonUserUUID;

	public String getSeasonName(){
		return seasonName;
	}

	public String getSeasonSchoolUUID(){
		return seasonSchoolUUID;
	}

	public String getSeasonSyncStatus(){
		return seasonSyncStatus;
	}

	public String getSeasonUUID(){
		return seasonUUID;
	}

	public String getSeasonUserUUID(){
		return seasonUserUUID;
	}

	public void setSeasonName(String seasonName) {
		this.seasonName = seasonName;
	}

	public void setSeasonSchoolUUID(String seasonSchoolUUID) {
		this.seasonSchoolUUID = seasonSchoolUUID;
	}

	public void setSeasonSyncStatus(String seasonSyncStatus) {
		this.seasonSyncStatus = seasonSyncStatus;
	}

	public void setSeasonUUID(String seasonUUID) {
		this.seasonUUID = seasonUUID;
	}

	public void setSeasonUserUUID(String seasonUserUUID) {
		this.seasonUserUUID = seasonUserUUID;
	}
}
