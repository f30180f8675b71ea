/*
 * Base type for the three mark kinds, holding the row ID plus student, column, value type and sync
 * status fields. The loaders shown set only ID. The other fields keep their defaults, null for the
 * strings and 0 for the ints, until they are set.
 */
package com.torvavia.teachernotebook.classes.marks.mark_values;

public class StudentValues {
    private String ID, studentID, columnID;
    private int valueType, syncStatus;

    public String getColumnID() {
        return columnID;
    }

    public String getID() {
        return ID;
    }

    public String getStudentID() {
        return studentID;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public int getValueType() {
        return valueType;
    }

    public void setColumnID(String columnID) {
        this.columnID = columnID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

}
