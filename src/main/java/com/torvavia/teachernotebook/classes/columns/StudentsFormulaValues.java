/*
 * Groups one student ID with a list of StudentColumnValue, each pairing a column ID with a
 * TextView, so one student's per-column views can be looked up together. The list is stored by
 * reference.
 */
package com.torvavia.teachernotebook.classes.columns;

import java.util.List;

public class StudentsFormulaValues {
    private String studentID;
    private List<StudentColumnValue> columnValueList;

    public List<StudentColumnValue> getColumnValueList() {
        return columnValueList;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setColumnValueList(List<StudentColumnValue> columnValueList) {
        this.columnValueList = columnValueList;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }
}
