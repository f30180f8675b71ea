/*
 * Pairs a display title with a student UUID so students can be listed in a search dialog; getTitle
 * supplies the Searchable title and the UUID identifies the chosen student.
 */
package com.torvavia.teachernotebook.searchs;

import ir.mirrajabi.searchdialog.core.Searchable;

public class StudentSearchModel implements Searchable {
    private String mTitle;
    private String studentUUID;

    public StudentSearchModel(String title, String studentUUID) {
        mTitle = title;
        this.studentUUID = studentUUID;
    }

    public String getStudentUUID() {
        return studentUUID;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void setStudentUUID(String studentUUID) {
        this.studentUUID = studentUUID;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
