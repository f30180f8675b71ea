/*
 * Holds an Android Button together with a string value and an integer type code; the fields are
 * only set and read through the plain setters and getters below, with no checks.
 */
package com.torvavia.teachernotebook.classes.formula;

import android.widget.Button;

public class FormulaScreenButtons {
    private String value;
    private Button btn;
    private int btnType;

    public String getValue() {
        return value;
    }

    public Button getBtn() {
        return btn;
    }

    public int getBtnType() {
        return btnType;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setBtn(Button btn) {
        this.btn = btn;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }
}
