/*
 * Ties one student ID to a View, a position and a Form2Value, so code walking a column's entries
 * can reach the student's view and value together.
 */
package com.torvavia.teachernotebook.classes.columns;

import android.view.View;

import com.torvavia.teachernotebook.classes.forms.Form2Value;

public class OgrenciForm2SutunDegeri {
    private String studentID;
    private View view;
    /**
     * A plain int that is 0 until set; nothing here checks it against any list size.
     */
    private int studentPosition;
    private Form2Value form2Value;

    public Form2Value getForm2Value() {
        return form2Value;
    }

    public String getStudentID() {
        return studentID;
    }

    public int getStudentPosition() {
        return studentPosition;
    }

    public View getView() {
        return view;
    }

    public void setForm2Value(Form2Value form2Value) {
        this.form2Value = form2Value;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public void setStudentPosition(int studentPosition) {
        this.studentPosition = studentPosition;
    }

    public void setView(View view) {
        this.view = view;
    }
}
