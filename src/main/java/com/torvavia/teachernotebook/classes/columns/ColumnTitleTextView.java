/*
 * Pairs a column ID with a TextView, so code holding a list of these can find the view for a
 * column by its ID. Both values start from the constructor and can be replaced by the setters.
 */
package com.torvavia.teachernotebook.classes.columns;

import android.widget.TextView;

public class ColumnTitleTextView {
    private String columnID;
    private TextView columnTextView;

    public ColumnTitleTextView(String columnID, TextView columnTextView) {
        this.columnID = columnID;
        this.columnTextView = columnTextView;
    }

    public String getColumnID() {
        return columnID;
    }

    public TextView getColumnTextView() {
        return columnTextView;
    }

    public void setColumnID(String columnID) {
        this.columnID = columnID;
    }

    public void setColumnTextView(TextView columnTextView) {
        this.columnTextView = columnTextView;
    }
}
