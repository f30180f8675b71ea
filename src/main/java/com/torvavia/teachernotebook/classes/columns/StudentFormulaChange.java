/*
 * Pairs a TextView with a string value, so a caller can hold the text and its target view
 * together; both are null until set.
 */
package com.torvavia.teachernotebook.classes.columns;

import android.widget.TextView;

public class StudentFormulaChange {
    private TextView textView;
    private String value;

    public TextView getTextView() {
        return textView;
    }

    public String getValue() {
        return value;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
