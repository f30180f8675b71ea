/*
 * Holds one column ID with a list of OgrenciForm2SutunDegeri entries. It only stores them; the
 * list is kept by reference and is null until set.
 */
package com.torvavia.teachernotebook.classes.columns;

import java.util.List;

public class OgrenciForm2Degerler {
    private String columnID;
    private List<OgrenciForm2SutunDegeri> ogrenciSutunDegeriList;

    public String getColumnID() {
        return columnID;
    }

    public List<OgrenciForm2SutunDegeri> getOgrenciSutunDegeriList() {
        return ogrenciSutunDegeriList;
    }

    public void setColumnID(String columnID) {
        this.columnID = columnID;
    }

    public void setOgrenciSutunDegeriList(List<OgrenciForm2SutunDegeri> ogrenciSutunDegeriList) {
        this.ogrenciSutunDegeriList = ogrenciSutunDegeriList;
    }
}
