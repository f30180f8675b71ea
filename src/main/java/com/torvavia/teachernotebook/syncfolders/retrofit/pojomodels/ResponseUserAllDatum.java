/*
 * Holds one bundle of a user's records as Gson decodes it from a JSON object. It has seventeen
 * lists, one per record kind, and @SerializedName binds each list to a JSON key. The getters and
 * setters only hand out or replace the list references, so the object adds no checks, copies or
 * other state. RetrofitGetUsersData wraps a list of these bundles under the key
 * responseUserAllData, so a caller goes through that wrapper and then through the getter for each
 * kind.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Silences the "unused" warnings that Gson-populated fields and their accessors would otherwise
 * raise.
 */
@SuppressWarnings({
        "unused"
})
public class ResponseUserAllDatum {

    // Each field starts as null. Gson leaves it null when the JSON lacks the key or carries null
    // there, so every getter here can return null as well as an empty list. @Expose only matters
    // when the Gson instance is built with excludeFieldsWithoutExposeAnnotation; otherwise the
    // field is read either way.
    @SerializedName("responseSchools")
    @Expose
    private List<ResponseSchool> responseSchools = null;
    @SerializedName("responseSeasons")
    @Expose
    private List<ResponseSeason> responseSeasons = null;
    @SerializedName("responsePeriods")
    @Expose
    private List<ResponsePeriod> responsePeriods = null;
    @SerializedName("responseClasses")
    @Expose
    private List<ResponseClass> responseClasses = null;
    @SerializedName("responseLessons")
    @Expose
    private List<ResponseLesson> responseLessons = null;
    @SerializedName("responseStudents")
    @Expose
    private List<ResponseStudent> responseStudents = null;
    @SerializedName("responseForms")
    @Expose
    private List<ResponseForm> responseForms = null;
    @SerializedName("responseForm1Values")
    @Expose
    private List<ResponseForm1Value> responseForm1Values = null;
    // The JSON key here has no plural s and must match the incoming key exactly. Renaming the Java
    // field is harmless, but changing this string stops the list from decoding and leaves it null.
    @SerializedName("responseForm2ValuesTitle")
    @Expose
    private List<ResponseForm2ValuesTitle> responseForm2ValuesTitle = null;
    @SerializedName("responseForm2Values")
    @Expose
    private List<ResponseForm2Value> responseForm2Values = null;
    @SerializedName("responseStudentImages")
    @Expose
    private List<ResponseStudentImage> responseStudentImages = null;
    // This key and the one for random students are singular, yet both hold lists. If the JSON has
    // an object rather than an array under either key, Gson fails with a syntax error instead of
    // producing a one-element list.
    @SerializedName("responseStudentInfo")
    @Expose
    private List<ResponseStudentInfo> responseStudentInfo = null;
    @SerializedName("responseRandomStudent")
    @Expose
    private List<ResponseRandomStudent> responseRandomStudent = null;
    @SerializedName("responseReminders")
    @Expose
    private List<ResponseReminder> responseReminders = null;
    @SerializedName("responseTimeTables")
    @Expose
    private List<ResponseTimeTable> responseTimeTables = null;
    @SerializedName("responseTimeTableDays")
    @Expose
    private List<ResponseTimeTableDay> responseTimeTableDays = null;
    @SerializedName("responseCurriculums")
    @Expose
    private List<ResponseCurriculum> responseCurriculums = null;

    // Returns the stored list itself, not a copy, so a caller's changes to it show up in this
    // object. The getters and setters are in alphabetical order, not field order.
    public List<ResponseClass> getResponseClasses() {
        return responseClasses;
    }

    public List<ResponseCurriculum> getResponseCurriculums() {
        return responseCurriculums;
    }

    public List<ResponseForm1Value> getResponseForm1Values() {
        return responseForm1Values;
    }

    public List<ResponseForm2Value> getResponseForm2Values() {
        return responseForm2Values;
    }

    public List<ResponseForm2ValuesTitle> getResponseForm2ValuesTitle() {
        return responseForm2ValuesTitle;
    }

    public List<ResponseForm> getResponseForms() {
        return responseForms;
    }

    public List<ResponseLesson> getResponseLessons() {
        return responseLessons;
    }

    public List<ResponsePeriod> getResponsePeriods() {
        return responsePeriods;
    }

    public List<ResponseRandomStudent> getResponseRandomStudent() {
        return responseRandomStudent;
    }

    public List<ResponseReminder> getResponseReminders() {
        return responseReminders;
    }

    public List<ResponseSchool> getResponseSchools() {
        return responseSchools;
    }

    public List<ResponseSeason> getResponseSeasons() {
        return responseSeasons;
    }

    public List<ResponseStudentImage> getResponseStudentImages() {
        return responseStudentImages;
    }

    public List<ResponseStudentInfo> getResponseStudentInfo() {
        return responseStudentInfo;
    }

    public List<ResponseStudent> getResponseStudents() {
        return responseStudents;
    }

    public List<ResponseTimeTableDay> getResponseTimeTableDays() {
        return responseTimeTableDays;
    }

    public List<ResponseTimeTable> getResponseTimeTables() {
        return responseTimeTables;
    }

    // Replaces the whole list reference. Passing null makes the field null, and Gson leaves null
    // fields out when serializing unless serializeNulls is enabled.
    public void setResponseClasses(List<ResponseClass> responseClasses) {
        this.responseClasses = responseClasses;
    }

    public void setResponseCurriculums(List<ResponseCurriculum> responseCurriculums) {
        this.responseCurriculums = responseCurriculums;
    }

    public void setResponseForm1Values(List<ResponseForm1Value> responseForm1Values) {
        this.responseForm1Values = responseForm1Values;
    }

    public void setResponseForm2Values(List<ResponseForm2Value> responseForm2Values) {
        this.responseForm2Values = responseForm2Values;
    }

    public void setResponseForm2ValuesTitle(List<ResponseForm2ValuesTitle> responseForm2ValuesTitle) {
        this.responseForm2ValuesTitle = responseForm2ValuesTitle;
    }

    public void setResponseForms(List<ResponseForm> responseForms) {
        this.responseForms = responseForms;
    }

    public void setResponseLessons(List<ResponseLesson> responseLessons) {
        this.responseLessons = responseLessons;
    }

    public void setResponsePeriods(List<ResponsePeriod> responsePeriods) {
        this.responsePeriods = responsePeriods;
    }

    public void setResponseRandomStudent(List<ResponseRandomStudent> responseRandomStudent) {
        this.responseRandomStudent = responseRandomStudent;
    }

    public void setResponseReminders(List<ResponseReminder> responseReminders) {
        this.responseReminders = responseReminders;
    }

    public void setResponseSchools(List<ResponseSchool> responseSchools) {
        this.responseSchools = responseSchools;
    }

    public void setResponseSeasons(List<ResponseSeason> responseSeasons) {
        this.responseSeasons = responseSeasons;
    }

    public void setResponseStudentImages(List<ResponseStudentImage> responseStudentImages) {
        this.responseStudentImages = responseStudentImages;
    }

    public void setResponseStudentInfo(List<ResponseStudentInfo> responseStudentInfo) {
        this.responseStudentInfo = responseStudentInfo;
    }

    public void setResponseStudents(List<ResponseStudent> responseStudents) {
        this.responseStudents = responseStudents;
    }

    public void setResponseTimeTableDays(List<ResponseTimeTableDay> responseTimeTableDays) {
        this.responseTimeTableDays = responseTimeTableDays;
    }

    // Like every setter here, it keeps the caller's list by reference, so later edits to that list
    // are seen through the matching getter.
    public void setResponseTimeTables(List<ResponseTimeTable> responseTimeTables) {
        this.responseTimeTables = responseTimeTables;
    }
}
