/*
 * Ties a student ID to a View and is the element type of the OgrenciDinamikDegerler list; it only
 * stores the two references.
 */
package com.torvavia.teachernotebook.classes.columns;

import android.view.View;

public class OgrenciSutunDegeri {
    private String studentID;
    private View view;

    public String getStudentID() {
        return studentID;
    }

    public View getView() {
        return view;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public void setView(View view) {
        this.view = view;
    }
}
