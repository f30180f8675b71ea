/*
 * Holds one random-student record that Gson decodes from JSON. Each field is filled from the key
 * named in its @SerializedName, and the getters and setters only read and write those fields, with
 * no checks or conversion.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All five values stay raw strings, so a key missing from the JSON leaves its field null, and
 * callers must test for null before using it.
 */
public class ResponseRandomStudent{
	@SerializedName("randomStudentFormUUID")
	@Expose
	private String randomStudentFormUUID;

	@SerializedName("randomStudentStudentUUID")
	@Expose
	private String randomStudentStudentUUID;

	/**
	 * The sync status arrives as text and is stored as sent, without parsing or validation.
	 */
	@SerializedName("randomStudentSyncStatus")
	@Expose
	private String randomStudentSyncStatus;

	@SerializedName("randomStudentUUID")
	@Expose
	private String randomStudentUUID;

	@SerializedName("randomStudentValue")
	@Expose
	private String randomStudentValue;

	public String getRandomStudentFormUUID(){
		return randomStudentFormUUID;
	}

	public String getRandomStudentStudentUUID(){
		return randomStudentStudentUUID;
	}

	public String getRandomStudentSyncStatus(){
		return randomStudentSyncStatus;
	}

	public String getRandomStudentUUID(){
		return randomStudentUUID;
	}

	public String getRandomStudentValue(){
		return randomStudentValue;
	}

	public void setRandomStudentFormUUID(String randomStudentFormUUID) {
		this.randomStudentFormUUID = randomStudentFormUUID;
	}

	public void setRandomStudentStudentUUID(String randomStudentStudentUUID) {
		this.randomStudentStudentUUID = randomStudentStudentUUID;
	}

	public void setRandomStudentSyncStatus(String randomStudentSyncStatus) {
		this.randomStudentSyncStatus = randomStudentSyncStatus;
	}

	public void setRandomStudentUUID(String randomStudentUUID) {
		this.randomStudentUUID = randomStudentUUID;
	}

	public void setRandomStudentValue(String randomStudentValue) {
		this.randomStudentValue = randomStudentValue;
	}
}
