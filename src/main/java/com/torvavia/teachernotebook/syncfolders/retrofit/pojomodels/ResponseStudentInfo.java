/*
 * Holds extra details for one student as Gson reads them from JSON, binding each field to the key
 * named in its @SerializedName. The accessors store and return the strings as they are, with no
 * checks.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseStudentInfo{
	/**
	 * The name fields are free text and may be null when the server leaves them out.
	 */
	@SerializedName("studentInfoFatherName")
	@Expose
	private String studentInfoFatherName;

	@SerializedName("studentInfoMotherName")
	@Expose
	private String studentInfoMotherName;

	/**
	 * A plain string with no format check, so any spaces, prefixes or other characters the server
	 * sends are kept.
	 */
	@SerializedName("studentInfoParentPhoneNumber")
	@Expose
	private String studentInfoParentPhoneNumber;

	/**
	 * Points back to the student by UUID, while studentInfoUUID identifies this record itself.
	 */
	@SerializedName("studentInfoStudentUUID")
	@Expose
	private String studentInfoStudentUUID;

	/**
	 * The text value is stored without checks.
	 */
	@SerializedName("studentInfoSyncStatus")
	@Expose
	private String studentInfoSyncStatus;

	@SerializedName("studentInfoUUID")
	@Expose
	private String studentInfoUUID;

	public String getStudentInfoFatherName(){
		return studentInfoFatherName;
	}

	public String getStudentInfoMotherName(){
		return studentInfoMotherName;
	}

	public String getStudentInfoParentPhoneNumber(){
		return studentInfoParentPhoneNumber;
	}

	public String getStudentInfoStudentUUID(){
		return studentInfoStudentUUID;
	}

	public String getStudentInfoSyncStatus(){
		return studentInfoSyncStatus;
	}

	public String getStudentInfoUUID(){
		return studentInfoUUID;
	}

	public void setStudentInfoFatherName(String studentInfoFatherName) {
		this.studentInfoFatherName = studentInfoFatherName;
	}

	public void setStudentInfoMotherName(String studentInfoMotherName) {
		this.studentInfoMotherName = studentInfoMotherName;
	}

	public void setStudentInfoParentPhoneNumber(String studentInfoParentPhoneNumber) {
		this.studentInfoParentPhoneNumber = studentInfoParentPhoneNumber;
	}

	public void setStudentInfoStudentUUID(String studentInfoStudentUUID) {
		this.studentInfoStudentUUID = studentInfoStudentUUID;
	}

	public void setStudentInfoSyncStatus(String studentInfoSyncStatus) {
		this.studentInfoSyncStatus = studentInfoSyncStatus;
	}

	public void setStudentInfoUUID(String studentInfoUUID) {
		this.studentInfoUUID = studentInfoUUID;
	}
}
