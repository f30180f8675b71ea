/*
 * Gathers the record lists that a sync reply carries, one list for each JSON key from
 * "syncSchools" to "syncTimeTableDays". Each list is typed by a model class from the classes
 * packages. Gson builds every element using that class's own field mapping, so this class only
 * decides which key lands in which list. Getters hand back the stored list itself and setters
 * replace it, so a caller that changes a returned list changes what this object holds.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.Classes;
import com.torvavia.teachernotebook.classes.Lesson;
import com.torvavia.teachernotebook.classes.Period;
import com.torvavia.teachernotebook.classes.RandomStudent;
import com.torvavia.teachernotebook.classes.Reminder;
import com.torvavia.teachernotebook.classes.School;
import com.torvavia.teachernotebook.classes.Season;
import com.torvavia.teachernotebook.classes.Student;
import com.torvavia.teachernotebook.classes.StudentImage;
import com.torvavia.teachernotebook.classes.StudentInfo;
import com.torvavia.teachernotebook.classes.TimeTable;
import com.torvavia.teachernotebook.classes.TimeTableDay;
import com.torvavia.teachernotebook.classes.forms.Form;
import com.torvavia.teachernotebook.classes.forms.Form1Value;
import com.torvavia.teachernotebook.classes.forms.Form2Value;
import com.torvavia.teachernotebook.classes.forms.Form2ValuesTitle;

import java.util.List;

public class ResponseInsertedData {

    /**
     * Every list starts null and stays null when its key is absent, while an empty JSON array
     * gives an empty list. Callers that iterate over all sixteen lists need a null check on each
     * one.
     */
    @SerializedName("syncSchools")
    @Expose
    private List<School> schoolList = null;
    @SerializedName("syncSeasons")
    @Expose
    private List<Season> seasonList = null;
    @SerializedName("syncPeriods")
    @Expose
    private List<Period> periodList = null;
    /**
     * The key "syncClasses" fills classesList, whose elements are Classes. Renaming the Java field
     * is harmless, but editing the key string stops this list from being read.
     */
    @SerializedName("syncClasses")
    @Expose
    private List<Classes> classesList = null;
    @SerializedName("syncLessons")
    @Expose
    private List<Lesson> lessonList = null;
    @SerializedName("syncStudents")
    @Expose
    private List<Student> studentList = null;
    /**
     * The elements here are the Form model class, not ResponseForm. The keys read inside each
     * element therefore come from Form's own mapping, not from the one in this package.
     */
    @SerializedName("syncForms")
    @Expose
    private List<Form> formList = null;
    @SerializedName("syncForm1Values")
    @Expose
    private List<Form1Value> form1ValueList = null;
    /**
     * The key ends in "ValueTitles" while the field and its type use "ValuesTitle". Only the key
     * string decides what Gson reads.
     */
    @SerializedName("syncForm2ValueTitles")
    @Expose
    private List<Form2ValuesTitle> form2ValuesTitleList = null;
    @SerializedName("syncForm2Values")
    @Expose
    private List<Form2Value> form2ValueList = null;
    @SerializedName("syncRandomStudents")
    @Expose
    private List<RandomStudent> randomStudentList = null;
    @SerializedName("syncStudentInfos")
    @Expose
    private List<StudentInfo> studentInfoList = null;
    /**
     * Only this field drops the "List" suffix, so its accessors are getReminders and setReminders.
     */
    @SerializedName("syncReminders")
    @Expose
    private List<Reminder> reminders = null;
    @SerializedName("syncStudentImages")
    @Expose
    private List<StudentImage> studentImageList = null;
    @SerializedName("syncTimeTables")
    @Expose
    private List<TimeTable> timeTableList = null;
    /**
     * This is the last key. Adding another record type needs a new field with its own key plus a
     * getter and a setter, because nothing here loops over keys.
     */
    @SerializedName("syncTimeTableDays")
    @Expose
    private List<TimeTableDay> timeTableDayList = null;

    /**
     * Each getter returns the field reference unchanged, possibly null, with no defensive copy.
     */
    public List<Classes> getClassesList() {
        return classesList;
    }

    public List<Form1Value> getForm1ValueList() {
        return form1ValueList;
    }

    public List<Form2Value> getForm2ValueList() {
        return form2ValueList;
    }

    public List<Form2ValuesTitle> getForm2ValuesTitleList() {
        return form2ValuesTitleList;
    }

    public List<Form> getFormList() {
        return formList;
    }

    public List<Lesson> getLessonList() {
        return lessonList;
    }

    public List<Period> getPeriodList() {
        return periodList;
    }

    public List<RandomStudent> getRandomStudentList() {
        return randomStudentList;
    }

    public List<Reminder> getReminders() {
        return reminders;
    }

    public List<School> getSchoolList() {
        return schoolList;
    }

    public List<Season> getSeasonList() {
        return seasonList;
    }

    public List<StudentImage> getStudentImageList() {
        return studentImageList;
    }

    public List<StudentInfo> getStudentInfoList() {
        return studentInfoList;
    }

    public List<Student> getStudentList() {
        return studentList;
    }

    public List<TimeTableDay> getTimeTableDayList() {
        return timeTableDayList;
    }

    public List<TimeTable> getTimeTableList() {
        return timeTableList;
    }

    /**
     * Each setter stores the given reference, null included, and replaces the whole list rather
     * than merging into it.
     */
    public void setClassesList(List<Classes> classesList) {
        this.classesList = classesList;
    }

    public void setForm1ValueList(List<Form1Value> form1ValueList) {
        this.form1ValueList = form1ValueList;
    }

    public void setForm2ValueList(List<Form2Value> form2ValueList) {
        this.form2ValueList = form2ValueList;
    }

    public void setForm2ValuesTitleList(List<Form2ValuesTitle> form2ValuesTitleList) {
        this.form2ValuesTitleList = form2ValuesTitleList;
    }

    public void setFormList(List<Form> formList) {
        this.formList = formList;
    }

    public void setLessonList(List<Lesson> lessonList) {
        this.lessonList = lessonList;
    }

    public void setPeriodList(List<Period> periodList) {
        this.periodList = periodList;
    }

    public void setRandomStudentList(List<RandomStudent> randomStudentList) {
        this.randomStudentList = randomStudentList;
    }

    public void setReminders(List<Reminder> reminders) {
        this.reminders = reminders;
    }

    public void setSchoolList(List<School> schoolList) {
        this.schoolList = schoolList;
    }

    public void setSeasonList(List<Season> seasonList) {
        this.seasonList = seasonList;
    }

    public void setStudentImageList(List<StudentImage> studentImageList) {
        this.studentImageList = studentImageList;
    }

    public void setStudentInfoList(List<StudentInfo> studentInfoList) {
        this.studentInfoList = studentInfoList;
    }

    public void setStudentList(List<Student> studentList) {
        this.studentList = studentList;
    }

    public void setTimeTableDayList(List<TimeTableDay> timeTableDayList) {
        this.timeTableDayList = timeTableDayList;
    }

    public void setTimeTableList(List<TimeTable> timeTableList) {
        this.timeTableList = timeTableList;
    }
}
