/*
 * Holds one timetable-day entry as Gson decodes it from JSON, binding each field to its
 * @SerializedName key. The accessors store and return the strings unchanged.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseTimeTableDay{
	/**
	 * The class and lesson are referenced only by UUID strings, and no lookup happens here.
	 */
	@SerializedName("timeTableDayClassUUID")
	@Expose
	private String timeTableDayClassUUID;

	@SerializedName("timeTableDayLessonUUID")
	@Expose
	private String timeTableDayLessonUUID;

	/**
	 * Held as text, so ordering by it compares characters: "10" comes before "2" unless the value
	 * is parsed to a number.
	 */
	@SerializedName("timeTableDayOrder")
	@Expose
	private String timeTableDayOrder;

	@SerializedName("timeTableDaySyncStatus")
	@Expose
	private String timeTableDaySyncStatus;

	@SerializedName("timeTableDayUUID")
	@Expose
	private String timeTableDayUUID;

	/**
	 * The JSON key here is "timeTableUUID", without the timeTableDay prefix the other keys carry,
	 * so it must match that exact name for Gson to fill it. It is a separate value from
	 * timeTableDayUUID.
	 */
	@SerializedName("timeTableUUID")
	@Expose
	private String timeTableUUID;

	public String getTimeTableDayClassUUID(){
		return timeTableDayClassUUID;
	}

	public String getTimeTableDayLessonUUID(){
		return timeTableDayLessonUUID;
	}

	public String getTimeTableDayOrder(){
		return timeTableDayOrder;
	}

	public String getTimeTableDaySyncStatus(){
		return timeTableDaySyncStatus;
	}

	public String getTimeTableDayUUID(){
		return timeTableDayUUID;
	}

	public String getTimeTableUUID(){
		return timeTableUUID;
	}

	public void setTimeTableDayClassUUID(String timeTableDayClassUUID) {
		this.timeTableDayClassUUID = timeTableDayClassUUID;
	}

	public void setTimeTableDayLessonUUID(String timeTableDayLessonUUID) {
		this.timeTableDayLessonUUID = timeTableDayLessonUUID;
	}

	public void setTimeTableDayOrder(String timeTableDayOrder) {
		this.timeTableDayOrder = timeTableDayOrder;
	}

	public void setTimeTableDaySyncStatus(String timeTableDaySyncStatus) {
		this.timeTableDaySyncStatus = timeTableDaySyncStatus;
	}

	public void setTimeTableDayUUID(String timeTableDayUUID) {
		this.timeTableDayUUID = timeTableDayUUID;
	}

	public void setTimeTableUUID(String timeTableUUID) {
		this.timeTableUUID = timeTableUUID;
	}
}
