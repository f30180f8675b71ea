/*
 * Represents one student record as Gson decodes it from JSON using the @SerializedName keys. The
 * getters and setters do no conversion, so every value, including the ones that look numeric,
 * stays a string.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseStudent{
	/**
	 * Links the student to a class by UUID string only.
	 */
	@SerializedName("studentClassUUID")
	@Expose
	private String studentClassUUID;

	/**
	 * Held as a single string, and this class does not load, decode or check the image it names.
	 */
	@SerializedName("studentImage")
	@Expose
	private String studentImage;

	@SerializedName("studentName")
	@Expose
	private String studentName;

	/**
	 * Because this is a string, leading zeros and non-digit text are kept exactly as sent, and
	 * comparing two values compares text, not numbers.
	 */
	@SerializedName("studentNumber")
	@Expose
	private String studentNumber;

	/**
	 * Stored without validation, and null when the key is missing.
	 */
	@SerializedName("studentSyncStatus")
	@Expose
	private String studentSyncStatus;

	@SerializedName("studentUUID")
	@Expose
	private String studentUUID;

	@SerializedName("studentUserUUID")
	@Expose
	private String studentUserUUID;

	public String getStudentClassUUID(){
		return studentClassUUID;
	}

	public String getStudentImage(){
		return studentImage;
	}

	public String getStudentName(){
		return studentName;
	}

	public String getStudentNumber(){
		return studentNumber;
	}

	public String getStudentSyncStatus(){
		return studentSyncStatus;
	}

	public String getStudentUUID(){
		return studentUUID;
	}

	public String getStudentUserUUID(){
		return studentUserUUID;
	}

	public void setStudentClassUUID(String studentClassUUID) {
		this.studentClassUUID = studentClassUUID;
	}

	public void setStudentImage(String studentImage) {
		this.studentImage = studentImage;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public void setStudentNumber(String studentNumber) {
		this.studentNumber = studentNumber;
	}

	public void setStudentSyncStatus(String studentSyncStatus) {
		this.studentSyncStatus = studentSyncStatus;
	}

	public void setStudentUUID(String studentUUID) {
		this.studentUUID = studentUUID;
	}

	public void setStudentUserUUID(String studentUserUUID) {
		this.studentUserUUID = studentUserUUID;
	}
}
