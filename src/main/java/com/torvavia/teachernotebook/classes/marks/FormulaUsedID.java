/*
 * Holds an ID string and an int type, both fixed by the constructor; the class has no setters,
 * only getters.
 */
package com.torvavia.teachernotebook.classes.marks;

public class FormulaUsedID {
    private String ID;
    private int type;
    public String getID() {
        return ID;
    }
    public FormulaUsedID(String ID,int type) {
        this.ID = ID;
        this.type = type;
    }
    public int getType() {
        return type;
    }
}
