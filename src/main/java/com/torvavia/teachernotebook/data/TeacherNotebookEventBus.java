/*
 * Defines small message objects as static nested classes under one outer class, which has no state
 * or methods of its own. Each nested class takes its values through its constructor and keeps them
 * in private fields. Getters hand the values back, and setters let any holder overwrite them
 * later, so an instance shared between sender and receiver can change under both. No constructor
 * or setter checks its arguments: null strings, null lists or bitmaps and negative positions are
 * stored as given.
 */
package com.torvavia.teachernotebook.data;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.torvavia.teachernotebook.classes.forms.DynamicColumn;

import java.util.List;

/**
 * Every nested class is static, so each can be created with a plain new of the nested type,
 * without any instance of this outer class.
 */
public class TeacherNotebookEventBus {

    /**
     * Carries one student identifier string, stored exactly as passed to the constructor or
     * setter.
     */
    public static class UpdateStudentWithID {

        private String studentUUID;

        public UpdateStudentWithID(String studentUUID) {

            this.studentUUID = studentUUID;
        }

        public String getStudentUUID() {
            return studentUUID;
        }

        public void setStudentUUID(String studentUUID) {
            this.studentUUID = studentUUID;
        }
    }

    /**
     * Pairs a column identifier with an int sync status. The constructor names its first argument
     * uniqueID but stores it as columnID, so getColumnID returns whatever was passed as uniqueID.
     */
    public static class DeleteDynamicColumns {

        private String columnID;
        private int syncStatus;

        public DeleteDynamicColumns(String uniqueID, int syncStatus) {
            this.columnID = uniqueID;
            this.syncStatus = syncStatus;
        }

        public String getColumnID() {
            return columnID;
        }

        public int getSyncStatus() {
            return syncStatus;
        }

        public void setColumnID(String columnID) {
            this.columnID = columnID;
        }

        public void setSyncStatus(int syncStatus) {
            this.syncStatus = syncStatus;
        }
    }

    /**
     * Holds three strings in constructor order: student, column, column type. Each getter returns
     * its field as passed.
     */
    public static class SetFormulaText {

        private String studentID;
        private String columnID;
        private String columnType;

        public SetFormulaText(String studentID, String columnID, String columnType) {
            this.studentID = studentID;
            this.columnID = columnID;
            this.columnType = columnType;
        }

        public String getColumnID() {
            return columnID;
        }

        public String getColumnType() {
            return columnType;
        }

        public String getStudentID() {
            return studentID;
        }

        public void setColumnID(String columnID) {
            this.columnID = columnID;
        }

        public void setColumnType(String columnType) {
            this.columnType = columnType;
        }

        public void setStudentID(String studentID) {
            this.studentID = studentID;
        }
    }

    /**
     * Holds a student, a column and a point, all as strings. The point is neither parsed nor
     * validated here, so non-numeric text is stored as readily as a number.
     */
    public static class SetStudentValue {

        private String studentID;
        private String columnID;
        private String point;

        public SetStudentValue(String studentID, String columnID, String point) {
            this.studentID = studentID;
            this.columnID = columnID;
            this.point = point;
        }

        public String getColumnID() {
            return columnID;
        }

        public String getPoint() {
            return point;
        }

        public String getStudentID() {
            return studentID;
        }

        public void setColumnID(String columnID) {
            this.columnID = columnID;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setStudentID(String studentID) {
            this.studentID = studentID;
        }
    }

    /**
     * Keeps the DynamicColumn list by reference: the constructor, setter and getter all deal in
     * the same list object, so a change made through one reference is seen through the others.
     */
    public static class LoadDynamicColumns {

        private List<DynamicColumn> dynamicColumnList;

        public LoadDynamicColumns(List<DynamicColumn> dynamicColumnList) {
            this.dynamicColumnList = dynamicColumnList;
        }

        public List<DynamicColumn> getDynamicColumnList() {
            return dynamicColumnList;
        }

        public void setDynamicColumnList(List<DynamicColumn> dynamicColumnList) {
            this.dynamicColumnList = dynamicColumnList;
        }
    }

    /**
     * Carries a single flag whose field, getter and setter share the spelling isNotificaiton, so
     * readers must call isNotificaiton() as written.
     */
    public static class CheckDatePickerForNotification {

        private boolean isNotificaiton;

        public CheckDatePickerForNotification(boolean isNotificaiton) {

            this.isNotificaiton = isNotificaiton;
        }

        public boolean isNotificaiton() {
            return isNotificaiton;
        }

        public void setNotificaiton(boolean notificaiton) {
            isNotificaiton = notificaiton;
        }
    }

    /**
     * Stores its constructor argument, named updateStudentAvarage, in the field called position,
     * which is read back through getPosition.
     */
    public static class UpdateStudentAvarage {

        private int position;

        public UpdateStudentAvarage(int updateStudentAvarage) {

            this.position = updateStudentAvarage;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Keeps one int position from the constructor without a range check, so a value such as -1 is
     * stored and returned unchanged.
     */
    public static class UpdateForm3StudentWithPosition {

        private int position;

        public UpdateForm3StudentWithPosition(int studentPosition) {

            this.position = studentPosition;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Has the same single int position as UpdateForm3StudentWithPosition but is a separate type,
     * so the two can be told apart by class rather than by any field.
     */
    public static class UpdateStudentWithPosition {

        private int position;

        public UpdateStudentWithPosition(int studentPosition) {

            this.position = studentPosition;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * The week passed to the constructor lands in the field called position, so week 3 comes back
     * from getPosition as 3.
     */
    public static class SelectedWeekForCurriculums {

        private int position;

        public SelectedWeekForCurriculums(int week) {

            this.position = week;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Likewise stores its page argument in position; a page of 0 is returned by getPosition as 0.
     */
    public static class SelectedFragment {

        private int position;

        public SelectedFragment(int page) {

            this.position = page;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Holds one hidden flag, and the setter writes the same field the constructor set.
     */
    public static class HideAddListFromEOkulButton {

        private boolean isHidden;

        public HideAddListFromEOkulButton(boolean hidden) {

            this.isHidden = hidden;
        }

        public boolean isHidden() {
            return isHidden;
        }

        public void setHidden(boolean hidden) {
            isHidden = hidden;
        }
    }

    /**
     * Same single hidden flag as HideAddListFromEOkulButton, but a distinct type, so which flag is
     * meant depends on the class that carries it.
     */
    public static class HideFloatActionButton {

        private boolean isHidden;

        public HideFloatActionButton(boolean hidden) {

            this.isHidden = hidden;
        }

        public boolean isHidden() {
            return isHidden;
        }

        public void setHidden(boolean hidden) {
            isHidden = hidden;
        }
    }

    /**
     * Pairs an Android Bundle with an int page identifier. The Bundle reference is kept as passed,
     * so later changes to that Bundle show through getBundle.
     */
    public static class ShowFloatActionButton {

        private Bundle bundle;
        private int pageID;

        public ShowFloatActionButton(Bundle bundle, int pageID) {

            this.bundle = bundle;
            this.pageID = pageID;
        }

        public Bundle getBundle() {
            return bundle;
        }

        public int getPageID() {
            return pageID;
        }

        public void setBundle(Bundle bundle) {
            this.bundle = bundle;
        }

        public void setPageID(int pageID) {
            this.pageID = pageID;
        }
    }

    /**
     * Holds a class identifier and a lesson identifier, both strings, in that constructor order.
     */
    public static class SetLessonSpinner {

        private String classUUID;
        private String lessonUUID;

        public SetLessonSpinner(String classUUID, String lessonUUID) {
            this.classUUID = classUUID;
            this.lessonUUID = lessonUUID;
        }

        public String getClassUUID() {
            return classUUID;
        }

        public String getLessonUUID() {
            return lessonUUID;
        }

        public void setClassUUID(String classUUID) {
            this.classUUID = classUUID;
        }

        public void setLessonUUID(String lessonUUID) {
            this.lessonUUID = lessonUUID;
        }
    }

    /**
     * Holds only a class identifier, with no lesson part, unlike SetLessonSpinner.
     */
    public static class SetClassSpinner {

        private String classUUID;

        public SetClassSpinner(String classUUID) {
            this.classUUID = classUUID;
        }

        public String getClassUUID() {
            return classUUID;
        }

        public void setClassUUID(String classUUID) {
            this.classUUID = classUUID;
        }
    }

    public static class SetRandomStudentButton {

        private String formUUID;

        public SetRandomStudentButton(String formUUID) {
            this.formUUID = formUUID;
        }

        public String getFormUUID() {
            return formUUID;
        }

        public void setFormUUID(String formUUID) {
            this.formUUID = formUUID;
        }
    }

    /**
     * The constructor takes the position first and the Bitmap second, the reverse of the field
     * declarations. The Bitmap reference is stored as passed.
     */
    public static class SetStudentImage {

        private Bitmap studentImage;
        private int position;

        public SetStudentImage(int holderPosition, Bitmap bitmap) {
            this.position = holderPosition;
            this.studentImage = bitmap;
        }

        public int getPosition() {
            return position;
        }

        public Bitmap getStudentImage() {
            return studentImage;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setStudentImage(Bitmap studentImage) {
            this.studentImage = studentImage;
        }
    }

    /**
     * Carries only a position, with no image, unlike SetStudentImage.
     */
    public static class SelectStudentImage {

        private int position;

        public SelectStudentImage(int holderPosition) {
            this.position = holderPosition;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Wraps a single int; nothing in this class gives particular values of triggerNumber any
     * meaning.
     */
    public static class TriggerMethod {

        private int triggerNumber;

        public TriggerMethod(int number) {
            this.triggerNumber = number;
        }

        public int getTriggerNumber() {
            return triggerNumber;
        }

        public void setTriggerNumber(int triggerNumber) {
            this.triggerNumber = triggerNumber;
        }
    }

    /**
     * Holds the position of one item, given at construction.
     */
    public static class CompleteReminder {

        private int position;

        public CompleteReminder(int itemPosition) {
            this.position = itemPosition;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Same single position as CompleteReminder, kept as a separate type so the two can be told
     * apart by class.
     */
    public static class SwipeReminder {

        private int position;

        public SwipeReminder(int itemPosition) {
            this.position = itemPosition;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
