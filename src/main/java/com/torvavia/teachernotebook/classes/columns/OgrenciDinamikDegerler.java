/*
 * Groups, for one column, its ID, a type code, a weight and a list of OgrenciSutunDegeri entries,
 * each tying a student ID to a View. The class only stores these; the list is kept by reference,
 * so changes the caller makes show through the getter.
 */
package com.torvavia.teachernotebook.classes.columns;

import java.util.List;

public class OgrenciDinamikDegerler {
    private String columnID;
    /**
     * Plain ints with no range check; both are 0 until set.
     */
    private int columnType,columnWeight;
    private List<OgrenciSutunDegeri>ogrenciSutunDegeriList;

    public String getColumnID() {
        return columnID;
    }

    public int getColumnType() {
        return columnType;
    }

    public int getColumnWeight() {
        return columnWeight;
    }

    public List<OgrenciSutunDegeri> getOgrenciSutunDegeriList() {
        return ogrenciSutunDegeriList;
    }

    public void setColumnID(String columnID) {
        this.columnID = columnID;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    public void setColumnWeight(int columnWeight) {
        this.columnWeight = columnWeight;
    }

    public void setOgrenciSutunDegeriList(List<OgrenciSutunDegeri> ogrenciSutunDegeriList) {
        this.ogrenciSutunDegeriList = ogrenciSutunDegeriList;
    }
}
