/*
 * Pairs a column ID with a TextView and is the element type of the StudentsFormulaValues list;
 * both fields stay null until their setters run.
 */
package com.torvavia.teachernotebook.classes.columns;

import android.widget.TextView;

public class StudentColumnValue {
    private String columnID;
    private TextView textView;

    public String getColumnID() {
        return columnID;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setColumnID(String columnID) {
        this.columnID = columnID;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
