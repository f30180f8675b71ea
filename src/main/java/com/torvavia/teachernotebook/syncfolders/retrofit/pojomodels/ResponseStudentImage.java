/*
 * Maps a student-image JSON object onto three string fields through Gson key names, with
 * pass-through accessors.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseStudentImage{
	@SerializedName("studentImageUUID")
	@Expose
	private String studentImageUUID;

	/**
	 * The URI is kept as a raw string, and nothing here parses it or checks that it resolves.
	 */
	@SerializedName("studentImageUri")
	@Expose
	private String studentImageUri;

	/**
	 * Ties the image to a user by UUID, and is null if the key is absent.
	 */
	@SerializedName("studentImageUserUUID")
	@Expose
	private String studentImageUserUUID;

	public String getStudentImageUUID(){
		return studentImageUUID;
	}

	public String getStudentImageUri(){
		return studentImageUri;
	}

	public String getStudentImageUserUUID(){
		return studentImageUserUUID;
	}

	public void setStudentImageUUID(String studentImageUUID) {
		this.studentImageUUID = studentImageUUID;
	}

	public void setStudentImageUri(String studentImageUri) {
		this.studentImageUri = studentImageUri;
	}

	public void setStudentImageUserUUID(String studentImageUserUUID) {
		this.studentImageUserUUID = studentImageUserUUID;
	}
}
