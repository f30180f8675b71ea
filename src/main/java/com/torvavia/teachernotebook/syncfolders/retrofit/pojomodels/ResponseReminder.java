/*
 * Carries one reminder record that Gson fills from JSON through the key names on each field, and
 * the accessors pass the values in and out unchanged.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseReminder{
	@SerializedName("reminderContent")
	@Expose
	private String reminderContent;

	@SerializedName("reminderCreatedDate")
	@Expose
	private String reminderCreatedDate;

	/**
	 * The dates come in as plain strings and no date format is enforced here, so parsing them and
	 * handling a bad or null value is left to the caller.
	 */
	@SerializedName("reminderDate")
	@Expose
	private String reminderDate;

	/**
	 * Though named like flags, both is-fields are strings rather than booleans. Testing them means
	 * comparing against the exact text the server sends, and a missing key gives null rather than
	 * false.
	 */
	@SerializedName("reminderIsCompleted")
	@Expose
	private String reminderIsCompleted;

	@SerializedName("reminderIsNotification")
	@Expose
	private String reminderIsNotification;

	@SerializedName("reminderSyncStatus")
	@Expose
	private String reminderSyncStatus;

	/**
	 * The UUID is stored exactly as given, with no format check.
	 */
	@SerializedName("reminderUUID")
	@Expose
	private String reminderUUID;

	public String getReminderContent(){
		return reminderContent;
	}

	public String getReminderCreatedDate(){
		return reminderCreatedDate;
	}

	public String getReminderDate(){
		return reminderDate;
	}

	public String getReminderIsCompleted(){
		return reminderIsCompleted;
	}

	public String getReminderIsNotification(){
		return reminderIsNotification;
	}

	public String getReminderSyncStatus(){
		return reminderSyncStatus;
	}

	public String getReminderUUID(){
		return reminderUUID;
	}


	public void setReminderContent(String reminderContent) {
		this.reminderContent = reminderContent;
	}

	public void setReminderCreatedDate(String reminderCreatedDate) {
		this.reminderCreatedDate = reminderCreatedDate;
	}

	public void setReminderDate(String reminderDate) {
		this.reminderDate = reminderDate;
	}

	public void setReminderIsCompleted(String reminderIsCompleted) {
		this.reminderIsCompleted = reminderIsCompleted;
	}

	public void setReminderIsNotification(String reminderIsNotification) {
		this.reminderIsNotification = reminderIsNotification;
	}

	public void setReminderSyncStatus(String reminderSyncStatus) {
		this.reminderSyncStatus = reminderSyncStatus;
	}

	public void setReminderUUID(String reminderUUID) {
		this.reminderUUID = reminderUUID;
	}
}
