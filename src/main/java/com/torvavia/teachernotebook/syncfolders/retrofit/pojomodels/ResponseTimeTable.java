/*
 * Holds one timetable record that Gson decodes from JSON, binding each field to the key in its
 * @SerializedName. The accessors pass the strings through with no parsing or checks.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseTimeTable{
	/**
	 * The start and end times are strings, and nothing here checks their format or that the end
	 * comes after the start.
	 */
	@SerializedName("timeTableEndTime")
	@Expose
	private String timeTableEndTime;

	/**
	 * The order is text, so comparing two values compares characters: "10" sorts before "9" unless
	 * the caller parses it to a number first.
	 */
	@SerializedName("timeTableOrder")
	@Expose
	private String timeTableOrder;

	/**
	 * Ties the entry to a season by UUID string only.
	 */
	@SerializedName("timeTableSeasonUUID")
	@Expose
	private String timeTableSeasonUUID;

	@SerializedName("timeTableStartTime")
	@Expose
	private String timeTableStartTime;

	@SerializedName("timeTableSyncStatus")
	@Expose
	private String timeTableSyncStatus;

	@SerializedName("timeTableUUID")
	@Expose
	private String timeTableUUID;

	/**
	 * This is also a string rather than a number or enum, so which values are valid is not
	 * enforced here.
	 */
	@SerializedName("timeTableWeekOfDay")
	@Expose
	private String timeTableWeekOfDay;

	public String getTimeTableEndTime(){
		return timeTableEndTime;
	}

	public String getTimeTableOrder(){
		return timeTableOrder;
	}

	public String getTimeTableSeasonUUID(){
		return timeTableSeasonUUID;
	}

	public String getTimeTableStartTime(){
		return timeTableStartTime;
	}

	public String getTimeTableSyncStatus(){
		return timeTableSyncStatus;
	}

	public String getTimeTableUUID(){
		return timeTableUUID;
	}

	public String getTimeTableWeekOfDay(){
		return timeTableWeekOfDay;
	}

	public void setTimeTableEndTime(String timeTableEndTime) {
		this.timeTableEndTime = timeTableEndTime;
	}

	public void setTimeTableOrder(String timeTableOrder) {
		this.timeTableOrder = timeTableOrder;
	}

	public void setTimeTableSeasonUUID(String timeTableSeasonUUID) {
		this.timeTableSeasonUUID = timeTableSeasonUUID;
	}

	public void setTimeTableStartTime(String timeTableStartTime) {
		this.timeTableStartTime = timeTableStartTime;
	}

	public void setTimeTableSyncStatus(String timeTableSyncStatus) {
		this.timeTableSyncStatus = timeTableSyncStatus;
	}

	public void setTimeTableUUID(String timeTableUUID) {
		this.timeTableUUID = timeTableUUID;
	}

	public void setTimeTableWeekOfDay(String timeTableWeekOfDay) {
		this.timeTableWeekOfDay = timeTableWeekOfDay;
	}
}
