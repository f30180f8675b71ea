/*
 * Gson model holding seventeen lists of UUID strings, one for each JSON key named in its
 * @SerializedName annotations. Gson fills the fields from a reply, and plain getters and setters
 * read and replace them with no other logic. No field depends on another, so any subset of keys
 * may be present, and the object keeps only what the JSON held.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Mesaj {

    /**
     * Each list starts as null, and Gson leaves it null when its key is absent or is JSON null.
     * Only an explicit [] gives an empty list, so callers must check for null before iterating.
     */
    @SerializedName("schoolUUID")
    @Expose
    private List<String> schoolUUID = null;
    @SerializedName("seasonUUID")
    @Expose
    private List<String> seasonUUID = null;
    @SerializedName("periodUUID")
    @Expose
    private List<String> periodUUID = null;
    @SerializedName("classUUID")
    @Expose
    private List<String> classUUID = null;
    @SerializedName("lessonUUID")
    @Expose
    private List<String> lessonUUID = null;
    @SerializedName("studentUUID")
    @Expose
    private List<String> studentUUID = null;
    @SerializedName("formUUID")
    @Expose
    private List<String> formUUID = null;
    /**
     * form1ValuesUUID, form2ValuesTitleUUID and form2ValuesUUID differ only slightly in spelling.
     * Each must match its server key exactly, or Gson silently leaves that list null.
     */
    @SerializedName("form1ValuesUUID")
    @Expose
    private List<String> form1ValuesUUID = null;
    @SerializedName("form2ValuesTitleUUID")
    @Expose
    private List<String> form2ValuesTitleUUID = null;
    @SerializedName("form2ValuesUUID")
    @Expose
    private List<String> form2ValuesUUID = null;
    @SerializedName("randomStudentUUID")
    @Expose
    private List<String> randomStudentUUID = null;
    @SerializedName("studentInfoUUID")
    @Expose
    private List<String> studentInfoUUID = null;
    @SerializedName("reminderUUID")
    @Expose
    private List<String> reminderUUID = null;
    @SerializedName("studentImageUUID")
    @Expose
    private List<String> studentImageUUID = null;
    @SerializedName("timeTableUUID")
    @Expose
    private List<String> timeTableUUID = null;
    @SerializedName("timeTableDayUUID")
    @Expose
    private List<String> timeTableDayUUID = null;
    /**
     * curriculumContentUUID is the last key. Adding a key needs a new annotated field here, and a
     * getter and setter if callers need them.
     */
    @SerializedName("curriculumContentUUID")
    @Expose
    private List<String> curriculumContentUUID = null;

    /**
     * Each getter returns the stored list itself, not a copy, so changes made through it alter
     * this object.
     */
    public List<String> getClassUUID() {
        return classUUID;
    }

    public List<String> getCurriculumContentUUID() {
        return curriculumContentUUID;
    }

    public List<String> getForm1ValuesUUID() {
        return form1ValuesUUID;
    }

    public List<String> getForm2ValuesTitleUUID() {
        return form2ValuesTitleUUID;
    }

    public List<String> getForm2ValuesUUID() {
        return form2ValuesUUID;
    }

    public List<String> getFormUUID() {
        return formUUID;
    }

    public List<String> getLessonUUID() {
        return lessonUUID;
    }

    public List<String> getPeriodUUID() {
        return periodUUID;
    }

    public List<String> getRandomStudentUUID() {
        return randomStudentUUID;
    }

    public List<String> getReminderUUID() {
        return reminderUUID;
    }

    public List<String> getSchoolUUID() {
        return schoolUUID;
    }

    public List<String> getSeasonUUID() {
        return seasonUUID;
    }

    public List<String> getStudentImageUUID() {
        return studentImageUUID;
    }

    public List<String> getStudentInfoUUID() {
        return studentInfoUUID;
    }

    public List<String> getStudentUUID() {
        return studentUUID;
    }

    public List<String> getTimeTableDayUUID() {
        return timeTableDayUUID;
    }

    /**
     * Returns null, not an empty list, whenever the reply lacked the timeTableUUID key.
     */
    public List<String> getTimeTableUUID() {
        return timeTableUUID;
    }

    /**
     * Each setter stores the caller's list reference without copying, so later edits to that list
     * show up here. Passing null clears the field.
     */
    public void setClassUUID(List<String> classUUID) {
        this.classUUID = classUUID;
    }

    public void setCurriculumContentUUID(List<String> curriculumContentUUID) {
        this.curriculumContentUUID = curriculumContentUUID;
    }

    public void setForm1ValuesUUID(List<String> form1ValuesUUID) {
        this.form1ValuesUUID = form1ValuesUUID;
    }

    public void setForm2ValuesTitleUUID(List<String> form2ValuesTitleUUID) {
        this.form2ValuesTitleUUID = form2ValuesTitleUUID;
    }

    public void setForm2ValuesUUID(List<String> form2ValuesUUID) {
        this.form2ValuesUUID = form2ValuesUUID;
    }

    public void setFormUUID(List<String> formUUID) {
        this.formUUID = formUUID;
    }

    public void setLessonUUID(List<String> lessonUUID) {
        this.lessonUUID = lessonUUID;
    }

    public void setPeriodUUID(List<String> periodUUID) {
        this.periodUUID = periodUUID;
    }

    public void setRandomStudentUUID(List<String> randomStudentUUID) {
        this.randomStudentUUID = randomStudentUUID;
    }

    public void setReminderUUID(List<String> reminderUUID) {
        this.reminderUUID = reminderUUID;
    }

    public void setSchoolUUID(List<String> schoolUUID) {
        this.schoolUUID = schoolUUID;
    }

    public void setSeasonUUID(List<String> seasonUUID) {
        this.seasonUUID = seasonUUID;
    }

    public void setStudentImageUUID(List<String> studentImageUUID) {
        this.studentImageUUID = studentImageUUID;
    }

    public void setStudentInfoUUID(List<String> studentInfoUUID) {
        this.studentInfoUUID = studentInfoUUID;
    }

    public void setStudentUUID(List<String> studentUUID) {
        this.studentUUID = studentUUID;
    }

    public void setTimeTableDayUUID(List<String> timeTableDayUUID) {
        this.timeTableDayUUID = timeTableDayUUID;
    }

    /**
     * As with the other setters, the list is kept by reference.
     */
    public void setTimeTableUUID(List<String> timeTableUUID) {
        this.timeTableUUID = timeTableUUID;
    }
}
